/*
 * Builds the home screen's view state from the store's AppState and handles the screen's user
 * actions. Ten section models each derive their own state from AppState. mapViewState puts those
 * states in display order, adds three ad slots, drops sections that should not be laid out, and
 * adds loading, analytics-consent and login flags into HomeViewState. Pull-to-refresh resets
 * quick-save status for the recipes now shown, asks every section model to reload and dispatches
 * HomeTracking.PI. Interstitial loading, quick-save status and URL opening go through delegates
 * that all dispatch through the same store.
 */
package de.zendenia.tellero.app.screen.home

import androidx.lifecycle.SavedStateHandle

import de.tellero.component.consent.redux.selectConsentForFirebaseAnalyticsGranted
import de.tellero.feature.shop.model.PlusSaleConfiguration
import de.tellero.foundation.redux.CkViewModel
import de.zendenia.tellero.app.ad.banner.CkAdBannerConfigs
import de.zendenia.tellero.app.ad.banner.HomeAdUnit
import de.zendenia.tellero.app.ad.interstitial.InterstitialDelegate
import de.zendenia.tellero.app.model.user.NutritionType
import de.zendenia.tellero.app.redux.ads.AdsState
import de.zendenia.tellero.app.redux.app.AppState
import de.zendenia.tellero.app.redux.cookbook.IQuickSaveStatusDelegate
import de.zendenia.tellero.app.redux.cookbook.QuickSaveStatusDelegate
import de.zendenia.tellero.app.redux.cookbook.QuickSaveStatusReset
import de.zendenia.tellero.app.redux.home.tracking.HomeTracking
import de.zendenia.tellero.app.redux.purchases.selectIsAdfree
import de.zendenia.tellero.app.redux.shop.selectPlusSaleConfiguration
import de.zendenia.tellero.app.redux.user.selectIsUserLoggedIn
import de.zendenia.tellero.app.redux.user.selectUserValue
import de.zendenia.tellero.app.screen.compose.composables.navigation.url.IOpenUrlDelegate
import de.zendenia.tellero.app.screen.compose.composables.navigation.url.OpenUrlDelegate
import de.zendenia.tellero.app.screen.home.sections.AbstractHomeSectionModel
import de.zendenia.tellero.app.screen.home.sections.SectionState
import de.zendenia.tellero.app.screen.home.sections.campaignrecipes.CampaignRecipesStripeSectionModel
import de.zendenia.tellero.app.screen.home.sections.infobox.InfoBoxSectionModel
import de.zendenia.tellero.app.screen.home.sections.latestrecipeimages.TeaserLatestRecipeImagesSectionModel
import de.zendenia.tellero.app.screen.home.sections.newrecipes.NewRecipesStripeSectionModel
import de.zendenia.tellero.app.screen.home.sections.recipeoftheweek.ClassicRecipeOfTheWeekSectionModel
import de.zendenia.tellero.app.screen.home.sections.recipeoftheweek.VeganRecipeOfTheWeekSectionModel
import de.zendenia.tellero.app.screen.home.sections.recipeoftheweek.VeggieRecipeOfTheWeekSectionModel
import de.zendenia.tellero.app.screen.home.sections.recipesoftheday.RecipesOfTheDayStripeSectionModel
import de.zendenia.tellero.app.screen.home.sections.shortcuts.ShortcutSectionModel
import de.zendenia.tellero.app.screen.home.sections.teaser.TeaserSectionModel
import de.zendenia.tellero.app.screen.home.sections.teaser.TeaserViewState
import de.zendenia.tellero.app.service.ResourcesService
import de.zendenia.tellero.app.tracking.IScreenDataTracker

import io.ixvalor.androidads.AdaAds

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList

import org.obratra.TypedStore

class HomeViewModel(
    store: TypedStore<AppState, Any>,
    savedStateHandle: SavedStateHandle,
    private val resourcesService: ResourcesService,
) : CkViewModel<AppState, HomeViewState>(store, savedStateHandle), IQuickSaveStatusDelegate<HomeViewState>, IOpenUrlDelegate {

    /**
     * The interstitial delegate is bound to the Home ad unit and sends its actions to the store;
     * loadInterstitial and interstitialRequest only forward to it.
     */
    private val interstitialDelegate = InterstitialDelegate({ store.dispatch(it) }, AdsState.InterstitialRequest(HomeAdUnit.Home.value))
    private val quickSaveStatusDelegate =
        QuickSaveStatusDelegate<HomeViewState>({ store.dispatch(it) })
        {
            // Recipe IDs whose quick-save status is requested: none when logged out, otherwise the
            // de-duplicated union over the sections in the view state, e.g. sections with IDs {a,
            // b} and {b, c} give {a, b, c}.
            when{
                !it.isLoggedIn -> emptySet()
                else           -> it.sections.flatMap { it.recipeIds.toList() }.toSet()
            }
        }
    private val openUrlDelegate = OpenUrlDelegate { store.dispatch(it) }

    /**
     * Each section model is created lazily on first use, which is the first mapViewState call or
     * allSections access, and receives the store's dispatch function.
     */
    private val teaserLatestRecipeImagesSectionModel  by lazy { TeaserLatestRecipeImagesSectionModel(store.dispatch) }
    private val campaignRecipesSectionModel           by lazy { CampaignRecipesStripeSectionModel(store.dispatch) }
    private val newRecipeSectionModel                 by lazy { NewRecipesStripeSectionModel(store.dispatch, resourcesService) }
    private val recipesOfTheDaySectionModel           by lazy { RecipesOfTheDayStripeSectionModel(store.dispatch, resourcesService) }
    private val shortCutSectionModel                  by lazy { ShortcutSectionModel(store.dispatch) }
    private val classicRecipesOfTheWeekSectionModel   by lazy { ClassicRecipeOfTheWeekSectionModel(store.dispatch) }
    private val veggieRecipesOfTheWeekSectionModel    by lazy { VeggieRecipeOfTheWeekSectionModel(store.dispatch) }
    private val veganRecipesOfTheWeekSectionModel     by lazy { VeganRecipeOfTheWeekSectionModel(store.dispatch) }
    private val teaserSectionModel                    by lazy { TeaserSectionModel(store.dispatch) }
    private val infoBoxSectionModel                   by lazy { InfoBoxSectionModel(store.dispatch) }

    /**
     * Used only for pull-to-refresh reloading and for tracking; this order is not the display
     * order, which mapViewState sets separately.
     */
    private val allSections: List<AbstractHomeSectionModel<out SectionState, *>> by lazy { listOf(
        teaserLatestRecipeImagesSectionModel,
        campaignRecipesSectionModel,
        newRecipeSectionModel,
        recipesOfTheDaySectionModel,
        shortCutSectionModel,
        classicRecipesOfTheWeekSectionModel,
        veggieRecipesOfTheWeekSectionModel,
        veganRecipesOfTheWeekSectionModel,
        teaserSectionModel,
        infoBoxSectionModel
    )}

    /**
     * Keeps the arguments in the order given and drops every state whose shouldLayoutElement()
     * returns false, so argument order becomes the display order of what remains.
     */
    private fun createSections(vararg sections: SectionState) = sections
            .filter { it.shouldLayoutElement() }
            .toImmutableList()

    /**
     * Every section model reads the same AppState snapshot, and the teaser model's result is split
     * into three separately placed sections: main slider, promo and tips-and-trends.
     */
    override fun mapViewState(appState: AppState) = with(appState){
        val isAdfree = selectIsAdfree()
        val user = selectUserValue()
        val formOfNutritionId = user?.formOfNutrition?.id
        val configuration: PlusSaleConfiguration = selectPlusSaleConfiguration()
        val teaserLatestRecipeImages = teaserLatestRecipeImagesSectionModel.getSectionState(this)
        val campaignRecipes = campaignRecipesSectionModel.getSectionState(this)
        val newRecipes = newRecipeSectionModel.getSectionState(this)
        val recipesOfTheDay = recipesOfTheDaySectionModel.getSectionState(this)
        val shortcut = shortCutSectionModel.getSectionState(this)
        val classicRecipeOfTheWeek = classicRecipesOfTheWeekSectionModel.getSectionState(this)
        val veggieRecipeOfTheWeek = veggieRecipesOfTheWeekSectionModel.getSectionState(this)
        val veganRecipeOfTheWeek = veganRecipesOfTheWeekSectionModel.getSectionState(this)
        val teaser: TeaserViewState = teaserSectionModel.getSectionState(this)
        val infoBox = infoBoxSectionModel.getSectionState(this)

        val mainSlider = teaser.mainSlider
        val promo = teaser.promo
        val tipsAndTrends = teaser.tipsAndTrends

        // The user's form of nutrition decides which recipe-of-the-week sections come first
        val (firstRecipeOfTheWeek, secondRecipeOfTheWeek) = when(formOfNutritionId){
            // Vegan users get vegan then veggie, and vegetarian users get veggie then vegan; any
            // other ID, including null when there is no user, gives classic then veggie, so at
            // most two of the three recipe-of-the-week sections appear.
            NutritionType.VEGAN       -> veganRecipeOfTheWeek to veggieRecipeOfTheWeek
            NutritionType.VEGETARIAN  -> veggieRecipeOfTheWeek to veganRecipeOfTheWeek
            else                      -> classicRecipeOfTheWeek to veggieRecipeOfTheWeek
        }

        val adBannerConfig = CkAdBannerConfigs.HomeScreen
        // Argument order is the screen order, with ad slots at the top, after the
        // recipe-of-the-week pair and at the bottom; each gets the active discount percentage and
        // the ad-free flag, and only top and bottom also depend on
        // resourcesService.showPhoneAds().
        val sections = createSections(
            AdSectionState(adBannerConfig.top(resourcesService.showPhoneAds(), configuration.activeDiscountPercentage), isAdfree),
            infoBox,
            mainSlider,
            shortcut,
            promo,
            recipesOfTheDay,
            firstRecipeOfTheWeek,
            secondRecipeOfTheWeek,
            AdSectionState(adBannerConfig.mid(configuration.activeDiscountPercentage), isAdfree),
            tipsAndTrends,
            campaignRecipes,
            teaserLatestRecipeImages,
            newRecipes,
            AdSectionState(adBannerConfig.bottom(resourcesService.showPhoneAds(), configuration.activeDiscountPercentage), isAdfree)
        )

        // isLoading is computed after filtering, so a section dropped by shouldLayoutElement
        // cannot keep the screen loading.
        HomeViewState(
            sections = sections,
            isLoading = sections.isLoading,
            isAnalyticsEnabled = selectConsentForFirebaseAnalyticsGranted(),
            isLoggedIn = selectIsUserLoggedIn()
        )
    }

    /**
     * True as soon as any section is loading; an empty list gives false.
     */
    private val List<SectionState>.isLoading: Boolean
        get() = any { it.isLoading }


    fun loadInterstitial(){
        interstitialDelegate.loadInterstitial()
    }

    /**
     * Quick-save status is reset for the recipe IDs of the current view state before the sections
     * reload, because those IDs come from the state about to be replaced; then every section
     * reloads and HomeTracking.PI is dispatched.
     */
    fun onReloadSections(){
        dispatch(QuickSaveStatusReset(mapRecipeIds(viewState.value)))
        allSections.forEach {
            it.reloadOnPullToRefresh()
        }
        trackPI()
    }
    /**
     * Goes through the global AdaAds interface instead of the store, so no action is dispatched
     * here.
     */
    fun reloadAd() {
        AdaAds.getAdsInterface().reloadAds()
    }

    /**
     * Calls tryToTrack(true) on every section model in allSections order.
     */
    fun trackSections(){
        allSections.forEach { model -> model.tryToTrack(true) }
    }

    private fun trackPI(){
        dispatch(HomeTracking.PI)
    }
    val interstitialRequest get() = interstitialDelegate.interstitialRequest
    /**
     * The tracker maps each view state to its analytics-consent flag; track ignores the flag's
     * value and dispatches HomeTracking.PI.
     */
    val homeTracker = object: IScreenDataTracker<HomeViewState, Boolean>{
        override fun map(viewState: HomeViewState) = viewState.isAnalyticsEnabled
        override fun track(data: Boolean) {
            trackPI()
        }
    }
    /**
     * These overrides forward unchanged to their delegates; mapRecipeIds applies the login rule
     * from the quick-save delegate's lambda.
     */
    override fun mapRecipeIds(viewState: HomeViewState): Set<String> = quickSaveStatusDelegate.mapRecipeIds(viewState)
    override fun requestQuickSaveStatus(data: Set<String>) = quickSaveStatusDelegate.requestQuickSaveStatus(data)
    override fun openUrl(url: String, browserOnly: Boolean, useChromeCustomTab: Boolean) = openUrlDelegate.openUrl(url, browserOnly, useChromeCustomTab)

}
