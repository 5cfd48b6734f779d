/*
 * Declares the three text views of a permission_item_merge row and offers static ways to get a
 * binding for that layout, either by inflating it or by attaching to an existing view. The
 * overloads without a binding component fill in DataBindingUtil's default component. All inflation
 * ends in the four-argument inflate, which calls inflateInternal with
 * R.layout.permission_item_merge, and bind works the same way through the base class bind.
 */
package com.bravilin.symevel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.bravilin.symevel.R;

public abstract class PermissionItemMergeBinding extends ViewDataBinding {
    @NonNull
    public final TextView subTitle;
    @NonNull
    public final TextView title;
    @NonNull
    public final TextView tvOpen;

    /**
     * _localFieldCount is the number of observed fields the concrete subclass tracks; it is passed
     * straight to ViewDataBinding.
     */
    public PermissionItemMergeBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView subTitle
            , TextView title
            , TextView tvOpen
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.subTitle = subTitle;
        this.title = title;
        this.tvOpen = tvOpen;
    }

    @NonNull
    public static PermissionItemMergeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PermissionItemMergeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static PermissionItemMergeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates without a parent and without attaching, so the caller must add the returned
        // root view itself.
        return inflate(inflater, null, false, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static PermissionItemMergeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.permission_item_merge, root, attachToRoot, bindingComponent);
    }

    @Nullable
    public static PermissionItemMergeBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @Nullable
    public static PermissionItemMergeBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast assumes the view was inflated from permission_item_merge, since that is the
        // layout id used for the lookup.
        return (PermissionItemMergeBinding) bind(bindingComponent, view, R.layout.permission_item_merge);
    }
}
