/*
 * Declares the binding for vip_fragment and exposes its btnBuy text view and back image. inflate
 * and bind both resolve the layout through the default binding component. VipFragmentBindingImpl
 * supplies the two views to the constructor in that order.
 */
package com.bravilin.symevel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.bravilin.symevel.R;

public abstract class VipFragmentBinding extends ViewDataBinding {
    @NonNull
    public final TextView btnBuy;
    @NonNull
    public final ImageView imgBack;

    public VipFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView btnBuy
            , ImageView imgBack
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnBuy = btnBuy;
        this.imgBack = imgBack;
    }

    @NonNull
    public static VipFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.vip_fragment, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static VipFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @Nullable
    public static VipFragmentBinding bind(@NonNull View view) {
        // Passing the layout id lets the library pick the binding class for vip_fragment. The
        // general result is then cast to this type.
        return (VipFragmentBinding) bind(androidx.databinding.DataBindingUtil.getDefaultComponent(), view, R.layout.vip_fragment);
    }
}
