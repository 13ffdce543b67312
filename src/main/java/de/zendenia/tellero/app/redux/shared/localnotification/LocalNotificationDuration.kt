/*
 * Display length, mapped to the LENGTH_SHORT or LENGTH_LONG of Toast or Snackbar.
 */
package de.zendenia.tellero.app.redux.shared.localnotification

enum class LocalNotificationDuration {
    SHORT,
    LONG
}
