/*
 * Parses yyyy-MM-dd in the default time zone, giving null instead of throwing on bad input.
 */
package de.tellero.foundation.util.date

import java.text.SimpleDateFormat
import java.util.Date

fun String.asDateYYYYMMDD(): Date? = runCatching { SimpleDateFormat("yyyy-MM-dd").parse(this) }.getOrNull()
