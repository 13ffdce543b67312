/*
 * Creates a Calendar set to now in internalTimeZone rather than in a per-call default zone.
 */
package de.tellero.foundation.util.date

import java.util.Calendar

fun currentCalendar(): Calendar = Calendar.getInstance(internalTimeZone)
