/*
 * Read helpers that pull Brivitro values out of the shared app state, each through the same cast.
 */
package de.tellero.component.ad.brivitro.redux

import de.tellero.foundation.redux.CkAppState

/**
 * Throws ClassCastException if the app state does not implement BrivitroAppState.
 */
fun CkAppState.asBrivitroState() = (this as BrivitroAppState).brivitroState

/**
 * Null means no vendor-enabled value has been set yet.
 */
fun CkAppState.selectBrivitroVendorEnabled(): Boolean? = asBrivitroState().isBrivitroVendorEnabled

fun CkAppState.selectBrivitroCoordinates(): Coordinates? = asBrivitroState().persistedState.coordinates

fun CkAppState.selectBrivitroLocation(): String? = asBrivitroState().persistedState.location
