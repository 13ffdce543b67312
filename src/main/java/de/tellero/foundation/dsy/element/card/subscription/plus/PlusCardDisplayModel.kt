/*
 * Holds what a subscription card shows: prices, a discount, resource ids for title, subtitle,
 * button text and benefit rows, and flags for the header image and the pricing block. Callers can
 * build the benefit list with getBenefits and hand it to get, which chooses the button text and
 * then builds the model.
 */
package de.tellero.foundation.dsy.element.card.subscription.plus

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import de.tellero.foundation.dsy.R
import de.tellero.foundation.util.collection.persistentListOfNotNull
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.PersistentList

/**
 * discountPercentage has no default although it follows defaulted parameters, so every direct
 * constructor call has to supply it.
 */
data class PlusCardDisplayModel(
    val pricePerMonth: String?,
    @StringRes val ctaButtonText: Int,
    val benefits: ImmutableList<Benefit>,
    val pricePerYear: String? = null,
    val pricePerYearNonSale: String? = null,
    @StringRes val title: Int? = null,
    @StringRes val subtitle: Int? = null,
    val shouldShowHeaderImage: Boolean = false,
    val shouldShowPricing: Boolean = false,
    val discountPercentage: Int?,
) {
    data class Benefit(
        @DrawableRes val icon: Int,
        @StringRes val text: Int,
    )

    companion object {
        fun getBenefits(includeRecipeImport: Boolean): PersistentList<Benefit> {
            // takeIf turns the recipe-import entry into null when includeRecipeImport is false;
            // the other four entries are always passed, in this display order.
            return persistentListOfNotNull(
                Benefit(
                    icon = R.drawable.ic_download_text,
                    text = R.string.plus_paywall_rds_benefit_recipe_import
                ).takeIf { includeRecipeImport },
                Benefit(
                    icon = R.drawable.ic_premium_menu,
                    text = R.string.plus_paywall_rds_benefit_recipes
                ),
                Benefit(
                    icon = R.drawable.ic_mealplanner,
                    text = R.string.plus_paywall_rds_benefit_meal_planner
                ),
                Benefit(
                    icon = R.drawable.ic_search_ingredients,
                    text = R.string.plus_paywall_rds_benefit_ingredients_search
                ),
                Benefit(
                    icon = R.drawable.ic_no_add,
                    text = R.string.plus_paywall_rds_benefit_ad_free
                )
            )
        }

        /**
         * Unlike the constructor, this requires a title and lets the button text be left null.
         */
        fun get(
            benefits: ImmutableList<Benefit>,
            isUpgrade: Boolean,
            pricePerMonth: String?,
            pricePerYear: String?,
            pricePerYearNonSale: String?,
            discountPercentage: Int?,
            shouldShowPricing: Boolean,
            @StringRes title: Int,
            @StringRes subtitle: Int?,
            @StringRes ctaButtonTextRes: Int?,
            shouldShowHeaderImage: Boolean
        ): PlusCardDisplayModel {
            // An explicit ctaButtonTextRes wins over isUpgrade; for example null with isUpgrade
            // true gives the upgrade text, and null with false gives the free-trial text.
            val ctaButtonText: Int = ctaButtonTextRes ?: if (isUpgrade) {
                R.string.plus_card_upgrade_button_text
            } else {
                R.string.plus_card_free_trial
            }

            return PlusCardDisplayModel(
                pricePerMonth = pricePerMonth,
                pricePerYear = pricePerYear,
                pricePerYearNonSale = pricePerYearNonSale,
                benefits = benefits,
                discountPercentage = discountPercentage,
                title = title,
                subtitle = subtitle,
                shouldShowHeaderImage = shouldShowHeaderImage,
                shouldShowPricing = shouldShowPricing,
                ctaButtonText = ctaButtonText
            )
        }
    }
}
