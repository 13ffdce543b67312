/*
 * Converts java.util.Date values to local dates and derives day, week and day-offset values from
 * them. Each zone-dependent step uses internalZoneId, or internalTimeZone through currentCalendar,
 * so results follow the calendar day seen in that zone. toUTC and fromUTC translate to and from
 * date pickers that work at UTC midnight.
 */
package de.tellero.foundation.util.date

import java.time.LocalDate
import java.time.LocalDateTime
import java.time.ZoneOffset
import java.time.temporal.ChronoField
import java.time.temporal.ChronoUnit
import java.util.Calendar
import java.util.Date

fun Date?.toLocalDateTime(): LocalDateTime? {
    val instant = this?.toInstant() ?: return null
    return instant.atZone(internalZoneId).toLocalDateTime()
}

fun Date.truncateTimeInformation(): Date {
    val atStartOfDay = this.toInstant().atZone(internalZoneId).toLocalDate().atStartOfDay(internalZoneId)
    return Date.from(atStartOfDay.toInstant())
}

fun Date.isToday(): Boolean {
    val now = LocalDate.now(internalZoneId)
    val parameterDate = toInstant().atZone(internalZoneId).toLocalDate()
    return parameterDate == now
}

private fun Date.mondayOfWeekDate(): LocalDate {
    return this.toInstant()
        .atZone(internalZoneId)
        .with(ChronoField.DAY_OF_WEEK, 1L)
        .toLocalDate()
}

/**
 * Both dates are first moved to the Monday of their week, so this counts week boundaries crossed:
 * a Sunday and the following Monday give 1 although only a day passes, and an earlier other date
 * gives a negative count.
 */
fun Date.calendarWeeksBetweenDates(other: Date): Long {
    val firstMonday = mondayOfWeekDate()
    val secondMonday = other.mondayOfWeekDate()
    return ChronoUnit.WEEKS.between(firstMonday, secondMonday)
}

/**
 * firstDayOfWeek is set to Monday before time is assigned, so setting DAY_OF_WEEK moves within a
 * Monday-started week; the time of day is kept.
 */
fun Date.getMondayOfTheWeek(): Date = currentCalendar().apply {
    firstDayOfWeek = Calendar.MONDAY
    time = this@getMondayOfTheWeek
    set(Calendar.DAY_OF_WEEK, firstDayOfWeek)
}.time

/**
 * Calendar.add carries into the year, so adding -1 to 1 January gives 31 December of the previous
 * year.
 */
fun Date.getDateInDays(days: Int): Date = currentCalendar().apply {
    time = this@getDateInDays
    add(Calendar.DAY_OF_YEAR, days)
}.time

/**
 * The same calendar day (in internalZoneId) at UTC midnight, as date pickers that work in UTC expect.
 */
fun Date.toUTC(): Date = Date.from(this.toInstant().atZone(internalZoneId).toLocalDate().atStartOfDay(ZoneOffset.UTC).toInstant())

/**
 * The inverse of toUTC: a day given at UTC midnight (as date pickers return it) at its midnight in internalZoneId.
 */
fun Date.fromUTC(): Date = Date.from(this.toInstant().atZone(ZoneOffset.UTC).toLocalDate().atStartOfDay(internalZoneId).toInstant())


/**
 * firstDayOfWeek is not set here, so WEEK_OF_YEAR follows the default locale's week rules.
 */
fun Date.getCalendarWeek(): Int = currentCalendar().apply { time = this@getCalendarWeek }.get(Calendar.WEEK_OF_YEAR)
