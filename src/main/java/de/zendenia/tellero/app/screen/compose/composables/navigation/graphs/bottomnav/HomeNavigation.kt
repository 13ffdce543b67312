package de.zendenia.tellero.app.screen.compose.composables.navigation.graphs.bottomnav

import de.zendenia.tellero.app.redux.inspiration.InspirationState
import de.zendenia.tellero.app.screen.compose.composables.navigation.Deeplinks
import de.zendenia.tellero.app.screen.home.HomeScreenDestination
import de.zendenia.tellero.app.screen.inspiration.InspirationDestination
import de.zendenia.tellero.app.screen.latestrecipeimages.LatestRecipeImagesDestination

object HomeNavigation {
    val home = HomeScreenDestination(Deeplinks.HOME_URL_LINKS)
    /**
     * Baking and cooking reuse one destination class, distinguished only by the content type and
     * deeplink passed in.
     */
    val inspirationBaking = InspirationDestination(
        InspirationState.ContentType.BACKEN,
        Deeplinks.INSPIRATION_BAKING_URL_LINK
    )
    val inspirationCooking = InspirationDestination(
        InspirationState.ContentType.KOCHEN,
        Deeplinks.INSPIRATION_COOKING_URL_LINK
    )
    val latestRecipeImages = LatestRecipeImagesDestination()
}
