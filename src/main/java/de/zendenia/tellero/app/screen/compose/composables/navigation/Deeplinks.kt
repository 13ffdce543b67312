/*
 * Declares the URI and intent patterns through which outside links open the app's Compose
 * navigation screens, plus helpers that read the opening link back from a screen's
 * SavedStateHandle. Each list is meant to be attached to one destination, so a destination answers
 * to every pattern in its list. Patterns without a scheme use the portal's web host, while the
 * rest use the custom kitchenapp scheme. Placeholders in braces become navigation arguments, and
 * the extensions at the end turn the stored link into an Origin, a String, or shared text.
 */
package de.zendenia.tellero.app.screen.compose.composables.navigation

import android.content.Intent
import androidx.navigation.navDeepLink
import androidx.lifecycle.SavedStateHandle
import de.tellero.foundation.navigation.extensions.getDeeplink
import de.tellero.foundation.navigation.extensions.getStringExtraFromShareIntent
import de.zendenia.tellero.app.model.tracking.Origin

object Deeplinks {

    /**
     * The same token names the recipeId argument in both the web and the app cookbook patterns, so
     * either link delivers the id under one key.
     */
    const val RECIPE_ID_QUERY_PARAM_PLACEHOLDER = "{recipeId}"
    const val COOKBOOK_DEEPLINK_URI = "kitchenapp:///mein-kochbuch/?recipeId=$RECIPE_ID_QUERY_PARAM_PLACEHOLDER"
    const val SEARCH_START_INGREDIENTS = "zs/s0"

    /**
     * The host is listed both with and without a trailing slash, so either spelling reaches the
     * home destination; the same pairing recurs in later lists.
     */
    val HOME_URL_LINKS = listOf(
        navDeepLink { uriPattern = "www.kitchen-portal.example/" },
        navDeepLink { uriPattern = "www.kitchen-portal.example" }
    )

    val SETTINGS_URL_LINKS = listOf(
        navDeepLink { uriPattern = "kitchenapp:///settings" }
    )

    val COOKBOOK_URL_LINKS = listOf(
    navDeepLink { uriPattern = "www.kitchen-portal.example/mein-kochbuch/?recipeId=$RECIPE_ID_QUERY_PARAM_PLACEHOLDER" },
    navDeepLink { uriPattern = "www.kitchen-portal.example/mein-kochbuch/" },
    navDeepLink { uriPattern = "www.kitchen-portal.example/mein-kochbuch" },
    navDeepLink { uriPattern = COOKBOOK_DEEPLINK_URI },
    navDeepLink { uriPattern = "kitchenapp://mein-kochbuch" },
    navDeepLink { uriPattern = "kitchenapp://mein-kochbuch/?recipeId=$RECIPE_ID_QUERY_PARAM_PLACEHOLDER" },
    navDeepLink { uriPattern = "kitchenapp://cookbook" },
    navDeepLink { uriPattern = "kitchenapp://cookbook/" }
    )

    val RECIPE_CREATE_LINKS = listOf(
    navDeepLink { uriPattern = "www.kitchen-portal.example/mein-kochbuch/privatrezepte/erstellen" },
    navDeepLink { uriPattern = "www.kitchen-portal.example/mein-kochbuch/privatrezepte/erstellen/" },
    navDeepLink { uriPattern = "kitchenapp://mein-kochbuch/privatrezepte/erstellen" },
    navDeepLink { uriPattern = "kitchenapp://mein-kochbuch/privatrezepte/erstellen/" }
    )

    /**
     * The first entry has no URI; it matches a text/plain ACTION_SEND share, whose text
     * getExternalRecipeUrlFromShareIntent reads later. The remaining entries take an optional url
     * argument, and the auto path is a separate form.
     */
    val RECIPES_IMPORT_LINKS = listOf(
    navDeepLink {
        action = Intent.ACTION_SEND
        mimeType = "text/plain"
    },
    navDeepLink { uriPattern = "www.kitchen-portal.example/mein-kochbuch/rezept-import/" },
    navDeepLink { uriPattern = "www.kitchen-portal.example/mein-kochbuch/rezept-import" },
    navDeepLink { uriPattern = "www.kitchen-portal.example/mein-kochbuch/rezept-import?url={url}" },
    navDeepLink { uriPattern = "www.kitchen-portal.example/mein-kochbuch/rezept-import/auto?url={url}" },
    navDeepLink { uriPattern = "kitchenapp://mein-kochbuch/rezept-import/" },
    navDeepLink { uriPattern = "kitchenapp://mein-kochbuch/rezept-import" },
    navDeepLink { uriPattern = "kitchenapp://mein-kochbuch/rezept-import?url={url}" },
    navDeepLink { uriPattern = "kitchenapp://mein-kochbuch/rezept-import/auto?url={url}" }
    )

    val PROFILE_URL_LINKS = listOf(
    navDeepLink { uriPattern = "www.kitchen-portal.example/user/profil/" },
    navDeepLink { uriPattern = "www.kitchen-portal.example/user/profil" },
    navDeepLink { uriPattern = "kitchenapp:///user" }
    )

    val SEARCH_START_URL_LINKS = listOf(
    navDeepLink { uriPattern = "www.kitchen-portal.example/rs/s0/Rezepte.html" },
    navDeepLink { uriPattern = "www.kitchen-portal.example/zs/s0/Zutatensuche.html" },
    navDeepLink { uriPattern = "kitchenapp:///suche" },
    navDeepLink { uriPattern = "kitchenapp://$SEARCH_START_INGREDIENTS" }
    )

    val RECIPE_SEARCH_RESULT_URL_LINKS = listOf(
    navDeepLink { uriPattern = "www.kitchen-portal.example/rs/{filter}/{query}/{postFix}" },
    navDeepLink { uriPattern = "kitchenapp://rs/{filter}/{query}/{postFix}" }
    )

    val INGREDIENTS_SEARCH_RESULT_URL_LINKS = listOf(
    navDeepLink { uriPattern = "www.kitchen-portal.example/zs/{filter}/{postFix}" },
    navDeepLink { uriPattern = "kitchenapp://zs/{filter}/{postFix}" }
    )

    val USER_RECIPES_SEARCH_LINK = listOf(
        navDeepLink { uriPattern = "www.kitchen-portal.example/user/rezepte/{filter}/{userId}/{postFix}" },
    )

    val INSPIRATION_BAKING_URL_LINK = listOf(
        navDeepLink { uriPattern = "www.kitchen-portal.example/rezepte/was-backe-ich-heute/" },
    )

    val INSPIRATION_COOKING_URL_LINK = listOf(
        navDeepLink { uriPattern = "www.kitchen-portal.example/rezepte/was-koche-ich-heute/" },
    )

    val RANDOM_RECIPE_LINK = listOf(
    navDeepLink { uriPattern = "www.kitchen-portal.example/rezepte/zufallsrezept/" },
    navDeepLink { uriPattern = "www.kitchen-portal.example/rezepte/zufallsrezept" }
    )

    val RECIPE_LINK = listOf(
    navDeepLink { uriPattern = "www.kitchen-portal.example/rezepte/{recipeId}/.*" },
    navDeepLink { uriPattern = "kitchenapp://rezepte/{recipeId}/.*" },
    navDeepLink { uriPattern = "kitchenapp://rezepte/{recipeId}" },
    navDeepLink { uriPattern = "kitchenapp:///rezepte/{recipeId}?origin={origin}&algoliaTrackingProperties={algoliaTrackingProperties}" }
    )

    val SHOP_LINK = listOf(
        navDeepLink { uriPattern = "www.kitchen-portal.example/magazin/artikel/4164,0/Kitchen-App/Nie-wieder-Bannerwerbung.html" },
    )

    /**
     * Captures advertiserUserId and ignores whatever path follows it.
     */
    val PARTNER_CAMPAIGN_LINK = listOf(
    navDeepLink { uriPattern = "www.kitchen-portal.example/kunden/rezepte/{advertiserUserId}/.*" }
    )

    fun isDeeplink(url: String) = url.startsWith("kitchenapp://")
}

/**
 * Never returns null. A missing link, or a null from Origin.fromDeeplink, falls through the elvis
 * to Origin.EMPTY.
 */
fun SavedStateHandle.getOriginFromDeeplink(): Origin {
    return getDeeplink()?.let { Origin.fromDeeplink(it) } ?: Origin.EMPTY
}

/** The deeplink the screen was opened with, or null (routes Navigation generates itself do not count). */
fun getDeeplink(savedStateHandle: SavedStateHandle): String? = savedStateHandle.getDeeplink()

/** The text of the share intent the screen was opened with (a recipe URL shared from another app), or null. */
fun SavedStateHandle.getExternalRecipeUrlFromShareIntent(): String? = getStringExtraFromShareIntent()
