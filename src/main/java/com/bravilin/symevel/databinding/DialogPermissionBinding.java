/*
 * Typed binding for the dialog_permission layout. It exposes the tvKnow text view, which
 * PermissionRationaleAction gives a click listener. Instances are created by inflate through the
 * default binding component, or by bind on a tree that is already inflated.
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

public abstract class DialogPermissionBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvKnow;

    /**
     * tvKnow is final and set only here, from the mapped view array.
     */
    public DialogPermissionBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView tvKnow
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvKnow = tvKnow;
    }

    @NonNull
    public static DialogPermissionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_permission, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and detached.
     */
    @NonNull
    public static DialogPermissionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @Nullable
    public static DialogPermissionBinding bind(@NonNull View view) {
        return (DialogPermissionBinding) bind(androidx.databinding.DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_permission);
    }
}
