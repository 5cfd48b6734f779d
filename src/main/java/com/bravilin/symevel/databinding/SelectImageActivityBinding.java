/*
 * Typed handle for the select_image_activity layout. It holds a text view named ensure, a back
 * image and a RecyclerView. The concrete subclass locates the three views and hands them to the
 * constructor, which keeps them as final fields. The static inflate and bind methods route to the
 * data binding library with this layout id.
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

public abstract class SelectImageActivityBinding extends ViewDataBinding {
    @NonNull
    public final TextView ensure;
    @NonNull
    public final ImageView imgBack;
    @NonNull
    public final RecyclerView recycleView;

    public SelectImageActivityBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView ensure
            , ImageView imgBack
            , RecyclerView recycleView
    ) {
        // _localFieldCount goes straight to ViewDataBinding, and the view fields are set only
        // after that call.
        super(_bindingComponent, _root, _localFieldCount);
        this.ensure = ensure;
        this.imgBack = imgBack;
        this.recycleView = recycleView;
    }

    @NonNull
    public static SelectImageActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.select_image_activity, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SelectImageActivityBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent means the root gets no parent-based layout parameters and is not attached.
        return inflate(inflater, null, false);
    }

    @Nullable
    public static SelectImageActivityBinding bind(@NonNull View view) {
        return (SelectImageActivityBinding) bind(androidx.databinding.DataBindingUtil.getDefaultComponent(), view, R.layout.select_image_activity);
    }
}
