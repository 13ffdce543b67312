package de.zendenia.tellero.app.screen.video.zenvotor

interface ICkZenvoTorOnAdEventListener {

    /**
     * Callback when an ad gets loaded or completed.
     *
     * @param isActive true when an ad manifest has been loaded,
     *                 false when the ad slot is complete
     */
    fun onAdStateChanged(isActive: Boolean)

    /**
     * Will be called when an ad slot has started.
     */
    fun onAdSlotStarted()
    /**
     * Forwarded from ON_AD_THIRD_QUARTILE, when 75% of the ad slot has played.
     */
    fun onAdThirdQuartile()
    /**
     * Forwarded from ON_AD_SLOT_FINISHED, separately from ON_AD_SLOT_COMPLETE, which sends
     * onAdStateChanged(false).
     */
    fun onAdSlotFinished()
}
