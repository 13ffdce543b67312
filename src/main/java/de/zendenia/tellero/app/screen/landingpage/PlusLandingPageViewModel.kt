/*
 * Builds the state for the Plus landing page screen from the app store and turns the page's clicks
 * into store actions. Each new AppState goes through mapViewState, which reads products,
 * subscription and sale selectors and puts together a fixed, ordered list of section display
 * models: header, features, benefits, subscription card, FAQ. Only the header and subscription
 * card depend on the state. Most sections are static resources. The first view state starts a
 * product load if products are not loaded yet. CTA clicks, page impressions and FAQ link opens go
 * out as actions through the store's dispatch.
 */
package de.zendenia.tellero.app.screen.landingpage

import androidx.compose.material.MaterialTheme
import androidx.lifecycle.SavedStateHandle

import de.tellero.foundation.data.async.AsyncResult
import de.tellero.foundation.dsy.res.Dimens
import de.tellero.foundation.dsy.res.isPhone
import de.tellero.foundation.dsy.res.plusPrimaryBackground
import de.tellero.foundation.dsy.res.secondaryBackground
import de.tellero.foundation.redux.CkViewModel
import de.tellero.foundation.redux.CkViewState
import de.zendenia.R
import de.zendenia.tellero.app.model.tracking.Origin
import de.zendenia.tellero.app.redux.app.AppState
import de.zendenia.tellero.app.redux.purchases.selectActiveSubscriptions
import de.zendenia.tellero.app.redux.purchases.selectHasPlusAccess
import de.zendenia.tellero.app.redux.remoteconfig.selectIsDiscountTestEnabled
import de.zendenia.tellero.app.redux.shop.ClickPlusLandingPageCtaTrack
import de.zendenia.tellero.app.redux.shop.PlusLandingPageSalesArgumentTrack
import de.zendenia.tellero.app.redux.shop.PlusLandingPageTrackPi
import de.zendenia.tellero.app.redux.shop.ShopTracking
import de.zendenia.tellero.app.redux.shop.StoreProductsLoad
import de.zendenia.tellero.app.redux.shop.plusPriceAnnualPerMonth
import de.zendenia.tellero.app.redux.shop.plusPricePerYear
import de.zendenia.tellero.app.redux.shop.plusPricePerYearNonSale
import de.zendenia.tellero.app.redux.shop.selectPlusSaleConfiguration
import de.zendenia.tellero.app.redux.shop.selectStoreProducts
import de.zendenia.tellero.app.screen.compose.composables.lists.AccordionItem
import de.zendenia.tellero.app.screen.compose.composables.navigation.url.IOpenUrlDelegate
import de.zendenia.tellero.app.screen.compose.composables.navigation.url.OpenUrlDelegate
import de.zendenia.tellero.app.screen.landingpage.displaymodels.IPlusLandingPageSection
import de.zendenia.tellero.app.screen.landingpage.sections.PlusLandingPageAnimationBenefitSectionDisplayModel
import de.zendenia.tellero.app.screen.landingpage.sections.PlusLandingPageFAQSectionDisplayModel
import de.zendenia.tellero.app.screen.landingpage.sections.PlusLandingPageFeatureSummarySectionDisplayModel
import de.zendenia.tellero.app.screen.landingpage.sections.PlusLandingPageFeatureSummarySectionDisplayModel.FeatureItem
import de.zendenia.tellero.app.screen.landingpage.sections.PlusLandingPageHeaderSectionDisplayModel
import de.zendenia.tellero.app.screen.landingpage.sections.PlusLandingPageImageBenefitSectionDisplayModel
import de.zendenia.tellero.app.screen.landingpage.sections.PlusLandingPagePlusTileSectionDisplayModel
import de.zendenia.tellero.app.screen.landingpage.sections.PlusLandingPageQuoteSectionDisplayModel
import de.zendenia.tellero.app.screen.landingpage.sections.PlusLandingPageSubtitleSectionDisplayModel
import de.zendenia.tellero.app.screen.landingpage.sections.SectionType

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList

import org.obratra.TypedStore

/**
 * The openUrl calls come from the IOpenUrlDelegate interface, which is delegated to an
 * OpenUrlDelegate built with the store's dispatch, so opening a URL also goes out through the
 * store.
 */
class PlusLandingPageViewModel(
    store: TypedStore<AppState, Any>,
    savedStateHandle: SavedStateHandle
) :
    CkViewModel<AppState, PlusLandingPageViewModel.ViewState>(store, savedStateHandle),
    IOpenUrlDelegate by OpenUrlDelegate(store.dispatch) {
    /**
     * Read from the navigation argument named by PlusLandingPageDestination.originArg. If the
     * argument is absent, Origin.EMPTY is used. The value is passed along with the page impression
     * in trackPi.
     */
    val origin: Origin =
        savedStateHandle.get<Origin>(PlusLandingPageDestination.originArg.name) ?: Origin.EMPTY

    /**
     * The sections are built in full from AppState on each mapping, so a change to prices, sale
     * settings or subscriptions gives a new list. The screen needs no other state to render the
     * page.
     */
    data class ViewState(
        val storeProducts: AsyncResult,
        val hasActiveSubscriptions: Boolean,
        val hasPlusSubscription: Boolean,
        val sectionDisplayModels: ImmutableList<IPlusLandingPageSection>,
    ) : CkViewState

    /**
     * hasActiveSubscriptions is true as soon as any subscription is active. hasPlusSubscription
     * comes from the Plus access selector, so the two flags can differ.
     */
    override fun mapViewState(appState: AppState) = ViewState(
        storeProducts = appState.selectStoreProducts(),
        hasPlusSubscription = appState.selectHasPlusAccess(),
        hasActiveSubscriptions = appState.selectActiveSubscriptions().isNotEmpty(),
        sectionDisplayModels = buildList<IPlusLandingPageSection> {
            // The order of these calls sets the top-to-bottom order of the page: header, the two
            // feature sections, the seven benefit sections, the subscription card and the FAQ,
            // which makes twelve sections in all.
            add(buildHeader(appState))
            addAll(buildFeatures())
            addAll(buildBenefits())
            add(buildSubscriptionCard(appState))
            add(buildFAQ())
        }.toImmutableList()
    )

    /**
     * Builds the top banner. It is hidden once the user has Plus access. Its CTA reads "upgrade"
     * when any subscription is active and "free trial" otherwise.
     */
    private fun buildHeader(appState: AppState): PlusLandingPageHeaderSectionDisplayModel {
        val saleConfiguration = appState.selectPlusSaleConfiguration()
        // The sale percentage goes into the price calculation only when this flag is set. With a
        // 30 percent sale and the flag off, the monthly price is computed with a null discount,
        // but saleValue still carries 30.
        val isTestEnabled = appState.selectIsDiscountTestEnabled()

        // regularPricePerMonth is null whenever the store products have no result yet, because of
        // the safe call on result.
        return PlusLandingPageHeaderSectionDisplayModel(
            sectionType = SectionType.PLUS_BANNER,
            regularPricePerMonth = appState.selectStoreProducts().result?.plusPriceAnnualPerMonth(
                activeDiscountPercentage = saleConfiguration.activeDiscountPercentage.takeIf { isTestEnabled }
            ),
            saleIsActive = saleConfiguration.isActive,
            ctaTextRes = if (appState.selectActiveSubscriptions()
                    .isNotEmpty()
            ) R.string.plus_paywall_upgrade_button_text else R.string.plus_paywall_free_trial_button_text,
            isHidden = appState.selectHasPlusAccess(),
            saleValue = saleConfiguration.activeDiscountPercentage
        )
    }

    /**
     * Returns two sections: a summary of four features, each an icon with a text, and a subtitle
     * block padded by Dimens.padding_96. mapViewState adds both with addAll.
     */
    private fun buildFeatures() = persistentListOf(
        PlusLandingPageFeatureSummarySectionDisplayModel(
            sectionType = SectionType.FEATURE_LIST,
            featureItems = persistentListOf(
                FeatureItem(
                    iconRes = R.drawable.ic_mealplanner,
                    itemTextRes = R.string.landing_page_feature_mealplanner
                ),
                FeatureItem(
                    iconRes = R.drawable.ic_search_ingredients,
                    itemTextRes = R.string.landing_page_feature_ingredients
                ),
                FeatureItem(
                    iconRes = R.drawable.ic_special_recipes,
                    itemTextRes = R.string.landing_page_feature_plus_recipes
                ),
                FeatureItem(
                    iconRes = R.drawable.ic_ad_free,
                    itemTextRes = R.string.landing_page_feature_adfree
                ),
            )
        ),
        PlusLandingPageSubtitleSectionDisplayModel(
            sectionType = SectionType.SUBTITLE_PERFECT_RECIPE,
            modifier = Dimens.padding_96,
            titleHeadlineRes = R.string.landing_page_plus_subtile_large_perfect_recipe,
            titleTextRes = R.string.landing_page_plus_subtile_small_perfect_recipe
        )
    )

    /**
     * Seven sections in display order. The colors and paddings are lambdas, so
     * MaterialTheme.colors and isPhone are read when the section is drawn inside composition, not
     * when the view model builds the list.
     */
    private fun buildBenefits() = persistentListOf(
        PlusLandingPageImageBenefitSectionDisplayModel(
            sectionType = SectionType.PROMOTION_CARD_MEAL_PLANNER,
            iconRes = R.drawable.ic_mealplanner,
            titleTextRes = R.string.landing_page_benefit_title_mealplanner,
            descriptionTextRes = R.string.landing_page_benefit_description_mealplanner,
            imageRes = R.drawable.landingpage_mealplanner_summer,
            addCTA = false,
            backgroundColor = { MaterialTheme.colors.secondaryBackground },
            modifier = {
                if (isPhone) {
                    // The meal planner card uses 24 padding on phones and 32 on larger screens.
                    // The ingredient search card below switches the other way, with 56 on phones
                    // and 40 elsewhere.
                    Dimens.padding_24
                } else Dimens.padding_32
            }
        ),
        PlusLandingPageImageBenefitSectionDisplayModel(
            sectionType = SectionType.PROMOTION_CARD_INGREDIENTS_SEARCH,
            iconRes = R.drawable.ic_search_ingredients,
            titleTextRes = R.string.landing_page_benefit_title_ingredient_search,
            descriptionTextRes = R.string.landing_page_benefit_description_ingredient_search,
            imageRes = R.drawable.landingpage_ingredient_search_visual,
            addCTA = true,
            backgroundColor = { MaterialTheme.colors.plusPrimaryBackground },
            modifier = {
                if (isPhone) {
                    // This is the larger value on phones, which is the reverse of the meal planner
                    // card above.
                    Dimens.padding_56
                } else Dimens.padding_40
            }
        ),

        PlusLandingPageAnimationBenefitSectionDisplayModel(
            sectionType = SectionType.PROMOTION_CARD_AD_FREE,
            iconRes = R.drawable.ic_ad_free,
            titleTextRes = R.string.landing_page_benefit_title_adfree,
            descriptionTextRes = R.string.landing_page_benefit_description_adfree,
            animationRes = R.raw.adfree,
            addCTA = true,
            backgroundColor = { MaterialTheme.colors.secondaryBackground }
        ),

        PlusLandingPageQuoteSectionDisplayModel(
            sectionType = SectionType.QUOTE_BENEFITS,
            quoteTextRes = R.string.landing_page_quote_1,
            quoteAuthorRes = R.string.landing_page_quote_author_1,
            quoteHighlight = true
        ),

        PlusLandingPageSubtitleSectionDisplayModel(
            sectionType = SectionType.SUBTITLE_RECIPE_SELECTION,
            modifier = Dimens.padding_48,
            titleHeadlineRes = R.string.landing_page_plus_subtile_large_recipe_selection,
            titleTextRes = R.string.landing_page_plus_subtile_small_recipe_selection
        ),

        PlusLandingPageImageBenefitSectionDisplayModel(
            sectionType = SectionType.PROMOTION_CARD_MAGAZINE,
            iconRes = R.drawable.ic_special_recipes,
            titleTextRes = R.string.landing_page_benefit_title_plus_recipes,
            descriptionTextRes = R.string.landing_page_benefit_description_plus_recipes,
            imageRes = R.drawable.landingpage_plus_recipe_visual_autumn_winter,
            addCTA = true,
            backgroundColor = { MaterialTheme.colors.secondaryBackground },
            modifier = { Dimens.padding_32 }
        ),

        PlusLandingPageQuoteSectionDisplayModel(
            sectionType = SectionType.QUOTE_RECIPES,
            quoteTextRes = R.string.landing_page_quote_2,
            quoteAuthorRes = R.string.landing_page_quote_author_2,
            quoteHighlight = false
        )
    )

    /**
     * Builds the price card. It shows the annual price and the annual-per-month price, each
     * discounted only when the discount test flag is on, and the non-sale annual price for
     * comparison. All three are null until the store products have a result.
     */
    private fun buildSubscriptionCard(appState: AppState): PlusLandingPagePlusTileSectionDisplayModel {
        // activeDiscountPercentage is passed to the card without the test-flag check, just as
        // saleValue is in the header.
        val saleConfiguration = appState.selectPlusSaleConfiguration()
        // The card is disabled once the user has Plus access. Its CTA reads "upgrade" for users
        // with any active subscription and the one-month trial text otherwise.
        return PlusLandingPagePlusTileSectionDisplayModel(
            sectionType = SectionType.SUBSCRIPTION_CARD,
            annualPrice = appState.selectStoreProducts().result?.plusPricePerYear(
                activeDiscountPercentage = saleConfiguration.activeDiscountPercentage.takeIf { appState.selectIsDiscountTestEnabled() }
            ),
            pricePerMonth = appState.selectStoreProducts().result?.plusPriceAnnualPerMonth(
                activeDiscountPercentage = saleConfiguration.activeDiscountPercentage.takeIf { appState.selectIsDiscountTestEnabled() }
            ),
            regularPrice = appState.selectStoreProducts().result?.plusPricePerYearNonSale(),
            isDisabled = appState.selectHasPlusAccess(),
            ctaTextRes = if (appState.selectActiveSubscriptions()
                    .isNotEmpty()
            ) R.string.plus_paywall_upgrade_button_text else R.string.shop_one_month_trial_text,
            activeDiscountPercentage = saleConfiguration.activeDiscountPercentage
        )
    }

    /**
     * Seven question-and-answer entries taken from string resources. Links opened from the answers
     * are sent through the URL delegate with the fixed origin "plus_landingpage", whatever origin
     * the page itself was opened with.
     */
    private fun buildFAQ() = PlusLandingPageFAQSectionDisplayModel(
        sectionType = SectionType.ACCORDION,
        titleTextRes = R.string.landing_page_faq_title,
        subtitleTextRes = R.string.landing_page_faq_subtitle,
        items = persistentListOf(
            AccordionItem(
                titleTextRes = R.string.landing_page_plus_faq_free_trial_title,
                contentTextRes = R.string.landing_page_plus_faq_free_trial_text
            ),
            AccordionItem(
                titleTextRes = R.string.landing_page_plus_faq_trial_title,
                contentTextRes = R.string.landing_page_plus_faq_trial_text
            ),
            AccordionItem(
                titleTextRes = R.string.landing_page_plus_faq_subscriptions_title,
                contentTextRes = R.string.landing_page_plus_faq_subscriptions_text
            ),
            AccordionItem(
                titleTextRes = R.string.landing_page_plus_faq_cancel_title,
                contentTextRes = R.string.landing_page_plus_faq_cancel_text
            ),
            AccordionItem(
                titleTextRes = R.string.landing_page_plus_faq_free_features_title,
                contentTextRes = R.string.landing_page_plus_faq_free_features_text
            ),
            AccordionItem(
                titleTextRes = R.string.landing_page_plus_faq_app_features_title,
                contentTextRes = R.string.landing_page_plus_faq_app_features_text
            ),
            AccordionItem(
                titleTextRes = R.string.landing_page_plus_faq_open_questions_title,
                contentTextRes = R.string.landing_page_plus_faq_open_questions_text
            ),
        ),
        openUrl = { url -> openUrl(url, Origin.from("plus_landingpage"), false) }
    )

    /**
     * Starts the product load on the first emitted state, so the prices in the header and
     * subscription card can be filled in.
     */
    override fun onViewStateChanged(viewState: ViewState, isInitial: Boolean) {
        // Called first so the base class still handles every state before this extra check runs.
        super.onViewStateChanged(viewState, isInitial)
        // The load is dispatched only for the initial state and only when products are not a
        // Success. A load that fails later is not retried from here, and states after the first
        // never trigger a load.
        if (isInitial && viewState.storeProducts !is AsyncResult.Success) {
            dispatch(StoreProductsLoad())
        }
    }

    /**
     * Called when a section's CTA is tapped. It sends a generic CTA click and then the tapped
     * section's trackingName, so the tracking shows which sales argument led to the shop.
     */
    fun onOpenShop(sectionType: SectionType) {
        dispatch(ClickPlusLandingPageCtaTrack())
        dispatch(PlusLandingPageSalesArgumentTrack(sectionType.trackingName))
    }

    /**
     * Sends two impression events for the page. Only the first one carries the origin read from
     * the navigation arguments.
     */
    fun trackPi() {
        dispatch(PlusLandingPageTrackPi(origin))
        dispatch(ShopTracking.PlusLandingPage.PI)
    }
}
