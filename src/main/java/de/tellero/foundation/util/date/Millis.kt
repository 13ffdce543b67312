package de.tellero.foundation.util.date

import java.time.Instant
import java.time.ZoneId
import java.time.format.DateTimeFormatter

/**
 * Formats a Long timestamp (milliseconds since epoch) to a string representing it.
 * Default format and zoneId are used for formatting, but can be overwritten.
 */
fun Long?.millisTimestampToString(
    pattern: String = "yyyy-MM-dd HH:mm",
    zoneId: ZoneId = internalZoneId,
): String? =
    this?.millisToInstant()
        ?.let {
            // withZone is required because an Instant has no date fields of its own. An invalid
            // pattern throws IllegalArgumentException.
            DateTimeFormatter
                .ofPattern(pattern)
                .withZone(zoneId)
                .format(it)
        }

fun Long?.millisToInstant(): Instant? =
    this?.let { Instant.ofEpochMilli(it) }
