/*
 * Formats a from–to Date pair as a short range string, printing only as much of the start date as
 * needed.
 */
package de.zendenia.tellero.app.redux.models

import de.zendenia.tellero.app.util.extensions.dd
import de.zendenia.tellero.app.util.extensions.ddMMMM
import de.zendenia.tellero.app.util.extensions.ddMMYYYY

import java.util.Date

data class DateRange(val from: Date, val to: Date) {
    /**
     * Years are compared first, then months: 3 May–20 May gives the dd form for the start, 3 May–2
     * June gives ddMMMM on both ends, and a year change gives ddMMYYYY on both ends.
     */
    override fun toString() =
        if (from.year != to.year)
            "${from.ddMMYYYY()} - ${to.ddMMYYYY()}"
        else if (from.month != to.month)
            "${from.ddMMMM()} - ${to.ddMMMM()}"
        else
            "${from.dd()} - ${to.ddMMMM()}"
}
