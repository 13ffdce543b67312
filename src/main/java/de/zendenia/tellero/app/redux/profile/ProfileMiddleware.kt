/*
 * Calls sharingFeature.shareApp whenever a ShareAppAction passes, then forwards every action
 * unchanged, including ShareAppAction itself.
 */
package de.zendenia.tellero.app.redux.profile

import de.zendenia.tellero.app.redux.app.AppState
import de.zendenia.tellero.app.redux.features.interfaces.ISharingFeature
import org.obratra.middleware

class ProfileMiddleware(private val sharingFeature: ISharingFeature) {
    val all = middleware<AppState> { _, next, action ->
        when (action) {
            is ShareAppAction -> shareApp()
        }
        next(action)
    }

    private fun shareApp() {
        sharingFeature.shareApp()
    }
}
