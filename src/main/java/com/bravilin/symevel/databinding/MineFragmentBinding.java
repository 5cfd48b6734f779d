/*
 * Typed handle for the mine_fragment layout. Final fields reference its views, and six of them are
 * MineItemBinding objects for rows built from the mine_item layout. Two @Bindable variables hold a
 * MineFragment page and a MineViewModel. The getters read these protected fields directly, while
 * the setters are abstract, so the concrete subclass decides how an assignment is stored and how
 * it triggers a rebind. The only factory offered is the three-argument inflate, which uses the
 * default DataBindingComponent.
 */
package com.bravilin.symevel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.bravilin.symevel.R;
import com.bravilin.symevel.mine.MineFragment;
import com.bravilin.symevel.mine.MineViewModel;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

public abstract class MineFragmentBinding extends ViewDataBinding {
    /**
     * Nested bindings for the repeated rows; reach each row's views through their own fields, such
     * as title.
     */
    @NonNull
    public final MineItemBinding aboutUs;
    @NonNull
    public final MineItemBinding account;
    @NonNull
    public final View adBottomLine;
    @NonNull
    public final FrameLayout adContainer;
    @NonNull
    public final MineItemBinding feed;
    /**
     * Uses QMUI widget types, so a layout change to plain image or button views would need these
     * field types changed too.
     */
    @NonNull
    public final QMUIRadiusImageView imgHead;
    @NonNull
    public final QMUIRoundButton openVipBtn;
    @NonNull
    public final MineItemBinding permission;
    @NonNull
    public final MineItemBinding privacy;
    @NonNull
    public final MineItemBinding version;
    @NonNull
    public final TextView vipSubTitle;
    @NonNull
    public final TextView vipTitle;
    @NonNull
    public final RelativeLayout vipTop;
    /**
     * Page object for layout expressions; it stays null until setPage assigns it, and getPage
     * returns it unchanged.
     */
    @Bindable
    protected MineFragment mPage;
    /**
     * View model for layout expressions; it is null until setViewModel runs.
     */
    @Bindable
    protected MineViewModel mViewModel;

    /**
     * Takes the nested row bindings and views in the same order as the field declarations; each
     * argument is stored once and never reassigned.
     */
    public MineFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
            , MineItemBinding aboutUs
            , MineItemBinding account
            , View adBottomLine
            , FrameLayout adContainer
            , MineItemBinding feed
            , QMUIRadiusImageView imgHead
            , QMUIRoundButton openVipBtn
            , MineItemBinding permission
            , MineItemBinding privacy
            , MineItemBinding version
            , TextView vipSubTitle
            , TextView vipTitle
            , RelativeLayout vipTop
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.aboutUs = aboutUs;
        this.account = account;
        this.adBottomLine = adBottomLine;
        this.adContainer = adContainer;
        this.feed = feed;
        this.imgHead = imgHead;
        this.openVipBtn = openVipBtn;
        this.permission = permission;
        this.privacy = privacy;
        this.version = version;
        this.vipSubTitle = vipSubTitle;
        this.vipTitle = vipTitle;
        this.vipTop = vipTop;
    }

    @NonNull
    public static MineFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflates with the given parent and attach flag; a caller without a parent can pass null
        // and false.
        return ViewDataBinding.inflateInternal(inflater, R.layout.mine_fragment, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    public MineFragment getPage() {
        return mPage;
    }

    /**
     * Abstract, so the concrete binding both stores the page and marks it for the next rebind; a
     * null argument is allowed.
     */
    public abstract void setPage(@Nullable MineFragment Page);

    @Nullable
    public MineViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Same contract as setPage: the subclass stores the view model and schedules the binding
     * update, and null is accepted.
     */
    public abstract void setViewModel(@Nullable MineViewModel ViewModel);
}
