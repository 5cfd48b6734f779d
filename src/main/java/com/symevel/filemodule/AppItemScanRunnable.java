package com.symevel.filemodule;

import android.view.View;

/**
 * Holds the activity so run() can update its app item; post it to the main thread, since Android
 * views must be changed there.
 */
public final class AppItemScanRunnable implements Runnable {
    public final FileManagerActivity activity;

    /**
     * Keeps the activity reference for as long as this runnable lives.
     */
    public AppItemScanRunnable(FileManagerActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        // Show the scan button and hide the missing-permission hint of the app item
        activity.getMViewBinding().appItem.tvScan.setVisibility(View.VISIBLE);
        activity.getMViewBinding().appItem.noPremiss.setVisibility(View.GONE);

    }
}
