/*
 * Registers the destinations that several bottom-navigation tabs share and wires each one's screen
 * callbacks to the NavHostController. The CommonNavigation object keeps one destination instance
 * per screen, and that same instance is used twice: to register the route here and to navigate to
 * it from callbacks anywhere in the graph. commonNavigation calls the private group builders in
 * turn. Each builder adds a ckDestination, ckDialogDestination or ckResponsiveDestination whose
 * content gets a Hilt view model and turns user actions into navigate, navigateUp, popBackStack or
 * navigateToUrl calls, tagged with a tracking Origin or ShopOrigin. All of this must run inside a
 * NavHost builder that uses the same navController passed in, because every callback navigates
 * through that controller.
 */
package de.zendenia.tellero.app.screen.compose.composables.navigation.graphs

import de.tellero.components.whatsnew.ui.WhatsNewDialogDestination
import de.zendenia.tellero.app.redux.inspiration.InspirationState
import de.zendenia.tellero.app.screen.compose.composables.navigation.Deeplinks
import de.zendenia.tellero.app.screen.cookbook.benefits.CookbookBenefitsDialogDestination
import de.zendenia.tellero.app.screen.cookbook.collections.edit.CookbookEditCollectionDialogDestination
import de.zendenia.tellero.app.screen.cookbook.manage.CookbookManageRecipeDialogDestination
import de.zendenia.tellero.app.screen.cookbook.recipes.delete.CookbookDeleteRecipeDialogDestination
import de.zendenia.tellero.app.screen.feedbacksupport.FeedbackAndSupportRepairDialogDestination
import de.zendenia.tellero.app.screen.home.dialogs.PlusPromotionDialogDestination
import de.zendenia.tellero.app.screen.inspiration.CommonInspirationDestination
import de.zendenia.tellero.app.screen.legal.agb.AgbDestination
import de.zendenia.tellero.app.screen.legal.agb.pdf.AgbPdfWebViewDestination
import de.zendenia.tellero.app.screen.legal.agb.updatedialog.AgbUpdateInfoDestination
import de.zendenia.tellero.app.screen.legal.imprint.ImprintDestination
import de.zendenia.tellero.app.screen.legal.privacy.DataPrivacyDestination
import de.zendenia.tellero.app.screen.magazine.MagazineDestination
import de.zendenia.tellero.app.screen.mysubscription.MySubscriptionDestination
import de.zendenia.tellero.app.screen.pluswebcontent.PlusWebContentDestination
import de.zendenia.tellero.app.screen.search.result.recipes.CommonSearchResultDestination
import de.zendenia.tellero.app.screen.search.result.user.UserRecipesDestination
import de.zendenia.tellero.app.screen.shop.ShopDestination
import androidx.compose.ui.window.DialogProperties
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.navOptions
import de.tellero.components.whatsnew.ui.WhatsNewDialog
import de.tellero.components.whatsnew.ui.WhatsNewDialogViewModel
import de.tellero.feature.shop.model.ShopOrigin
import de.tellero.feature.shop.navigation.navigateToPlusLandingPage
import de.tellero.feature.shop.navigation.plusLandingPageNavigation
import de.tellero.feature.shop.plus.landingpage.PlusLandingPageType
import de.tellero.foundation.navigation.CkDestinationTransitions
import de.tellero.foundation.navigation.ckDestination
import de.tellero.foundation.navigation.ckDialogDestination
import de.tellero.foundation.navigation.ckResponsiveDestination
import de.zendenia.tellero.app.model.search.SearchRequest
import de.zendenia.tellero.app.model.tracking.Origin
import de.zendenia.tellero.app.screen.compose.composables.navigation.extensions.navigateToUrl
import de.zendenia.tellero.app.screen.cookbook.benefits.CookbookBenefitsDialog
import de.zendenia.tellero.app.screen.cookbook.benefits.CookbookBenefitsDialogViewModel
import de.zendenia.tellero.app.screen.cookbook.collections.edit.CookbookEditCollectionDialog
import de.zendenia.tellero.app.screen.cookbook.collections.edit.CookbookEditCollectionViewModel
import de.zendenia.tellero.app.screen.cookbook.manage.CookbookManageRecipeDialog
import de.zendenia.tellero.app.screen.cookbook.manage.CookbookManageRecipeDialogViewModel
import de.zendenia.tellero.app.screen.cookbook.recipes.delete.CookbookDeleteRecipeDialog
import de.zendenia.tellero.app.screen.cookbook.recipes.delete.CookbookDeleteRecipeViewModel
import de.zendenia.tellero.app.screen.feedbacksupport.FeedbackAndSupportRepairDialog
import de.zendenia.tellero.app.screen.feedbacksupport.FeedbackAndSupportRepairDialogViewModel
import de.zendenia.tellero.app.screen.home.dialogs.PlusPromotionDialog
import de.zendenia.tellero.app.screen.home.dialogs.PlusPromoDialogViewModel
import de.zendenia.tellero.app.screen.inspiration.InspirationCookingViewModel
import de.zendenia.tellero.app.screen.inspiration.InspirationScreen
import de.zendenia.tellero.app.screen.legal.agb.AgbScreen
import de.zendenia.tellero.app.screen.legal.agb.AgbViewModel
import de.zendenia.tellero.app.screen.legal.agb.pdf.AgbPdfWebViewScreen
import de.zendenia.tellero.app.screen.legal.agb.pdf.AgbPdfWebViewViewModel
import de.zendenia.tellero.app.screen.legal.agb.updatedialog.AgbUpdateInfoScreen
import de.zendenia.tellero.app.screen.legal.agb.updatedialog.AgbUpdateInfoViewModel
import de.zendenia.tellero.app.screen.legal.imprint.ImprintScreen
import de.zendenia.tellero.app.screen.legal.imprint.ImprintViewModel
import de.zendenia.tellero.app.screen.legal.privacy.DataPrivacyScreen
import de.zendenia.tellero.app.screen.legal.privacy.DataPrivacyViewModel
import de.zendenia.tellero.app.screen.magazine.MagazineScreen
import de.zendenia.tellero.app.screen.mysubscription.MySubscriptionScreen
import de.zendenia.tellero.app.screen.mysubscription.MySubscriptionViewModel
import de.zendenia.tellero.app.screen.pluswebcontent.PlusWebContentScreen
import de.zendenia.tellero.app.screen.search.result.CommonSearchResultScreen
import de.zendenia.tellero.app.screen.search.result.recipes.RecipeSearchResultViewModel
import de.zendenia.tellero.app.screen.search.result.user.UserRecipesViewModel
import de.zendenia.tellero.app.screen.shop.ShopScreen
import de.zendenia.tellero.app.screen.shop.ShopViewModel

/**
 * Destinations which are used by different bnav destinations.
 */
object CommonNavigation {

    // Inspiration destinations
    val inspirationCooking = CommonInspirationDestination(InspirationState.ContentType.KOCHEN)
    /**
     * Besides its own route, this destination is opened from plusWebContent, which passes a url
     * and Origin.EMPTY.
     */
    val magazine = MagazineDestination()

    // Search destinations
    val search = CommonSearchResultDestination()
    /**
     * Only this search destination is built with deep links, so USER_RECIPES_SEARCH_LINK can open
     * it directly; search above gets no links passed.
     */
    val userRecipes = UserRecipesDestination(deepLinks = Deeplinks.USER_RECIPES_SEARCH_LINK)

    // Cookbook destinations
    val cookbookBenefitsDialog = CookbookBenefitsDialogDestination()
    val cookbookDeleteRecipe = CookbookDeleteRecipeDialogDestination()
    val cookbookManageRecipeDialog = CookbookManageRecipeDialogDestination()
    val cookbookEditCollectionDialog = CookbookEditCollectionDialogDestination()

    // Profile destinations
    val dataPrivacy = DataPrivacyDestination()
    val imprint = ImprintDestination()
    val agb = AgbDestination()
    val agbUpdateInfo = AgbUpdateInfoDestination()
    val agbPdfWebView = AgbPdfWebViewDestination()

    val plusWebContent = PlusWebContentDestination()
    val plusPromotionDialog = PlusPromotionDialogDestination()

    /**
     * Internal, so only this module can see it, and it is built with the shop deep link. The shop
     * is the target of most purchase-related callbacks below, including the plus landing page's
     * callback.
     */
    internal val shop = ShopDestination(Deeplinks.SHOP_LINK)
    val mySubscription = MySubscriptionDestination()

    val feedbackAndSupportRepairDialog = FeedbackAndSupportRepairDialogDestination()
    val whatsNewDialog = WhatsNewDialogDestination()
}

/**
 * isTablet is used only by plusNavigation, where it makes the promotion dialog adaptive; the other
 * groups ignore it.
 */
fun NavGraphBuilder.commonNavigation(
    navController: NavHostController,
    isTablet: Boolean
) {
    commonHomeNavigation(navController)
    commonSearchNavigation(navController)
    commonCookbookNavigation(navController)
    commonProfileNavigation(navController)
    commonShopNavigation(navController)
    plusNavigation(navController, isTablet)
}

/**
 * Registers the inspiration, magazine and what's-new destinations.
 */
private fun NavGraphBuilder.commonHomeNavigation(
    navController: NavHostController,
) {
    ckDestination(
        destination = CommonNavigation.inspirationCooking
    ) {
        // Kept in a local so the onOpenUrl lambda can pass urls back to this same view model
        // through openUrl.
        val viewModel = hiltViewModel<InspirationCookingViewModel>()
        InspirationScreen(
            viewModel = viewModel,
            onBack = { navController.navigateUp() },
            onOpenUrl = { url ->
                navController.navigateToUrl(
                    url = url,
                    origin = Origin.from("inspiration-wkih"),
                    onOpenUrl = { u, _ -> viewModel.openUrl(u) },
                )
            },
            isWithBottomNav = false
        )
    }

    // Magazine links to search, recipes, legal pages, shop and landing page all go through the
    // shared destination objects, so they work from this tab-independent route.
    ckDestination(
        destination = CommonNavigation.magazine
    ) {
        // onNavigateToMagazine is null here. plusWebContent renders the same kind of callbacks but
        // supplies a handler that opens this destination with a url.
        MagazineScreen(
            viewModel = hiltViewModel(),
            onOpenSearch = { search ->
                CommonNavigation.search.navigate(
                    navController = navController,
                    search = SearchRequest(search, 0),
                    origin = Origin.from("magazine-article")
                )
            },
            onOpenRecipe = { recipeId ->
                RecipeNavigation.recipeDetail.navigate(navController, recipeId = recipeId)
            },
            onOpenDataPrivacy = {
                with(CommonNavigation.dataPrivacy) { navController.navigate() }
            },
            onOpenImprint = {
                with(CommonNavigation.imprint) { navController.navigate() }
            },
            onOpenShop = {
                with(CommonNavigation.shop) {
                    // Uses the two-argument ShopOrigin with "link". The plusWebContent copy of
                    // this callback uses the one-argument form, so the two sources report
                    // different origins.
                    navController.navigate(origin = ShopOrigin("magazine-article", "link"))
                }
            },
            onOpenPlusLandingPage = { type ->
                navController.navigateToPlusLandingPage(
                    type,
                    origin = ShopOrigin("magazine-article", "link")
                )
            },
            onNavigateToMagazine = null,
            onBack = { navController.navigateUp() },
        )
    }

    // Back press closes the dialog but a tap outside does not, and the platform default width is
    // turned off so the dialog's own layout sets its width.
    ckDialogDestination(
        destination = CommonNavigation.whatsNewDialog,
        dialogProperties = DialogProperties(
            dismissOnBackPress = true,
            dismissOnClickOutside = false,
            usePlatformDefaultWidth = false
        )
    ) {
        // Close uses navigateUp and the call-to-action uses popBackStack. With the dialog on top
        // of the stack, both remove it.
        WhatsNewDialog(
            viewModel = hiltViewModel<WhatsNewDialogViewModel>(),
            onClose = { navController.navigateUp() },
            onClickCta = { navController.popBackStack() }
        )
    }

}

/**
 * Registers the recipe search and user recipes results. Both reuse CommonSearchResultScreen with
 * different view models.
 */
private fun NavGraphBuilder.commonSearchNavigation(
    navController: NavHostController,
) {
    ckDestination(
        destination = CommonNavigation.search
    ) {
        // Held in a local because the ad tile callback must track the click on this view model
        // before it navigates away.
        val viewModel = hiltViewModel<RecipeSearchResultViewModel>()
        CommonSearchResultScreen(
            viewModel = viewModel,
            onBack = { navController.navigateUp() },
            onPlusAdTileClick = { trackingId ->
                viewModel.trackPromoCardClick(trackingId)
                navController.navigateToPlusLandingPage(
                    PlusLandingPageType.IngredientSearch,
                    origin = ShopOrigin("search-result", trackingId)
                )
            },
        )
    }

    // Same ad tile handling as search. Only the view model type differs, so changes to one block
    // usually need the other too.
    ckDestination(destination = CommonNavigation.userRecipes) {
        val viewModel = hiltViewModel<UserRecipesViewModel>()
        CommonSearchResultScreen(
            viewModel = viewModel,
            onBack = { navController.navigateUp() },
            onPlusAdTileClick = { trackingId ->
                viewModel.trackPromoCardClick(trackingId)
                navController.navigateToPlusLandingPage(
                    PlusLandingPageType.IngredientSearch,
                    origin = ShopOrigin("search-result", trackingId)
                )
            },
        )
    }
}

/**
 * Registers the cookbook dialogs. Each closes with navigateUp unless noted.
 */
private fun NavGraphBuilder.commonCookbookNavigation(navController: NavHostController) {
    ckDialogDestination(
        destination = CommonNavigation.cookbookBenefitsDialog
    ) {
        CookbookBenefitsDialog(
            cookbookBenefitsDialogViewModel = hiltViewModel<CookbookBenefitsDialogViewModel>(),
            onBackClick = { navController.navigateUp() },
        )
    }

    ckDialogDestination(
        destination = CommonNavigation.cookbookDeleteRecipe
    ) {
        CookbookDeleteRecipeDialog(
            model = hiltViewModel<CookbookDeleteRecipeViewModel>(),
            onDismiss = { navController.navigateUp() }
        )
    }
    ckDialogDestination(
        destination = CommonNavigation.cookbookManageRecipeDialog
    ) {
        // Shared by the onSave lambda, which must hand the result to this instance before the
        // dialog leaves the back stack.
        val viewModel = hiltViewModel<CookbookManageRecipeDialogViewModel>()
        CookbookManageRecipeDialog(
            viewModel = viewModel,
            onCollectionCreateClick = {
                CommonNavigation.cookbookEditCollectionDialog
                    .navigate(navController, Origin.from("cookbook-manage-recipe-dialog"), null)
            },
            onBackClick = { navController.navigateUp() },
            onDismiss = {
                navController.popBackStack()
            },
            onSave = {
                viewModel.onSave(it)
                navController.popBackStack()
            }
        )
    }

    ckDialogDestination(
        destination = CommonNavigation.cookbookEditCollectionDialog
    ) {
        CookbookEditCollectionDialog(
            viewModel = hiltViewModel<CookbookEditCollectionViewModel>(),
            onBackClick = { navController.navigateUp() },
        )
    }
}

/**
 * Registers the legal pages. Data privacy, imprint and terms link to each other through the shared
 * destination objects.
 */
private fun NavGraphBuilder.commonProfileNavigation(navController: NavHostController) {
    ckDestination(
        destination = CommonNavigation.dataPrivacy
    ) {
        val viewModel = hiltViewModel<DataPrivacyViewModel>()
        DataPrivacyScreen(
            viewModel,
            onBack = { navController.navigateUp() },
            onOpenImprint = { with(CommonNavigation.imprint) { navController.navigate() } },
            onOpenLink = { uri, _ ->
                navController.navigateToUrl(
                    url = uri.toString(),
                    origin = Origin.from("data-privacy"),
                    onOpenUrl = { u, _ -> viewModel.openUrl(u) },
                )
            },
        )
    }

    ckDestination(destination = CommonNavigation.imprint) {
        val viewModel = hiltViewModel<ImprintViewModel>()
        ImprintScreen(
            viewModel,
            onBack = { navController.navigateUp() },

            onOpenUrl = { url ->
                navController.navigateToUrl(
                    url = url,
                    origin = Origin.from("imprint"),
                    onOpenUrl = { u, _ -> viewModel.openUrl(u) }
                )
            }
        )
    }

    // Terms links go through navigateToUrl with origin "terms-of-use". Imprint and data privacy
    // open as in-app destinations.
    ckDestination(destination = CommonNavigation.agb) {
        val viewModel = hiltViewModel<AgbViewModel>()
        AgbScreen(
            viewModel = viewModel,
            onBack = { navController.navigateUp() },
            onOpenImprint = { with(CommonNavigation.imprint) { navController.navigate() } },
            onOpenDataPrivacy = { with(CommonNavigation.dataPrivacy) { navController.navigate() } },
            onOpenLink = { uri ->
                navController.navigateToUrl(
                    url = uri.toString(),
                    origin = Origin.from("terms-of-use"),
                    onOpenUrl = { u, _ -> viewModel.openUrl(u) },
                )
            },
        )
    }

    ckDestination(destination = CommonNavigation.agbUpdateInfo) {
        // Urls are matched by exact string equality. The terms url opens agb and the comparison
        // url opens agbPdfWebView; any other url, including one of these two with a query or
        // trailing slash added, does nothing.
        AgbUpdateInfoScreen(
            viewModel = hiltViewModel<AgbUpdateInfoViewModel>(),
            // Known terms links open the matching in-app screen, others are ignored
            onOpenUrl = { url ->
                if (url == "https://recipes.example/agb") {
                    with(CommonNavigation.agb) { navController.navigate() }
                } else if (url == "https://recipes.example/agb_vergleich") {
                    with(CommonNavigation.agbPdfWebView) { navController.navigate() }
                }
            },
            onBack = { navController.navigateUp() }
        )
    }
    ckDestination(destination = CommonNavigation.agbPdfWebView) {
        AgbPdfWebViewScreen(
            viewModel = hiltViewModel<AgbPdfWebViewViewModel>(),
            onBack = { navController.navigateUp() }
        )
    }
}

/**
 * Registers the shop, the subscription management screen and the support dialog, which call each
 * other.
 */
private fun NavGraphBuilder.commonShopNavigation(
    navController: NavHostController,
) {
    ckDestination(destination = CommonNavigation.shop) {
        val viewModel = hiltViewModel<ShopViewModel>()
        // Support contact opens the feedback dialog on top of the shop, and urls are opened
        // through navigateToUrl with origin "shop".
        ShopScreen(
            viewModel = viewModel,
            onBack = { navController.navigateUp() },
            onOpenMySubscription = { origin ->
                viewModel.resetShopCheckoutState()
                with(CommonNavigation.mySubscription) {
                    // Gets the caller's origin plus the shop route as the second argument.
                    navController.navigate(
                        origin,
                        CommonNavigation.shop.route
                    )
                }
            },
            onContactSupport = {
                with(CommonNavigation.feedbackAndSupportRepairDialog) { navController.navigate() }
            },
            onOpenUrl = { url ->
                navController.navigateToUrl(
                    url = url,
                    origin = Origin.from("shop"),
                    onOpenUrl = { u, _ -> viewModel.openUrl(u) }
                )
            }
        )
    }

    ckDestination(destination = CommonNavigation.mySubscription) {
        val viewModel = hiltViewModel<MySubscriptionViewModel>()
        // The trailing positional false fills the last parameter of MySubscriptionScreen, which is
        // not named here.
        MySubscriptionScreen(
            viewModel = viewModel,
            onOpenShop = { hasError ->
                with(CommonNavigation.shop) {
                    // hasError picks the origin's second value: true gives "subscription_update",
                    // false gives "subscription_new".
                    navController.navigate(
                        origin = ShopOrigin(
                            "manage-subscription",
                            if (hasError) "subscription_update" else "subscription_new"
                        )
                    )
                }
            },
            onOpenPlusLandingPage = {
                navController.navigateToPlusLandingPage(
                    PlusLandingPageType.Plus,
                    origin = ShopOrigin("manage-subscription", "plus_upgrade")
                )
            },
            onBack = { navController.navigateUp() },
            onOpenUrl = { url ->
                navController.navigateToUrl(
                    url = url,
                    origin = Origin.from("manage-subscription"),
                    onOpenUrl = { u, _ -> viewModel.openUrl(u) },
                    isOutlinkForBrowserOnly = viewModel.openUrlInBrowser(url)
                )
            },
            false
        )
    }

    // A dialog destination, so it appears over the shop or subscription screen that opened it and
    // navigateUp returns there.
    ckDialogDestination(destination = CommonNavigation.feedbackAndSupportRepairDialog) {
        FeedbackAndSupportRepairDialog(
            viewModel = hiltViewModel<FeedbackAndSupportRepairDialogViewModel>(),
            onClose = { navController.navigateUp() }
        )
    }
}

/**
 * Registers the plus landing page, plus web content and the plus promotion dialog.
 */
private fun NavGraphBuilder.plusNavigation(
    navController: NavHostController,
    isTablet: Boolean
) {
    // The landing page's buy callback hands over its ShopOrigin unchanged, so the shop sees where
    // the landing page was opened from.
    plusLandingPageNavigation(navController) { shopOrigin ->
        with(CommonNavigation.shop) {
            navController.navigate(
                origin = shopOrigin,
            )
        }
    }

    ckDestination(destination = CommonNavigation.plusWebContent) {
        // Mirrors the magazine wiring, except that shop and landing page origins use the
        // one-argument ShopOrigin and onNavigateToMagazine opens the magazine destination.
        PlusWebContentScreen(
            viewModel = hiltViewModel(),
            onOpenSearch = { search ->
                CommonNavigation.search.navigate(
                    navController = navController,
                    search = SearchRequest(search, 0),
                    origin = Origin.from("magazine-article")
                )
            },
            onOpenRecipe = { recipeId ->
                RecipeNavigation.recipeDetail.navigate(navController, recipeId = recipeId)
            },
            onOpenDataPrivacy = {
                with(CommonNavigation.dataPrivacy) { navController.navigate() }
            },
            onOpenImprint = {
                with(CommonNavigation.imprint) { navController.navigate() }
            },
            onOpenShop = {
                with(CommonNavigation.shop) {
                    navController.navigate(origin = ShopOrigin("magazine-article"))
                }
            },
            onNavigateToMagazine = { url ->
                with(CommonNavigation.magazine) { navController.navigate(url, Origin.EMPTY) }
            },
            onOpenPlusLandingPage = { type ->
                navController.navigateToPlusLandingPage(
                    type,
                    origin = ShopOrigin("magazine-article")
                )
            },
            onBack = { navController.navigateUp() },
        )
    }

    // Shown adaptively only when isTablet is true, and enters and leaves with the slow fade
    // transitions.
    ckResponsiveDestination(
        destination = CommonNavigation.plusPromotionDialog,
        adaptive = isTablet,
        destinationTransitions = CkDestinationTransitions.SlowFadeDestinationTransitions
    ) {
        // Shared by both callbacks, which track the click on this view model before navigating.
        val viewModel = hiltViewModel<PlusPromoDialogViewModel>()
        PlusPromotionDialog(
            viewModel = viewModel,
            onClose = { navController.navigateUp() },
            onOpenShop = {
                viewModel.trackShopClick()
                with(CommonNavigation.shop) {
                    navController.navigate(
                        origin = ShopOrigin("promotion-plus-dialog", "promo_pop_up"),
                        navOptions = navOptions {
                            // Inclusive popUpTo removes the promotion dialog while the shop opens.
                            // A stack of Home, PromotionDialog becomes Home, Shop, so back from
                            // the shop skips the dialog.
                            popUpTo(CommonNavigation.plusPromotionDialog.route) {
                                inclusive = true
                            }
                        }
                    )
                }
            },
            onOpenPlusLandingPage = {
                viewModel.trackLandingPageClick()
                navController.navigateToPlusLandingPage(
                    type = PlusLandingPageType.Plus,
                    origin = ShopOrigin("promotion-plus-dialog", "promo_pop_up"),
                    navOptions = navOptions {
                        // Same removal for the landing page path, so the dialog does not reappear
                        // when the user goes back from the landing page.
                        popUpTo(CommonNavigation.plusPromotionDialog.route) {
                            inclusive = true
                        }
                    }
                )
            },
        )
    }
}
