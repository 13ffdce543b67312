/*
 * Subscribes to every zenvotor ad event type on an ad slot and turns five of them into calls on
 * one ICkZenvoTorOnAdEventListener; all other types are ignored. The registrations the slot
 * returns are kept by event, so releaseEventListener can later remove exactly those.
 * initializeAdEventListener releases first, so repeated setups don't stack registrations. A
 * separate enum-keyed table holds at most one player-event callback per event, and fireEvent runs
 * it.
 */
package de.tellero.feature.recipedetail.zenvotor

import java.util.EnumMap

import tv.zenvotor.smartclientcore.EVENT
import tv.zenvotor.smartclientcore.PLAYER_EVENT_MAP
import tv.zenvotor.smartclientcore.bridge.EventListener
import tv.zenvotor.smartclientcore.interfaces.AdEvent
import tv.zenvotor.smartclientcore.interfaces.AdSlotAPIInterface

/**
 * Bridges zenvotor ad events to one ICkZenvoTorOnAdEventListener and keeps a separate table of
 * player-event callbacks.
 */
class CkZenvoTorEventListener : ICkZenvoTorEventListener {
    /**
     * Assigned in initializeAdEventListener before any registration, so onAdEvent only runs once
     * this is set.
     */
    private lateinit var onAdEventListener: ICkZenvoTorOnAdEventListener
    private val adEventListener = HashMap<EVENT, EventListener<AdEvent>>()
    private val eventListener: MutableMap<PLAYER_EVENT_MAP, () -> Unit> =
        EnumMap(PLAYER_EVENT_MAP::class.java)

    override fun initializeAdEventListener(
        adSlotAPI: AdSlotAPIInterface,
        listener: ICkZenvoTorOnAdEventListener
    ) {
        releaseEventListener(adSlotAPI)

        onAdEventListener = listener
        adEventListener.putAll(
            EVENT.entries.associateWith { event ->
                adSlotAPI.addEventListener(event) { onAdEvent(it) }
            }
        )
    }

    override fun releaseEventListener(adSlotAPI: AdSlotAPIInterface) {
        adEventListener.forEach { (event, listener) ->
            adSlotAPI.removeEventListener(event, listener)
        }
        adEventListener.clear()
    }

    override fun fireEvent(event: PLAYER_EVENT_MAP) {
        eventListener[event]?.invoke()
    }

    override fun addEventListener(event: PLAYER_EVENT_MAP, callback: () -> Unit) {
        // A second assignment replaces the earlier callback, and fireEvent on an event without one
        // does nothing.
        eventListener[event] = callback
    }

    override fun removeEventListener(event: PLAYER_EVENT_MAP) {
        eventListener.remove(event)
    }

    /**
     * Manifest loaded marks the ad as active and slot complete marks it inactive.
     */
    private fun onAdEvent(event: AdEvent) {
        when (event.type) {
            EVENT.ON_AD_MANIFEST_LOADED -> onAdEventListener.onAdStateChanged(true)
            EVENT.ON_AD_SLOT_COMPLETE -> onAdEventListener.onAdStateChanged(false)
            EVENT.ON_AD_THIRD_QUARTILE -> onAdEventListener.onAdThirdQuartile()
            EVENT.ON_AD_SLOT_STARTED -> onAdEventListener.onAdSlotStarted()
            EVENT.ON_AD_SLOT_FINISHED -> onAdEventListener.onAdSlotFinished()
            else -> {}
        }
    }
}
