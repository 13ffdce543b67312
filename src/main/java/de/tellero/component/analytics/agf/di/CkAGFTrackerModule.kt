/*
 * Supplies the analytics tracker, building a new CkAgfTracker from the given Android context on
 * each call.
 */
package de.tellero.component.analytics.agf.di

import android.content.Context
import de.tellero.component.analytics.agf.CkAgfTracker
import de.tellero.component.analytics.agf.ICkAgfTracker

class CkAGFTrackerModule {

    fun provideAGFTracker(context: Context): ICkAgfTracker = CkAgfTracker(context)

}
