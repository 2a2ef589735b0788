/*
 * UI-thread callback that reports the saved file's absolute path with its success flag, or calls
 * onError when there is no target file.
 */
package com.zenranix.android.Helpers.photoeditor

import java.io.File

internal class SaveBitmapResult( private val photoFile: File?, private val listener: BitmapUtils.SaveBitmapListener, private val result: Boolean): Function1<BitmapUtils, Unit> {
    override fun invoke(p1: BitmapUtils) {
        if (photoFile != null) {
            listener.onResult(photoFile.absolutePath, result)
        } else listener.onError()
    }
}
