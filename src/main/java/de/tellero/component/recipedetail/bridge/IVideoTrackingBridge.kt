package de.tellero.component.recipedetail.bridge

import de.tellero.component.recipedetail.model.VideoInfo
import de.tellero.component.recipedetail.model.VideoOrigin

/**
 * Sends the video player's tracking events; the app supplies the event names.
 */
interface IVideoTrackingBridge {
    val init: Action
    val adImpression: Action
    val adComplete: Action
    val start: Action
    val play: Action
    val pause: Action
    val stop: Action
    val videoComplete: Action

    /**
     * Tracks [action] for the video, labelled with [labelPrefix] and the video id.
     */
    fun track(action: Action, labelPrefix: String, videoInfo: VideoInfo, origin: VideoOrigin)

    /**
     * Tracks the page impression of the video player.
     */
    fun trackPI()

    /**
     * The name of a tracked event.
     */
    data class Action(val value: String)
}
