/*
 * Routes a URL either to in-app navigation or to the onOpenUrl callback. navigateToUrl first
 * decides whether the URL is handled in-app at all, then tries the plus teaser, NFL and plus
 * landing page matchers in order. Anything left goes to handleTelleroUrl, which tries data
 * privacy, magazine, recipe and shop URLs before falling back to the navigation graph's own deep
 * links. Where a ShopOrigin is needed, the caller's Origin is copied into it field by field.
 */
package de.zendenia.tellero.app.screen.compose.composables.navigation.extensions

import android.annotation.SuppressLint
import android.net.Uri
import android.webkit.URLUtil
import androidx.navigation.NavDeepLinkRequest
import androidx.navigation.NavHostController
import androidx.navigation.NavOptions
import de.tellero.feature.shop.model.ShopOrigin
import de.tellero.feature.shop.navigation.navigateToPlusLandingPage
import de.tellero.feature.shop.navigation.ShopUrlParser
import de.tellero.feature.shop.plus.landingpage.PlusLandingPageType
import de.zendenia.tellero.app.model.tracking.Origin
import de.zendenia.tellero.app.screen.compose.composables.navigation.Deeplinks
import de.zendenia.tellero.app.screen.compose.composables.navigation.graphs.CommonNavigation
import de.zendenia.tellero.app.screen.compose.composables.navigation.graphs.RecipeNavigation
import de.zendenia.tellero.app.service.ExternalUrlParser

/**
 * Sends a URL to in-app navigation or to onOpenUrl. Outlinks and URLs that are neither Tellero
 * URLs nor deeplinks go to onOpenUrl with isOutlinkForBrowserOnly as the flag.
 */
@SuppressLint("RestrictedApi")
internal fun NavHostController.navigateToUrl(
    url: String,
    origin: Origin,
    onOpenUrl: (url: String, isAuthenticatedFlow: Boolean) -> Unit,
    isOutlink: Boolean = false,
    isOutlinkForBrowserOnly: Boolean = true,
) {
    // Outlinks skip in-app handling even when they are Tellero URLs; only non-outlink URLs that
    // are Tellero URLs or deeplinks are matched below.
    if (!isOutlink && (ExternalUrlParser.isTelleroUrl(url) || Deeplinks.isDeeplink(url))) {
        // guessUrl turns the string into a full URL, for example by adding a missing scheme. The
        // result is built up front but used only by handleTelleroUrl.
        val telleroUri = Uri.parse(URLUtil.guessUrl(url))
        // Order matters: the plus teaser, NFL and landing-page checks run first, so a URL matching
        // one of them never reaches handleTelleroUrl.
        when {
            // Both the teaser and the NFL branch open the plus web content screen with the
            // original url string, not the guessed Uri.
            ExternalUrlParser.isPlusTeaserUrl(url) -> {
                with(CommonNavigation.plusWebContent) { this@navigateToUrl.navigate(url = url) }
            }

            ExternalUrlParser.isNFLUrl(url) -> {
                with(CommonNavigation.plusWebContent) { this@navigateToUrl.navigate(url = url) }
            }

            // Each landing page branch differs only in the PlusLandingPageType it passes, so the
            // order of these checks decides which type wins if a URL matches more than one.
            ShopUrlParser.isPlusLandingPageUrl(url) -> {
                navigateToPlusLandingPage(
                    type = PlusLandingPageType.Plus,
                    origin = ShopOrigin(origin.screen, origin.element, origin.previousScreen, origin.previousElement)
                )
            }

            ShopUrlParser.isPlusLandingPageIngredientSearchUrl(url) -> {
                navigateToPlusLandingPage(
                    type = PlusLandingPageType.IngredientSearch,
                    origin = ShopOrigin(origin.screen, origin.element, origin.previousScreen, origin.previousElement)
                )
            }

            ShopUrlParser.isPlusLandingPageIngredientSearchMatchUrl(url) -> {
                navigateToPlusLandingPage(
                    type = PlusLandingPageType.IngredientSearchMatch,
                    origin = ShopOrigin(origin.screen, origin.element, origin.previousScreen, origin.previousElement)
                )
            }

            ShopUrlParser.isPlusLandingPageMealPlannerUrl(url) -> {
                navigateToPlusLandingPage(
                    type = PlusLandingPageType.MealPlanner,
                    origin = ShopOrigin(origin.screen, origin.element, origin.previousScreen, origin.previousElement)
                )
            }

            ShopUrlParser.isPlusLandingPageRecipeImportUrl(url) -> {
                navigateToPlusLandingPage(
                    type = PlusLandingPageType.RecipeImport,
                    origin = ShopOrigin(origin.screen, origin.element, origin.previousScreen, origin.previousElement)
                )
            }

            else -> handleTelleroUrl(telleroUri, url, origin, onOpenUrl)
        }
    } else {
        onOpenUrl.invoke(url, isOutlinkForBrowserOnly)
    }
}

/**
 * Handles Tellero URLs left over from the plus checks. Anything that cannot be mapped in-app
 * falls back to onOpenUrl with false.
 */
private fun NavHostController.handleTelleroUrl(
    telleroUri: Uri,
    url: String,
    origin: Origin,
    onOpenUrl: (url: String, isAuthenticatedFlow: Boolean) -> Unit
) {
    when {
        ExternalUrlParser.isDataPrivacyUrl(url) -> {
            with(CommonNavigation.dataPrivacy) { this@handleTelleroUrl.navigate() }
        }

        ExternalUrlParser.isMagazineUrl(url) -> {
            with(CommonNavigation.magazine) { this@handleTelleroUrl.navigate(url, origin) }
        }

        // A recipe URL whose id cannot be parsed opens through onOpenUrl with false instead of
        // navigating.
        ExternalUrlParser.isRecipeUrl(url) -> {
            ExternalUrlParser.parseRecipeId(url)?.let { recipeId ->
                RecipeNavigation.recipeDetail.navigate(this, recipeId)
            } ?: run {
                onOpenUrl.invoke(url, false)
            }
        }

        // This is a plain substring match, so either text can appear anywhere in the URL,
        // including inside a query string.
        url.contains("https://www.recipes.example/abo") ||
                url.contains("magazin/artikel/7815/Portal/werbefreiheit-android.html") -> {
            with(CommonNavigation.shop) { this@handleTelleroUrl.navigate(origin = ShopOrigin(
                    screen = origin.screen,
                    element = origin.element,
                    previousScreen = origin.previousScreen,
                    previousElement = origin.previousElement,
                )) }
        }

        else -> {
            // Only URIs the graph has a deep link for are navigated in-app, because navigate with
            // an unmatched Uri throws.
            if (this.graph.hasDeepLink(telleroUri)) {
                var navOptions: NavOptions? = null
                // Compares the nested graph that owns the matched destination with the current
                // destination's graph. When they differ, as with a profile link opened from the
                // search tab, the tab-switch options are used. When the matched parent has no
                // route, navOptions stays null and a plain navigation follows.
                this.graph.matchDeepLink(NavDeepLinkRequest.Builder.fromUri(telleroUri).build())?.destination?.parent?.route?.let {
                    if (it != this.currentDestination?.parent?.route) {
                        navOptions = this.bottomNavItemSwitchOptions()
                    }

                }
                this.navigate(telleroUri, navOptions)
            } else {
                onOpenUrl.invoke(url, false)
            }
        }
    }
}
