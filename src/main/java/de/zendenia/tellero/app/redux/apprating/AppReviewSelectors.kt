/*
 * True when the review state currently allows an automatic review prompt.
 */
package de.zendenia.tellero.app.redux.apprating

import de.zendenia.tellero.app.redux.app.AppState

import org.obratra.TypedStore

fun TypedStore<AppState, Any>.selectShouldStartAppReview(): Boolean =
    state.appReviewState.enableAppRating
