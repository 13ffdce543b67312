/*
 * Turns a minute count into German duration text, split into days, hours and minutes by a mode
 * constant. getFormattedTimeOrNull wraps getFormattedTime, returning null where getFormattedTime
 * would return the "---" placeholder.
 */
package de.tellero.api.model

import kotlin.time.DurationUnit
import kotlin.time.toDuration

object DateTimeFormatter {

    /**
     * Returned for null or zero minutes.
     */
    const val FORMATTED_TIME_DEFAULT = "---"

    const val MODE_DEFAULT = 0
    const val MODE_ONLY_MINUTES = 1
    const val MODE_ONLY_HOURS = 2

    fun getFormattedTimeOrNull(
        timeInMinutes: Int?,
        withAbbreviations: Boolean = true,
        timeSeparator: String = "\u00A0",
        mode: Int = MODE_DEFAULT,
    ): String? {
        return if (timeInMinutes == null || timeInMinutes == 0) {
            null
        } else {
            getFormattedTime(timeInMinutes, withAbbreviations, timeSeparator, mode)
        }
    }

    fun getFormattedTime(
        timeInMinutes: Int?,
        withAbbreviations: Boolean = true,
        timeSeparator: String = "\u00A0",
        mode: Int = MODE_DEFAULT,
    ): String {
        return if (timeInMinutes == null || timeInMinutes == 0) {
            FORMATTED_TIME_DEFAULT
        } else {
            // For 1505 minutes the default mode gives 1 day, 1 hour, 5 minutes; MODE_ONLY_HOURS
            // gives 25 hours, 5 minutes; MODE_ONLY_MINUTES gives 1505 minutes. Any other mode
            // value behaves like the default.
            val (minutes: Long, hours: Long, days: Long) = when (mode) {
                MODE_ONLY_MINUTES -> {
                    Triple(timeInMinutes.toLong(), 0L, 0L)
                }
                MODE_ONLY_HOURS -> {
                    val duration = timeInMinutes.toDuration(DurationUnit.MINUTES)
                    duration.toComponents { hours, minutes, _, _ ->
                        Triple(minutes.toLong(), hours, 0L)
                    }
                }
                else -> {
                    val duration = timeInMinutes.toDuration(DurationUnit.MINUTES)
                    duration.toComponents { days, hours, minutes, _, _ ->
                        Triple(minutes.toLong(), hours.toLong(), days)
                    }
                }
            }

            // Parts that are not positive are left out and the rest are joined by a space;
            // timeSeparator only sits between number and unit, e.g. "1 Tag 1 Std. 5 Min.".
            buildList {
                if (days > 0) {
                    add("$days$timeSeparator" + if (days > 1) "Tage" else "Tag")
                }
                if (hours > 0) {
                    // Abbreviations have no plural form; days are always written out.
                    add(
                        "$hours$timeSeparator${if (withAbbreviations) {
                            "Std."
                        } else {
                            if (hours > 1) "Stunden" else "Stunde"
                        }}"
                    )
                }
                if (minutes > 0) {
                    add(
                        "$minutes$timeSeparator${if (withAbbreviations) {
                            "Min."
                        } else {
                            if (minutes > 1) "Minuten" else "Minute"
                        }}"
                    )
                }
            }.joinToString(" ")
        }
    }
}
