/*
 * Declares the typed handle for the old_phone_connect_activity layout, which exposes a back image
 * and a state text view as public final fields. The static inflate and bind methods pass this
 * layout's id to the data binding library, which returns the concrete subclass.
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

public abstract class OldPhoneConnectActivityBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imgBack;
    @NonNull
    public final TextView tvState;

    /**
     * Stores the views that the concrete subclass has already located. _localFieldCount goes
     * unchanged to ViewDataBinding.
     */
    public OldPhoneConnectActivityBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView imgBack
            , TextView tvState
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgBack = imgBack;
        this.tvState = tvState;
    }

    @NonNull
    public static OldPhoneConnectActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.old_phone_connect_activity, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static OldPhoneConnectActivityBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent and false leave the inflated root unattached, and its layout_ attributes
        // are not resolved against any parent.
        return inflate(inflater, null, false);
    }

    @Nullable
    public static OldPhoneConnectActivityBinding bind(@NonNull View view) {
        // The cast holds because the library picks the concrete class from this layout id.
        return (OldPhoneConnectActivityBinding) bind(androidx.databinding.DataBindingUtil.getDefaultComponent(), view, R.layout.old_phone_connect_activity);
    }
}
