/*
 * Checks the German formatting of ingredient amounts, cooking times, ratings and vote counts. The
 * default locale is switched to Germany when the test instance is built and restored after each
 * test. The expected strings depend on it, such as the decimal comma and the dot grouping.
 */
package de.tellero.foundation.util

import de.tellero.foundation.util.date.DateTimeFormatter
import de.tellero.foundation.util.ingredient.IngredientHelper
import de.tellero.foundation.util.recipe.asNumVotesText
import de.tellero.foundation.util.recipe.asRatingText
import java.util.Locale
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test

/** How amounts, times and ratings read on recipes, tiles and the widget. */
class FormattingTest {
    /**
     * The old default is read first and only then replaced, so restore() can put it back.
     */
    private val locale = Locale.getDefault().also { Locale.setDefault(Locale.GERMANY) }

    @After
    fun restore() = Locale.setDefault(locale)

    @Test
    fun amountsReadAsFractionsWherePossibleElseAsDecimals() {
        // Values close to a whole number or a common fraction snap to it: 2.996 reads "3" and
        // 1.6666 reads "1⅔". 2.37 matches no fraction, so it stays a decimal with a comma.
        assertEquals(listOf("1½", "¼", "⅓", "3", "2,37", "", "3", "1⅔"),
            listOf(1.5, 0.25, 1.0 / 3, 2.99996, 2.37, 0.0, 2.996, 1.6666).map(IngredientHelper::getHumanReadableDouble))
    }

    @Test
    fun timesSplitIntoDaysHoursAndMinutesUnlessOneLevelIsAsked() {
        // 135 minutes splits into 2 h 15 min, while level 1 keeps it all as minutes. 1501 minutes
        // is 1440 (one day) plus 61, which is 1 hour and 1 minute. Units are joined by
        // non-breaking spaces.
        assertEquals("2\u00A0Std. 15\u00A0Min.", DateTimeFormatter.getFormattedTime(135))
        assertEquals("135\u00A0Min.", DateTimeFormatter.getFormattedTime(135, level = 1))
        assertEquals("1\u00A0Tag 1\u00A0Stunde 1\u00A0Minute", DateTimeFormatter.getFormattedTime(1501, abbreviate = false))
        assertEquals("---", DateTimeFormatter.getFormattedTime(null))
    }

    @Test
    fun ratingsHaveOneDecimalAndVotesGermanGrouping() {
        // 4.25 rounds up to "4,3", and a whole 4.0 drops its decimal.
        assertEquals(listOf("4,3", "4"), listOf(4.25, 4.0).map { it.asRatingText() })
        assertEquals("12.345", 12345.asNumVotesText())
    }
}
