/*
 * Formats ingredient quantities as short text. The output is a whole part followed by a
 * single-character fraction when the fractional part matches a known value, or by two decimals
 * otherwise. getHumanReadableDouble splits the number, and getHumanReadableFraction rounds the
 * fraction to four places and looks it up in a freshly built map. getHumanReadableDecFraction
 * formats unmatched fractions with the default locale. getHumanReadableFractionMapForMigration
 * maps the same characters back to decimal-point text.
 */
package de.tellero.api.model;

import java.text.NumberFormat;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public class IngredientHelper {

    private static final int DECIMAL_PLACE = 2;

    /**
     * value must not be null, because the zero check unboxes it. For example, 2.5 gives "2" plus
     * the character mapped to 0.5. 2.4 has a fraction of 0.4, which is not in the map, so it is
     * formatted as "0.40", loses its leading 0, and yields "2.40" (the separator follows the
     * locale).
     */
    public static String getHumanReadableDouble(Double value) {
        if(value == 0) {
            return "";
        }

        double intPart = Math.floor(value);
        double fractionPart = value - intPart;
        String value_str = "";

        // Below 1 the whole part stays empty, so a value like 0.5 shows only its fraction.
        if(value >= 1) {
            value_str = String.format(Locale.getDefault(), "%.0f", intPart);
        }

        if(fractionPart == 0) {
            return value_str;
        }

        String fractionHR = getHumanReadableFraction(fractionPart);
        // unbekannter Bruch
        if(fractionHR.equals("")) {
            return value_str;
        }

        // falls fraction = 1 muss der Ganzteil um 1 erhöht werden
        if(fractionHR.startsWith("1")) {
            // For example, 2.99996 rounds its fraction to 1.0, which maps to "1", so the result is
            // "3". A fraction of 0.996 formats as "1.00" and is carried up the same way.
            return String.format(Locale.getDefault(), "%.0f", intPart + 1);
        }

        if(value_str.equals("")) {
            return fractionHR;
        } else {
            // D.h. hier vormatierung entfernen, z.B: 1 0 --> 1 (NO .75 für 3/4)
            if(fractionHR.startsWith("0")) {
                // Only decimal text starts with 0 here, so "0.40" after a whole part of "2"
                // becomes ".40".
                fractionHR = fractionHR.substring(1);
            }
        }

        return value_str + fractionHR;
    }

    private static String getHumanReadableFraction(Double fraction) {
        HashMap<Double, String> fracMap = getHumanReadableFractionMap();

        // handle input value
        double fractionRounded = Math.round(fraction*10000);
        fractionRounded = fractionRounded/10000;

        // find fraction in map
        String humanFraction = "";
        if(fracMap.containsKey(fractionRounded)) {
            humanFraction = fracMap.get(fractionRounded);
        } else {
            // The unrounded fraction is passed on, so the decimal text comes from the original
            // value.
            humanFraction = getHumanReadableDecFraction(fraction);
        }
        return humanFraction;
    }


    /**
     * The map is built anew on each call. Two thirds has both 0.6667 and 0.6666 as keys, so both
     * rounded and truncated inputs match. 1.0 maps to "1" so the caller can carry a fraction that
     * rounds up to a whole.
     */
    private static HashMap<Double, String> getHumanReadableFractionMap() {
        HashMap<Double, String> fracToHumanReadable = new HashMap<>();
        fracToHumanReadable.put(0.1, "\u2152");
        fracToHumanReadable.put(0.125, "\u215B");
        fracToHumanReadable.put(0.25, "\u00BC");
        fracToHumanReadable.put(0.3333, "\u2153");
        fracToHumanReadable.put(0.375, "\u215C");
        fracToHumanReadable.put(0.5, "\u00BD");
        fracToHumanReadable.put(0.625, "\u215D");
        fracToHumanReadable.put(0.6667, "\u2154");
        fracToHumanReadable.put(0.6666, "\u2154");
        fracToHumanReadable.put(0.75, "\u00BE");
        fracToHumanReadable.put(0.875, "\u215E");

        fracToHumanReadable.put(1.0,"1");
        return fracToHumanReadable;
    }

    // falls die ingredient quants migriert werden müssen... ins float format
    public static Map<String, String> getHumanReadableFractionMapForMigration() {
        HashMap<String, String> fracToFloatMap = new HashMap<>();
        fracToFloatMap.put("\u2152", ".1");
        fracToFloatMap.put("\u215B", ".125");
        fracToFloatMap.put("\u00BC", ".25");
        fracToFloatMap.put("\u2153", ".3333");
        fracToFloatMap.put("\u215C",".375");
        fracToFloatMap.put("\u00BD", ".5");
        fracToFloatMap.put("\u215D", ".625");
        fracToFloatMap.put("\u2154",".6666");
        fracToFloatMap.put("\u00BE", ".75");
        fracToFloatMap.put("\u215E", ".875");
        return fracToFloatMap;
    }

    /**
     * NumberFormat.getInstance() follows the default locale for the separator. Exactly two digits
     * are kept, so 0.4 becomes "0.40" in an English locale and "0,40" in a German one.
     */
    private static String getHumanReadableDecFraction(Double value) {
        NumberFormat numberFormat = NumberFormat.getInstance();
        numberFormat.setMaximumFractionDigits(DECIMAL_PLACE);
        numberFormat.setMinimumFractionDigits(DECIMAL_PLACE);
        return numberFormat.format(value);
    }
}
