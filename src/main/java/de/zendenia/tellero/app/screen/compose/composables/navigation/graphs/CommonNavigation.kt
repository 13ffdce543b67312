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

/**
 * Destinations which are used by different bnav destinations.
 */
object CommonNavigation {

    // Inspiration destinations
    val inspirationCooking = CommonInspirationDestination(InspirationState.ContentType.KOCHEN)
    /**
     * Every destination here is constructed once, on first access to this object, so all graphs
     * that use it share the same instance.
     */
    val magazine = MagazineDestination()

    // Search destinations
    val search = CommonSearchResultDestination()
    /**
     * Unlike most entries, this one is given a deeplink, the user recipes search link from
     * Deeplinks.
     */
    val userRecipes = UserRecipesDestination(deeplink = Deeplinks.USER_RECIPES_SEARCH_LINK)

    // Cookbook destinations
    val cookbookBenefitsDialog = CookbookBenefitsDialogDestination()
    /**
     * The dialog destinations are held here too, so any bottom navigation graph can open them
     * without creating its own instance.
     */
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
     * Also given a link, here Deeplinks.SHOP_LINK passed positionally; the rest of this group
     * takes no arguments.
     */
    val shop = ShopDestination(Deeplinks.SHOP_LINK)
    val mySubscription = MySubscriptionDestination()

    val feedbackAndSupportRepairDialog = FeedbackAndSupportRepairDialogDestination()
    val whatsNewDialog = WhatsNewDialogDestination()
}
