/*
 * Defines the meal planner's tracking actions as a sealed hierarchy, so a when over
 * MealPlannerTracking can cover every member. They record page impressions, recipe scheduling,
 * note adding, sharing, printing and paywall clicks and impressions. The main page impression
 * derives its AGF section and its Adjust page from its flags.
 */
package de.tellero.feature.mealplanner.redux.tracking

import de.tellero.component.analytics.adjust.AdjustEventToken
import de.tellero.component.analytics.adjust.AdjustTracking
import de.tellero.component.analytics.agf.AgfPI
import de.tellero.cts.generated.events.CtsGlobalListsTracking.PaywallItemVariant
import de.tellero.feature.mealplanner.model.MealPlan
import de.tellero.feature.mealplanner.model.MealPlannerDateRange
import de.tellero.foundation.redux.CkAction

import java.util.Date

sealed interface MealPlannerTracking : CkAction {
    data class PI(
        val mealPlan: MealPlan?,
        val hasPaywall: Boolean,
        val isEdit: Boolean = false
    ) : MealPlannerTracking, AgfPI, AdjustTracking.Page {
        override val agfData = AgfPI.Data(
            assetId = "ckandroid_wochenplaner",
            section = when {
                // Order matters here: the paywall check comes first, so hasPaywall = true with
                // isEdit = true still selects this section, not the edit one.
                hasPaywall -> "wochenplaner_vorteilskommunikation"
                isEdit -> "wochenplaner_planungs_assistent"
                else -> "wochenplaner"
            }
        )

        /**
         * Adjust receives only the paywall flag, so isEdit changes the AGF section alone.
         */
        override val adjustData = AdjustTracking.Page.Data(
            page = AdjustEventToken.Page.Mealplanner(
                isPaywall = hasPaywall
            )
        )
    }

    data class RecipeSchedule(
        val dateRange: MealPlannerDateRange,
        val date: Date,
        val recipeId: String
    ) : MealPlannerTracking

    data class NoteAdd(
        val dateRange: MealPlannerDateRange,
        val date: Date
    ) : MealPlannerTracking

    data class Share(val dateRange: MealPlannerDateRange) : MealPlannerTracking

    data class Print(val dateRange: MealPlannerDateRange) : MealPlannerTracking

    /**
     * Implements CkAction directly, not MealPlannerTracking, so it sits outside the sealed
     * hierarchy even though it is nested in it.
     */
    data object BenefitsCommunicationDialogAgfPI: CkAction, AgfPI {
        override val agfData = AgfPI.Data(
            assetId = "ckandroid_wochenplaner",
            section = "wochenplaner_vorteilskommunikation_dialog"
        )
    }

    /**
     * Paywall Tracking
     */
    object Paywall {

        /**
         * The base class keeps its variant private. Each subclass declares its own public variant
         * and passes it up, so only the concrete subclass exposes it.
         */
        sealed class Click(
                private val variant: PaywallItemVariant
        ) : MealPlannerTracking {

            data class Shop(
                    val variant: PaywallItemVariant
            ) : Click(variant)

            data class Login(
                    val variant: PaywallItemVariant
            ) : Click(variant)

            data class LandingPage(
                    val variant: PaywallItemVariant
            ) : Click(variant)
        }

        data class PI(
                val isLoggedIn: Boolean,
                val variant: PaywallItemVariant
        ) : MealPlannerTracking
    }
}
