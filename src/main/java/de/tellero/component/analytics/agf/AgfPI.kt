/*
 * Exposes the asset id and section used for static measurement.
 */
package de.tellero.component.analytics.agf

interface AgfPI {
    val agfData: Data

    data class Data(
        val assetId: String,
        val section: String,
    )
}
