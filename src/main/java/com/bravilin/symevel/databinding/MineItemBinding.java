/*
 * Gives typed access to the mine_item layout through one final TextView, title. Static factories
 * inflate the layout with the default DataBindingComponent or attach to an existing view. The
 * one-argument inflate passes null and false, so the result starts without a parent.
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

public abstract class MineItemBinding extends ViewDataBinding {
    @NonNull
    public final TextView title;

    /**
     * Only stores the title view found by the subclass.
     */
    public MineItemBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView title
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.title = title;
    }

    @NonNull
    public static MineItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.mine_item, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MineItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @Nullable
    public static MineItemBinding bind(@NonNull View view) {
        // The cast assumes the view came from mine_item; the result may be null.
        return (MineItemBinding) bind(androidx.databinding.DataBindingUtil.getDefaultComponent(), view, R.layout.mine_item);
    }
}
