/*
 * Both launches go through the fragment's startActivityForResult, so the result comes back to that
 * same fragment under the request codes below. openCamera runs in a fixed order: create the target
 * file, build a content uri for it, hand the file to the callback, then start the camera.
 */
package com.zenranix.android.Helpers.photoeditor

import android.content.ActivityNotFoundException
import android.content.Intent
import android.provider.MediaStore
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import java.io.File

/**
 * Starts the camera or the gallery for a photo; the fragment gets the result in
 * onActivityResult with [TAKE_PHOTO_CODE] or [OPEN_GALLERY_CODE]. The camera writes into a file
 * of the app that is handed to the callback before the camera opens.
 */
object ImageSourceUtils {

    const val TAKE_PHOTO_CODE = 1101
    const val OPEN_GALLERY_CODE = 1102

    /** No file could be made for the photo, or it cannot be shared with the camera. */
    const val PATH_ERROR = "path_error"
    /** No app on the device takes photos. */
    const val PACKAGE_MANAGER_ERROR = "package_manager_error"

    interface OpenCameraCallback {
        fun onSuccess(file: File)
        fun onFail(errorMessage: String)
    }

    fun openCamera(fragment: Fragment, callback: OpenCameraCallback) {
        val context = fragment.requireContext()
        val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        val photoFile = FileUtils.genEditFile(context)
        if (photoFile == null) {
            callback.onFail(PATH_ERROR)
            return
        }
        // The camera app writes through a content uri of the app's file provider.
        val photoUri = try {
            // FileProvider accepts the file only if the authority names a provider declared with
            // this exact string and the file's folder is among its configured paths. Otherwise it
            // throws IllegalArgumentException, which is reported as PATH_ERROR.
            FileProvider.getUriForFile(context, context.packageName + ".fileprovider", photoFile)
        } catch (e: IllegalArgumentException) {
            e.printStackTrace()
            callback.onFail(PATH_ERROR)
            return
        }
        // onSuccess fires before the launch is tried, so when no camera app exists the caller gets
        // onSuccess and then onFail(PACKAGE_MANAGER_ERROR). The file stays empty until a camera
        // writes to it.
        callback.onSuccess(photoFile)
        intent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri)
        // The grant flags let the camera app write through the uri without needing storage
        // permission of its own.
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION or Intent.FLAG_GRANT_READ_URI_PERMISSION)
        try {
            fragment.startActivityForResult(intent, TAKE_PHOTO_CODE)
        } catch (e: ActivityNotFoundException) {
            // No app on the device takes photos.
            e.printStackTrace()
            callback.onFail(PACKAGE_MANAGER_ERROR)
        }
    }

    /**
     * There is no callback here: if no picker app exists, the failure is only logged and the
     * fragment gets no result.
     */
    fun openGallery(fragment: Fragment) {
        val intent = Intent(Intent.ACTION_GET_CONTENT).apply {
            type = "image/*"
            addCategory(Intent.CATEGORY_OPENABLE)
        }
        try {
            fragment.startActivityForResult(intent, OPEN_GALLERY_CODE)
        } catch (e: ActivityNotFoundException) {
            e.printStackTrace()
        }
    }
}
