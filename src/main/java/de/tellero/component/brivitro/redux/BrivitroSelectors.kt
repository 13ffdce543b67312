/*
 * Extension selectors cast the app state to IBrivitroState and return the vendor flag, the
 * persisted coordinates or the resolved location name.
 */
package de.tellero.component.brivitro.redux

import de.tellero.foundation.redux.CkAppState

/**
 * Throws ClassCastException if the app state does not implement IBrivitroState.
 */
private fun asBrivitroState(state: CkAppState): BrivitroState = (state as IBrivitroState).brivitroState

fun CkAppState.selectBrivitroVendorEnabled(): Boolean? = asBrivitroState(this).isBrivitroVendorEnabled

fun CkAppState.selectBrivitroCoordinates(): Coordinates? = asBrivitroState(this).persistedState.coordinates

fun CkAppState.selectBrivitroLocation(): String? = asBrivitroState(this).persistedState.location
