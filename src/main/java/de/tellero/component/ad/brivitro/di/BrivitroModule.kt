/*
 * Creates a GeocoderBridge from the given Context and returns it as an IGeocoderBridge.
 */
package de.tellero.component.ad.brivitro.di

import android.content.Context
import de.tellero.component.ad.brivitro.bridge.GeocoderBridge
import de.tellero.component.ad.brivitro.bridge.IGeocoderBridge

class BrivitroModule {

    fun provideGeocoderBridge(context: Context): IGeocoderBridge = GeocoderBridge(context)
}
