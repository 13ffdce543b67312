package de.zendenia.tellero.util;

import java.text.NumberFormat;
import java.util.HashMap;
import java.util.Locale;

/**
 * Class that assists with the ingredient processing chain.
 */
public class IngredientHelper {

    public static final int MAX_VALUE_TO_SHOW_FRACTIONS = 20;
    public static final int DECIMAL_PLACE = 2;


    /**
     * This method is used to get a human readable String out of a given basic double-value,
     *
     * @param doubleValue
     * @return
     */
    public static String getHumanReadableDouble(Double doubleValue) {

        String returnString = "";

        boolean fractionIsOnlyMultiplier;


        if (doubleValue.doubleValue() != 0) {

            if (doubleValue >= 1) {
                // Floor first so "%.0f" cannot round the whole part up. For example, 2.7 prints
                // "2", not "3".
                returnString = String.format(Locale.getDefault(), "%.0f", Math.floor(doubleValue));
            }

            Double fractionValue = doubleValue - Math.floor(doubleValue);

            if (fractionValue.doubleValue() != 0) {

                fractionIsOnlyMultiplier = Math.floor(fractionValue) > 0;

                String fractionString = getHumanReadableFraction(fractionValue, fractionIsOnlyMultiplier);

                if (!fractionString.equals("")) {

                    if (fractionString.startsWith("1")) {
                        returnString = String.format(Locale.getDefault(), "%.0f", Math.floor(doubleValue) + 1);
                    } else if (!returnString.equals("")) {

                        // remove precedent 0 for example 0,5 g get to ,5 g
                        if (fractionString.startsWith("0")) {
                            fractionString = fractionString.substring(1);
                        }

                        // Example: 2.2 has the fraction 0.2, which is not in the map. It is
                        // formatted as "0,20" in a German locale, trimmed to ",20", and gives
                        // "2,20".
                        returnString += fractionString;

                    } else {
                        returnString = fractionString;
                    }
                }
            }
        }

        return returnString;

    }

    /**
     * This method
     * - rounds a given fraction to 4 digits
     * - Check it in the map of the available fractions
     * - And gives back the Subscription-String of the Fraction
     *
     * @param fractionValue
     * @param addLeadingInt
     * @return
     */
    private static String getHumanReadableFraction(Double fractionValue, Boolean addLeadingInt) {

        String fractionString = "";
        HashMap<Double, String> humandReadableFractionStrings = getHumanReadableFractionMap();
        // Rounding to 4 places removes floating-point noise so map lookups hit. For example, 2.2 -
        // 2 = 0.2000000000000002 becomes 0.2, and 1/3 becomes 0.3333, matching its key.
        Double fractionValueRounded = Math.round(fractionValue * 10000) / 10000.0;

        if (humandReadableFractionStrings.containsKey(fractionValueRounded)) {

            fractionString = humandReadableFractionStrings.get(fractionValueRounded);
        } else {
            // Could not find in hashMap, lets humanreadable it as dec-fraction
            fractionString = getHumanReadableDecFraction(fractionValue);

        }

        return fractionString;
    }

    /**
     * Returns list of humanreadable fractions
     *
     * @return
     */
    private static HashMap<Double, String> getHumanReadableFractionMap() {

        // Double keys compare by exact value, so only rounded fractions can match. The map is
        // rebuilt on every call.
        HashMap<Double, String> humandReadableFractionStrings = new HashMap<>();


        humandReadableFractionStrings.put(1 / 10.0, "\u2152");
        humandReadableFractionStrings.put(1 / 8.0, "\u215b");
        humandReadableFractionStrings.put(1 / 4.0, "\u00bc");
        humandReadableFractionStrings.put(0.3333, "\u2153");
        humandReadableFractionStrings.put(3 / 8.0, "\u215c");
        humandReadableFractionStrings.put(1 / 2.0, "\u00bd");
        humandReadableFractionStrings.put(5 / 8.0, "\u215d");
        humandReadableFractionStrings.put(0.6667, "\u2154");
        humandReadableFractionStrings.put(0.6666, "\u2154");
        humandReadableFractionStrings.put(3 / 4.0, "\u00be");
        humandReadableFractionStrings.put(7 / 8.0, "\u215e");
        // Catches fractions that round up to a whole, e.g. 0.99996.
        humandReadableFractionStrings.put(1.0, "1");


        return humandReadableFractionStrings;
    }

    /**
     * If we don't find the fraction as printable unicode, we just return it as 0,12.
     *
     * @param fractionValue
     * @return
     */
    private static String getHumanReadableDecFraction(Double fractionValue) {

        NumberFormat format = NumberFormat.getInstance();

        // Always exactly two decimals in the default locale, e.g. 0.2 gives "0,20" or "0.20".
        format.setMaximumFractionDigits(DECIMAL_PLACE);
        format.setMinimumFractionDigits(DECIMAL_PLACE);

        return format.format(fractionValue);
    }

}
