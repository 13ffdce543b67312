/*
 * Formats a nullable Date in internalZoneId with DateFormatter patterns. The first two functions
 * return an empty string for null, and the others return null.
 */
package de.tellero.foundation.util.date

import java.util.Date

fun Date?.ddMMYYYY() = toLocalDateTime()?.run { format(DateFormatter.ddMMyyyy()) } ?: ""
fun Date?.yyyyMMdd() = toLocalDateTime()?.run { format(DateFormatter.yyyyMMdd()) } ?: ""
fun Date?.dd() = toLocalDateTime()?.run { format(DateFormatter.dd()) }
fun Date?.ddMMMM() = toLocalDateTime()?.run { format(DateFormatter.dMMMM()) }
fun Date?.ddMM() = toLocalDateTime()?.run { format(DateFormatter.ddMM()) }
fun Date?.EEEE_ddMM() = toLocalDateTime()?.run { format(DateFormatter.EEEEddMM()) }
fun Date?.EEEE_dMMMM() = toLocalDateTime()?.run { format(DateFormatter.EEEE_dMMMM()) }
