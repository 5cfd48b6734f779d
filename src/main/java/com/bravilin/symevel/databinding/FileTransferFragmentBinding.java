/*
 * Gives typed access to the file_transfer_fragment layout by holding final references to three
 * TextViews. Static factories either inflate the layout or attach to a view that is already
 * inflated, and each one uses the default DataBindingComponent. The concrete subclass finds the
 * views and passes them to the constructor.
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

public abstract class FileTransferFragmentBinding extends ViewDataBinding {
    @NonNull
    public final TextView fileManager;
    @NonNull
    public final TextView newPhone;
    @NonNull
    public final TextView oldPhone;

    /**
     * The views arrive already located, and the constructor only stores them, so each field keeps
     * the same view for the life of the binding.
     */
    public FileTransferFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView fileManager
            , TextView newPhone
            , TextView oldPhone
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fileManager = fileManager;
        this.newPhone = newPhone;
        this.oldPhone = oldPhone;
    }

    @NonNull
    public static FileTransferFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.file_transfer_fragment, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FileTransferFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // Passing null and false inflates without a parent, so the caller must add the returned
        // root to a container itself.
        return inflate(inflater, null, false);
    }

    @Nullable
    public static FileTransferFragmentBinding bind(@NonNull View view) {
        // Casts whatever the library's bind yields for this view and layout; the annotation allows
        // a null result.
        return (FileTransferFragmentBinding) bind(androidx.databinding.DataBindingUtil.getDefaultComponent(), view, R.layout.file_transfer_fragment);
    }
}
