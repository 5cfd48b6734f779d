/*
 * Binds send_activity, whose second LinearLayout hosts six included select_item_merge rows, each
 * with its own SelectItemMergeBinding. The include table and the id table fill a 13-slot array:
 * slots 0 and 1 are the two LinearLayouts, 2 to 7 are the rows in include order, and 8 to 12 are
 * the id views. Each row is registered as a contained binding, so invalidation, pending checks,
 * the lifecycle owner and execution all fan out from here to the six rows. mDirtyFlags keeps one
 * bit per row (bits 0 to 5) plus bit 6 for a full invalidation.
 */
package com.bravilin.symevel.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import com.bravilin.symevel.R;
import com.fphoenixcorneae.progressbar.SmartProgressBar;

public class SendActivityBindingImpl extends SendActivityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        // Index 1 is the view that holds the includes. The six layouts take slots 2 to 7 in the
        // order written, so the first include becomes imgItem (slot 2) and the last becomes
        // callItem (slot 7).
        sIncludes.setIncludes(1, new String[]{"select_item_merge", "select_item_merge", "select_item_merge", "select_item_merge", "select_item_merge", "select_item_merge"}, new int[]{2, 3, 4, 5, 6, 7}, new int[]{R.layout.select_item_merge, R.layout.select_item_merge, R.layout.select_item_merge, R.layout.select_item_merge, R.layout.select_item_merge, R.layout.select_item_merge});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.allFileSize, 8);
        sViewsWithIds.put(R.id.ensure, 9);
        sViewsWithIds.put(R.id.imgBack, 10);
        sViewsWithIds.put(R.id.progressBar, 11);
        sViewsWithIds.put(R.id.sendFileSize, 12);
    }

    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView1;
    private long mDirtyFlags = -1L;

    public SendActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private SendActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots come in layout order but the parent constructor takes fields alphabetically, hence
        // the shuffle: appItem is bindings[5] and videoItem is bindings[3]. The 6 is the local
        // field count, matching the ids 0 to 5 that onFieldChange accepts.
        super(bindingComponent, root, 6
                , (TextView) bindings[8]
                , (SelectItemMergeBinding) bindings[5]
                , (SelectItemMergeBinding) bindings[7]
                , (TextView) bindings[9]
                , (ImageView) bindings[10]
                , (SelectItemMergeBinding) bindings[2]
                , (SelectItemMergeBinding) bindings[4]
                , (SmartProgressBar) bindings[11]
                , (TextView) bindings[12]
                , (SelectItemMergeBinding) bindings[6]
                , (SelectItemMergeBinding) bindings[3]
        );
        // Makes this binding the container of each row, so a row's own rebind request is routed
        // through this binding instead of being scheduled on its own.
        setContainedBinding(this.imgItem);
        setContainedBinding(this.videoItem);
        setContainedBinding(this.musicItem);
        setContainedBinding(this.appItem);
        setContainedBinding(this.smsItem);
        setContainedBinding(this.callItem);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x40 is 1 << 6, the bit just above the six row bits, so a full invalidation never
            // overlaps a single row's mark.
            mDirtyFlags = 0x40L;
        }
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
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checks its own flags first, then the rows in field order; the first row with pending
        // work ends the check.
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
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Each row gets the same owner as this screen, so anything the rows observe follows one
        // lifecycle.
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
                // Local id 3, for instance, sets 0x8. Setting the bit under the lock keeps a
                // change from another thread from being lost while executeBindings clears the
                // flags.
                mDirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Flags are cleared before the rows run, so a change that arrives while they run marks
            // the binding dirty again instead of being wiped out.
            mDirtyFlags = 0;
        }
        executeBindingsOn(imgItem);
        executeBindingsOn(videoItem);
        executeBindingsOn(musicItem);
        executeBindingsOn(appItem);
        executeBindingsOn(smsItem);
        executeBindingsOn(callItem);
    }
}
