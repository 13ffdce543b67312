/*
 * Holds the fixed string keys that name each home screen section. Being const vals, they are
 * inlined wherever they are read, so changing a value needs every user to be rebuilt.
 */
package de.zendenia.tellero.app.screen.home.sections

object SectionKeys {
    const val Promo = "promo_teaser"
    const val InfoBox = "info_box"
    const val MainSlider = "main_slider"
    const val CampaignRecipes = "campaign_recipes"
    const val RecipesOfTheDay = "recipes_of_the_day"
    const val NewRecipes = "new_recipes"
    const val ShortCuts = "shortcuts"
    const val ClassicRecipeOfTheWeek = "classic_recipes_of_the_week"
    const val VeggieRecipeOfTheWeek = "veggie_recipes_of_the_week"
    const val VeganRecipeOfTheWeek = "vegan_recipes_of_the_week"
    const val TipsAndTrends = "tips_and_trends"
    const val Ads = "ads"
    const val LatestRecipeImages = "latest_recipe_images"
}
