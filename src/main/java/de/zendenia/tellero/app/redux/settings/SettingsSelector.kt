/*
 * Read-only accessors that pull single settings values out of AppState.settingsState for the rest
 * of the app. Most read the persisted part, which is what SettingsStateRestored rebuilds. The
 * special-effects flag, text size list, push token and confetti flag are read from the outer,
 * non-persisted state. selectActiveOffering also combines the shop sale configuration with a
 * custom offering from developer settings.
 */
package de.zendenia.tellero.app.redux.settings

import de.tellero.feature.devsettings.redux.selectCustomOffering
import de.zendenia.tellero.app.redux.app.AppState
import de.zendenia.tellero.app.redux.models.settings.TextSizeMenuOption
import de.zendenia.tellero.app.redux.shop.selectPlusSaleConfiguration
import kotlinx.collections.immutable.ImmutableList

fun selectIsNotifyRecipeOfTheDay(state: AppState): Boolean = state.settingsState.persistedState.isNotifyRecipeOfTheDay

/**
 * This flag lives outside persistedState, so a settings restore does not change it.
 */
fun selectIsSpecialEffectsEnabled(state: AppState): Boolean = state.settingsState.isSpecialEffectsEnabled

fun selectAppVersionString(state: AppState): String = state.settingsState.persistedState.appVersionString

/**
 * Null means no text size has been stored or restored yet.
 */
fun selectCookViewTextSize(appState: AppState): TextSizeMenuOption? = appState.settingsState.persistedState.recipeCookViewTextSize

fun selectAllTextSizes(appState: AppState): ImmutableList<TextSizeMenuOption> =
    appState.settingsState.allTextSizes

fun selectRecipeOfTheDayTopicIndex(state: AppState): Int =
    state.settingsState.persistedState.rezeptDesTagesTopicIndex

/**
 * A custom offering from developer settings wins whenever it is non-null. Otherwise the sale's
 * offering id is used only while the sale is active. For example, custom "x" gives "x" whatever
 * the sale says. No custom offering with an inactive sale gives null, and with an active sale it
 * gives revenueCatOfferingId.
 */
fun selectActiveOffering(state: AppState): String? {
    val configuration = selectPlusSaleConfiguration(state)
    val customOffering = state.selectCustomOffering()

    return customOffering ?: if (configuration.isActive) configuration.revenueCatOfferingId else null
}

fun selectPushToken(state: AppState): String? =
    state.settingsState.pushToken

fun selectBlockedCommentIds(state: AppState): Set<String> =
    state.settingsState.persistedState.blockedCommentIds

fun selectBlockedUserIds(state: AppState): Set<String> =
    state.settingsState.persistedState.blockedUserIds

fun selectRecipePrintIncludeImages(state: AppState): Boolean =
    state.settingsState.persistedState.recipePrintIncludeImages

fun selectConfettiCannon(state: AppState): Boolean =
    state.settingsState.shootConfetti

fun selectShouldSearchRespectNutrition(state: AppState): Boolean =
    state.settingsState.persistedState.shouldSearchRespectNutrition

fun selectIsAlwaysShowAdBanner(state: AppState): Boolean =
    state.settingsState.persistedState.isAlwaysShowAdBanner

fun selectIsAlwaysShowAdBannerDebugInfo(state: AppState): Boolean =
    state.settingsState.persistedState.isAlwaysShowAdBannerDebugInfo

/**
 * Nothing in the program announces the end of support for the device's Android version, so the
 * out-of-support dialog always shows the warning rather than the doomsday text.
 */
fun selectOutOfSupportDoomsDay(state: AppState): Boolean = false
