/*
 * Declares the binding for send_activity: two size text views, the ensure text, the back image, a
 * SmartProgressBar and six included rows exposed as SelectItemMergeBinding objects. The
 * constructor takes these in alphabetical order and stores each once. SendActivityBindingImpl maps
 * the layout's slots onto that order. inflate and bind both go through the default binding
 * component.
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
import com.fphoenixcorneae.progressbar.SmartProgressBar;

public abstract class SendActivityBinding extends ViewDataBinding {
    @NonNull
    public final TextView allFileSize;
    /**
     * The six row fields are bindings, not views. Reach a row's views through its own fields, such
     * as cardItem, and its top view through getRoot.
     */
    @NonNull
    public final SelectItemMergeBinding appItem;
    @NonNull
    public final SelectItemMergeBinding callItem;
    @NonNull
    public final TextView ensure;
    @NonNull
    public final ImageView imgBack;
    @NonNull
    public final SelectItemMergeBinding imgItem;
    @NonNull
    public final SelectItemMergeBinding musicItem;
    @NonNull
    public final SmartProgressBar progressBar;
    @NonNull
    public final TextView sendFileSize;
    @NonNull
    public final SelectItemMergeBinding smsItem;
    @NonNull
    public final SelectItemMergeBinding videoItem;

    /**
     * _localFieldCount is the number of observed fields the binding tracks; the subclass passes 6,
     * one per included row.
     */
    public SendActivityBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView allFileSize
            , SelectItemMergeBinding appItem
            , SelectItemMergeBinding callItem
            , TextView ensure
            , ImageView imgBack
            , SelectItemMergeBinding imgItem
            , SelectItemMergeBinding musicItem
            , SmartProgressBar progressBar
            , TextView sendFileSize
            , SelectItemMergeBinding smsItem
            , SelectItemMergeBinding videoItem
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.allFileSize = allFileSize;
        this.appItem = appItem;
        this.callItem = callItem;
        this.ensure = ensure;
        this.imgBack = imgBack;
        this.imgItem = imgItem;
        this.musicItem = musicItem;
        this.progressBar = progressBar;
        this.sendFileSize = sendFileSize;
        this.smsItem = smsItem;
        this.videoItem = videoItem;
    }

    @NonNull
    public static SendActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.send_activity, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SendActivityBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent and no attach, so the result is a detached tree that the caller must
        // place.
        return inflate(inflater, null, false);
    }

    @Nullable
    public static SendActivityBinding bind(@NonNull View view) {
        return (SendActivityBinding) bind(androidx.databinding.DataBindingUtil.getDefaultComponent(), view, R.layout.send_activity);
    }
}
