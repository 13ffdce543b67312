/*
 * Builds the Adjust tracker for a given Android context and returns it behind its interface.
 */
package de.tellero.component.analytics.adjust.di

import android.content.Context
import de.tellero.component.analytics.adjust.CkAdjustTracker
import de.tellero.component.analytics.adjust.ICkAdjustTracker

class CkAdjustTrackerModule {
    fun provideAdjustTracker(context: Context): ICkAdjustTracker {
        return CkAdjustTracker(context)
    }
}
