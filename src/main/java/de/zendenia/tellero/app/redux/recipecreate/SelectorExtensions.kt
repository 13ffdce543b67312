package de.zendenia.tellero.app.redux.recipecreate

import de.zendenia.tellero.app.redux.app.AppState

/**
 * The selectors of this package in the receiver form that callers use: state.selectX(...).
 */
fun AppState.selectRecipeCreateRequestStatus() = selectRecipeCreateRequestStatus(this)
fun AppState.selectRecipeCreateDraft() = selectRecipeCreateDraft(this)
fun AppState.selectRecipeCreateWizardActionsEnabled() = selectRecipeCreateWizardActionsEnabled(this)
fun AppState.selectRecipeCreateIngredientParseStatus() = selectRecipeCreateIngredientParseStatus(this)
