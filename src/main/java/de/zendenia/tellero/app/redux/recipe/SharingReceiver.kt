/*
 * Handles the broadcast Android sends after the user picks a target in a share chooser, and
 * reports that pick to the app's Redux store as a ShareTrack action. The store is looked up on
 * each broadcast through a Hilt entry point on the application context, because this receiver is
 * created by the system and not injected.
 */
package de.zendenia.tellero.app.redux.recipe

import android.content.BroadcastReceiver
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import androidx.core.content.IntentCompat
import dagger.hilt.EntryPoints
import de.tellero.foundation.util.number.orZero
import de.zendenia.tellero.app.hilt.StoreEntryPoint
import de.zendenia.tellero.app.redux.tracking.ShareTrack

class SharingReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        // IntentCompat gives a typed getParcelableExtra across API levels; when no chosen
        // component is present, nothing is dispatched.
        val componentName = IntentCompat.getParcelableExtra(intent, Intent.EXTRA_CHOSEN_COMPONENT, ComponentName::class.java)

        if (componentName != null) {
            val store = EntryPoints.get(context.applicationContext, StoreEntryPoint::class.java).store()
            // The result code is read from EXTRA_RETURN_RESULT as a string and parsed with
            // Integer.parseInt; an absent extra gives null, which goes to orZero.
            store.dispatch(
                ShareTrack(
                    packageName = componentName.packageName,
                    resultCodeIdentifier = intent.getStringExtra(Intent.EXTRA_RETURN_RESULT)?.let(Integer::parseInt).orZero()
                )
            )
        }
    }
}
