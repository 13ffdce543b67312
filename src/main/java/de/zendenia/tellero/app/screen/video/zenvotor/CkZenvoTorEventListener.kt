package de.zendenia.tellero.app.screen.video.zenvotor

import java.util.EnumMap

import tv.zenvotor.smartclientcore.EVENT
import tv.zenvotor.smartclientcore.PLAYER_EVENT_MAP
import tv.zenvotor.smartclientcore.bridge.EventListener
import tv.zenvotor.smartclientcore.interfaces.AdEvent
import tv.zenvotor.smartclientcore.interfaces.AdSlotAPIInterface

/**
 * Ad events from the ad slot API go to one ICkZenvoTorOnAdEventListener, while player events are
 * fired by the app to at most one callback per event.
 */
class CkZenvoTorEventListener : ICkZenvoTorEventListener {

    private lateinit var onAdEventListener: ICkZenvoTorOnAdEventListener
    private val adEventListener = hashMapOf<EVENT, EventListener<AdEvent>>()
    /**
     * Keyed by event, so adding a second callback for the same event replaces the first.
     */
    private val eventListener = EnumMap<PLAYER_EVENT_MAP, (() -> Unit)>(PLAYER_EVENT_MAP::class.java)

    override fun initializeAdEventListener(
        adSlotAPI: AdSlotAPIInterface,
        listener: ICkZenvoTorOnAdEventListener,
    ) {
        // Drops the handles from an earlier call so each ad event keeps a single registration.
        releaseEventListener(adSlotAPI)
        // Set before registering, so no ad event can reach onAdEvent while this is still
        // uninitialized.
        onAdEventListener = listener
        adEventListener.putAll(
            EVENT.entries
                .associateWith { adSlotAPI.addEventListener(it) { onAdEvent(it) } }
        )
    }

    override fun releaseEventListener(adSlotAPI: AdSlotAPIInterface) {
        // The handles returned by addEventListener are kept so exactly those can be removed.
        adEventListener.forEach { adSlotAPI.removeEventListener(it.key, it.value) }
        adEventListener.clear()
    }

    override fun fireEvent(event: PLAYER_EVENT_MAP) {
        // Does nothing when no callback is registered for the event.
        eventListener[event]?.invoke()
    }

    override fun addEventListener(event: PLAYER_EVENT_MAP, callback: () -> Unit) {
        eventListener[event] = callback
    }

    override fun removeEventListener(event: PLAYER_EVENT_MAP) {
        eventListener.remove(event)
    }

    private fun onAdEvent(event: AdEvent) {
        // Ad event types not listed here are ignored.
        when (event.type) {
            EVENT.ON_AD_MANIFEST_LOADED -> {
                onAdEventListener.onAdStateChanged(isActive = true)
                // occurs when ad-loader loads the content
            }

            EVENT.ON_AD_SLOT_COMPLETE -> {
                onAdEventListener.onAdStateChanged(isActive = false)
                // occurs when ad-slot is complete
            }

            EVENT.ON_AD_SLOT_STARTED -> {
                onAdEventListener.onAdSlotStarted()
                // occurs when ad-slot started
            }

            EVENT.ON_AD_THIRD_QUARTILE -> {
                onAdEventListener.onAdThirdQuartile()
                // occurs when ad-slot is yet 75%
            }

            EVENT.ON_AD_SLOT_FINISHED -> {
                // occurs when ad-slot finished REALLY
                onAdEventListener.onAdSlotFinished()
            }

            else -> { /* do nothing */
            }
        }
    }
}
