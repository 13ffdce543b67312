/*
 * Builds the root reducer by combining every feature reducer into one function over AppState. Each
 * action goes to each slice reducer, which receives only its own slice of the previous state. A
 * new AppState is then assembled from all the results. No slice reducer sees another slice's new
 * value, so slices cannot depend on each other within one action. Four slices (rezept, kochbuch,
 * allCategories, rezeptDesTages) are reduced inline in the constructor call through fully
 * qualified names. The recent recipes slice is stored under the property recentRecipes.
 */
package de.zendenia.tellero.app.redux.app

import de.tellero.component.ad.ada.redux.adsReducer
import de.tellero.component.ad.ada.redux.AdsState
import de.tellero.component.ad.brivitro.redux.brivitroReducer
import de.tellero.component.ad.brivitro.redux.BrivitroState
import de.tellero.component.consent.redux.consentReducer
import de.tellero.component.consent.redux.ConsentState
import de.tellero.component.partnerbutton.redux.partnerButtonReducer
import de.tellero.component.partnerbutton.redux.PartnerButtonState
import de.tellero.component.snackbar.snackbarReducer
import de.tellero.component.snackbar.SnackbarState
import de.tellero.components.whatsnew.redux.whatsNewReducer
import de.tellero.components.whatsnew.redux.WhatsNewState
import de.tellero.feature.cms.redux.cmsReducer
import de.tellero.feature.cms.redux.CmsState
import de.tellero.feature.cookbook.recipeimport.redux.recipeImportReducer
import de.tellero.feature.cookbook.recipeimport.redux.RecipeImportState
import de.tellero.feature.devsettings.redux.devSettingsReducer
import de.tellero.feature.devsettings.redux.DevSettingsState
import de.tellero.feature.mealplanner.redux.mealPlannerReducer
import de.tellero.feature.mealplanner.redux.MealPlannerState
import de.tellero.feature.recipedetail.redux.shortvideo.shortVideoReducer
import de.tellero.feature.recipedetail.redux.shortvideo.ShortVideoState
import de.tellero.feature.recipedetail.redux.video.videoPlayerReducer
import de.tellero.feature.recipedetail.redux.video.VideoPlayerState
import de.zendenia.tellero.app.redux.apprating.appReviewReducer
import de.zendenia.tellero.app.redux.apprating.AppReviewState
import de.zendenia.tellero.app.redux.campaign.campaignReducer
import de.zendenia.tellero.app.redux.campaign.CampaignState
import de.zendenia.tellero.app.redux.cookbook.cookbookReducer
import de.zendenia.tellero.app.redux.cookbook.CookbookState
import de.zendenia.tellero.app.redux.faq.faqReducer
import de.zendenia.tellero.app.redux.faq.FaqState
import de.zendenia.tellero.app.redux.feedback.feedbackReducer
import de.zendenia.tellero.app.redux.iab.iabReducer
import de.zendenia.tellero.app.redux.iab.IabState
import de.zendenia.tellero.app.redux.inspiration.inspirationReducer
import de.zendenia.tellero.app.redux.inspiration.InspirationState
import de.zendenia.tellero.app.redux.latestrecipeimages.latestRecipeImagesReducer
import de.zendenia.tellero.app.redux.latestrecipeimages.LatestRecipeImagesState
import de.zendenia.tellero.app.redux.legal.legalReducer
import de.zendenia.tellero.app.redux.legal.LegalState
import de.zendenia.tellero.app.redux.magazine.magazineReducer
import de.zendenia.tellero.app.redux.magazine.MagazineState
import de.zendenia.tellero.app.redux.networkconnectivity.networkConnectivityReducer
import de.zendenia.tellero.app.redux.networkconnectivity.NetworkConnectivityState
import de.zendenia.tellero.app.redux.persist.persistReducer
import de.zendenia.tellero.app.redux.promo.promoReducer
import de.zendenia.tellero.app.redux.purchases.purchasesReducer
import de.zendenia.tellero.app.redux.purchases.PurchasesState
import de.zendenia.tellero.app.redux.recipe.recipeReducer
import de.zendenia.tellero.app.redux.recipe.RecipeState
import de.zendenia.tellero.app.redux.recipe.recentrecipe.recentRecipeReducer
import de.zendenia.tellero.app.redux.recipe.recentrecipe.RecentRecipeState
import de.zendenia.tellero.app.redux.recipecreate.recipeCreateReducer
import de.zendenia.tellero.app.redux.recipecreate.RecipeCreateState
import de.zendenia.tellero.app.redux.recipeoftheday.recipeOfTheDayReducer
import de.zendenia.tellero.app.redux.recipeoftheday.RecipeOfTheDayState
import de.zendenia.tellero.app.redux.remoteconfig.remoteConfigReducer
import de.zendenia.tellero.app.redux.remoteconfig.RemoteConfigState
import de.zendenia.tellero.app.redux.search.searchReducer
import de.zendenia.tellero.app.redux.search.SearchState
import de.zendenia.tellero.app.redux.settings.settingsReducer
import de.zendenia.tellero.app.redux.settings.SettingsState
import de.zendenia.tellero.app.redux.shop.shopReducer
import de.zendenia.tellero.app.redux.shop.ShopState
import de.zendenia.tellero.app.redux.teaser.teaserReducer
import de.zendenia.tellero.app.redux.teaser.TeaserState
import de.zendenia.tellero.app.redux.tracking.trackingReducer
import de.zendenia.tellero.app.redux.user.userReducer
import de.zendenia.tellero.app.redux.user.UserState
import de.zendenia.tellero.app.redux.wasmacheichheute.wasMacheIchHeuteReducer
import org.obratra.Reducer

/**
 * For every action, 38 slices are reduced into local values and four more inside the constructor
 * call, 42 in total. All of them are passed to the AppState constructor. A new AppState object is
 * created on every action, even when no slice changes. Root identity therefore always differs,
 * while a slice whose reducer returns its input keeps its old instance. To add a slice, call its
 * reducer and pass its result here. A property left out would take its constructor default on
 * every action, or fail to compile if it has none.
 */
internal val appReducer: Reducer<AppState> = { state: AppState, action: Any ->
    val recipeOfTheDayState = recipeOfTheDayReducer(state.recipeOfTheDayState, action)
    val inspirationState = inspirationReducer(state.inspirationState, action)
    val latestRecipeImagesState = latestRecipeImagesReducer(state.latestRecipeImagesState, action)
    val settingsState = settingsReducer(state.settingsState, action)
    val legalState = legalReducer(state.legalState, action)
    val recipeState = recipeReducer(state.recipeState, action)
    val userState = userReducer(state.userState, action)
    val adsState = adsReducer(state.adsState, action)
    val campaignState = campaignReducer(state.campaignState, action)
    val teaserState = teaserReducer(state.teaserState, action)
    val cookbookState = cookbookReducer(state.cookbookState, action)
    val mealPlannerState = mealPlannerReducer(state.mealPlannerState, action)
    val purchasesState = purchasesReducer(state.purchasesState, action)
    val shopState = shopReducer(state.shopState, action)
    val iabState = iabReducer(state.iabState, action)
    val recentRecipeState = recentRecipeReducer(state.recentRecipes, action)
    val consentState = consentReducer(state.consentState, action)
    val faqState = faqReducer(state.faqState, action)
    val searchState = searchReducer(state.searchState, action)
    val networkConnectivityState = networkConnectivityReducer(state.networkConnectivityState, action)
    val appReviewState = appReviewReducer(state.appReviewState,action)
    val whatsNewState = whatsNewReducer(state.whatsNewState,action)
    val remoteConfigState = remoteConfigReducer(state.remoteConfigState,action)
    val magazineState = magazineReducer(state.magazineState,action)
    val brivitroState = brivitroReducer(state.brivitroState,action)
    val snackbarState = snackbarReducer(state.snackbarState,action)
    val videoPlayerState = videoPlayerReducer(state.videoPlayerState, action)
    val cmsState = cmsReducer(state.cmsState, action)
    val recipeCreateState = recipeCreateReducer(state.recipeCreateState, action)
    val recipeImportState = recipeImportReducer(state.recipeImportState, action)
    val devSettingsState = devSettingsReducer(state.devSettingsState, action)
    val shortVideoState = shortVideoReducer(state.shortVideoState, action)
    val partnerButtonState = partnerButtonReducer(state.partnerButtonState, action)
    val persistState = persistReducer(state.persistState, action)
    val promoState = promoReducer(state.promoState, action)
    val feedbackState = feedbackReducer(state.feedbackState, action)
    val trackingState = trackingReducer(state.trackingState, action)
    val wasMacheIchHeuteState = wasMacheIchHeuteReducer(state.wasMacheIchHeuteState, action)

    AppState(
        recipeOfTheDayState = recipeOfTheDayState,
        latestRecipeImagesState = latestRecipeImagesState,
        settingsState = settingsState,
        legalState = legalState,
        recipeState = recipeState,
        userState = userState,
        adsState = adsState,
        inspirationState = inspirationState,
        campaignState = campaignState,
        teaserState = teaserState,
        cookbookState = cookbookState,
        mealPlannerState = mealPlannerState,
        appReviewState = appReviewState,
        purchasesState = purchasesState,
        shopState = shopState,
        iabState = iabState,
        recentRecipes = recentRecipeState,
        consentState = consentState,
        faqState = faqState,
        searchState = searchState,
        whatsNewState = whatsNewState,
        networkConnectivityState = networkConnectivityState,
        remoteConfigState = remoteConfigState,
        magazineState = magazineState,
        brivitroState = brivitroState,
        snackbarState = snackbarState,
        videoPlayerState = videoPlayerState,
        cmsState = cmsState,
        recipeCreateState = recipeCreateState,
        recipeImportState = recipeImportState,
        devSettingsState = devSettingsState,
        shortVideoState = shortVideoState,
        partnerButtonState = partnerButtonState,
        persistState = persistState,
        promoState = promoState,
        feedbackState = feedbackState,
        trackingState = trackingState,
        wasMacheIchHeuteState = wasMacheIchHeuteState,
        rezeptState = de.zendenia.tellero.app.redux.rezept.rezeptReducer(state.rezeptState, action),
        kochbuchState = de.zendenia.tellero.app.redux.kochbuch.kochbuchReducer(state.kochbuchState, action),
        allCategories = de.zendenia.tellero.app.redux.categories.categoriesReducer(state.allCategories, action),
        rezeptDesTagesState = de.zendenia.tellero.app.redux.rezept_des_tages.rezeptDesTagesReducer(state.rezeptDesTagesState, action)
    )
}
