package de.tellero.foundation.dsy.element.durationpicker

/**
 * Splits a duration in minutes into the days, hours and minutes of the picker wheels and adds the
 * wheels back up.
 */
internal class CkDurationPickerMath {

    data class Time(val days: Int, val hours: Int, val minutes: Int)

    /**
     * E.g. 1530 minutes give 1 day, 1 hour and 30 minutes.
     */
    fun calculateTime(durationInMinutes: Int): Time = Time(
        days = durationInMinutes / MINUTES_PER_DAY,
        hours = durationInMinutes % MINUTES_PER_DAY / MINUTES_PER_HOUR,
        minutes = durationInMinutes % MINUTES_PER_HOUR,
    )

    fun daysToMinutes(days: Int): Int = days * MINUTES_PER_DAY

    fun hoursToMinutes(hours: Int): Int = hours * MINUTES_PER_HOUR

    private companion object {
        const val MINUTES_PER_HOUR = 60
        const val MINUTES_PER_DAY = 24 * MINUTES_PER_HOUR
    }
}
