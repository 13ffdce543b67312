/*
 * Maps a boolean login flag to a status that carries a lowercase string value for tracking.
 */
package de.zendenia.tellero.app.model.search

enum class AlgoliaLoginStatus(val value: String) {
    USER_LOGGED_IN("user_logged_in"),
    USER_LOGGED_OUT("user_logged_out");

    companion object {
        fun fromIsUserLoggedIn(isUserLoggedIn: Boolean): AlgoliaLoginStatus =
            if (isUserLoggedIn) USER_LOGGED_IN else USER_LOGGED_OUT
    }
}
