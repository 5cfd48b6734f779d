/*
 * Wraps the home_fragment layout, which exposes no views by id, so the binding keeps only the root
 * held by the base class. Static factories either inflate the layout with the default
 * DataBindingComponent or attach to an existing view. The single-argument inflate forwards null
 * and false, so its result has no parent.
 */
package com.bravilin.symevel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.bravilin.symevel.R;

public abstract class HomeFragmentBinding extends ViewDataBinding {

    public HomeFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.home_fragment, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @Nullable
    public static HomeFragmentBinding bind(@NonNull View view) {
        // Returns the library's binding for the view, cast to this type; the annotation allows
        // null.
        return (HomeFragmentBinding) bind(androidx.databinding.DataBindingUtil.getDefaultComponent(), view, R.layout.home_fragment);
    }
}
