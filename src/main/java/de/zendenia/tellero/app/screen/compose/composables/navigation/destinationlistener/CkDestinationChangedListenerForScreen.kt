/*
 * Keeps the screen awake while the current destination's arguments ask for it: each destination
 * change adds the window's keep-screen-on flag when they do and clears it otherwise, so the flag
 * never outlives the destination that set it.
 */
package de.zendenia.tellero.app.screen.compose.composables.navigation.destinationlistener

import android.app.Activity
import android.os.Bundle
import android.view.WindowManager
import androidx.navigation.NavController
import androidx.navigation.NavController.OnDestinationChangedListener
import androidx.navigation.NavDestination
import com.google.firebase.crashlytics.FirebaseCrashlytics
import de.tellero.foundation.navigation.args.keepScreenOn

class CkDestinationChangedListenerForScreen(
    private val activity: Activity,
) : OnDestinationChangedListener {

    override fun onDestinationChanged(
        controller: NavController,
        destination: NavDestination,
        arguments: Bundle?
    ) {
        try {
            if (arguments.keepScreenOn()) {
                activity.window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
            } else {
                activity.window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
            }
        } catch (throwable: Throwable) {
            FirebaseCrashlytics.getInstance().recordException(throwable)
        }
    }
}
