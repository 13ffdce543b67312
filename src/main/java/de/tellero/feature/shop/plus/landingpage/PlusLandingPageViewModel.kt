/*
 * Builds the screen state for the Plus subscription landing page and sends its tracking events.
 * mapViewState pulls products, sale config and user state through the selector adapter. It derives
 * prices and button labels from them and passes everything to a section builder. The feature flag,
 * read once at construction, picks that builder and the "v1"/"v2" tracking variant. On the first
 * view state, a product load is requested unless products already loaded. The tracking methods and
 * getOriginForShop turn the page type into event screen names, content ids and the origin handed
 * on to the shop.
 */
package de.tellero.feature.shop.plus.landingpage

import androidx.lifecycle.SavedStateHandle

import de.tellero.cts.generated.events.CtsPlusLandingpageTracking.CallToActionPlusLandingpageItemName
import de.tellero.cts.generated.events.CtsPlusLandingpageTracking.CallToActionPlusLandingpageItemName.RegistrationCard
import de.tellero.cts.generated.events.CtsPlusLandingpageTracking.CallToActionPlusLandingpageItemName.StickyHeader
import de.tellero.cts.generated.events.CtsPlusLandingpageTracking.CallToActionPlusLandingpageItemName.SubscriptionCard
import de.tellero.cts.generated.events.CtsPlusLandingpageTracking.CallToActionPlusLandingpageItemName.TopStage
import de.tellero.cts.generated.events.CtsPlusLandingpageTracking.CallToActionPlusLandingpageSelectItemContentId
import de.tellero.cts.generated.events.CtsPlusLandingpageTracking.CallToActionPlusLandingpageSelectItemScreenName
import de.tellero.cts.generated.events.CtsPlusLandingpageTracking.CallToActionPlusLandingpageViewItemListContentId
import de.tellero.cts.generated.events.CtsPlusLandingpageTracking.CallToActionPlusLandingpageViewItemListScreenName
import de.tellero.cts.generated.events.CtsPlusLandingpageTracking.ScreenViewContentId
import de.tellero.cts.generated.events.CtsPlusLandingpageTracking.ScreenViewScreenName
import de.tellero.feature.shop.R
import de.tellero.feature.shop.extensions.plusPriceAnnualPerMonth
import de.tellero.feature.shop.extensions.plusPricePerYear
import de.tellero.feature.shop.extensions.plusPricePerYearNonSale
import de.tellero.feature.shop.model.ShopOrigin
import de.tellero.feature.shop.plus.landingpage.PlusLandingPageType.IngredientSearch
import de.tellero.feature.shop.plus.landingpage.PlusLandingPageType.IngredientSearchMatch
import de.tellero.feature.shop.plus.landingpage.PlusLandingPageType.MealPlanner
import de.tellero.feature.shop.plus.landingpage.PlusLandingPageType.Plus
import de.tellero.feature.shop.plus.landingpage.PlusLandingPageType.RecipeImport
import de.tellero.feature.shop.plus.landingpage.adapter.IPlusLandingPageDispatcherAdapter
import de.tellero.feature.shop.plus.landingpage.adapter.IPlusLandingPageSelectorAdapter
import de.tellero.feature.shop.plus.landingpage.builder.AbstractPlusLandingPageBuilder
import de.tellero.feature.shop.plus.landingpage.builder.PlusLandingPageBuilderV1
import de.tellero.feature.shop.plus.landingpage.builder.PlusLandingPageBuilderV2
import de.tellero.feature.shop.plus.landingpage.sections.IPlusLandingPageSection
import de.tellero.feature.shop.redux.tracking.PlusLandingPageTracking.CtaClick
import de.tellero.feature.shop.redux.tracking.PlusLandingPageTracking.CtaImpression
import de.tellero.feature.shop.redux.tracking.PlusLandingPageTracking.PI
import de.tellero.foundation.data.async.AsyncResult
import de.tellero.foundation.navigation.extensions.getDeeplink
import de.tellero.foundation.redux.CkAppState
import de.tellero.foundation.redux.CkViewModel
import de.tellero.foundation.redux.CkViewState

import kotlinx.collections.immutable.ImmutableList

import org.obratra.TypedStore

open class PlusLandingPageViewModel(
    store: TypedStore<CkAppState, Any>,
    savedStateHandle: SavedStateHandle,
    private val dispatcher: IPlusLandingPageDispatcherAdapter,
    private val selector: IPlusLandingPageSelectorAdapter,
) : CkViewModel<CkAppState, PlusLandingPageViewModel.ViewState>(store, savedStateHandle) {

    /**
     * Prefers the origin passed as a navigation argument and only falls back to one built from the
     * deeplink when that argument is absent, so deeplink entries still get a previous screen and
     * element.
     */
    private val origin: ShopOrigin =
        savedStateHandle.get<ShopOrigin>(PlusLandingPageDestination.originArg.name)
            ?: ShopOrigin(savedStateHandle.getDeeplink())

    /**
     * Open so subclasses can set the page type. Every tracking mapping, the V2 builder and
     * getOriginForShop read it.
     */
    internal open val type: PlusLandingPageType =
        PlusLandingPageType.Plus

    /**
     * Read only once per view model instance, so a flag change while the page is alive switches
     * neither the builder nor the tracking variant.
     */
    private val featureFlagIsActive = selector.isNewLandingPageEnabled()

    /**
     * Appended to every tracking event and to the shop origin screen, so analytics can tell the
     * two landing page versions apart.
     */
    private val trackingVariant = if (featureFlagIsActive) "v2" else "v1"

    /**
     * Lazy, so the open type is read when the builder is first used and not while this class is
     * being initialized.
     */
    private val builder: AbstractPlusLandingPageBuilder by lazy {
        if (featureFlagIsActive) {
            // Only the V2 builder receives the page type; V1 builds the same sections whatever the
            // type.
            PlusLandingPageBuilderV2(type = type)
        } else {
            PlusLandingPageBuilderV1()
        }
    }

    /**
     * All inputs come from the selector adapter rather than appState. The result is a fully built
     * list of sections plus a few flags the screen reads directly.
     */
    override fun mapViewState(appState: CkAppState): ViewState {
        val products = selector.selectStoreProducts()
        val plusConfig = selector.selectPlusSaleConfig()

        // Every price is null while products have no result, for example before loading finishes.
        // The builder receives the nulls unchanged.
        val pricePerYearNonSale = products.result?.plusPricePerYearNonSale()
        val hasSubscriptions = selector.selectHasActiveSubscriptions()
        // Used for section display even when the test discount is off. Only the price calculations
        // below depend on hasTestDiscount.
        val saleDiscountPercentage = plusConfig.activeDiscountPercentage
        val hasTestDiscount = selector.selectDiscountTestEnabled()

        // The sale percentage reaches the price helpers only with the discount test enabled;
        // otherwise null is passed. The non-sale yearly price above never gets a percentage.
        val pricePerMonth = products.result?.plusPriceAnnualPerMonth(
            if (hasTestDiscount) saleDiscountPercentage else null,
        )
        val pricePerYear = products.result?.plusPricePerYear(
            if (hasTestDiscount) saleDiscountPercentage else null,
        )

        // Order matters: an active subscription wins over the flag. Subscribed gives the upgrade
        // text in either version. Not subscribed with the flag on gives the toolbar CTA. Not
        // subscribed with the flag off gives the free-trial text.
        val ctaStickyLabel = when {
            hasSubscriptions -> R.string.landing_page_plus_upgrade_button_text
            featureFlagIsActive -> R.string.landing_page_plus_toolbar_cta
            else -> R.string.landing_page_plus_free_trial_button_text
        }
        // Subscribers see upgrade wording on trial buttons, because a trial offer does not apply
        // to them.
        val freeTrialButtonText = if (hasSubscriptions) {
            R.string.landing_page_plus_upgrade_button_text
        } else {
            R.string.landing_page_plus_free_trial_button_text
        }
        // Same rule as above, but for the one-month trial variant of the button.
        val oneMonthTrialButtonText = if (hasSubscriptions) {
            R.string.landing_page_plus_upgrade_button_text
        } else {
            R.string.landing_page_plus_one_month_trial_text
        }
        val isLoggedIn = selector.selectIsUserLoggedIn()
        val hasAccess = selector.selectHasPlusAccess()
        val isRecipeImportEnabled = selector.selectIsRecipeImportEnabled()

        // hasCoupon comes from whether the sale config is active, independent of the discount test
        // flag used for prices. onOpenUrl is passed as a function reference so sections can open
        // links through the dispatcher.
        return ViewState(
            storeProducts = products,
            hasActiveSubscriptions = hasSubscriptions,
            hasPlusSubscription = hasAccess,
            ctaStickyLabel = ctaStickyLabel,
            sectionDisplayModels = builder.buildSections(
                freeTrialButtonText = freeTrialButtonText,
                oneMonthTrialButtonText = oneMonthTrialButtonText,
                isLoggedIn = isLoggedIn,
                hasPlusAccess = hasAccess,
                isRecipeImportEnabled = isRecipeImportEnabled,
                hasCoupon = plusConfig.isActive,
                pricePerMonth = pricePerMonth,
                pricePerYear = pricePerYear,
                pricePerYearNonSale = pricePerYearNonSale,
                saleDiscountPercentage = saleDiscountPercentage,
                onOpenUrl = dispatcher::onOpenUrl,
            ),
            isNewLandingPage = featureFlagIsActive,
        )
    }

    override fun onViewStateChanged(viewState: ViewState, isInitial: Boolean) {
        // Calls the base implementation first so its handling of the new state is kept.
        super.onViewStateChanged(viewState, isInitial)

        // Runs only for the first state, so later updates, including a failed load, do not
        // re-trigger loading.
        if (isInitial) {
            // Any result other than success, such as loading or an error, leads to a load request.
            if (viewState.storeProducts !is AsyncResult.Success) {
                dispatcher.storeProductsLoad()
            }
        }
    }

    fun login() {
        dispatcher.onOpenLogin()
    }

    /**
     * Sends two events in sequence: a CTA impression listing the four CTA item names, then the
     * page impression.
     */
    fun trackPI() {
        val viewItemListScreenName = mapTypeToViewItemListScreenName()
        val viewItemListContentId = mapTypeToViewItemListContentId()
        // This list is fixed, so it is sent the same way whatever the user state or builder
        // version is.
        val impressionItemNameList = listOf(
            StickyHeader,
            TopStage,
            SubscriptionCard,
            RegistrationCard,
        )
        dispatch(
            CtaImpression(
                screenName = viewItemListScreenName,
                contentId = viewItemListContentId,
                variant = trackingVariant,
                itemNames = impressionItemNameList,
            ),
        )
        dispatch(
            PI(
                screenName = mapTypeToScreenName(),
                contentId = mapTypeToContentId(),
                variant = trackingVariant,
            ),
        )
    }

    /**
     * ctaIndex and itemName come from the caller unchanged. Only the screen name, content id and
     * variant are derived here.
     */
    fun trackCtaClick(ctaIndex: Int, itemName: CallToActionPlusLandingpageItemName) {
        val selectItemScreenName = mapTypeToSelectedItemScreenName()
        val selectItemContentId = mapTypeToSelectedItemContentId()
        dispatch(
            CtaClick(
                screenName = selectItemScreenName,
                index = ctaIndex,
                variant = trackingVariant,
                itemName = itemName,
                contentId = selectItemContentId,
            ),
        )
    }

    /**
     * Exhaustive when over the page type. Adding a PlusLandingPageType value requires a new branch
     * in this and each mapper below.
     */
    private fun mapTypeToContentId(): ScreenViewContentId = when (type) {
        Plus -> ScreenViewContentId.PlusLandingpage
        IngredientSearch -> ScreenViewContentId.PlusLandingpageIngredientsearch
        IngredientSearchMatch -> ScreenViewContentId.PlusLandingpageIngredientsearchMatch
        MealPlanner -> ScreenViewContentId.PlusLandingpageMealplanner
        RecipeImport -> ScreenViewContentId.PlusLandingpageRecipeimport
    }

    /**
     * Content id for CTA click events. It mirrors mapTypeToContentId, but the values are of the
     * click event's own generated type.
     */
    private fun mapTypeToSelectedItemContentId(): CallToActionPlusLandingpageSelectItemContentId =
        when (type) {
            Plus -> CallToActionPlusLandingpageSelectItemContentId.PlusLandingpage
            IngredientSearch -> CallToActionPlusLandingpageSelectItemContentId.PlusLandingpageIngredientsearch
            IngredientSearchMatch -> CallToActionPlusLandingpageSelectItemContentId.PlusLandingpageIngredientsearchMatch
            MealPlanner -> CallToActionPlusLandingpageSelectItemContentId.PlusLandingpageMealplanner
            RecipeImport -> CallToActionPlusLandingpageSelectItemContentId.PlusLandingpageRecipeimport
        }

    /**
     * Content id for the CTA impression event sent in trackPI.
     */
    private fun mapTypeToViewItemListContentId(): CallToActionPlusLandingpageViewItemListContentId =
        when (type) {
            Plus -> CallToActionPlusLandingpageViewItemListContentId.PlusLandingpage
            IngredientSearch -> CallToActionPlusLandingpageViewItemListContentId.PlusLandingpageIngredientsearch
            IngredientSearchMatch -> CallToActionPlusLandingpageViewItemListContentId.PlusLandingpageIngredientsearchMatch
            MealPlanner -> CallToActionPlusLandingpageViewItemListContentId.PlusLandingpageMealplanner
            RecipeImport -> CallToActionPlusLandingpageViewItemListContentId.PlusLandingpageRecipeimport
        }

    /**
     * Screen name for the page impression event sent in trackPI.
     */
    private fun mapTypeToScreenName(): ScreenViewScreenName = when (type) {
        Plus -> ScreenViewScreenName.PlusLandingpage
        IngredientSearch -> ScreenViewScreenName.PlusLandingpageIngredientsearch
        IngredientSearchMatch -> ScreenViewScreenName.PlusLandingpageIngredientsearchMatch
        MealPlanner -> ScreenViewScreenName.PlusLandingpageMealplanner
        RecipeImport -> ScreenViewScreenName.PlusLandingpageRecipeimport
    }

    /**
     * Screen name for CTA click events sent in trackCtaClick.
     */
    private fun mapTypeToSelectedItemScreenName(): CallToActionPlusLandingpageSelectItemScreenName =
        when (type) {
            Plus -> CallToActionPlusLandingpageSelectItemScreenName.PlusLandingpage
            IngredientSearch -> CallToActionPlusLandingpageSelectItemScreenName.PlusLandingpageIngredientsearch
            IngredientSearchMatch -> CallToActionPlusLandingpageSelectItemScreenName.PlusLandingpageIngredientsearchMatch
            MealPlanner -> CallToActionPlusLandingpageSelectItemScreenName.PlusLandingpageMealplanner
            RecipeImport -> CallToActionPlusLandingpageSelectItemScreenName.PlusLandingpageRecipeimport
        }

    /**
     * Screen name for the CTA impression event sent in trackPI.
     */
    private fun mapTypeToViewItemListScreenName(): CallToActionPlusLandingpageViewItemListScreenName =
        when (type) {
            Plus -> CallToActionPlusLandingpageViewItemListScreenName.PlusLandingpage
            IngredientSearch -> CallToActionPlusLandingpageViewItemListScreenName.PlusLandingpageIngredientsearch
            IngredientSearchMatch -> CallToActionPlusLandingpageViewItemListScreenName.PlusLandingpageIngredientsearchMatch
            MealPlanner -> CallToActionPlusLandingpageViewItemListScreenName.PlusLandingpageMealplanner
            RecipeImport -> CallToActionPlusLandingpageViewItemListScreenName.PlusLandingpageRecipeimport
        }

    /**
     * Chains origins for the next shop screen. The current screen becomes the screen-view content
     * id value joined to the variant with "_", for example the Plus content id value followed by
     * "_v2" when the flag is on. The clicked CTA becomes the element. The origin this page was
     * opened with becomes the previous screen and element.
     */
    fun getOriginForShop(cta: CallToActionPlusLandingpageItemName): ShopOrigin {
        return ShopOrigin(
            screen = mapTypeToContentId().value + "_" + trackingVariant,
            element = cta.value,
            previousScreen = origin.screen,
            previousElement = origin.element,
        )
    }

    /**
     * hasActiveSubscriptions is private and so not readable outside, but as a data class property
     * it still takes part in equals and hashCode.
     */
    data class ViewState(
        val storeProducts: AsyncResult<*>,
        private val hasActiveSubscriptions: Boolean,
        val hasPlusSubscription: Boolean,
        val ctaStickyLabel: Int,
        val sectionDisplayModels: ImmutableList<IPlusLandingPageSection>,
        val isNewLandingPage: Boolean,
    ) : CkViewState
}
