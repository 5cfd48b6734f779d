package model

import android.graphics.drawable.Drawable
import com.bravilin.symevel.module.FileTransfer

/** A received APK with the icon read from its archive. */
data class AppItem(val icon: Drawable, val transfer: FileTransfer)
