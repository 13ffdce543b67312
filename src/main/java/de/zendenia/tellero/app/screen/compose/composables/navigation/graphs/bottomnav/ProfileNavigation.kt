package de.zendenia.tellero.app.screen.compose.composables.navigation.graphs.bottomnav

import de.zendenia.tellero.app.screen.compose.composables.navigation.Deeplinks
import de.zendenia.tellero.app.screen.feedbacksupport.FeedbackAndSupportDestination
import de.zendenia.tellero.app.screen.recentrecipes.RecentRecipesDestination
import de.zendenia.tellero.app.screen.recipeofthedayarchive.RecipeOfTheDayArchiveDestination
import de.zendenia.tellero.app.screen.settings.account.AccountDeletionDestination
import de.zendenia.tellero.app.screen.settings.account.AccountDeletionDoneDestination
import de.zendenia.tellero.app.screen.settings.account.MyAccountDestination
import de.zendenia.tellero.app.screen.settings.app.SettingsDestination
import de.zendenia.tellero.app.screen.settings.profile.ProfileDestination
import de.zendenia.tellero.app.screen.settings.user.UserNutritionFormDestination

/**
 * Each destination is built once, when the object is first accessed, so every caller shares the
 * same instance.
 */
object ProfileNavigation {
    /**
     * Only profile and settings are given deeplink lists here. The other screens below take none
     * from this object.
     */
    val profile = ProfileDestination(Deeplinks.PROFILE_URL_LINKS)
    val myAccount = MyAccountDestination()
    val accountDeletion = AccountDeletionDestination()
    val accountDeletionDone = AccountDeletionDoneDestination()
    val feedBackAndSupport = FeedbackAndSupportDestination()
    val recentRecipes = RecentRecipesDestination()
    val settings = SettingsDestination(Deeplinks.SETTINGS_URL_LINKS)
    val userNutrition = UserNutritionFormDestination()
    val recipeOfTheDayArchive = RecipeOfTheDayArchiveDestination()
}
