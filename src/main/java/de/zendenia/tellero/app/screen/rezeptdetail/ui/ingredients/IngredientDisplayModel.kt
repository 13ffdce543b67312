/*
 * Holds one ingredient row's texts and optional link, and cleans up the usage info when it is
 * read. formattedUsageInfo writes its result back into the private usageInfo field, so later reads
 * start from the already changed text.
 */
package de.zendenia.tellero.app.screen.rezeptdetail.ui.ingredients

internal class IngredientDisplayModel(
    val amountAndUnit: String,
    val name: String,
    private var usageInfo: String,
    val url: String?,
    val openUrl: ((String) -> Unit)?,
) {

    // normalizes leading separators of the stored usage info and returns it trimmed
    val formattedUsageInfo: String
        get() {
            if (usageInfo.startsWith("/")) {
                // The replace affects every slash, not only the first: "/a/b" becomes "odera
                // oderb".
                usageInfo = usageInfo.replace("/", "oder")
            }
            if (usageInfo.startsWith(",")) {
                usageInfo = usageInfo.trimStart(',')
            } else if (usageInfo.startsWith("-")) {
                usageInfo = usageInfo.trimStart('-')
            }
            if (usageInfo.startsWith("(")) {
                // Strips all leading '(' and trailing ')': "(fein)" becomes "fein".
                usageInfo = usageInfo.trimStart('(').trimEnd(')')
            }
            return usageInfo.trim { it <= ' ' }
        }

    /**
     * Reads the getter, so calling this also normalizes usageInfo; text that is empty after
     * trimming gives false.
     */
    fun hasUsageInfo() = formattedUsageInfo != null && formattedUsageInfo.isNotEmpty()
    /**
     * Only null and "" count as missing, so a url of " " counts as present.
     */
    fun hasUrl() = url != null && url != ""

}
