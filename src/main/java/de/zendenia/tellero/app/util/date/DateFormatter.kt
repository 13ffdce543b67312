/*
 * Builds new formatters with fixed German-locale patterns, so weekday and month names come out in
 * German. Each call returns a fresh instance, which matters for the SimpleDateFormat because that
 * class is not thread-safe.
 */
package de.zendenia.tellero.app.util.date

import java.text.SimpleDateFormat
import java.time.format.DateTimeFormatter
import java.util.Locale

object DateFormatter {
    fun ddMMyyyyhhmmss(): DateTimeFormatter = DateTimeFormatter.ofPattern(DD_MM_YYYY_HH_MM_SS, Locale.GERMAN)
    fun ddMMyyyy(): DateTimeFormatter = DateTimeFormatter.ofPattern(DD_MM_YYYY, Locale.GERMAN)
    fun yyyyMMdd(): DateTimeFormatter = DateTimeFormatter.ofPattern(YYYY_MM_DD, Locale.GERMAN)
    fun EEEE_ddMMyyyy(): DateTimeFormatter = DateTimeFormatter.ofPattern(EEEE_DDMMYYYY, Locale.GERMAN)
    fun EEEEddMM(): DateTimeFormatter = DateTimeFormatter.ofPattern(EEEE_DDMM, Locale.GERMAN)
    fun EEEE_dMMMM(): DateTimeFormatter = DateTimeFormatter.ofPattern(EEEE_DMMMM, Locale.GERMAN)
    fun EE_ddMM(): DateTimeFormatter = DateTimeFormatter.ofPattern(EE_DDMM, Locale.GERMAN)
    fun ddMM(): DateTimeFormatter = DateTimeFormatter.ofPattern(DD_MM, Locale.GERMAN)
    fun dd(): DateTimeFormatter = DateTimeFormatter.ofPattern(DD, Locale.GERMAN)
    fun dMMMM(): DateTimeFormatter = DateTimeFormatter.ofPattern(D_MMMM, Locale.GERMAN)

    /**
     * A java.text formatter, for callers that format a java.util.Date (e.g. last-modified stamps).
     */
    @JvmStatic
    fun yyyyMMddTHHmmZ(): SimpleDateFormat = SimpleDateFormat(YYYY_MM_DD_T_HH_MM_Z, Locale.GERMAN)
}

/**
 * A single d prints the day without a leading zero, so the 5th gives "5.".
 */
private const val DD = "d."
private const val DD_MM = "dd.MM."
private const val DD_MM_YYYY = "dd.MM.yyyy"
private const val DD_MM_YYYY_HH_MM_SS = "dd.MM.yyyy HH:mm:ss"
/**
 * This is the only public pattern, and it has a two-digit year, unlike the yyyy patterns.
 */
const val DD_MM_YYYY_HH_MM = "dd.MM.yy HH:mm"
private const val YYYY_MM_DD = "yyyy-MM-dd"
/**
 * 'T' is a quoted literal, and Z prints the zone offset as +HHMM, for example +0100.
 */
private const val YYYY_MM_DD_T_HH_MM_Z = "yyyy-MM-dd'T'HH:mmZ"
private const val EEEE_DDMMYYYY = "EEEE dd.MM.yyyy"
private const val EE_DDMM = "EE dd.MM."
private const val EEEE_DDMM = "EEEE dd.MM."
/**
 * MMMM prints the full German month name with no space after the dot, unlike D_MMMM.
 */
private const val EEEE_DMMMM = "EEEE, d.MMMM"
private const val D_MMMM = "d. MMMM"
