/*
 * Creates a new VideoAdUrlBridge on each call and returns it as IVideoAdUrlBridge, so callers
 * depend only on the interface.
 */
package de.tellero.component.recipedetail.di

import android.content.Context
import de.tellero.component.recipedetail.bridge.IVideoAdUrlBridge
import de.tellero.component.recipedetail.bridge.VideoAdUrlBridge

class VideoModule {

    fun provideVideoAdUrlBridge(context: Context): IVideoAdUrlBridge {
        return VideoAdUrlBridge(context)
    }
}
