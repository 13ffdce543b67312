/*
 * Locks phones to portrait on each destination change unless the new destination's arguments allow
 * orientation change, in which case the requested orientation is reset to unspecified and the
 * system decides. Only the arguments Bundle is read; controller and destination are ignored.
 */
package de.zendenia.tellero.app.screen.compose.composables.navigation.destinationlistener

import android.annotation.SuppressLint
import android.app.Activity
import android.content.pm.ActivityInfo
import android.os.Bundle
import androidx.navigation.NavController
import androidx.navigation.NavController.OnDestinationChangedListener
import androidx.navigation.NavDestination
import com.google.firebase.crashlytics.FirebaseCrashlytics
import de.tellero.foundation.dsy.R
import de.tellero.foundation.navigation.args.allowOrientationChange

class CkDestinationChangedListenerForOrientation(
    private val activity: Activity,
) : OnDestinationChangedListener {

    @SuppressLint("SourceLockedOrientationActivity")
    override fun onDestinationChanged(
        controller: NavController,
        destination: NavDestination,
        arguments: Bundle?
    ) {
        val isPhone = activity.resources.getBoolean(R.bool.isPhone)
        // Tablets return here before anything is set, so they keep whatever orientation they
        // already have.
        if (!isPhone) return
        try {
            if (arguments.allowOrientationChange()) {
                activity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
            } else {
                activity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            }
        } catch (throwable: Throwable) {
            FirebaseCrashlytics.getInstance().recordException(throwable)
        }
    }
}
