/*
 * Formats nullable Dates into fixed patterns from DateFormatter, after converting them to
 * LocalDateTime. It also checks dates against the current clock. When the receiver is null, some
 * formatters return an empty string and the others return null. The relative checks use now
 * shifted by a number of days or a month, keeping the current time of day.
 */
package de.zendenia.tellero.app.util.extensions

import de.tellero.foundation.util.date.DateFormatter
import de.tellero.foundation.util.date.toLocalDateTime
import de.tellero.foundation.util.date.isToday as isTodayInAppZone
import java.util.Calendar
import java.util.Date

/**
 * Falls back to an empty string when the conversion or the formatting yields null.
 */
fun Date?.ddMMyyyyhhmmss(): String {
    return toLocalDateTime()?.format(DateFormatter.ddMMyyyyhhmmss()).orEmpty()
}

fun Date?.EEEE_ddMMyyyy(): String? {
    return this?.toLocalDateTime()?.format(DateFormatter.EEEE_ddMMyyyy())
}

/**
 * Removes every dot followed by whitespace from the formatted text, then uppercases it.
 */
fun Date?.EE_ddMM(): String? {
    return this?.toLocalDateTime()?.format(DateFormatter.EE_ddMM())
        ?.replace(Regex("[.]\\s"), " ")
        ?.uppercase()
}

/**
 * Compares against now minus numberOfDays at the current time of day, not at the start of that
 * day. With 7, a date 6 days 23 hours old gives false.
 */
fun Date.isDaysAgo(numberOfDays: Int): Boolean {
    val compareDate = Calendar.getInstance().apply {
        add(Calendar.DAY_OF_YEAR, -numberOfDays)
    }
    return this.before(compareDate.time)
}

fun Date.isOneWeekAgo(): Boolean {
    return isDaysAgo(7)
}

/**
 * True only if this date is strictly earlier than now minus one calendar month, compared at the
 * current time of day.
 */
fun Date.isOneMonthAgo(): Boolean {
    val compareDate = Calendar.getInstance().apply {
        add(Calendar.MONTH, -1)
    }
    return this.before(compareDate.time)
}

/**
 * Gives the milliseconds until this date when it lies in the future. A date 90 s ahead gives
 * 90000. Now or any past date gives null.
 */
fun Date.getRemainingTimeInMillisUntilNow(): Long? {
    val currentDate = Calendar.getInstance().time
    return if (this@getRemainingTimeInMillisUntilNow.after(currentDate)) {
        time - currentDate.time
    } else {
        null
    }
}

fun Date?.ddMMYYYY(): String = toLocalDateTime()?.format(DateFormatter.ddMMyyyy()).orEmpty()

fun Date?.yyyyMMdd(): String = toLocalDateTime()?.format(DateFormatter.yyyyMMdd()).orEmpty()

fun Date?.dd(): String? = this?.toLocalDateTime()?.format(DateFormatter.dd())

fun Date?.ddMM(): String? = this?.toLocalDateTime()?.format(DateFormatter.ddMM())

fun Date?.ddMMMM(): String? = this?.toLocalDateTime()?.format(DateFormatter.dMMMM())

fun Date?.EEEE_ddMM(): String? = this?.toLocalDateTime()?.format(DateFormatter.EEEEddMM())

fun Date?.EEEE_dMMMM(): String? = this?.toLocalDateTime()?.format(DateFormatter.EEEE_dMMMM())

fun Date.isToday(): Boolean = isTodayInAppZone()
