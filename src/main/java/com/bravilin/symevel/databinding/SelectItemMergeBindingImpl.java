/*
 * Connects the select_item_merge layout, whose top-level views arrive as an array of roots, to its
 * card and six id-carrying children. The static id table tells mapBindings which slot of a
 * seven-slot array each child fills. The private constructor then casts those slots, in order,
 * into the parent class's fields. No data variables exist, so mDirtyFlags is the only state:
 * invalidateAll sets it, hasPendingBindings reads it and executeBindings clears it.
 */
package com.bravilin.symevel.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import com.bravilin.symevel.R;

public class SelectItemMergeBindingImpl extends SelectItemMergeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slot 0 is the card, so ids take slots 1 to 6. For example, imgSelect goes to bindings[1]
        // and tvScan to bindings[6], the last of the 7 slots asked for in the public constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imgSelect, 1);
        sViewsWithIds.put(R.id.imgType, 2);
        sViewsWithIds.put(R.id.itemTitle, 3);
        sViewsWithIds.put(R.id.noPremiss, 4);
        sViewsWithIds.put(R.id.selectAll, 5);
        sViewsWithIds.put(R.id.tvScan, 6);
    }

    /**
     * Starts with every bit set and becomes 0x1 when the constructor calls invalidateAll; any
     * non-zero value counts as a pending rebind.
     */
    private long mDirtyFlags = -1L;

    public SelectItemMergeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 7, sIncludes, sViewsWithIds));
    }

    private SelectItemMergeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        super(bindingComponent, roots[0], 0
                , (CardView) bindings[0]
                , (ImageView) bindings[1]
                , (ImageView) bindings[2]
                , (TextView) bindings[3]
                , (TextView) bindings[4]
                , (FrameLayout) bindings[5]
                , (TextView) bindings[6]
        );
        this.cardItem.setTag(null);
        // Stores this binding as the tag of each root view, so it can be found again from those
        // views.
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Nothing is bound from data, so running the bindings only clears the pending mark, under
        // the same lock that invalidateAll takes.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
