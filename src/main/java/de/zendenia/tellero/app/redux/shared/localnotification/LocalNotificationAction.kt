/*
 * Snackbar button: name is the label's string resource id, and action handles the click.
 */
package de.zendenia.tellero.app.redux.shared.localnotification

import android.view.View

class LocalNotificationAction(val name: Int, val action: (View) -> (Unit))
