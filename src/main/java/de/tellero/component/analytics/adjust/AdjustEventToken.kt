/*
 * Maps each tracked page view, user action and commission group to a fixed event-token string held
 * in the base class's token property. The hierarchy is sealed, so a when over AdjustEventToken or
 * any of its groups can be exhaustive. Page variants also carry an isPaywall flag, and four page
 * classes choose between two tokens from a constructor Boolean.
 */
package de.tellero.component.analytics.adjust

sealed class AdjustEventToken(val token: String) {
    /**
     * isPaywall is passed through by Recipe, IngredientsSearch and Mealplanner, fixed false for
     * Cookbook and Search, and fixed true for both Plus pages.
     */
    sealed class Page(
        token: String,
        val isPaywall: Boolean,
    ) : AdjustEventToken(token) {
        /**
         * These are plain classes because the token depends on the constructor flag; they define
         * no equals, so two Recipe(true) instances compare by identity.
         */
        class Recipe(
            isPaywall: Boolean,
        ) : Page(if (isPaywall) "5dmdkr" else "822iu5", isPaywall)

        /**
         * isAlternate only picks the token, while isPaywall stays false either way, e.g.
         * Cookbook(true) gets the first token and isPaywall false.
         */
        class Cookbook(
            isAlternate: Boolean,
        ) : Page(if (isAlternate) "bighcc" else "b362rx", false)

        class IngredientsSearch(
            isPaywall: Boolean,
        ) : Page(if (isPaywall) "mzvz00" else "1u9511", isPaywall)

        class Mealplanner(
            isPaywall: Boolean,
        ) : Page(if (isPaywall) "k931qm" else "io9xpq", isPaywall)

        data object Search : Page("tghc0d", false)
        data object PlusLandingpage : Page("9ailur", true)
        data object PlusPromoDialog : Page("947l2r", true)
    }

    sealed class Action(token: String) : AdjustEventToken(token) {
        /**
         * Groups the four purchase-start tokens so callers can match them as one case.
         */
        sealed class PurchaseInit(token: String) : Action(token) {
            data object Plus : PurchaseInit("aef7ng")
            data object PlusUpgrade : PurchaseInit("ezpkv8")
            data object Pur : PurchaseInit("sq7zvx")
            data object PurPlus : PurchaseInit("k2kf43")
        }

        data object PurPaywallViewed : Action("wwi6m1")
        data object PaywallViewed : Action("84rfeh")
        data object PurchaseSuccess : Action("whfvjs")
        data object PurchasePlusAnnual : Action("u7xt3c")
        data object PurchasePlusMonthly : Action("z8ayht")
        data object PurchasePurAnnual : Action("s2ywo3")
        data object PurchasePurMonthly : Action("a6r0fo")
        data object PurchasePlusAnnualTrial : Action("yx6hms")
        data object SaveRecipe : Action("5kahhd")
        data object ImportRecipe : Action("rvpam0")
        data object PlanRecipe : Action("6hh7et")
    }

    sealed class CommissionGroup(token: String) : AdjustEventToken(token) {
        data object Annual : CommissionGroup("YABO")
        data object Monthly : CommissionGroup("MABO")
    }
}
