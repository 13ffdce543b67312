/*
 * Dispatched after an automatic review prompt; the reducer then clears enableAppRating.
 */
package de.zendenia.tellero.app.redux.apprating

import de.tellero.foundation.redux.CkAction

class AppReviewTriggered : CkAction
