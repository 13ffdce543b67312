/*
 * Turns activity lifecycle callbacks into store dispatches. A count of started activities yields
 * the app foreground action on its 0→1 step and the background action on its 1→0 step. Each resume
 * and pause dispatches the matching Adjust action, and each created activity gets its orientation
 * set. The count is correct only if the observer is registered before any activity starts.
 */
package de.zendenia.tellero.app.util.lifecycle

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Application
import android.content.pm.ActivityInfo
import android.os.Bundle
import com.canhub.cropper.CropImageActivity
import com.google.firebase.crashlytics.FirebaseCrashlytics
import de.tellero.component.analytics.adjust.redux.Adjust
import de.tellero.foundation.dsy.R
import de.zendenia.tellero.app.redux.app.AppEntersBackground
import de.zendenia.tellero.app.redux.app.AppEntersForeground
import org.obratra.TypedStore

class AppLifecycleObserver(
    private val store: TypedStore<*, Any>,
) : Application.ActivityLifecycleCallbacks {

    /**
     * Activities started but not yet stopped.
     */
    private var startedCount: Int = 0

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        disableLandscapeForPhone(activity)
    }

    override fun onActivityStarted(activity: Activity) {
        // Android starts the next activity before stopping the previous one, so moving from A to B
        // goes 1→2→1 and dispatches nothing.
        if (startedCount == 0) {
            store.dispatch(AppEntersForeground())
        }
        startedCount += 1
    }

    override fun onActivityResumed(activity: Activity) {
        store.dispatch(Adjust.OnResume)
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) = Unit

    override fun onActivityPaused(activity: Activity) {
        store.dispatch(Adjust.OnPause)
    }

    override fun onActivityStopped(activity: Activity) {
        startedCount -= 1
        if (startedCount == 0) {
            store.dispatch(AppEntersBackground())
        }
    }

    override fun onActivityDestroyed(activity: Activity) = Unit

    @SuppressLint("SourceLockedOrientationActivity")
    private fun disableLandscapeForPhone(activity: Activity) {
        val isPhone = activity.resources.getBoolean(R.bool.isPhone)
        try {
            // Phones are locked to portrait, except for the crop screen
            if (isPhone && activity !is CropImageActivity) {
                activity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            } else {
                // Tablets and the crop screen leave the orientation to the system.
                activity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
            }
        } catch (throwable: Throwable) {
            // A failure to set the orientation is only recorded, so activity creation continues.
            FirebaseCrashlytics.getInstance().recordException(throwable)
        }
    }
}
