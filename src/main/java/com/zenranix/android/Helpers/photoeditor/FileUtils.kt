/*
 * Gives the photo flow a fresh, uniquely named empty file to write an image into. It also creates
 * the pictures folder when that folder is missing.
 */
package com.zenranix.android.Helpers.photoeditor

import android.content.Context
import android.os.Environment
import java.io.File
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object FileUtils {

    /**
     * Creates a new empty file for an edited or captured image in the app's own pictures folder
     * (internal files when there is no external storage). Null when it cannot be created.
     */
    fun genEditFile(context: Context): File? {
        val directory = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES) ?: File(context.filesDir, "pictures")
        return try {
            if (!directory.exists() && !directory.mkdirs()) return null
            // Locale.US keeps the timestamp digits ASCII whatever the device language.
            // createTempFile adds a random part to the name, so two calls within the same second
            // still get different files.
            val timeStamp = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(Date())
            File.createTempFile("IMG_${timeStamp}_", ".png", directory)
        } catch (e: IOException) {
            e.printStackTrace()
            null
        }
    }
}
