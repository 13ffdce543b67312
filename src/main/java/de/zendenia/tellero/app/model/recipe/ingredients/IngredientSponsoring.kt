package de.zendenia.tellero.app.model.recipe.ingredients

data class IngredientSponsoring(
    val linkText: String,
    val linkUrl: String,
    val linkTemplate: String,
    val adServerKeywords: String? = null,
    val campaignId: Int,
) {

    val formattedLinkText: String

    init {
        // The greedy "<.*>" replaces from the first '<' to the last '>'. For example, "Mehr bei
        // <X>" becomes "Mehr bei " + linkText. '$' or '\' in linkText are inserted literally; if
        // replace throws, linkText alone is used.
        formattedLinkText = try {
            linkTemplate.replace(LINK_PLACEHOLDER.toRegex(), Regex.escapeReplacement(linkText))
        } catch (e: Throwable) {
            linkText
        }
    }

    companion object {
        const val LINK_PLACEHOLDER = "<.*>"
    }
}
