/*
 * Turns a decimal amount into display text: the whole part plus a Unicode fraction glyph when the
 * fractional part matches a known fraction, else a two-decimal locale number.
 */
package de.tellero.foundation.util.ingredient

import java.text.NumberFormat
import java.util.Locale
import kotlin.math.floor
import java.lang.Math.rint

object IngredientHelper {

    /**
     * Keys must equal the fractional part after rounding to four decimals, so thirds are listed as
     * 0.3333, 0.6666 and 0.6667, and 1.0 catches parts that round up.
     */
    private val humanReadableFractionMap by lazy {
        mapOf(
            0 + (1.0 / 10) to "\u2152",
            0 + (1.0 / 8) to "\u215B",
            0 + (1.0 / 4) to "\u00BC",
            0.3333 to "\u2153",
            0 + (3.0 / 8) to "\u215C",
            0 + (1.0 / 2) to "\u00BD",
            0 + (5.0 / 8) to "\u215D",
            0.6667 to "\u2154",
            0.6666 to "\u2154",
            0 + (3.0 / 4) to "\u00BE",
            0 + (7.0 / 8) to "\u215E",
            1.0 to "1",
        )
    }

    fun getHumanReadableDouble(d: Double): String {
        if (d == 0.0) return ""
        val full = floor(d)
        val frac = d - full
        // Values below 1 get no whole-number text, so 0.5 shows only "½".
        val fullView = if (d >= 1) String.format(Locale.getDefault(), "%.0f", full) else ""
        if (frac == 0.0) {
            return fullView
        }
        val fracView = getHumanReadableFraction(frac)
        if (fracView == "") {
            return fullView
        }
        // A fraction rendered as "1" or "1.00" rolls into the whole part, for example 2.999 → "3".
        if (fracView.startsWith("1")) {
            return String.format(Locale.getDefault(), "%.0f", full + 1)
        }
        if (fullView == "") {
            // no full number
            return fracView
        }
        // Decimal fallbacks drop their leading zero, for example 2.45 → "2" + ".45" (the separator
        // follows the locale).
        return fullView + if (fracView.startsWith("0")) fracView.substring(1) else fracView
    }

    private fun getHumanReadableFraction(frac: Double): String {
        // Rounds to four decimals before lookup, for example 0.33333 → 0.3333 → "⅓".
        return humanReadableFractionMap[rint(frac * 10000) / 10000.0] ?: getHumanReadableDecFraction(frac)
    }

    private fun getHumanReadableDecFraction(dec: Double): String {
        val nf = NumberFormat.getInstance()
        nf.maximumFractionDigits = 2
        nf.minimumFractionDigits = 2
        return nf.format(dec)
    }
}
