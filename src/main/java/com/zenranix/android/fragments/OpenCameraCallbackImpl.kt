/*
 * Receives the outcome of preparing a camera output file for DetailProductFragment. Success
 * records the file's absolute path on the fragment; failure maps the error code to a localized
 * message and shows it as a warning dialog over the home activity.
 */
package com.zenranix.android.fragments

import android.app.Activity

import com.zenranix.android.Helpers.Constants
import com.zenranix.android.Helpers.photoeditor.ImageSourceUtils
import com.zenranix.android.R
import com.zenranix.android.managers.CrashlyticsClientManager

import java.io.File

/**
 * @brief Camera callback, called by camera helper when
 * app try to get the file where the photo will be created,
 * if the operation was success we keep the file path else
 * we record a log for known errors and show an error
 * message to the user.
 * **/
class OpenCameraCallbackImpl(private val fragment: DetailProductFragment) : ImageSourceUtils.OpenCameraCallback {
    /**
     * The code is matched against the ImageSourceUtils constants, and the dialog title is always
     * the general error string. getString throws if the fragment is not attached, so this must run
     * while it is.
     */
    override fun onFail(errorMessage: String) {
        // Only PATH_ERROR and PACKAGE_MANAGER_ERROR are logged to Crashlytics, using the same text
        // shown to the user. Any other message gets the generic text and is not logged.
        var message = when(errorMessage) {
            ImageSourceUtils.PATH_ERROR -> {
                CrashlyticsClientManager.setLogException(fragment.getString(R.string.image_source_utils_path_error_string))
                fragment.getString(R.string.image_source_utils_path_error_string)
            }
            ImageSourceUtils.PACKAGE_MANAGER_ERROR -> {
                CrashlyticsClientManager.setLogException(fragment.getString(R.string.image_source_utils_package_manager_error_string))
                fragment.getString(R.string.image_source_utils_package_manager_error_string)
            }
            else ->
                fragment.getString(R.string.image_source_utils_general_fail_error_string)
        }

        // Both casts throw if provideHomeActivity returns something other than an Activity, or if
        // the fragment is not a RootFragment.
        val activity = (fragment.listener.provideHomeActivity() as Activity)

        (fragment as RootFragment).showDialog(
                activity, fragment.getString(R.string.converterrors_general),
                message, Constants.DIALOG_ICONS.WARNING
        )
    }

    /**
     * Only the path is kept, in the aux field, for later use; the file is not read here.
     */
    override fun onSuccess(file: File) {
        // Each success overwrites the path recorded by an earlier capture.
        fragment.auxPersonalizedPhotoSourceFilePath = file.absolutePath
    }
}
