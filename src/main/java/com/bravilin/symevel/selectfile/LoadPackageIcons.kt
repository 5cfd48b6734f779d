/*
 * Rebuilds the view model's file list from the repository's transfers, pairing each one with an
 * icon read from its package archive. It then posts true to notify observers that the list is
 * ready.
 */
package com.bravilin.symevel.selectfile

import android.content.pm.PackageManager
import android.graphics.drawable.ColorDrawable
import model.AppItem
import repository.TransferRepository

suspend fun SelectVideoViewModel.loadPackageIcons() {
    files.clear()
    for (transfer in TransferRepository.transfers) {
        // Icon from the archive, or a plain colour drawable when it cannot be parsed
        val drawable = context.run {
            packageManager.getPackageArchiveInfo(transfer.appPath!!, PackageManager.GET_META_DATA)
                ?.also { packageInfo ->
                    packageInfo.applicationInfo.apply {
                        // Pointing both source paths at the archive lets loadIcon read resources
                        // from that file. A null appPath throws at the archive lookup above.
                        sourceDir = transfer.appPath
                        publicSourceDir = transfer.appPath
                    }
                }?.applicationInfo?.loadIcon(packageManager) ?: ColorDrawable(2131492865)
        }
        files.add(AppItem(drawable, transfer))
    }
    // postValue can be called from any thread, unlike setValue.
    stateLiveData.postValue(true)
}
