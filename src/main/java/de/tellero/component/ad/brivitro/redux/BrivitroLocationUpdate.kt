/*
 * An action that carries a new position, with longitude before latitude.
 */
package de.tellero.component.ad.brivitro.redux

import de.tellero.foundation.redux.CkAction

data class BrivitroLocationUpdate(val longitude: Float, val latitude: Float) : CkAction
