/*
 * Lists the landing-page section kinds, each mapped to a tracking name string.
 */
package de.zendenia.tellero.app.screen.landingpage.sections

enum class SectionType {
    ACCORDION,
    FEATURE_LIST,
    SUBTITLE_PERFECT_RECIPE,
    SUBTITLE_RECIPE_SELECTION,
    PLUS_BANNER,
    PROMOTION_CARD_COOKING_STARS,
    PROMOTION_CARD_MAGAZINE,
    PROMOTION_CARD_MEAL_PLANNER,
    PROMOTION_CARD_INGREDIENTS_SEARCH,
    PROMOTION_CARD_AD_FREE,
    QUOTE_BENEFITS,
    QUOTE_RECIPES,
    SUBSCRIPTION_CARD,
    /**
     * The semicolon ends the constant list, which Kotlin requires before members.
     */
    ;

    /**
     * The when has no else branch, so adding a constant will not compile until it is given a name
     * here.
     */
    val trackingName: String
        get() = when (this) {
            ACCORDION -> "accordion"
            FEATURE_LIST -> "feature-list"
            PLUS_BANNER -> "plus-banner"
            // Paired constants share one name, so tracking cannot tell these sections apart.
            SUBTITLE_RECIPE_SELECTION, PROMOTION_CARD_COOKING_STARS -> "promotion-card-kochstars"
            QUOTE_RECIPES, PROMOTION_CARD_MAGAZINE -> "promotion-card-magazin"
            SUBTITLE_PERFECT_RECIPE, PROMOTION_CARD_MEAL_PLANNER -> "promotion-card-wochenplaner"
            PROMOTION_CARD_INGREDIENTS_SEARCH -> "promotion-card-zutatensuche"
            QUOTE_BENEFITS, PROMOTION_CARD_AD_FREE -> "promotion-card-werbefrei"
            SUBSCRIPTION_CARD -> "subscription-card"
        }
}
