package de.zendenia.tellero.app.screen.video.zenvotor

import tv.zenvotor.smartclientcore.PLAYER_EVENT_MAP
import tv.zenvotor.smartclientcore.interfaces.AdSlotAPIInterface

/**
 * Ad events come in from the ad slot API, while player events are fired by the app and reach at
 * most one callback each.
 */
interface ICkZenvoTorEventListener {

    /**
     * Replaces any previous registration and registers a callback for every ad event,
     * forwarding the relevant ones to the [listener].
     */
    fun initializeAdEventListener(adSlotAPI: AdSlotAPIInterface, listener: ICkZenvoTorOnAdEventListener)
    /**
     * Removes every registered callback for handling the different Ad states.
     */
    fun releaseEventListener(adSlotAPI: AdSlotAPIInterface)
    /**
     * Fires an event by invoking the callback registered for it, if any.
     *
     * @param event Event to be fired
     */
    fun fireEvent(event: PLAYER_EVENT_MAP)
    /**
     * Register a new callback to be called when ever the [event] is notified.
     *
     * @param event notification upon which you wanna be notified
     * @param callback gets executed when the [event] occurs
     */
    fun addEventListener(
        event: PLAYER_EVENT_MAP,
        callback: () -> Unit
    )
    /**
     * Remove a registered listener specified by the [event].
     *
     * @param event for which you wanna stop reacting
     */
    fun removeEventListener(event: PLAYER_EVENT_MAP)


}
