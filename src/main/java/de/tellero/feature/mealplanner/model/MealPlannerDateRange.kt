/*
 * Holds a from/to date pair with value equality. Its label drops repeated calendar parts as the
 * two dates share more fields.
 */
package de.tellero.feature.mealplanner.model

import androidx.compose.runtime.Immutable
import de.tellero.foundation.util.date.dd
import de.tellero.foundation.util.date.ddMMMM
import de.tellero.foundation.util.date.ddMMYYYY
import java.util.Date

@Immutable
class MealPlannerDateRange(val from: Date, val to: Date) {

    /**
     * Different years print both full dates. Same year but different months print day and month on
     * each side. Otherwise the start date shows only its day.
     */
    override fun toString() = when {
        from.year != to.year -> "${from.ddMMYYYY()} - ${to.ddMMYYYY()}"
        from.month != to.month -> "${from.ddMMMM()} - ${to.ddMMMM()}"
        else -> "${from.dd()} - ${to.ddMMMM()}"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MealPlannerDateRange) return false
        if (from != other.from) return false
        if (to != other.to) return false
        return true
    }

    override fun hashCode(): Int {
        var result = from.hashCode()
        result = 31 * result + to.hashCode()
        return result
    }
}
