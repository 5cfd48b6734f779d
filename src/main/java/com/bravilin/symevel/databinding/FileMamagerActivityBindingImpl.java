/*
 * Concrete binding for file_mamager_activity. It includes select_item_merge five times inside the
 * LinearLayout at index 1, and the back button is at index 7. The constructor passes the mapped
 * row bindings to the base fields (imgItem from slot 2, videoItem 3, musicItem 4, appItem 5,
 * callItem 6) and makes this binding the container of each. invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings forward to all five rows in that same order.
 */
package com.bravilin.symevel.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import com.bravilin.symevel.R;

public class FileMamagerActivityBindingImpl extends FileMamagerActivityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Eight slots: root 0, inner layout 1, rows 2 to 6 in the declared order, imgBack 7.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(1, new String[]{"select_item_merge", "select_item_merge", "select_item_merge", "select_item_merge", "select_item_merge"}, new int[]{2, 3, 4, 5, 6}, new int[]{R.layout.select_item_merge, R.layout.select_item_merge, R.layout.select_item_merge, R.layout.select_item_merge, R.layout.select_item_merge});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imgBack, 7);
    }

    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView1;
    private long mDirtyFlags = -1L;

    public FileMamagerActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private FileMamagerActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Five local fields, one per row, so onFieldChange can record each row's change in bits 0
        // to 4.
        super(bindingComponent, root, 5
                , (SelectItemMergeBinding) bindings[5]
                , (SelectItemMergeBinding) bindings[6]
                , (ImageView) bindings[7]
                , (SelectItemMergeBinding) bindings[2]
                , (SelectItemMergeBinding) bindings[4]
                , (SelectItemMergeBinding) bindings[3]
        );
        // Each row gets this binding as its container, so a rebind that a row requests goes
        // through this binding.
        setContainedBinding(this.imgItem);
        setContainedBinding(this.videoItem);
        setContainedBinding(this.musicItem);
        setContainedBinding(this.appItem);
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
            // 0x20 is bit 5, just past the row bits 0x1 to 0x10 that onFieldChange sets, so it
            // marks this binding's own state.
            mDirtyFlags = 0x20L;
        }
        // The rows are invalidated as well, so a full rebind refreshes them too.
        imgItem.invalidateAll();
        videoItem.invalidateAll();
        musicItem.invalidateAll();
        appItem.invalidateAll();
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
        // Pending if this binding or any row has work; the first pending row found ends the check.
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
        // Hands the same owner to each row so all five follow this binding's lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        imgItem.setLifecycleOwner(lifecycleOwner);
        videoItem.setLifecycleOwner(lifecycleOwner);
        musicItem.setLifecycleOwner(lifecycleOwner);
        appItem.setLifecycleOwner(lifecycleOwner);
        callItem.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids 0 to 4 are the included rows; only a change of the whole row marks it dirty.
        if (localFieldId < 5 && fieldId == 0) {
            synchronized (this) {
                // Example: local field 3 with fieldId 0 sets 1L << 3, which is bit 0x8. Local
                // field 5, or any nonzero fieldId, returns false and leaves the flags alone.
                mDirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // The flags are cleared under the lock before the rows run, so a change that arrives
            // during this pass sets a fresh bit and is not lost.
            mDirtyFlags = 0;
        }
        // Runs each row's pending bindings as part of this pass.
        executeBindingsOn(imgItem);
        executeBindingsOn(videoItem);
        executeBindingsOn(musicItem);
        executeBindingsOn(appItem);
        executeBindingsOn(callItem);
    }
}
