/*
 * Adds a consent gate to the bidder lifecycle: requests start only after a purpose callback has
 * allowed them, and the first grant immediately re-evaluates whether to request.
 */
package io.ixvalor.androidads.headerbidder

import io.ixvalor.androidads.consent.PurposeListener
import timber.log.Timber

abstract class HeaderBidderWithConsent : HeaderBidder(),
    PurposeListener {
    var consentGiven = false
        private set

    override fun onPurposeReceived(allowed: Boolean) {
        Timber.i("onPurposeReceived - headerbidder: %s - allowed: %s", getNameOfHeaderBidder(), allowed)
        // Consent is latched: only the first true is taken, and a later false does not revoke it.
        if (!consentGiven && allowed) {
            consentGiven = allowed
            evaluateRequest()
        }
    }

    override fun evaluateRequest() {
        Timber.i("runRequest called on %s. Running: %s. Consent: %s. Active: %s", getNameOfHeaderBidder(), running, consentGiven, active)
        if (!running && consentGiven && active) {
            running = true
            request()
        }
    }
}
