/*
 * Checks one runtime permission at a time for an activity. When the permission is missing, it
 * starts the system request with a code for that permission, so the activity's
 * onRequestPermissionsResult can tell the answers apart.
 */
package com.zenranix.android.Helpers

import android.Manifest
import android.app.Activity
import android.content.pm.PackageManager
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

/**
 * Each check answers whether the permission is granted, and asks for it when it is not.
 */
object PermissionManager {

    /**
     * Keep these codes distinct from each other and from any other request codes the activity
     * handles.
     */
    private const val READ_EXTERNAL_STORAGE_REQUEST = 1990
    private const val CAMERA_REQUEST = 1991
    private const val READ_CONTACTS_REQUEST = 1992

    fun checkReadExternalStoragePermissions(activity: Activity): Boolean {
        return check(activity, Manifest.permission.READ_EXTERNAL_STORAGE, READ_EXTERNAL_STORAGE_REQUEST)
    }

    fun checkCameraPermissions(activity: Activity): Boolean {
        return check(activity, Manifest.permission.CAMERA, CAMERA_REQUEST)
    }

    fun checkReadContactsPermission(activity: Activity): Boolean {
        return check(activity, Manifest.permission.READ_CONTACTS, READ_CONTACTS_REQUEST)
    }

    private fun check(activity: Activity, permission: String, requestCode: Int): Boolean {
        if (ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED) {
            return true
        }
        // The request is asynchronous: false means not granted yet, and the user's answer arrives
        // later in the activity's callback.
        ActivityCompat.requestPermissions(activity, arrayOf(permission), requestCode)
        return false
    }
}
