/*
 * Typed binding for file_mamager_activity. It exposes the back button and five rows, each itself a
 * SelectItemMergeBinding for an included layout. Instances come from inflate through the default
 * binding component, or from bind on a tree already inflated. The concrete subclass forwards
 * invalidation, lifecycle and rebinds to these row fields.
 */
package com.bravilin.symevel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.bravilin.symevel.R;

public abstract class FileMamagerActivityBinding extends ViewDataBinding {
    @NonNull
    public final SelectItemMergeBinding appItem;
    @NonNull
    public final SelectItemMergeBinding callItem;
    @NonNull
    public final ImageView imgBack;
    @NonNull
    public final SelectItemMergeBinding imgItem;
    @NonNull
    public final SelectItemMergeBinding musicItem;
    @NonNull
    public final SelectItemMergeBinding videoItem;

    /**
     * The rows and the button are final fields filled only here, so they stay tied to the views
     * the binding was built from.
     */
    public FileMamagerActivityBinding(Object _bindingComponent, View _root, int _localFieldCount
            , SelectItemMergeBinding appItem
            , SelectItemMergeBinding callItem
            , ImageView imgBack
            , SelectItemMergeBinding imgItem
            , SelectItemMergeBinding musicItem
            , SelectItemMergeBinding videoItem
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appItem = appItem;
        this.callItem = callItem;
        this.imgBack = imgBack;
        this.imgItem = imgItem;
        this.musicItem = musicItem;
        this.videoItem = videoItem;
    }

    @NonNull
    public static FileMamagerActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.file_mamager_activity, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and does not attach the root.
     */
    @NonNull
    public static FileMamagerActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @Nullable
    public static FileMamagerActivityBinding bind(@NonNull View view) {
        return (FileMamagerActivityBinding) bind(androidx.databinding.DataBindingUtil.getDefaultComponent(), view, R.layout.file_mamager_activity);
    }
}
