/*
 * Picks a string resource for the screen title from a URL. It tests the URL against
 * ExternalUrlParser checks in a fixed order and falls back to the empty-string resource when none
 * match.
 */
package de.zendenia.tellero.app.screen.pluswebcontent

import androidx.annotation.StringRes

import de.zendenia.tellero.app.service.ExternalUrlParser

@StringRes
fun String.getWebPageTitle(): Int {
    // When a URL matches more than one check, the earlier branch wins, so reordering these changes
    // the titles.
    return when {
        ExternalUrlParser.isCuratedRecipeSuggestionsUrl(this) -> de.tellero.feature.mealplanner.R.string.mealplanner_recipe_suggestions_title
        ExternalUrlParser.isTopicOfTheMonthUrl(this) -> de.zendenia.R.string.plus_topic_of_the_month
        ExternalUrlParser.isKochStarsUrl(this) -> de.zendenia.R.string.profile_plus_profiles
        ExternalUrlParser.isPlusProfileUrl(this) -> de.zendenia.R.string.profile
        ExternalUrlParser.isPlusMagazineRecipesUrl(this) -> de.zendenia.R.string.plus_magazine_recipes
        else -> de.zendenia.R.string.empty
    }
}
