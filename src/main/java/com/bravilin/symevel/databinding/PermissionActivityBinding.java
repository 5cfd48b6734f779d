/*
 * Typed handle for the permission_activity layout. It holds a back image and four included
 * permission rows, each exposed as its own PermissionItemMergeBinding, plus a bindable page
 * variable of type PermissionActivity. The concrete subclass stores the page through setPage, and
 * getPage returns the last value stored. The static inflate and bind methods route to the data
 * binding library with this layout id.
 */
package com.bravilin.symevel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.bravilin.symevel.R;
import com.bravilin.symevel.permission.PermissionActivity;

public abstract class PermissionActivityBinding extends ViewDataBinding {
    @NonNull
    public final PermissionItemMergeBinding contactPermission;
    @NonNull
    public final PermissionItemMergeBinding externalPermission;
    @NonNull
    public final ImageView imgBack;
    @NonNull
    public final PermissionItemMergeBinding locationPermission;
    @NonNull
    public final PermissionItemMergeBinding wifiPermission;
    /**
     * Protected so that the subclass's setPage can assign it. It stays null until setPage runs.
     */
    @Bindable
    protected PermissionActivity mPage;

    /**
     * The four row bindings arrive already built, so callers reach each row's own views through
     * these fields instead of looking them up.
     */
    public PermissionActivityBinding(Object _bindingComponent, View _root, int _localFieldCount
            , PermissionItemMergeBinding contactPermission
            , PermissionItemMergeBinding externalPermission
            , ImageView imgBack
            , PermissionItemMergeBinding locationPermission
            , PermissionItemMergeBinding wifiPermission
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contactPermission = contactPermission;
        this.externalPermission = externalPermission;
        this.imgBack = imgBack;
        this.locationPermission = locationPermission;
        this.wifiPermission = wifiPermission;
    }

    @NonNull
    public static PermissionActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.permission_activity, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PermissionActivityBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent and false, the root is created detached.
        return inflate(inflater, null, false);
    }

    @Nullable
    public static PermissionActivityBinding bind(@NonNull View view) {
        return (PermissionActivityBinding) bind(androidx.databinding.DataBindingUtil.getDefaultComponent(), view, R.layout.permission_activity);
    }

    @Nullable
    public PermissionActivity getPage() {
        return mPage;
    }

    /**
     * Left abstract; the layout-specific subclass supplies the body that stores the page.
     */
    public abstract void setPage(@Nullable PermissionActivity Page);
}
