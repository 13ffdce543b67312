/*
 * Declares functions that each derive one ad-related Boolean flag or a String from a given
 * CkAppState.
 */
package de.tellero.component.ad.ada.redux.adapter

import de.tellero.foundation.redux.CkAppState

interface IAdsSelectorAdapter {

    fun selectIsAdFree(state: CkAppState): Boolean

    fun selectIsShowAlwaysInterstitials(state: CkAppState): Boolean

    fun selectIsShowTestInterstitials(state: CkAppState): Boolean

    fun selectRemoteConfigString(state: CkAppState): String
}
