/*
 * Callbacks for one ad slot's lifecycle: loaded, failed with a message, opened, closed, clicked,
 * empty.
 */
package io.ixvalor.androidads.adslots

interface AdSlotListener {
    fun onAdLoaded()
    fun onAdFailedToLoad(error: String)
    fun onAdOpened()
    fun onAdClosed()
    fun onAdClicked()
    fun onAdEmpty()
}
