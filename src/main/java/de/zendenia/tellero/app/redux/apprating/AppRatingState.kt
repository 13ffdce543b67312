/*
 * Holds app-rating flags; enableAppRating is transient, so Java serialization leaves it out.
 */
package de.zendenia.tellero.app.redux.apprating

import java.io.Serializable

data class AppRatingState(
        @Transient
        val enableAppRating: Boolean = false,
        val rated: Boolean = false,
        val lastShownTimestamp: Long = -1L
): Serializable
