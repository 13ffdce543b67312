/*
 * Receiver-form selectors for remote-config switches. Each forwards the AppState receiver to the
 * top-level selector of the same name and returns its result.
 */
package de.zendenia.tellero.app.redux.remoteconfig

import de.zendenia.tellero.app.redux.app.AppState

/**
 * The selectors of this package in the receiver form that callers use: state.selectX(...).
 */
fun AppState.selectIsBringInMealPlannerEnabled() = selectIsBringInMealPlannerEnabled(this)
fun AppState.selectBrivitroEnabled() = selectBrivitroEnabled(this)
fun AppState.selectIsAgfTrackingEnabled() = selectIsAgfTrackingEnabled(this)
/**
 * The only selector here with a parameter. The RemoteConfig entry is passed after the state, so
 * one function covers any entry instead of one function per flag.
 */
fun AppState.selectRemoteConfigString(remoteConfig: RemoteConfig) = selectRemoteConfigString(this, remoteConfig)
fun AppState.selectRecipeImportEnabled() = selectRecipeImportEnabled(this)
fun AppState.selectIsPromotePrivateRecipesAndImportEnabled() = selectIsPromotePrivateRecipesAndImportEnabled(this)
fun AppState.selectIsExcludedIngredientsEnabled() = selectIsExcludedIngredientsEnabled(this)
fun AppState.selectIsDiscountTestEnabled() = selectIsDiscountTestEnabled(this)
fun AppState.selectEditOldPrivateRecipesEnabled() = selectEditOldPrivateRecipesEnabled(this)
fun AppState.selectIsNewPlusLandingPageEnabled() = selectIsNewPlusLandingPageEnabled(this)
fun AppState.selectIsAppRatingDialogEnabled() = selectIsAppRatingDialogEnabled(this)
