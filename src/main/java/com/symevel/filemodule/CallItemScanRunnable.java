package com.symevel.filemodule;

import android.view.View;

/**
 * Holds the activity so run() can update its call item; post it to the main thread, since Android
 * views must be changed there.
 */
public final class CallItemScanRunnable implements Runnable {
    public final FileManagerActivity activity;

    /**
     * Keeps the activity reference for as long as this runnable lives.
     */
    public CallItemScanRunnable(FileManagerActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        // Show the scan button and hide the missing-permission hint of the call item
        activity.getMViewBinding().callItem.tvScan.setVisibility(View.VISIBLE);
        activity.getMViewBinding().callItem.noPremiss.setVisibility(View.GONE);
    }
}
