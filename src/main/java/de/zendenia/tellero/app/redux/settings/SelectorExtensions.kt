/*
 * Lets callers read settings from AppState with receiver syntax. Each extension takes no argument,
 * so the call inside only compiles while a same-named selector taking the state exists; return
 * types come from those selectors.
 */
package de.zendenia.tellero.app.redux.settings

import de.zendenia.tellero.app.redux.app.AppState

/**
 * The selectors of this package in the receiver form that callers use: state.selectX(...).
 */
fun AppState.selectIsNotifyRecipeOfTheDay() = selectIsNotifyRecipeOfTheDay(this)
/**
 * A renamed selector must be renamed here too, or this file stops compiling.
 */
fun AppState.selectIsSpecialEffectsEnabled() = selectIsSpecialEffectsEnabled(this)
fun AppState.selectAppVersionString() = selectAppVersionString(this)
fun AppState.selectCookViewTextSize() = selectCookViewTextSize(this)
fun AppState.selectAllTextSizes() = selectAllTextSizes(this)
fun AppState.selectRecipeOfTheDayTopicIndex() = selectRecipeOfTheDayTopicIndex(this)
fun AppState.selectActiveOffering() = selectActiveOffering(this)
fun AppState.selectPushToken() = selectPushToken(this)
fun AppState.selectShouldSearchRespectNutrition() = selectShouldSearchRespectNutrition(this)
fun AppState.selectIsAlwaysShowAdBanner() = selectIsAlwaysShowAdBanner(this)
fun AppState.selectIsAlwaysShowAdBannerDebugInfo() = selectIsAlwaysShowAdBannerDebugInfo(this)
