/*
 * Holds the app's whole Redux state as one immutable value, with one property per feature slice.
 * Every slice defaults to its own no-argument instance, so AppState() yields a complete starting
 * state with nothing left null. The properties marked override implement the component and feature
 * interfaces listed after the constructor. Code that depends only on one such interface can read
 * its own slice without seeing the rest of AppState. Since it is a data class, copy() can swap a
 * single slice and carry over the other slice references unchanged.
 */
package de.zendenia.tellero.app.redux.app

import de.tellero.component.ad.ada.redux.AdsAppState
import de.tellero.component.ad.ada.redux.AdsState
import de.tellero.component.ad.brivitro.redux.BrivitroAppState
import de.tellero.component.ad.brivitro.redux.BrivitroState
import de.tellero.component.consent.redux.ConsentAppState
import de.tellero.component.consent.redux.ConsentState
import de.tellero.component.partnerbutton.redux.PartnerButtonAppState
import de.tellero.component.partnerbutton.redux.PartnerButtonState
import de.tellero.component.snackbar.SnackbarAppState
import de.tellero.component.snackbar.SnackbarState
import de.tellero.components.whatsnew.redux.WhatsNewAppState
import de.tellero.components.whatsnew.redux.WhatsNewState
import de.tellero.feature.cms.redux.CmsAppState
import de.tellero.feature.cms.redux.CmsState
import de.tellero.feature.cookbook.recipeimport.redux.RecipeImportAppState
import de.tellero.feature.cookbook.recipeimport.redux.RecipeImportState
import de.tellero.feature.devsettings.redux.DevSettingsAppState
import de.tellero.feature.devsettings.redux.DevSettingsState
import de.tellero.feature.mealplanner.redux.MealPlannerAppState
import de.tellero.feature.mealplanner.redux.MealPlannerState
import de.tellero.feature.recipedetail.redux.shortvideo.ShortVideoAppState
import de.tellero.feature.recipedetail.redux.shortvideo.ShortVideoState
import de.tellero.feature.recipedetail.redux.video.VideoPlayerAppState
import de.tellero.feature.recipedetail.redux.video.VideoPlayerState
import de.tellero.foundation.redux.CkAppState
import de.zendenia.tellero.app.redux.apprating.AppReviewState
import de.zendenia.tellero.app.redux.campaign.CampaignState
import de.zendenia.tellero.app.redux.cookbook.CookbookState
import de.zendenia.tellero.app.redux.faq.FaqState
import de.zendenia.tellero.app.redux.feedback.FeedbackState
import de.zendenia.tellero.app.redux.iab.IabState
import de.zendenia.tellero.app.redux.inspiration.InspirationState
import de.zendenia.tellero.app.redux.latestrecipeimages.LatestRecipeImagesState
import de.zendenia.tellero.app.redux.legal.LegalState
import de.zendenia.tellero.app.redux.magazine.MagazineState
import de.zendenia.tellero.app.redux.networkconnectivity.NetworkConnectivityState
import de.zendenia.tellero.app.redux.persist.PersistState
import de.zendenia.tellero.app.redux.promo.PromoState
import de.zendenia.tellero.app.redux.purchases.PurchasesState
import de.zendenia.tellero.app.redux.recipe.RecipeState
import de.zendenia.tellero.app.redux.recipe.recentrecipe.RecentRecipeState
import de.zendenia.tellero.app.redux.recipecreate.RecipeCreateState
import de.zendenia.tellero.app.redux.recipeoftheday.RecipeOfTheDayState
import de.zendenia.tellero.app.redux.remoteconfig.RemoteConfigState
import de.zendenia.tellero.app.redux.search.SearchState
import de.zendenia.tellero.app.redux.settings.SettingsState
import de.zendenia.tellero.app.redux.shop.ShopState
import de.zendenia.tellero.app.redux.teaser.TeaserState
import de.zendenia.tellero.app.redux.tracking.TrackingState
import de.zendenia.tellero.app.redux.user.UserState
import de.zendenia.tellero.app.redux.wasmacheichheute.WasMacheIchHeuteState

/**
 * Each override property must keep exactly the name and type its interface declares, or the class
 * stops compiling. A new slice needs a default value, so that calls to AppState() with no
 * arguments keep working. The generated equals and hashCode cover every slice, so two states
 * compare equal only when all slices compare equal. The componentN functions follow the parameter
 * order, so inserting a parameter mid-list changes positional construction and destructuring,
 * while named-argument calls and copy() are unaffected.
 */
data class AppState(
    val recipeOfTheDayState: RecipeOfTheDayState = RecipeOfTheDayState(),
    val latestRecipeImagesState: LatestRecipeImagesState = LatestRecipeImagesState(),
    val settingsState: SettingsState = SettingsState(),
    val legalState: LegalState = LegalState(),
    val recipeState: RecipeState = RecipeState(),
    val userState: UserState = UserState(),
    override val adsState: AdsState = AdsState(),
    val inspirationState: InspirationState = InspirationState(),
    val campaignState: CampaignState = CampaignState(),
    val teaserState: TeaserState = TeaserState(),
    val cookbookState: CookbookState = CookbookState(),
    override val mealPlannerState: MealPlannerState = MealPlannerState(),
    val appReviewState: AppReviewState = AppReviewState(),
    val purchasesState: PurchasesState = PurchasesState(),
    val shopState: ShopState = ShopState(),
    val iabState: IabState = IabState(),
    val recentRecipes: RecentRecipeState = RecentRecipeState(),
    override val consentState: ConsentState = ConsentState(),
    val faqState: FaqState = FaqState(),
    val searchState: SearchState = SearchState(),
    override val whatsNewState: WhatsNewState = WhatsNewState(),
    val networkConnectivityState: NetworkConnectivityState = NetworkConnectivityState(),
    val remoteConfigState: RemoteConfigState = RemoteConfigState(),
    val magazineState: MagazineState = MagazineState(),
    override val brivitroState: BrivitroState = BrivitroState(),
    override val snackbarState: SnackbarState = SnackbarState(),
    override val videoPlayerState: VideoPlayerState = VideoPlayerState(),
    override val cmsState: CmsState = CmsState(),
    val recipeCreateState: RecipeCreateState = RecipeCreateState(),
    override val recipeImportState: RecipeImportState = RecipeImportState(),
    override val devSettingsState: DevSettingsState = DevSettingsState(),
    override val shortVideoState: ShortVideoState = ShortVideoState(),
    override val partnerButtonState: PartnerButtonState = PartnerButtonState(),
    // Slices of the older store (app/inject): its persistors, promo dialog, feedback panel and
    // analytics state, and the older inspiration screens.
    val persistState: PersistState = PersistState(),
    val promoState: PromoState = PromoState(),
    val feedbackState: FeedbackState = FeedbackState(),
    val trackingState: TrackingState = TrackingState(),
    val wasMacheIchHeuteState: WasMacheIchHeuteState = WasMacheIchHeuteState(),
    val rezeptState: de.zendenia.tellero.app.redux.rezept.RezeptState = de.zendenia.tellero.app.redux.rezept.RezeptState(),
    val kochbuchState: de.zendenia.tellero.app.redux.kochbuch.KochbuchState = de.zendenia.tellero.app.redux.kochbuch.KochbuchState(),
    val allCategories: de.zendenia.tellero.app.redux.categories.CategoriesState = de.zendenia.tellero.app.redux.categories.CategoriesState(),
    val rezeptDesTagesState: de.zendenia.tellero.app.redux.rezept_des_tages.RezeptDesTagesState = de.zendenia.tellero.app.redux.rezept_des_tages.RezeptDesTagesState()
) : CkAppState,
    AdsAppState,
    CmsAppState,
    ConsentAppState,
    DevSettingsAppState,
    MealPlannerAppState,
    BrivitroAppState,
    PartnerButtonAppState,
    RecipeImportAppState,
    SnackbarAppState,
    ShortVideoAppState,
    VideoPlayerAppState,
    WhatsNewAppState
