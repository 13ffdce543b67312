package de.tellero.component.ad.ada.di

import android.app.Activity

/**
 * Gives the ad component the activity in the foreground, e.g. to show an interstitial.
 */
interface IAdActivityProvider {
    fun getActivity(): Activity
}
