/*
 * Gives typed access to the item_device layout: a TextView name and an ImageView type, both final.
 * Static factories inflate the layout with the default DataBindingComponent or attach to an
 * existing view. The one-argument inflate passes null and false, so the returned root has no
 * parent until the caller adds it somewhere.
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

public abstract class ItemDeviceBinding extends ViewDataBinding {
    @NonNull
    public final TextView name;
    @NonNull
    public final ImageView type;

    /**
     * Stores the views the subclass found; no lookup happens here.
     */
    public ItemDeviceBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView name
            , ImageView type
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.name = name;
        this.type = type;
    }

    @NonNull
    public static ItemDeviceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_device, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemDeviceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @Nullable
    public static ItemDeviceBinding bind(@NonNull View view) {
        // The cast assumes the view was inflated from item_device; the result may be null.
        return (ItemDeviceBinding) bind(androidx.databinding.DataBindingUtil.getDefaultComponent(), view, R.layout.item_device);
    }
}
