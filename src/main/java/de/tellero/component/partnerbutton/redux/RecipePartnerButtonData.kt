/*
 * Tracks one recipe's Bring and REWE loads, each Init until its first action.
 */
package de.tellero.component.partnerbutton.redux

import de.tellero.foundation.data.async.AsyncResult

data class RecipePartnerButtonData(
  val bringDeeplink: AsyncResult<String> = AsyncResult.Init(),
  val reweMappingId: AsyncResult<String> = AsyncResult.Init(),
)
