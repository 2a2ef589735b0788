/*
 * Copies the image behind a content Uri into a new edit file as a lossless PNG, working in the
 * background. The target file comes from FileUtils.genEditFile, and both the file and the outcome
 * are posted to SaveBitmapResult on the UI thread.
 */
package com.zenranix.android.Helpers.photoeditor

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import org.jetbrains.anko.AnkoAsyncContext
import org.jetbrains.anko.uiThread

internal class SaveBitmapTask(private val appContext: Context, private val filePathUriSource: Uri, private val listener: BitmapUtils.SaveBitmapListener): Function1<AnkoAsyncContext<BitmapUtils>, Unit> {
    override fun invoke(p1: AnkoAsyncContext<BitmapUtils>) {
        val photoFile: File? = FileUtils.genEditFile(appContext)
        val bm = BitmapFactory.decodeStream(appContext.contentResolver.openInputStream(filePathUriSource))
        var result = false
        try {
            val out = FileOutputStream(photoFile)
            // Content that can't be decoded gives no bitmap: the result is then false.
            bm?.compress(Bitmap.CompressFormat.PNG, 100, out)
            out.flush()
            out.close()
            // The flag is set only after flush and close succeed; an exception while opening or
            // writing the file leaves it false.
            result = bm != null
        } catch (e: FileNotFoundException) {
            e.printStackTrace()
        } catch (e: IOException) {
            e.printStackTrace()
        }
        p1.uiThread(SaveBitmapResult(photoFile, listener, result))
    }
}
