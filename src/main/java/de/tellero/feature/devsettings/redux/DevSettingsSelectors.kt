/*
 * Each selector reads one dev settings field from any CkAppState by casting it to
 * DevSettingsAppState. A state that doesn't implement it throws ClassCastException.
 */
package de.tellero.feature.devsettings.redux

import de.tellero.foundation.redux.CkAppState

fun CkAppState.asDevSettingsState() = (this as DevSettingsAppState).devSettingsState

fun CkAppState.selectIsShowTestInterstitials() = asDevSettingsState().isShowTestInterstitials

/**
 * The selector's word order differs from the field it reads, isAlwaysShowInterstitials.
 */
fun CkAppState.selectIsShowAlwaysInterstitials() = asDevSettingsState().isAlwaysShowInterstitials

fun CkAppState.selectIsShowTestPreroll() = asDevSettingsState().isShowTestPreroll

fun CkAppState.selectCustomOffering() = asDevSettingsState().customOffering

fun CkAppState.selectIsProFeatureDevSettingEnabled() = asDevSettingsState().isProFeatureDevSettingEnabled

/**
 * Returns null when no preview date is set.
 */
fun CkAppState.selectTeaserPreviewDate() =
    asDevSettingsState().teaserPreviewDate
