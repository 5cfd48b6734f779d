/*
 * Typed handle for the select_item_merge row layout, which the select file screen includes six
 * times. It exposes the row's card, two images, title text, a text view named noPremiss, a
 * select-all frame and a scan text view as final fields. The static inflate and bind methods pass
 * this layout's id to the data binding library, which returns the concrete subclass.
 */
package com.bravilin.symevel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import com.bravilin.symevel.R;

public abstract class SelectItemMergeBinding extends ViewDataBinding {
    @NonNull
    public final CardView cardItem;
    @NonNull
    public final ImageView imgSelect;
    @NonNull
    public final ImageView imgType;
    @NonNull
    public final TextView itemTitle;
    @NonNull
    public final TextView noPremiss;
    @NonNull
    public final FrameLayout selectAll;
    @NonNull
    public final TextView tvScan;

    /**
     * The parent screen's binding builds each row and passes the row's seven views in, so each
     * included copy keeps its own view fields.
     */
    public SelectItemMergeBinding(Object _bindingComponent, View _root, int _localFieldCount
            , CardView cardItem
            , ImageView imgSelect
            , ImageView imgType
            , TextView itemTitle
            , TextView noPremiss
            , FrameLayout selectAll
            , TextView tvScan
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardItem = cardItem;
        this.imgSelect = imgSelect;
        this.imgType = imgType;
        this.itemTitle = itemTitle;
        this.noPremiss = noPremiss;
        this.selectAll = selectAll;
        this.tvScan = tvScan;
    }

    @NonNull
    public static SelectItemMergeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component, as the other factories here do.
        return ViewDataBinding.inflateInternal(inflater, R.layout.select_item_merge, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SelectItemMergeBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent and false leave the row detached. A caller that wants it in a container
        // must add it later.
        return inflate(inflater, null, false);
    }

    @Nullable
    public static SelectItemMergeBinding bind(@NonNull View view) {
        return (SelectItemMergeBinding) bind(androidx.databinding.DataBindingUtil.getDefaultComponent(), view, R.layout.select_item_merge);
    }
}
