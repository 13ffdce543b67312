/*
 * Handles a share chooser's callback by dispatching ShareRecipeSubmit to the app store with the
 * package name of the app the user picked.
 */
package de.zendenia.tellero.app.redux.rezept

import android.content.BroadcastReceiver
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.os.Parcelable

import de.zendenia.tellero.app.TelleRoApplication

class RecipeSharingReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        // The !! throws if the intent carries no chosen component.
        val chosenComponent: Parcelable = intent.getParcelableExtra<Parcelable>(Intent.EXTRA_CHOSEN_COMPONENT)!!
        val clickedComponent = chosenComponent as ComponentName

        val appStore = TelleRoApplication.appComponent.provideStore()

        appStore.dispatch(ShareRecipeSubmit(clickedComponent.packageName))
    }
}
