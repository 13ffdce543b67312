/*
 * Lets the root app state expose the partner button slice.
 */
package de.tellero.component.partnerbutton.redux

import de.tellero.foundation.redux.CkAppState

interface PartnerButtonAppState : CkAppState {

  val partnerButtonState: PartnerButtonState
}
