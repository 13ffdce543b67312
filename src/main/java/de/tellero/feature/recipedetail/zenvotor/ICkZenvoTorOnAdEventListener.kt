/*
 * Callbacks that CkZenvoTorEventListener makes from translated ad events.
 */
package de.tellero.feature.recipedetail.zenvotor

interface ICkZenvoTorOnAdEventListener {
    fun onAdStateChanged(active: Boolean)
    fun onAdSlotStarted()
    fun onAdSlotFinished()
    fun onAdThirdQuartile()
}
