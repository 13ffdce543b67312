/*
 * Receiver-form access to the purchase and subscription selectors, from the whole purchases data
 * down to per-feature access flags such as meal plan, plus recipes or ad-free. Each line passes
 * the receiver straight to the top-level selector.
 */
package de.zendenia.tellero.app.redux.purchases

import de.zendenia.tellero.app.redux.app.AppState

/**
 * The selectors of this package in the receiver form that callers use: state.selectX(...).
 */
fun AppState.selectPurchasesData() = selectPurchasesData(this)
/**
 * None of these takes an argument, so the call with this resolves to the top-level selector rather
 * than the extension.
 */
fun AppState.selectPurchaserInfo() = selectPurchaserInfo(this)
fun AppState.selectActiveSubscriptions() = selectActiveSubscriptions(this)
fun AppState.selectCancelSubscriptionHelpLinks() = selectCancelSubscriptionHelpLinks(this)
fun AppState.selectIsAdfree() = selectIsAdfree(this)
fun AppState.selectHasMealPlanAccess() = selectHasMealPlanAccess(this)
fun AppState.selectHasPlusRecipesAccess() = selectHasPlusRecipesAccess(this)
fun AppState.selectHasIngredientsSearchAccess() = selectHasIngredientsSearchAccess(this)
fun AppState.selectHasRecipeOfTheDayArchiveAccess() = selectHasRecipeOfTheDayArchiveAccess(this)
fun AppState.selectHasRecipeImportAccess() = selectHasRecipeImportAccess(this)
fun AppState.selectHasPurAccess() = selectHasPurAccess(this)
fun AppState.selectHasPlusAccess() = selectHasPlusAccess(this)
