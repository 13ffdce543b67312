/*
 * Callbacks for ads setup: initialisation finished, and consent results as a Boolean per purpose.
 */
package io.ixvalor.androidads

import io.ixvalor.androidads.consent.Purpose

interface AdaAdsListener {

    fun onInitialised()

    fun onConsentReceived(purposeMap: Map<Purpose, Boolean>)

}
