/*
 * Gives typed access to the login_activity layout through two final fields: a TextView btnLogin
 * and an ImageView imgBack. Static factories inflate the layout with the default
 * DataBindingComponent or attach to an already inflated view. The single-argument inflate passes
 * null and false, so the caller must place the root in a container.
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

public abstract class LoginActivityBinding extends ViewDataBinding {
    @NonNull
    public final TextView btnLogin;
    @NonNull
    public final ImageView imgBack;

    /**
     * Keeps the two views exactly as passed; they never change after construction.
     */
    public LoginActivityBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView btnLogin
            , ImageView imgBack
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnLogin = btnLogin;
        this.imgBack = imgBack;
    }

    @NonNull
    public static LoginActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.login_activity, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LoginActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @Nullable
    public static LoginActivityBinding bind(@NonNull View view) {
        // Returns the library's binding for this view, cast to this type; the annotation allows
        // null.
        return (LoginActivityBinding) bind(androidx.databinding.DataBindingUtil.getDefaultComponent(), view, R.layout.login_activity);
    }
}
