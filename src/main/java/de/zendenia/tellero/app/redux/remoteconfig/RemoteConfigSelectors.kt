/*
 * Read-only selectors over the remote config part of AppState. Most feature flag selectors go
 * through the private isFeatureEnabled, which applies dev overrides and forced defaults before
 * looking at fetched configs. Typed value selectors and selectIsDiscountTestEnabled read the
 * fetched RemoteConfigs directly. getRemoteConfigVariantValue checks string dev overrides first
 * and uses fetched configs only as a fallback.
 */
package de.zendenia.tellero.app.redux.remoteconfig

import de.zendenia.tellero.app.redux.app.AppState
import java.util.Date

fun selectRemoteConfigUpdated(state: AppState) = state.remoteConfigState.remoteConfigUpdated

fun selectIsFeatureEnabled(state: AppState, feature: FeatureFlag): Boolean = isFeatureEnabled(state, feature)

fun selectIsAppRatingDialogEnabled(state: AppState) = selectIsFeatureEnabled(state, FeatureFlag.EnableAppRatingDialog)

fun selectIsImmediateInAppUpdate(state: AppState) = selectIsFeatureEnabled(state, FeatureFlag.ImmediateInAppUpdate)

fun selectIsBringInMealPlannerEnabled(state: AppState) =
    selectIsFeatureEnabled(state, FeatureFlag.EnableBringInMealPlanner)

fun selectBrivitroEnabled(state: AppState) = selectIsFeatureEnabled(state, FeatureFlag.BrivitroEnabled)

fun selectIsAgfTrackingEnabled(state: AppState) = selectIsFeatureEnabled(state, FeatureFlag.AgfTrackingEnabled)

/**
 * Only entries whose key begins with "abtest_" are kept. Any other enabled flag is dropped, and
 * each value stays as getEnabledFeatureFlags returned it.
 */
fun selectEnabledRemoteConfigABTests(state: AppState): Map<String, String> {
    return state.remoteConfigState.remoteConfigs.getEnabledFeatureFlags()
        .filterKeys { it.startsWith("abtest_") }
}

fun selectRemoteConfigDate(state: AppState, remoteConfig: RemoteConfig): Date? =
    state.remoteConfigState.remoteConfigs.getDate(remoteConfig.key())

fun selectRemoteConfigInt(state: AppState, remoteConfig: RemoteConfig): Int =
    state.remoteConfigState.remoteConfigs.getInt(remoteConfig.key())

fun selectRemoteConfigString(state: AppState, remoteConfig: RemoteConfig): String? =
    state.remoteConfigState.remoteConfigs.getString(remoteConfig.key())

fun selectRemoteConfigVariant(state: AppState, key: String): String? =
    state.remoteConfigState.remoteConfigs.getVariant(key)

fun selectRecipeImportEnabled(state: AppState) =
    selectIsFeatureEnabled(state, FeatureFlag.RecipeImportFeatureFlag)

fun selectIsPromotePrivateRecipesAndImportEnabled(state: AppState) =
    selectIsFeatureEnabled(state, FeatureFlag.PromotePrivateRecipesAndImportFeatureFlag)

fun selectIsExcludedIngredientsEnabled(state: AppState) =
    selectIsFeatureEnabled(state, FeatureFlag.ExcludedIngredientsFeatureEnabled)

/**
 * Queries remoteConfigs with a RemoteConfig rather than a FeatureFlag, so neither dev overrides
 * nor alwaysUseDefaultValue affect this result.
 */
fun selectIsDiscountTestEnabled(state: AppState): Boolean =
    state.remoteConfigState.remoteConfigs.isFeatureEnabled(RemoteConfig.DiscountVariant)

fun selectIsShortVideosEnabled(state: AppState) =
    selectIsFeatureEnabled(state, FeatureFlag.ShortVideosFeatureFlag)

fun selectEditOldPrivateRecipesEnabled(state: AppState) =
    selectIsFeatureEnabled(state, FeatureFlag.EditOldPrivateRecipesFeatureEnabled)

fun selectIsNewPlusLandingPageEnabled(state: AppState): Boolean =
    selectIsFeatureEnabled(state, FeatureFlag.NewPlusLandingPageFeatureFlag)

fun selectIsMealPlannerPaywallBEnabled(state: AppState) =
    selectIsFeatureEnabled(state, FeatureFlag.MealPlannerPayWallVariantBFeatureFlag)

fun selectIsNewMealPlannerEnabled(state: AppState) =
    selectIsFeatureEnabled(state, FeatureFlag.NewMealPlannerEnabled)


/**
 * Resolves a flag in three steps: a persisted dev override, then the forced default when
 * alwaysUseDefaultValue holds, then the fetched configs.
 */
private fun isFeatureEnabled(state: AppState, feature: FeatureFlag): Boolean {
    // A null here means no override is stored for this key. A stored false is not null, so it
    // still disables the flag regardless of the remote value.
    val devOverride = state.remoteConfigState.persistedState.remoteConfigDevOverrides[feature.key()]

    // The Elvis operator applies only when no override exists, so a forced default never outranks
    // an override.
    return devOverride ?: if (feature.alwaysUseDefaultValue()) {
        // The default is compared as text. A default of true becomes "true" and enables the flag,
        // and "on" enables it too. false or "off" match neither prefix and disable it.
        val defaultValue = feature.defaultValue().toString()
        defaultValue.startsWith("on") || defaultValue.startsWith("true")
    } else {
        state.remoteConfigState.remoteConfigs.isFeatureEnabled(feature)
    }
}

/**
 * String value overrides are wrapped in RemoteConfigs so the same getVariant lookup serves both
 * sources. An override result wins, and the fetched configs are used only when that lookup gives
 * null.
 */
fun getRemoteConfigVariantValue(state: AppState, remoteConfigKey: String): String? {
    val overrides = RemoteConfigs(state.remoteConfigState.persistedState.remoteConfigValueDevOverrides)
    return overrides.getVariant(remoteConfigKey) ?: state.remoteConfigState.remoteConfigs.getVariant(remoteConfigKey)
}
