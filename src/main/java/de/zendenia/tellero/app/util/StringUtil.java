package de.zendenia.tellero.app.util;

import android.text.SpannableStringBuilder;

import java.text.NumberFormat;
import java.text.ParsePosition;
import java.util.List;

public class StringUtil {

    /**
     * The separator goes only between items: ["a","b","c"] with ", " gives "a, b, c". An empty
     * list gives "".
     */
    public static String concatWith(List<String> list, String separator) {
        StringBuilder sb = new StringBuilder();
        int size = list.size();
        for (int i = 0; i < size; i++) {
            sb.append(list.get(i));
            // if not the last item
            if (i + 1 < size) {
                sb.append(separator);
            }
        }

        return sb.toString();
    }

    public static boolean isNullOrEmpty(final String s) {
        return s == null || s.length() == 0;
    }

    public static String capitalizeFirstLetter(final String text) {
        if (isNullOrEmpty(text)) return text;
        // Uses the default locale for upper-casing.
        return text.substring(0, 1).toUpperCase() + text.substring(1);
    }

    public static boolean isNumeric(String str)
    {
        // Parsing follows the default locale, so "1,5" counts as numeric under a German locale.
        // The result is true only if the parser consumes the whole string. An empty string also
        // returns true.
        NumberFormat formatter = NumberFormat.getInstance();
        ParsePosition pos = new ParsePosition(0);
        formatter.parse(str, pos);
        return str.length() == pos.getIndex();
    }

    /**
     * Reduces every run of more than 2 newlines that is followed by further text to exactly two.
     * Trailing end-lines are not removed.
     *
     * @param string The string that may contain too many end-lines.
     * @return The given string without the excessive newlines.
     */
    public static CharSequence removeExcessBlankLines(CharSequence string) {

        // Works on a copy, so the input is left unchanged.
        if (string == null) return "";

        final SpannableStringBuilder spannableString = new SpannableStringBuilder(string);

        int newLineCount = 0;
        int firstNewLineIndex = -1;
        int firstNonNewLineIndex = -1;

        for (int i = 0; i < spannableString.length(); i++) {

            char c = spannableString.charAt(i);

            // count consecutive newlines
            if (c == '\n') {
                if (newLineCount == 0) {
                    firstNewLineIndex = i;
                }
                newLineCount++;
                firstNonNewLineIndex = -1;
            }
            // remember the first non-breaking space after the last newline
            else if (c == '\u00a0' /* escaped &nbsp; / escaped unicode non-breaking space */) {
                if (firstNonNewLineIndex == -1) {
                    firstNonNewLineIndex = i;
                }
            } else if (newLineCount > 0
                    && !Character.isWhitespace(c)
                    && c != '\u00a0' /* escaped &nbsp; / escaped unicode non-breaking space */) {

                // remove excessive newlines if needed
                if (newLineCount > 2) {
                    // if firstNonNewLineIndex is not set, then we have no trailing whitespace between our newLines,
                    // and we instead use the current charAt index to set the length of what we'll be remove
                    if (firstNonNewLineIndex <= firstNewLineIndex) {
                        firstNonNewLineIndex = i;
                    }
                    // replace the newline run with exactly 2 newlines
                    spannableString.replace(firstNewLineIndex, firstNonNewLineIndex, "\n\n");
                    // continue scanning from the start of the replacement
                    i = firstNewLineIndex;
                }

                newLineCount = 0;
                firstNonNewLineIndex = -1;
            }
        }

        return spannableString;
    }

    /**
     * Same as the CharSequence version, but works in place on the given builder
     * (keep this in mind if this ever needs to be updated).
     */
    public static SpannableStringBuilder removeExcessBlankLines(final SpannableStringBuilder spannableString) {

        int newLineCount = 0;
        int firstNewLineIndex = -1;
        int firstNonNewLineIndex = -1;

        for (int i = 0; i < spannableString.length(); i++) {

            char c = spannableString.charAt(i);

            // count consecutive newlines
            if (c == '\n') {
                if (newLineCount == 0) {
                    firstNewLineIndex = i;
                }
                newLineCount++;
                firstNonNewLineIndex = -1;
            }
            // remember the first non-breaking space after the last newline
            else if (c == '\u00a0' /* escaped &nbsp; / escaped unicode non-breaking space */) {
                if (firstNonNewLineIndex == -1) {
                    firstNonNewLineIndex = i;
                }
            } else if (newLineCount > 0
                    && !Character.isWhitespace(c)
                    && c != '\u00a0' /* escaped &nbsp; / escaped unicode non-breaking space */) {

                // remove excessive newlines if needed
                if (newLineCount > 2) {
                    // if firstNonNewLineIndex is not set, then we have no trailing whitespace between our newLines,
                    // and we instead use the current charAt index to set the length of what we'll be remove
                    if (firstNonNewLineIndex <= firstNewLineIndex) {
                        // -1 (no non-breaking space since the last newline) means everything up to
                        // the current character is removed.
                        firstNonNewLineIndex = i;
                    }
                    // replace the newline run with exactly 2 newlines
                    spannableString.replace(firstNewLineIndex, firstNonNewLineIndex, "\n\n");
                    // continue scanning from the start of the replacement
                    i = firstNewLineIndex;
                }

                newLineCount = 0;
                firstNonNewLineIndex = -1;
            }
        }

        return spannableString;
    }
}
