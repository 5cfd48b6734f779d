/*
 * Typed handle for the select_image_detail_activity layout, holding a text view named ensure, a
 * back image and a RecyclerView. The concrete subclass supplies the three views to the
 * constructor, and the static inflate and bind methods resolve that subclass through the data
 * binding library with this layout id.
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
import androidx.recyclerview.widget.RecyclerView;
import com.bravilin.symevel.R;

public abstract class SelectImageDetailActivityBinding extends ViewDataBinding {
    @NonNull
    public final TextView ensure;
    @NonNull
    public final ImageView imgBack;
    @NonNull
    public final RecyclerView recycleView;

    public SelectImageDetailActivityBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView ensure
            , ImageView imgBack
            , RecyclerView recycleView
    ) {
        // The super call must come first; only then are the three views kept as final fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.ensure = ensure;
        this.imgBack = imgBack;
        this.recycleView = recycleView;
    }

    @NonNull
    public static SelectImageDetailActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.select_image_detail_activity, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SelectImageDetailActivityBinding inflate(@NonNull LayoutInflater inflater) {
        // Passing no parent and false leaves the root unattached, with its layout_ attributes
        // unresolved.
        return inflate(inflater, null, false);
    }

    @Nullable
    public static SelectImageDetailActivityBinding bind(@NonNull View view) {
        return (SelectImageDetailActivityBinding) bind(androidx.databinding.DataBindingUtil.getDefaultComponent(), view, R.layout.select_image_detail_activity);
    }
}
