package de.tellero.foundation.util.date

import java.time.format.DateTimeFormatter
import java.util.Locale

/**
 * Builds German-locale DateTimeFormatter instances, with a new one on each call. Locale.GERMAN
 * makes EEEE and MMMM print German weekday and month names.
 */
object DateFormatter {

    /**
     * HH is the 24-hour clock, so 3 pm prints as 15.
     */
    fun ddMMyyyyhhmmss(): DateTimeFormatter =
        DateTimeFormatter.ofPattern("dd.MM.yyyy HH:mm:ss", Locale.GERMAN)

    fun ddMMyyyy(): DateTimeFormatter =
        DateTimeFormatter.ofPattern("dd.MM.yyyy", Locale.GERMAN)

    fun yyyyMMdd(): DateTimeFormatter =
        DateTimeFormatter.ofPattern("yyyy-MM-dd", Locale.GERMAN)

    fun EEEE_ddMMyyyy(): DateTimeFormatter =
        DateTimeFormatter.ofPattern("EEEE dd.MM.yyyy", Locale.GERMAN)

    fun EEEEddMM(): DateTimeFormatter =
        DateTimeFormatter.ofPattern("EEEE dd.MM.", Locale.GERMAN)

    fun EEEE_dMMMM(): DateTimeFormatter =
        DateTimeFormatter.ofPattern("EEEE, d.MMMM", Locale.GERMAN)

    fun EE_ddMM(): DateTimeFormatter =
        DateTimeFormatter.ofPattern("EE dd.MM.", Locale.GERMAN)

    fun ddMM(): DateTimeFormatter =
        DateTimeFormatter.ofPattern("dd.MM.", Locale.GERMAN)

    /**
     * The pattern d. prints the day without a leading zero, so the 5th gives 5.
     */
    fun dd(): DateTimeFormatter = DateTimeFormatter.ofPattern("d.", Locale.GERMAN)

    fun dMMMM(): DateTimeFormatter = DateTimeFormatter.ofPattern("d. MMMM", Locale.GERMAN)

}
