package de.zendenia.tellero.app.firebase

import de.zendenia.tellero.app.preferences.PreferencesService
import rx.Observable

class FeatureFlagInteractor(
        val remoteConfigService: RemoteConfigService,
        val preferencesService: PreferencesService) {

    /**
     * Check whether a feature flag is active.
     *
     * Feature flags will be overridden by dev settings if applicable.
     */
    fun isFeatureEnabled(featureFlag: FeatureFlag): Boolean {
        // A non-null dev override wins over both the default value and remote config.
        val devFlagOverride = preferencesService.isRemoteConfigDevOverriddenForFlag(featureFlag).get()
        return when {
            devFlagOverride != null -> devFlagOverride
            // The default value must be a Boolean, or this cast throws.
            featureFlag.alwaysUseDefaultValue() -> featureFlag.defaultValue() as Boolean
            else -> remoteConfigService.isFeatureEnabled(featureFlag.key())
        }
    }

    fun isFeatureEnabledJust(featureFlag: FeatureFlag):Observable<Boolean> {
        // Evaluated once at call time; the Observable does not follow later flag changes.
        return Observable.just(isFeatureEnabled(featureFlag))
    }

    /**
     * Check whether a feature flag is active based on the the corresponding feature flag key.
     *
     * Feature flags will be overridden by dev settings if applicable.
     */
    fun isFeatureEnabled(featureFlag: String): Boolean {
        val keys = FeatureFlag.values().map { it.key() }
        val index = keys.indexOf(featureFlag)

        // Unknown keys go straight to remote config, skipping dev overrides and defaults.
        if (index != INDEX_NOT_FOUND) {
            return isFeatureEnabled(FeatureFlag.values()[index])
        } else {
            return remoteConfigService.isFeatureEnabled(featureFlag)
        }
    }

    fun isLegacyShopFlowEnabled(): Boolean {
        return isFeatureEnabled(FeatureFlag.LegacyShopEnabled)
    }

    fun useProfileEndpoint(): Boolean {
        // True whenever the legacy shop is off; otherwise follows UseProfileEndpoint.
        return !isFeatureEnabled(FeatureFlag.LegacyShopEnabled) || isFeatureEnabled(
            FeatureFlag.UseProfileEndpoint)
    }

    companion object {

        private const val INDEX_NOT_FOUND = -1
    }
}
