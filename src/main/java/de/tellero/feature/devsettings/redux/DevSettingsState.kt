/*
 * Holds the dev settings that DevSettingsDataStore serializes. Every flag defaults to false and
 * both optional values default to null, so a missing field takes its default.
 */
package de.tellero.feature.devsettings.redux

import de.tellero.foundation.redux.IPersistedState
import kotlinx.serialization.Serializable

@Serializable
data class DevSettingsState(
    val isShowTestInterstitials: Boolean = false,
    val isAlwaysShowInterstitials: Boolean = false,
    val isShowAlwaysPrerolls: Boolean = false,
    val isShowTestPreroll: Boolean = false,
    val isProFeatureDevSettingEnabled: Boolean = false,
    val customOffering: String? = null,
    val teaserPreviewDate: Long? = null,
) : IPersistedState
