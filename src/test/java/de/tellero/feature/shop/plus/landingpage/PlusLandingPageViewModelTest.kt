/*
 * Maps the Plus landing page view state from two view models, using a selector adapter whose
 * answers come from mutable fields and a fixed product list. The store never changes its state, so
 * everything the view models show comes from the selector. That means one annual product at 47,88
 * € and a 20 percent sale that started a day ago and ends in a day. The first test uses the recipe
 * import variant with the new page and the discount test on. The second switches both off, marks
 * the user as subscribed, and uses the first version of the page.
 */
package de.tellero.feature.shop.plus.landingpage

import androidx.lifecycle.SavedStateHandle
import de.tellero.feature.shop.R
import de.tellero.feature.shop.model.PlusSaleConfiguration
import de.tellero.feature.shop.model.ShopItemType
import de.tellero.feature.shop.model.StoreProduct
import de.tellero.feature.shop.model.SubscriptionType
import de.tellero.feature.shop.plus.landingpage.adapter.IPlusLandingPageDispatcherAdapter
import de.tellero.feature.shop.plus.landingpage.adapter.IPlusLandingPageSelectorAdapter
import de.tellero.feature.shop.plus.landingpage.sections.v1.PlusLandingPageHeaderSectionDisplayModel
import de.tellero.feature.shop.plus.landingpage.sections.v2.PlusLandingPageBenefitsSliderDisplayModel
import de.tellero.feature.shop.plus.landingpage.sections.v2.PlusLandingPageSubscriptionCardsDisplayModel
import de.tellero.feature.shop.plus.landingpage.sections.v2.PlusLandingPageTopStageDisplayModel
import de.tellero.foundation.data.async.AsyncResult
import de.tellero.foundation.redux.CkAppState
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.obratra.createStore
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PlusLandingPageViewModelTest {
    private var newLandingPage = true
    private var discountTest = true
    private var subscribed = false
    /**
     * The reducer returns the state unchanged, and the state is an empty CkAppState, since all
     * data comes through the selector.
     */
    private val store = createStore<CkAppState>({ state, _ -> state }, object : CkAppState {})
    private val dispatcher = object : IPlusLandingPageDispatcherAdapter {
        override fun onOpenLogin() = Unit
        override fun onOpenUrl(url: String) = Unit
        override fun storeProductsLoad() = Unit
    }
    private val selector = object : IPlusLandingPageSelectorAdapter {
        // Formats the current time plus the given days in the pattern d.M.yyyy H:mm, which the
        // sale configuration takes as its start and end.
        private fun day(plus: Long) = LocalDateTime.now().plusDays(plus).format(DateTimeFormatter.ofPattern("d.M.yyyy H:mm"))
        override fun selectDiscountTestEnabled() = discountTest
        override fun selectHasActiveSubscriptions() = subscribed
        override fun selectHasPlusAccess() = subscribed
        override fun selectIsRecipeImportEnabled() = true
        override fun selectIsUserLoggedIn() = true
        override fun selectStoreProducts() = AsyncResult.Success(listOf(
            StoreProduct("annual", "plus_annual", ShopItemType.PLUS, SubscriptionType.ANNUAL, 47.88, "47,88 €", 47_880_000, "EUR",
                priceNonSale = 47.88, priceNonSaleText = "47,88 €", priceTextPerMonth = "3,99 €"),
        ))
        override fun isNewLandingPageEnabled() = newLandingPage
        // The sale window runs from a day ago to a day ahead, so it is active whenever the test
        // runs.
        override fun selectPlusSaleConfig() = PlusSaleConfiguration(start = day(-1), end = day(1), discountPercentage = 20)
    }

    @Test
    fun recipeImportPageLeadsWithItsFeatureAndPricesTheRunningSale() {
        val viewState = PlusLandingPageRecipeImportViewModel(store, SavedStateHandle(), dispatcher, selector).mapViewState(store.state)
        val sections = viewState.sectionDisplayModels

        assertEquals(R.string.landing_page_plus_toolbar_cta, viewState.ctaStickyLabel)
        assertEquals(R.string.landing_page_top_stage_title_recipe_import, sections.filterIsInstance<PlusLandingPageTopStageDisplayModel>().single().title)
        assertEquals(R.string.landing_page_benefits_slider_title_recipe_import,
            sections.filterIsInstance<PlusLandingPageBenefitsSliderDisplayModel>().single().items.first().title)
        // The Plus card is the last of the subscription cards.
        val plusCard = sections.filterIsInstance<PlusLandingPageSubscriptionCardsDisplayModel>().single().items.last()
        // A 20 percent sale off 3,99 € a month gives 3.99 × 0.8 = 3.192, shown as 3,19 €.
        assertEquals("3,19 €", plusCard.price)
        assertEquals(20, plusCard.sale?.percentage)
    }

    @Test
    fun subscribersOfTheFirstVersionSeeTheUpgradeAndTheUndiscountedPrice() {
        // JUnit builds a new instance for each test method, so changing these fields does not
        // affect the other test.
        newLandingPage = false
        discountTest = false
        subscribed = true
        val viewState = PlusLandingPageViewModel(store, SavedStateHandle(), dispatcher, selector).mapViewState(store.state)

        assertEquals(R.string.landing_page_plus_upgrade_button_text, viewState.ctaStickyLabel)
        val header = viewState.sectionDisplayModels.first() as PlusLandingPageHeaderSectionDisplayModel
        // Without the discount test, the header shows the undiscounted 3,99 € even though the sale
        // is still running.
        assertEquals("3,99 €", header.plusPrice)
        assertEquals(true, header.hasPlusSubscription)
    }
}
