/*
 * Declares the view handles of the select_file_activity layout and the page it is bound to, and
 * leaves to a subclass how a page is applied, through setPage. Six of the handles are
 * SelectItemMergeBinding objects for included rows; the rest are plain views such as a header
 * card, a footer, an ad container and text views. Static inflate and bind overloads without a
 * binding component fill in DataBindingUtil's default one. All inflation ends in inflateInternal
 * with R.layout.select_file_activity.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.bravilin.symevel.R;
import com.bravilin.symevel.selectfile.SelectFileActivity;

public abstract class SelectFileActivityBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout adContainer;
    /**
     * Each included row is held as its own binding, so its inner views are reached through that
     * binding's fields and its getRoot.
     */
    @NonNull
    public final SelectItemMergeBinding appItem;
    @NonNull
    public final SelectItemMergeBinding callItem;
    @NonNull
    public final ImageView imgBack;
    @NonNull
    public final SelectItemMergeBinding imgItem;
    @Bindable
    protected SelectFileActivity mPage;
    @NonNull
    public final SelectItemMergeBinding musicItem;
    @NonNull
    public final LinearLayoutCompat selectFoot;
    @NonNull
    public final CardView selectHead;
    @NonNull
    public final SelectItemMergeBinding smsItem;
    @NonNull
    public final TextView tvFilesSize;
    @NonNull
    public final TextView tvSelectFileSize;
    @NonNull
    public final TextView tvTime;
    @NonNull
    public final SelectItemMergeBinding videoItem;

    /**
     * The parameters arrive in alphabetical field order and are stored as given; _localFieldCount
     * is passed on to ViewDataBinding unchanged.
     */
    public SelectFileActivityBinding(Object _bindingComponent, View _root, int _localFieldCount
            , FrameLayout adContainer
            , SelectItemMergeBinding appItem
            , SelectItemMergeBinding callItem
            , ImageView imgBack
            , SelectItemMergeBinding imgItem
            , SelectItemMergeBinding musicItem
            , LinearLayoutCompat selectFoot
            , CardView selectHead
            , SelectItemMergeBinding smsItem
            , TextView tvFilesSize
            , TextView tvSelectFileSize
            , TextView tvTime
            , SelectItemMergeBinding videoItem
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.adContainer = adContainer;
        this.appItem = appItem;
        this.callItem = callItem;
        this.imgBack = imgBack;
        this.imgItem = imgItem;
        this.musicItem = musicItem;
        this.selectFoot = selectFoot;
        this.selectHead = selectHead;
        this.smsItem = smsItem;
        this.tvFilesSize = tvFilesSize;
        this.tvSelectFileSize = tvSelectFileSize;
        this.tvTime = tvTime;
        this.videoItem = videoItem;
    }

    @NonNull
    public static SelectFileActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SelectFileActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SelectFileActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and no attaching, so the caller must add the returned root view
        // itself.
        return inflate(inflater, null, false, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static SelectFileActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.select_file_activity, root, attachToRoot, bindingComponent);
    }

    @Nullable
    public static SelectFileActivityBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @Nullable
    public static SelectFileActivityBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast relies on the view having been inflated from select_file_activity, since that
        // is the layout id used for the lookup.
        return (SelectFileActivityBinding) bind(bindingComponent, view, R.layout.select_file_activity);
    }

    @Nullable
    public SelectFileActivity getPage() {
        // Returns the stored page as is, so the result is null before any page has been set.
        return mPage;
    }

    /**
     * Abstract here; the concrete subclass decides how a new page is stored and applied to the
     * views.
     */
    public abstract void setPage(@Nullable SelectFileActivity Page);
}
