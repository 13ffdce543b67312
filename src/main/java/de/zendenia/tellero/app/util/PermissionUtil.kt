/*
 * checkAndRequestPermissions asks only for the listed permissions not yet granted, tagged with
 * PERMISSION_REQUEST_CODE. The activity passes its result to onRequestPermissionsResult, which
 * turns it into exactly one of two callbacks.
 */
package de.zendenia.tellero.app.util

import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

/**
 * Checks and requests runtime permissions. Requests use one request code, which
 * onRequestPermissionsResult recognises.
 */
object PermissionUtil {
    const val PERMISSION_REQUEST_CODE = 4711

    fun checkPermission(context: Context, permission: String): Boolean =
        ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED

    fun getMissingPermissions(context: Context, permissions: List<String>): List<String> =
        permissions.filterNot { checkPermission(context, it) }

    /**
     * When every permission is already granted nothing is requested, so no result arrives and
     * neither callback runs; callers handle that case themselves.
     */
    fun checkAndRequestPermissions(activity: Activity, permissions: List<String>) {
        val missing = getMissingPermissions(activity, permissions)
        if (missing.isNotEmpty()) {
            ActivityCompat.requestPermissions(activity, missing.toTypedArray(), PERMISSION_REQUEST_CODE)
        }
    }

    /**
     * Granted only when every requested permission was granted; other request codes are ignored.
     */
    fun onRequestPermissionsResult(requestCode: Int, grantResults: IntArray, onGranted: () -> Unit, onDenied: () -> Unit) {
        if (requestCode != PERMISSION_REQUEST_CODE) return
        // Android delivers an empty grantResults when the request was interrupted, and that case
        // counts as denied.
        if (grantResults.isNotEmpty() && grantResults.all { it == PackageManager.PERMISSION_GRANTED }) onGranted() else onDenied()
    }
}
