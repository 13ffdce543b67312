/*
 * Sets both button flags at once; the reducer overwrites both.
 */
package de.tellero.component.partnerbutton.redux

import de.tellero.foundation.redux.CkAction

data class PartnerButtonUpdateVisibility(
  val showBringButton: Boolean,
  val showReweButton: Boolean,
) : CkAction
