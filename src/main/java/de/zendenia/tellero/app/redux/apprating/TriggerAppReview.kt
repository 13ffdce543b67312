/*
 * Asks for the review dialog directly and skips the enableAppRating check.
 */
package de.zendenia.tellero.app.redux.apprating

import de.tellero.foundation.redux.CkAction

class TriggerAppReview : CkAction
