/*
 * An action that carries the resolved location text, which may be null.
 */
package de.tellero.component.ad.brivitro.redux

import de.tellero.foundation.redux.CkAction

data class BrivitroLocationUpdateSuccess(val location: String?) : CkAction
