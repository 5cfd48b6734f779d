/*
 * Gives typed access to the new_phone_connect_activity layout: a FrameLayout adContainer, an
 * ImageView imgBack and a TextView tvState, all final. Static factories inflate the layout with
 * the default DataBindingComponent or attach to an existing view. The single-argument inflate
 * passes null and false, so the returned root has no parent.
 */
package com.bravilin.symevel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.bravilin.symevel.R;

public abstract class NewPhoneConnectActivityBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout adContainer;
    @NonNull
    public final ImageView imgBack;
    @NonNull
    public final TextView tvState;

    /**
     * Stores the three views exactly as received; they never change after construction.
     */
    public NewPhoneConnectActivityBinding(Object _bindingComponent, View _root, int _localFieldCount
            , FrameLayout adContainer
            , ImageView imgBack
            , TextView tvState
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.adContainer = adContainer;
        this.imgBack = imgBack;
        this.tvState = tvState;
    }

    @NonNull
    public static NewPhoneConnectActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the layout id and the default component to the library, which performs the
        // inflation and creates the concrete binding.
        return ViewDataBinding.inflateInternal(inflater, R.layout.new_phone_connect_activity, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static NewPhoneConnectActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @Nullable
    public static NewPhoneConnectActivityBinding bind(@NonNull View view) {
        // Returns the library's binding for this view and layout, cast to this type; it may be
        // null.
        return (NewPhoneConnectActivityBinding) bind(androidx.databinding.DataBindingUtil.getDefaultComponent(), view, R.layout.new_phone_connect_activity);
    }
}
