/*
 * Routes link clicks inside a web view to in-app navigation callbacks. shouldOverrideUrlLoading
 * tests the clicked URL against parser checks in a fixed order. The first match calls its callback
 * and returns true, so the web view does not load the page itself. Video links, recipe or search
 * links that fail to parse, and unmatched site links are left to the base client.
 */
package de.zendenia.tellero.app.screen.compose.composables.webview

import android.webkit.WebResourceRequest
import android.webkit.WebView
import de.tellero.feature.shop.navigation.ShopUrlParser
import de.tellero.feature.shop.plus.landingpage.PlusLandingPageType
import de.zendenia.tellero.app.model.search.Search
import de.zendenia.tellero.app.service.ExternalUrlParser

/**
 * Opens a magazine url inside the app.
 */
typealias ClickMagazineWebViewCallback = (url: String) -> Unit

open class CkWebViewClient(
    private val onNavigateToRds: (String) -> Unit,
    private val onNavigateToSearch: (Search) -> Unit,
    private val onNavigateToShop: () -> Unit,
    private val onNavigateToDataPrivacy: () -> Unit,
    private val onNavigateToImprint: () -> Unit,
    private val onNavigateToMagazine: ClickMagazineWebViewCallback?,
    private val onNavigateToExternalUrl: (String) -> Unit,
    private val onNavigateToPlusLandingPage: (PlusLandingPageType) -> Unit,
) : AccompanistWebViewClient() {

    override fun shouldOverrideUrlLoading(
        view: WebView?,
        request: WebResourceRequest?,
    ): Boolean {
        // A null request gives the text "null" rather than a null url, so every check below still
        // receives a string.
        val url = request?.url.toString()
        return when {
            ExternalUrlParser.isImprintUrl(url) -> {
                onNavigateToImprint()
                true
            }

            // Once this branch is chosen, a search that cannot be parsed falls back to the base
            // client; later checks are not tried.
            ExternalUrlParser.isUserRecipesSearchUrl(url) -> {
                val search = ExternalUrlParser.parseUserRecipesSearch(url)
                search?.let {
                    onNavigateToSearch(it)
                    true
                } ?: super.shouldOverrideUrlLoading(view, request)
            }

            // As with search, a recipe url without a parsable id is left to the base client.
            ExternalUrlParser.isRecipeUrl(url) -> {
                val rdsId = ExternalUrlParser.parseRecipeId(url)
                rdsId?.let {
                    onNavigateToRds(it)
                    true
                } ?: super.shouldOverrideUrlLoading(view, request)
            }

            ExternalUrlParser.isSubscriptionUrl(url) -> {
                onNavigateToShop()
                true
            }

            ExternalUrlParser.isDataPrivacyUrl(url) -> {
                onNavigateToDataPrivacy()
                true
            }

            // Handled before the magazine and external checks, so video urls never reach those
            // callbacks.
            ExternalUrlParser.isVideoUrl(url) -> {
                super.shouldOverrideUrlLoading(view, request)
            }

            // Without a magazine callback, magazine urls fall through to the later checks,
            // possibly the external-url branch.
            onNavigateToMagazine != null && ExternalUrlParser.isMagazineUrl(url) -> {
                onNavigateToMagazine.invoke(url)
                true
            }

            // The first Plus check that accepts a url decides the type, e.g. a url matching both
            // this and the meal planner check opens Plus.
            ShopUrlParser.isPlusLandingPageUrl(url) -> {
                onNavigateToPlusLandingPage.invoke(PlusLandingPageType.Plus)
                true
            }

            ShopUrlParser.isPlusLandingPageIngredientSearchUrl(url) -> {
                onNavigateToPlusLandingPage.invoke(PlusLandingPageType.IngredientSearch)
                true
            }

            ShopUrlParser.isPlusLandingPageIngredientSearchMatchUrl(url) -> {
                onNavigateToPlusLandingPage.invoke(PlusLandingPageType.IngredientSearchMatch)
                true
            }

            ShopUrlParser.isPlusLandingPageMealPlannerUrl(url) -> {
                onNavigateToPlusLandingPage.invoke(PlusLandingPageType.MealPlanner)
                true
            }

            ShopUrlParser.isPlusLandingPageRecipeImportUrl(url) -> {
                onNavigateToPlusLandingPage.invoke(PlusLandingPageType.RecipeImport)
                true
            }

            // Reached only when nothing above matched; site urls not handled earlier load in the
            // web view.
            !ExternalUrlParser.isTelleroUrl(url) -> {
                onNavigateToExternalUrl(url)
                true
            }

            else -> {
                super.shouldOverrideUrlLoading(view, request)
            }
        }
    }
}
