/*
 * Cleans the leading part of usage text. A leading slash turns every "/" into "oder". Leading
 * commas or dashes are stripped, and an opening bracket group loses its brackets. Null gives "".
 */
package de.tellero.foundation.util.ingredient

fun String?.formattedUsageInfo(): String {
    if (this == null) {
        return ""
    }
    var result = this
    if (this.startsWith("/")) {
        result = this.replace("/", "oder")
    }
    if (result.startsWith(",")) {
        result = result.trimStart(',')
    } else if (result.startsWith("-")) {
        result = result.trimStart('-')
    }

    // Only the first ")" closes the group, for example "(gehackt) fein" → "gehackt fein".
    if (result.startsWith("(") && result.contains(')')) {
        val usageInfoWithoutLeadingBracket = result.trimStart('(')
        val indexOfClosingBracket = usageInfoWithoutLeadingBracket.indexOf(')')
        val leadingUsageInfo = usageInfoWithoutLeadingBracket.substring(0, indexOfClosingBracket)
        val usageInfoWithoutLeadingAndClosingBracket =
            usageInfoWithoutLeadingBracket.substring(indexOfClosingBracket + 1)
        result = leadingUsageInfo + usageInfoWithoutLeadingAndClosingBracket
    }
    return result.trim { it <= ' ' }
}
