package de.zendenia.tellero.app.util.extensions

import de.tellero.foundation.util.date.DateFormatter
import de.tellero.foundation.util.date.toLocalDateTime
import java.util.Calendar
import java.util.Date

fun Date?.ddMMyyyyhhmmss(): String {
    return toLocalDateTime()?.format(DateFormatter.ddMMyyyyhhmmss()).orEmpty()
}

fun Date?.EEEE_ddMMyyyy(): String? {
    return this?.toLocalDateTime()?.format(DateFormatter.EEEE_ddMMyyyy())
}

/**
 * Drops a dot followed by whitespace (turning it into one space), then uppercases the result.
 */
fun Date?.EE_ddMM(): String? {
    return this?.toLocalDateTime()?.format(DateFormatter.EE_ddMM())
        ?.replace(Regex("[.]\\s"), " ")
        ?.uppercase()
}

/**
 * True only if this date is strictly earlier than now minus numberOfDays, compared at the current
 * time of day.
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
 * Null when this date is now or already past, so callers get only positive remaining times.
 */
fun Date.getRemainingTimeInMillisUntilNow(): Long? {
    val currentDate = Calendar.getInstance().time
    return if (this@getRemainingTimeInMillisUntilNow.after(currentDate)) {
        time - currentDate.time
    } else {
        null
    }
}
