/*
 * Read-only accessors that each pull one dev-setting value out of the app state for callers.
 */
package de.tellero.component.devsettings

import de.tellero.foundation.redux.CkAppState

/**
 * Throws ClassCastException when the app state does not implement IDevSettingsAppState, so these
 * selectors only suit such states.
 */
private fun CkAppState.asDevSettingsState() = (this as IDevSettingsAppState).devSettingsState

fun CkAppState.selectIsShowTestInterstitials() = asDevSettingsState().isShowTestInterstitials

fun CkAppState.selectIsShowAlwaysInterstitials() = asDevSettingsState().isAlwaysShowInterstitials

fun CkAppState.selectIsShowTestPreroll() = asDevSettingsState().isShowTestPreroll

fun CkAppState.selectCustomOffering() = asDevSettingsState().customOffering

fun CkAppState.selectIsProFeatureDevSettingEnabled() = asDevSettingsState().isProFeatureDevSettingEnabled

fun CkAppState.selectTeaserPreviewDate() = asDevSettingsState().teaserPreviewDate
