/*
 * Contract for setting up the tracker and reporting static views.
 */
package de.tellero.component.analytics.agf

interface ICkAgfTracker {
    fun initialize()

    fun measureStatic(data: AgfPI.Data)
}
