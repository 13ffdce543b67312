package de.tellero.feature.recipedetail.video

import com.google.android.material.progressindicator.LinearProgressIndicator

import de.tellero.feature.recipedetail.zenvotor.ICkZenvoTorConnection
import de.tellero.feature.recipedetail.video.views.CkVideoPlayer

import tv.zenvotor.smartclientcore.interfaces.FriendlyObstruction

/**
 * Adds view binding and obstruction registration to the zenvotor connection. The listener can be
 * attached and removed separately from init and dispose.
 */
interface ICkVideoPlayerDelegate : ICkZenvoTorConnection {
    fun init(playerView: CkVideoPlayer, progressBar: LinearProgressIndicator)
    fun dispose()
    fun setFriendlyObstructions(obstructions: List<FriendlyObstruction>)
    fun applyVideoPlayerListener()
    fun removeVideoPlayerListener()
}
