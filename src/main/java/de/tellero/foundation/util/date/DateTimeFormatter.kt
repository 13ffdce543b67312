/*
 * Turns a count of minutes into German text, joining the non-zero parts with spaces. level sets
 * how far units roll up: 1 keeps only minutes, 2 splits hours and minutes, and any other value
 * also splits days. getFormattedTimeOrNull returns null where getFormattedTime would return ---.
 */
package de.tellero.foundation.util.date

import kotlin.time.DurationUnit
import kotlin.time.toDuration

object DateTimeFormatter {
    fun getFormattedTimeOrNull(minutesTotal: Int?, abbreviate: Boolean = true, timeSeparator: String = "\u00A0", level: Int = 0) =
        if (minutesTotal == null || minutesTotal == 0) null else getFormattedTime(minutesTotal, abbreviate, timeSeparator, level)

    fun getFormattedTime(minutesTotal: Int?, abbreviate: Boolean = true, timeSeparator: String = "\u00A0", level: Int = 0): String {
        if (minutesTotal == null || minutesTotal == 0) {
            return "---"
        }
        // At the default level, 1565 minutes gives 1 day, 2 hours and 5 minutes, printed as 1 Tag,
        // 2 Std., 5 Min. with timeSeparator between each number and its unit.
        return minutesTotal.toDuration(DurationUnit.MINUTES)
            .let { duration ->
                when (level) {
                    1   -> Triple(duration.inWholeMinutes, 0, 0)
                    2   -> Triple(
                        duration.inWholeMinutes % 60,
                        duration.inWholeHours.toInt(),
                        0
                    )
                    else -> Triple(
                        duration.inWholeMinutes % 60,
                        (duration.inWholeHours % 24).toInt(),
                        duration.inWholeDays.toInt()
                    )
                }
            }
            .let { (minutes, hours, days) ->
                buildList {
                    // A negative total gives only negative or zero parts, which all fail these
                    // checks, so the result is an empty string.
                    if (days > 0) {
                        add("$days" + timeSeparator + if (days > 1) "Tage" else "Tag")
                    }
                    if (hours > 0) {
                        add("${hours}${timeSeparator}${if (abbreviate) "Std." else if (hours > 1) "Stunden" else "Stunde"}")
                    }
                    if (minutes > 0) {
                        add("${minutes}${timeSeparator}${if (abbreviate) "Min." else if (minutes > 1) "Minuten" else "Minute"}")
                    }
                }.joinToString(" ")
            }
    }
}
