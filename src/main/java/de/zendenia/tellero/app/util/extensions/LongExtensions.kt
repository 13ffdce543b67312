/*
 * Turns a millisecond count into a localized countdown phrase in a single unit. It uses whole days
 * when there is at least one day, otherwise whole hours, otherwise minutes. One variant reads
 * plurals through ResourcesService for callers outside Compose. The two Composable variants use
 * pluralStringResource instead, and one of them rounds up by adding one to the count.
 */
package de.zendenia.tellero.app.util.extensions

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.pluralStringResource
import de.zendenia.R
import de.zendenia.tellero.app.service.ResourcesService
import kotlin.math.max
import kotlin.time.Duration.Companion.milliseconds

/**
 * Units are truncated: 90000000 ms (25 h) gives 1 day, and 5400000 ms gives 1 hour. Anything under
 * a minute, including zero or negative input, shows as 1 minute. The count is passed twice: once
 * to pick the plural form and once as the format argument.
 */
fun Long?.millisToPrettyTime(resourcesService: ResourcesService): String? {
    if (this == null) return null

    val duration = milliseconds
    val days = duration.inWholeDays.toInt()
    val hours = duration.inWholeHours.toInt()
    val minutes = duration.inWholeMinutes.toInt()
    return when {
        days > 0 ->
            resourcesService.quantityString(R.plurals.countdown_days_remaining, days, days)

        hours > 0 ->
            resourcesService.quantityString(R.plurals.countdown_hours_remaining, hours, hours)

        else ->
            resourcesService.quantityString(
                R.plurals.countdown_minutes_remaining,
                max(minutes, 1),
                max(minutes, 1),
            )
    }
}

/**
 * Adds one to the truncated count in the chosen unit, even when the time divides exactly. For
 * example, 86400000 ms gives 2 days and 120000 ms gives 3 minutes. Under one minute it gives 1
 * minute.
 */
@Composable
fun Long?.millisToPrettyTimeRoundedUp(): String? {
    if (this == null) return null

    val duration = milliseconds
    val days = duration.inWholeDays.toInt()
    val hours = duration.inWholeHours.toInt()
    val minutes = duration.inWholeMinutes.toInt()

    return when {
        days > 0 -> {
            val roundedDays = days + 1
            pluralStringResource(R.plurals.countdown_days_remaining, roundedDays, roundedDays)
        }

        hours > 0 -> {
            val roundedHours = hours + 1
            pluralStringResource(R.plurals.countdown_hours_remaining, roundedHours, roundedHours)
        }

        else ->
            pluralStringResource(
                R.plurals.countdown_minutes_remaining,
                if (minutes > 0) minutes + 1 else 1,
                if (minutes > 0) minutes + 1 else 1,
            )
    }
}

/**
 * Same truncation and one-minute floor as the ResourcesService version, but reads plurals from
 * Compose resources.
 */
@Composable
fun Long?.millisToPrettyTime(): String? {
    if (this == null) return null

    val duration = milliseconds
    val days = duration.inWholeDays.toInt()
    val hours = duration.inWholeHours.toInt()
    val minutes = duration.inWholeMinutes.toInt()
    return when {
        days > 0 ->
            pluralStringResource(R.plurals.countdown_days_remaining, days, days)

        hours > 0 ->
            pluralStringResource(R.plurals.countdown_hours_remaining, hours, hours)

        else ->
            pluralStringResource(
                R.plurals.countdown_minutes_remaining,
                max(minutes, 1),
                max(minutes, 1),
            )
    }
}
