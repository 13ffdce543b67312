/*
 * Declares an ad event listener that is set up for and released from an ad slot, fires player
 * events, and adds or removes a callback per event.
 */
package de.tellero.feature.recipedetail.zenvotor

import tv.zenvotor.smartclientcore.PLAYER_EVENT_MAP
import tv.zenvotor.smartclientcore.interfaces.AdSlotAPIInterface

interface ICkZenvoTorEventListener {
    fun initializeAdEventListener(adSlotAPI: AdSlotAPIInterface, listener: ICkZenvoTorOnAdEventListener)
    fun releaseEventListener(adSlotAPI: AdSlotAPIInterface)
    fun fireEvent(event: PLAYER_EVENT_MAP)
    fun addEventListener(event: PLAYER_EVENT_MAP, callback: () -> Unit)
    fun removeEventListener(event: PLAYER_EVENT_MAP)
}
