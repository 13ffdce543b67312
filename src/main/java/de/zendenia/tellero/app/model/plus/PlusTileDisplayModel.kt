/*
 * Builds the content of a paywall tile: benefit rows, price texts, the sale discount and the label
 * of the call-to-action button. get() reads the store products, the sale configuration and the
 * active subscriptions from AppState. It turns them into price strings and a button text, then
 * packs everything into this immutable model. The price fields stay null while the store products
 * have no result.
 */
package de.zendenia.tellero.app.model.plus

import androidx.annotation.StringRes
import de.zendenia.R
import de.zendenia.tellero.app.redux.app.AppState
import de.zendenia.tellero.app.redux.purchases.selectActiveSubscriptions
import de.zendenia.tellero.app.redux.shop.plusPriceAnnualPerMonth
import de.zendenia.tellero.app.redux.shop.plusPricePerYear
import de.zendenia.tellero.app.redux.shop.plusPricePerYearNonSale
import de.zendenia.tellero.app.redux.shop.selectPlusSaleConfiguration
import de.zendenia.tellero.app.redux.shop.selectStoreProducts
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.PersistentList
import kotlinx.collections.immutable.persistentListOf

/**
 * When the model is filled by get(), discountPercentage always holds the active sale percentage,
 * even when the prices were computed without that discount.
 */
data class PlusTileDisplayModel(
    val benefits: ImmutableList<Benefit>,
    val pricePerMonth: String?,
    @param:StringRes val ctaButtonText: Int,
    val pricePerYear: String? = null,
    val pricePerYearNonSale: String? = null,
    val title: Int? = null,
    val subtitle: Int? = null,
    val shouldShowHeaderImage: Boolean = false,
    val shouldShowPricing: Boolean = false,
    val discountPercentage: Int?,
) {
    /**
     * Both fields hold resource ids: a drawable for the icon and a string for the text.
     */
    data class Benefit(val icon: Int, val text: Int)

    companion object {

        /**
         * A ready-made benefits argument for get(): three meal planner texts, all shown with the
         * same checkmark icon.
         */
        val mealPlannerBenefits: PersistentList<Benefit> = persistentListOf(
            Benefit(icon = R.drawable.ic_checkmark_check_solo, text = R.string.mealplanner_noAccess_info1),
            Benefit(icon = R.drawable.ic_checkmark_check_solo, text = R.string.mealplanner_noAccess_info2),
            Benefit(icon = R.drawable.ic_checkmark_check_solo, text = R.string.mealplanner_noAccess_info3),
        )

        /**
         * @param customCtaButtonText If this parameter is supplied, it takes precedence over the usual behaviour
         */
        fun get(
            appState: AppState,
            @StringRes title: Int,
            @StringRes subtitle: Int? = null,
            @StringRes customCtaButtonText: Int? = null,
            benefits: ImmutableList<Benefit>,
            shouldShowHeaderImage: Boolean = false,
            shouldShowPricing: Boolean,
            calculatePriceWithPercentage: Boolean = false
        ): PlusTileDisplayModel {
            // allProducts.result may be null, so each price derived from it becomes null instead
            // of failing.
            val allProducts = appState.selectStoreProducts()
            // The non-sale yearly price is read without a discount override, so
            // calculatePriceWithPercentage does not change it.
            val pricePerYearNonSale =
                allProducts.result?.plusPricePerYearNonSale()
            val activeDiscountPercentage = appState.selectPlusSaleConfiguration().activeDiscountPercentage
            // Prices only take the discount into account when requested
            val discountPercentage = if (calculatePriceWithPercentage) {
                activeDiscountPercentage
            } else null
            val pricePerMonthText =
                allProducts.result?.plusPriceAnnualPerMonth(discountPercentageOverwrite = discountPercentage)
            val pricePerYearText = allProducts.result?.plusPricePerYear(discountPercentageOverwrite = discountPercentage)
            // Any active subscription at all switches the default button text from the free trial
            // label to the upgrade label.
            val userHasActiveSubscription = appState.selectActiveSubscriptions().isNotEmpty()

            // Example: with customCtaButtonText null and no active subscription, the button shows
            // the free trial text. A non-null custom text wins whether or not a subscription is
            // active.
            return PlusTileDisplayModel(
                title = title,
                subtitle = subtitle,
                shouldShowHeaderImage = shouldShowHeaderImage,
                shouldShowPricing = shouldShowPricing,
                benefits = benefits,
                discountPercentage = activeDiscountPercentage,
                pricePerMonth = pricePerMonthText,
                pricePerYear = pricePerYearText,
                pricePerYearNonSale = pricePerYearNonSale,
                ctaButtonText = customCtaButtonText
                    ?: if (userHasActiveSubscription) R.string.plus_paywall_upgrade_button_text else R.string.plus_paywall_free_trial_button_text,
            )
        }
    }
}
