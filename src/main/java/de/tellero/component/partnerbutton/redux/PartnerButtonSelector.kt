/*
 * Reads the partner button slice for UI code; each selector casts the app state to
 * PartnerButtonAppState, so a root state not implementing it throws ClassCastException.
 */
package de.tellero.component.partnerbutton.redux

import de.tellero.foundation.data.async.AsyncResult
import de.tellero.foundation.redux.CkAppState

private fun CkAppState.asPartnerButtonState(): PartnerButtonState =
  (this as PartnerButtonAppState).partnerButtonState

/**
 * A recipe with no entry yields Init, so callers never get null.
 */
fun CkAppState.selectBringDeeplink(
  recipeId: String,
): AsyncResult<String> {
  return asPartnerButtonState().recipePartnerButtonData[recipeId]?.bringDeeplink
    ?: AsyncResult.Init()
}

fun CkAppState.selectReweMappingId(
  recipeId: String,
): AsyncResult<String> {
  return asPartnerButtonState().recipePartnerButtonData[recipeId]?.reweMappingId
    ?: AsyncResult.Init()
}

fun CkAppState.selectShowBringButton(): Boolean {
  return asPartnerButtonState().showBringButton
}

fun CkAppState.selectShowReweButton(): Boolean {
  return asPartnerButtonState().showReweButton
}
