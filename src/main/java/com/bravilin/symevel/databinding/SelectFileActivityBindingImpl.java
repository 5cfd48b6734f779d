/*
 * Concrete binding for the select file screen. It maps sixteen views, including six copies of the
 * select_item_merge row nested under view 1, wires the send text view to the page, and drives the
 * six row bindings alongside itself. Bits 0 to 5 of mDirtyFlags mark row changes, 0x40 marks a new
 * page and 0x80 a full invalidate. executeBindings takes and clears these bits under the lock,
 * rebuilds the click listener only when 0x40 or 0x80 is set, then runs each row's pending
 * bindings.
 */
package com.bravilin.symevel.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import com.bravilin.symevel.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class SelectFileActivityBindingImpl extends SelectFileActivityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Sixteen slots in all: 0 to 2 are tagged views, 3 to 8 are the included rows inside slot
        // 1, and 9 to 15 are the views with ids.
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        // Registers six includes under parent slot 1. The three arrays run in parallel, giving
        // each row's layout tag, its slot (3 to 8) and its layout resource, so entry i of each
        // array describes the same row.
        sIncludes.setIncludes(1, new String[]{"select_item_merge", "select_item_merge", "select_item_merge", "select_item_merge", "select_item_merge", "select_item_merge"}, new int[]{3, 4, 5, 6, 7, 8}, new int[]{R.layout.select_item_merge, R.layout.select_item_merge, R.layout.select_item_merge, R.layout.select_item_merge, R.layout.select_item_merge, R.layout.select_item_merge});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.adContainer, 9);
        sViewsWithIds.put(R.id.imgBack, 10);
        sViewsWithIds.put(R.id.selectFoot, 11);
        sViewsWithIds.put(R.id.selectHead, 12);
        sViewsWithIds.put(R.id.tvFilesSize, 13);
        sViewsWithIds.put(R.id.tvSelectFileSize, 14);
        sViewsWithIds.put(R.id.tvTime, 15);
    }

    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView1;
    @NonNull
    private final TextView mboundView2;
    private long mDirtyFlags = -1L;
    /**
     * Cached listener, created on first use and kept for later passes.
     */
    private OnClickListenerImpl mPageGoToSendFileAndroidViewViewOnClickListener;

    public SelectFileActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    private SelectFileActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the local field count, one per included row, which gives onFieldChange local
        // ids 0 to 5. The slots follow the base constructor's parameter order, which is why they
        // are not ascending.
        super(bindingComponent, root, 6
                , (FrameLayout) bindings[9]
                , (SelectItemMergeBinding) bindings[6]
                , (SelectItemMergeBinding) bindings[8]
                , (ImageView) bindings[10]
                , (SelectItemMergeBinding) bindings[3]
                , (SelectItemMergeBinding) bindings[5]
                , (LinearLayoutCompat) bindings[11]
                , (CardView) bindings[12]
                , (SelectItemMergeBinding) bindings[7]
                , (TextView) bindings[13]
                , (TextView) bindings[14]
                , (TextView) bindings[15]
                , (SelectItemMergeBinding) bindings[4]
        );
        // Registers each row as contained in this binding, so a rebind that the row requests is
        // passed up to this one.
        setContainedBinding(this.imgItem);
        setContainedBinding(this.videoItem);
        setContainedBinding(this.musicItem);
        setContainedBinding(this.appItem);
        setContainedBinding(this.smsItem);
        setContainedBinding(this.callItem);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the tags that mapBindings used to find these three views.
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        // Stores this binding on the root so that a later lookup from the view finds it.
        setRootTag(root);
        // Comes after every field is set, because invalidateAll dereferences all six row bindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the flags rather than ORing. Row bits can be dropped because each row is
            // invalidated directly below. Example: after setPage the flags are 0x40; this sets
            // them to 0x80, and 0x80 & 0xc0 is still nonzero, so the listener is rebuilt.
            mDirtyFlags = 0x80L;
        }
        // Invalidating each row makes its own bindings run again when executeBindingsOn reaches
        // it.
        imgItem.invalidateAll();
        videoItem.invalidateAll();
        musicItem.invalidateAll();
        appItem.invalidateAll();
        smsItem.invalidateAll();
        callItem.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Checks this binding's own flags first, then each row in turn, and stops at the first one
        // that still has work.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (imgItem.hasPendingBindings()) {
            return true;
        }
        if (videoItem.hasPendingBindings()) {
            return true;
        }
        if (musicItem.hasPendingBindings()) {
            return true;
        }
        if (appItem.hasPendingBindings()) {
            return true;
        }
        if (smsItem.hasPendingBindings()) {
            return true;
        }
        if (callItem.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 8 is the same id that setPage notifies with. Any other id makes the method return false.
        if (8 == variableId) {
            setPage((com.bravilin.symevel.selectfile.SelectFileActivity) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setPage(@Nullable com.bravilin.symevel.selectfile.SelectFileActivity Page) {
        // The field is written before the flag, and both before the rebind request, so the
        // scheduled pass reads the new page.
        this.mPage = Page;
        synchronized (this) {
            // 0x40 marks a page change; ORing keeps any row bits already set.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        imgItem.setLifecycleOwner(lifecycleOwner);
        videoItem.setLifecycleOwner(lifecycleOwner);
        musicItem.setLifecycleOwner(lifecycleOwner);
        appItem.setLifecycleOwner(lifecycleOwner);
        smsItem.setLifecycleOwner(lifecycleOwner);
        callItem.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids 0 to 5 are the included rows; only a change of the whole row marks it dirty.
        if (localFieldId < 6 && fieldId == 0) {
            synchronized (this) {
                // Sets the row's own bit. For example, local id 2 gives 1L << 2 = 0x4.
                mDirtyFlags |= 1L << localFieldId;
            }
            // Returning true tells ViewDataBinding that the change was taken and a rebind is
            // needed.
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copies and clears the flags in one locked step. A setter that runs during this pass
            // then sets fresh bits and gets its own pass, instead of its change being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.bravilin.symevel.selectfile.SelectFileActivity Page = mPage;
        OnClickListenerImpl PageGoToSendFileAndroidViewViewOnClickListener = null;
        // 0xc0 is 0x40 | 0x80, so the listener changes only on a new page or a full invalidate.
        // Row bits alone skip straight to the row passes below.
        if ((dirtyFlags & 0xc0L) != 0) {
            // With no page the local stays null, so the send text view loses its click listener.
            if (Page != null) {
                if (mPageGoToSendFileAndroidViewViewOnClickListener == null) {
                    mPageGoToSendFileAndroidViewViewOnClickListener = new OnClickListenerImpl();
                }
                // setValue returns the same cached object, now pointing at this page.
                PageGoToSendFileAndroidViewViewOnClickListener = mPageGoToSendFileAndroidViewViewOnClickListener.setValue(Page);
            }
            this.mboundView2.setOnClickListener(PageGoToSendFileAndroidViewViewOnClickListener);
        }
        // Runs each included row's pending bindings after this binding's own, in a fixed order.
        executeBindingsOn(imgItem);
        executeBindingsOn(videoItem);
        executeBindingsOn(musicItem);
        executeBindingsOn(appItem);
        executeBindingsOn(smsItem);
        executeBindingsOn(callItem);
    }

    /**
     * Click listener that forwards to whichever page setValue last stored.
     */
    public static class OnClickListenerImpl implements View.OnClickListener {
        private com.bravilin.symevel.selectfile.SelectFileActivity value;

        public OnClickListenerImpl setValue(com.bravilin.symevel.selectfile.SelectFileActivity value) {
            this.value = value;
            // Returns null for a null page, so the caller installs no listener. Example:
            // setValue(null) stores null and yields null.
            return value == null ? null : this;
        }

        @Override
        @SensorsDataInstrumented
        public void onClick(View arg0) {
            // Calls the page first, then reports the click to the tracking helper. If goToSendFile
            // throws, the tracking call is not reached.
            this.value.goToSendFile(arg0);
            SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
        }
    }
}
