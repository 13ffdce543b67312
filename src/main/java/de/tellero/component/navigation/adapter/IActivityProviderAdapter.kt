package de.tellero.component.navigation.adapter

import android.app.Activity

/**
 * Supplies the Activity used to start intents; the result may be null.
 */
interface IActivityProviderAdapter {
    fun getActivity(): Activity?
}
