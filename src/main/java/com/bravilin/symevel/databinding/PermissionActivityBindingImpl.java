/*
 * Binds a permission screen layout to a PermissionActivity: a root LinearLayout, a back ImageView
 * and an inner LinearLayout holding four included permission_item_merge rows, each backed by its
 * own PermissionItemMergeBinding. Setting the page, or invalidating everything, sets bits in
 * mDirtyFlags and requests a rebind. executeBindings then takes and clears those bits, points one
 * reusable click listener per action at the page, and attaches the listeners to the back image and
 * the four row roots. It finally runs the rows' own bindings. A change reported by a row only sets
 * that row's bit, which leaves the listeners alone.
 */
package com.bravilin.symevel.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.bravilin.symevel.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import adapters.BindingAdapters;

public class PermissionActivityBindingImpl extends PermissionActivityBinding {

    /**
     * Describes the included layouts for the 7 binding slots; it is filled in by the static block
     * below.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        // The four rows sit inside the view in slot 2 and fill slots 3 to 6, all inflated from
        // permission_item_merge; the constructor reads them back from those slots.
        sIncludes.setIncludes(2, new String[]{"permission_item_merge", "permission_item_merge", "permission_item_merge", "permission_item_merge"}, new int[]{3, 4, 5, 6}, new int[]{R.layout.permission_item_merge, R.layout.permission_item_merge, R.layout.permission_item_merge, R.layout.permission_item_merge});
        // No view is mapped by id, so views are found only through their binding tags and the
        // include table.
        sViewsWithIds = null;
    }

    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView2;
    /**
     * Starts with every bit set, but the constructor's invalidateAll call replaces it with 0x20
     * before any binding pass runs.
     */
    private long mDirtyFlags = -1L;
    // OnClickListeners
    private OnClickListenerImpl mPageOnClickReturnAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mPageOpenReadContactsAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mPageOpenLocationAndroidViewViewOnClickListener;
    private OnClickListenerImpl3 mPageOpenExternalPermissionAndroidViewViewOnClickListener;
    private OnClickListenerImpl4 mPageOpenWifiAndroidViewViewOnClickListener;

    public PermissionActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and returns 7 entries: slot 0 is the root
        // LinearLayout, 1 the back image, 2 the inner LinearLayout, and 3 to 6 the included row
        // bindings.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private PermissionActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of local observed fields, one per row binding, matching cases 0 to 3
        // in onFieldChange.
        super(bindingComponent, root, 4
                , (PermissionItemMergeBinding) bindings[4]
                , (PermissionItemMergeBinding) bindings[3]
                , (ImageView) bindings[1]
                , (PermissionItemMergeBinding) bindings[5]
                , (PermissionItemMergeBinding) bindings[6]
        );
        // Registering each row as a contained binding routes that row's rebind requests through
        // this binding.
        setContainedBinding(this.contactPermission);
        setContainedBinding(this.externalPermission);
        // Clearing the tags removes the markers that were used to locate these views, now that
        // they are mapped.
        this.imgBack.setTag(null);
        setContainedBinding(this.locationPermission);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        setContainedBinding(this.wifiPermission);
        setRootTag(root);
        // Forces a first binding pass; if no page has been set yet, that pass attaches null
        // listeners to the rows.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assignment rather than OR: any earlier bits are replaced by the invalidate-all bit,
            // which executeBindings tests through the 0x30 mask.
            mDirtyFlags = 0x20L;
        }
        // The rows are invalidated as well, because their bindings run from this binding's
        // executeBindings through executeBindingsOn.
        externalPermission.invalidateAll();
        contactPermission.invalidateAll();
        locationPermission.invalidateAll();
        wifiPermission.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // This binding's own bits are checked first under the lock; the rows are only queried
            // when nothing is pending here.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (externalPermission.hasPendingBindings()) {
            return true;
        }
        if (contactPermission.hasPendingBindings()) {
            return true;
        }
        if (locationPermission.hasPendingBindings()) {
            return true;
        }
        if (wifiPermission.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 8 is accepted, the same id that setPage announces through
        // notifyPropertyChanged; any other id is ignored and reported as false.
        if (8 == variableId) {
            setPage((com.bravilin.symevel.permission.PermissionActivity) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setPage(@Nullable com.bravilin.symevel.permission.PermissionActivity Page) {
        // The field is written before the bit is set and the rebind requested, so the pass that
        // follows reads the new page.
        this.mPage = Page;
        synchronized (this) {
            // Bit 0x10 falls inside the 0x30 mask in executeBindings, so the next pass rebuilds
            // and reattaches all five click listeners.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Hands the same owner to every row so that the rows and this binding share one lifecycle
        // owner.
        super.setLifecycleOwner(lifecycleOwner);
        externalPermission.setLifecycleOwner(lifecycleOwner);
        contactPermission.setLifecycleOwner(lifecycleOwner);
        locationPermission.setLifecycleOwner(lifecycleOwner);
        wifiPermission.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the row index: 0 contact, 1 external, 2 wifi, 3 location. An unknown id
        // falls through to false, meaning no rebind is needed.
        switch (localFieldId) {
            case 0:
                return onChangeContactPermission((PermissionItemMergeBinding) object, fieldId);
            case 1:
                return onChangeExternalPermission((PermissionItemMergeBinding) object, fieldId);
            case 2:
                return onChangeWifiPermission((PermissionItemMergeBinding) object, fieldId);
            case 3:
                return onChangeLocationPermission((PermissionItemMergeBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeContactPermission(PermissionItemMergeBinding ContactPermission, int fieldId) {
        // Only fieldId 0 marks this binding dirty; any other field id returns false without
        // touching the flags.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            // Row bits 0x1 to 0x8 lie outside the 0x30 mask, so the pass they trigger leaves the
            // click listeners untouched.
            mDirtyFlags |= 0x1L;
        }
        return true;
    }

    private boolean onChangeExternalPermission(PermissionItemMergeBinding ExternalPermission, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        return true;
    }

    private boolean onChangeWifiPermission(PermissionItemMergeBinding WifiPermission, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        return true;
    }

    private boolean onChangeLocationPermission(PermissionItemMergeBinding LocationPermission, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        return true;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Reading and clearing the flags in one locked step keeps any bits set while this pass
            // runs for the next pass, so they are not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The page is read once, outside the lock, so every listener built in this pass targets
        // the same instance.
        com.bravilin.symevel.permission.PermissionActivity page = mPage;
        OnClickListenerImpl pageOnClickReturnAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 pageOpenReadContactsAndroidViewViewOnClickListener = null;
        OnClickListenerImpl2 pageOpenLocationAndroidViewViewOnClickListener = null;
        OnClickListenerImpl4 pageOpenWifiAndroidViewViewOnClickListener = null;
        OnClickListenerImpl3 pageOpenExternalPermissionAndroidViewViewOnClickListener = null;

        // Example: after setPage the flags are 0x10, and 0x10 & 0x30 is nonzero, so the listeners
        // are refreshed; a row change alone gives 0x1, and 0x1 & 0x30 is 0, so this block is
        // skipped.
        if ((dirtyFlags & 0x30L) != 0) {


            // With a null page the locals stay null, so below the four row roots get null
            // listeners and bindClick receives null.
            if (page != null) {
                if (mPageOnClickReturnAndroidViewViewOnClickListener == null) {
                    mPageOnClickReturnAndroidViewViewOnClickListener = new OnClickListenerImpl();
                }
                // setValue returns the same instance for a non-null page, so the local variable
                // and the field refer to one reused object.
                pageOnClickReturnAndroidViewViewOnClickListener = mPageOnClickReturnAndroidViewViewOnClickListener.setValue(page);
                if (mPageOpenReadContactsAndroidViewViewOnClickListener == null) {
                    mPageOpenReadContactsAndroidViewViewOnClickListener = new OnClickListenerImpl1();
                }
                pageOpenReadContactsAndroidViewViewOnClickListener = mPageOpenReadContactsAndroidViewViewOnClickListener.setValue(page);
                if (mPageOpenLocationAndroidViewViewOnClickListener == null) {
                    mPageOpenLocationAndroidViewViewOnClickListener = new OnClickListenerImpl2();
                }
                pageOpenLocationAndroidViewViewOnClickListener = mPageOpenLocationAndroidViewViewOnClickListener.setValue(page);
                if (mPageOpenWifiAndroidViewViewOnClickListener == null) {
                    mPageOpenWifiAndroidViewViewOnClickListener = new OnClickListenerImpl4();
                }
                pageOpenWifiAndroidViewViewOnClickListener = mPageOpenWifiAndroidViewViewOnClickListener.setValue(page);
                if (mPageOpenExternalPermissionAndroidViewViewOnClickListener == null) {
                    mPageOpenExternalPermissionAndroidViewViewOnClickListener = new OnClickListenerImpl3();
                }
                pageOpenExternalPermissionAndroidViewViewOnClickListener = mPageOpenExternalPermissionAndroidViewViewOnClickListener.setValue(page);
            }
        }
        // Uses the same mask as above, so views are only reassigned in passes where the listeners
        // were recomputed.
        if ((dirtyFlags & 0x30L) != 0) {

            this.contactPermission.getRoot().setOnClickListener(pageOpenReadContactsAndroidViewViewOnClickListener);
            this.externalPermission.getRoot().setOnClickListener(pageOpenExternalPermissionAndroidViewViewOnClickListener);
            // The back image goes through BindingAdapters.bindClick instead of receiving
            // setOnClickListener directly.
            BindingAdapters.bindClick(this.imgBack, pageOnClickReturnAndroidViewViewOnClickListener);
            this.locationPermission.getRoot().setOnClickListener(pageOpenLocationAndroidViewViewOnClickListener);
            this.wifiPermission.getRoot().setOnClickListener(pageOpenWifiAndroidViewViewOnClickListener);
        }
        // The rows are always run, whatever this binding's flags are; each row works from its own
        // flags.
        executeBindingsOn(externalPermission);
        executeBindingsOn(contactPermission);
        executeBindingsOn(locationPermission);
        executeBindingsOn(wifiPermission);
    }

    // Listener Stub Implementations
    public static class OnClickListenerImpl implements View.OnClickListener {
        /**
         * The page that clicks are forwarded to; setValue replaces it on every pass that refreshes
         * the listeners.
         */
        private com.bravilin.symevel.permission.PermissionActivity value;

        public OnClickListenerImpl setValue(com.bravilin.symevel.permission.PermissionActivity value) {
            this.value = value;
            // Returning null for a null page lets the caller pass the result straight to a view as
            // "no listener".
            return value == null ? null : this;
        }

        @Override
        @SensorsDataInstrumented
        public void onClick(View arg0) {
            // The page's handler runs first, and the click is reported to
            // SensorsDataAutoTrackHelper afterwards.
            this.value.onClickReturn(arg0);
            SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
        }
    }

    /**
     * Same pattern as OnClickListenerImpl, but clicks are forwarded to openReadContacts.
     */
    public static class OnClickListenerImpl1 implements View.OnClickListener {
        private com.bravilin.symevel.permission.PermissionActivity value;

        public OnClickListenerImpl1 setValue(com.bravilin.symevel.permission.PermissionActivity value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        @SensorsDataInstrumented
        public void onClick(View arg0) {
            this.value.openReadContacts(arg0);
            SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
        }
    }

    /**
     * Same pattern as OnClickListenerImpl, but clicks are forwarded to openLocation.
     */
    public static class OnClickListenerImpl2 implements View.OnClickListener {
        private com.bravilin.symevel.permission.PermissionActivity value;

        public OnClickListenerImpl2 setValue(com.bravilin.symevel.permission.PermissionActivity value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        @SensorsDataInstrumented
        public void onClick(View arg0) {
            this.value.openLocation(arg0);
            SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
        }
    }

    /**
     * Same pattern as OnClickListenerImpl, but clicks are forwarded to openExternalPermission.
     */
    public static class OnClickListenerImpl3 implements View.OnClickListener {
        private com.bravilin.symevel.permission.PermissionActivity value;

        public OnClickListenerImpl3 setValue(com.bravilin.symevel.permission.PermissionActivity value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        @SensorsDataInstrumented
        public void onClick(View arg0) {
            this.value.openExternalPermission(arg0);
            SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
        }
    }

    /**
     * Same pattern as OnClickListenerImpl, but clicks are forwarded to openWifi.
     */
    public static class OnClickListenerImpl4 implements View.OnClickListener {
        private com.bravilin.symevel.permission.PermissionActivity value;

        public OnClickListenerImpl4 setValue(com.bravilin.symevel.permission.PermissionActivity value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        @SensorsDataInstrumented
        public void onClick(View arg0) {
            this.value.openWifi(arg0);
            SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
        }
    }

}
// flag mapping
//   flag 0 (0x1L): contactPermission
//   flag 1 (0x2L): externalPermission
//   flag 2 (0x4L): wifiPermission
//   flag 3 (0x8L): locationPermission
//   flag 4 (0x10L): page
//   flag 5 (0x20L): invalidate all
