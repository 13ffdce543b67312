/*
 * Backs a developer settings screen: mapViewState reads ad, preroll, purchase, user, push-topic
 * and feature-flag values from the store's AppState and the FeatureFlagInteractor into one
 * DevSettingsViewState, which the public LiveData fields split into single values for the screen.
 * Each setter turns a toggle into a store action through dispatch, so a new value appears only
 * once the store state changes and is mapped again. The shop and AGB-dialog switches are stored as
 * remote-config overrides keyed by FeatureFlag, not as plain settings.
 */
package de.zendenia.tellero.app.screen.settings.dev

import androidx.lifecycle.LiveData
import androidx.lifecycle.map

import de.zendenia.tellero.app.firebase.FeatureFlag
import de.zendenia.tellero.app.firebase.FeatureFlagInteractor
import de.zendenia.tellero.app.redux.app.AppState
import de.zendenia.tellero.app.redux.legal.selectAgbComparisonPdfUrl
import de.zendenia.tellero.app.redux.navigation.AgbUpdateInfoOpen
import de.zendenia.tellero.app.redux.purchases.selectPurchaserInfo
import de.zendenia.tellero.app.redux.settings.AlwaysShowAdBannerDebugInfoSet
import de.zendenia.tellero.app.redux.settings.AlwaysShowAdBannerSet
import de.zendenia.tellero.app.redux.settings.AlwaysShowInterstitialSet
import de.zendenia.tellero.app.redux.settings.RemoteConfigDevOverrideSet
import de.zendenia.tellero.app.redux.settings.ShowAlwaysPrerollsSet
import de.zendenia.tellero.app.redux.settings.ShowTestInterstitialSet
import de.zendenia.tellero.app.redux.settings.ShowTestPrerollSet
import de.zendenia.tellero.app.redux.settings.selectIsAlwaysShowAdBanner
import de.zendenia.tellero.app.redux.settings.selectIsAlwaysShowAdBannerDebugInfo
import de.tellero.feature.devsettings.redux.selectIsShowAlwaysInterstitials
import de.tellero.feature.devsettings.redux.asDevSettingsState
import de.tellero.feature.devsettings.redux.selectIsShowTestInterstitials
import de.tellero.feature.devsettings.redux.selectIsShowTestPreroll
import de.zendenia.tellero.app.redux.settings.selectRecipeOfTheDayTopicIndex
import de.zendenia.tellero.app.redux.user.selectUserId
import de.zendenia.tellero.app.screen.common.ReduxViewModel
import de.zendenia.tellero.app.util.livedata.SingleLiveEvent

import org.obratra.Store

class DevSettingsViewModel(
        store: Store<AppState>,
        private val featureFlagInteractor: FeatureFlagInteractor
) : ReduxViewModel<DevSettingsViewState>(store) {

    /**
     * One-shot event fired by showConsentReset so the screen can react to a consent reset; it
     * carries no payload.
     */
    val resetConsent = SingleLiveEvent<Unit>()

    val isAlwaysShowAdBanner: LiveData<Boolean> = viewState.map { it.isAlwaysShowAdBanner }
    val isShowAdBannerDebugInfo: LiveData<Boolean> = viewState.map { it.isShowAdBannerDebugInfo }
    val isShowTestInterstitial: LiveData<Boolean> = viewState.map { it.isShowTestInterstitial }
    val isAlwaysShowInterstitial: LiveData<Boolean> = viewState.map { it.isAlwaysShowInterstitial }
    val isShowAlwaysPrerolls: LiveData<Boolean> = viewState.map { it.isShowAlwaysPrerolls }
    val isShowTestPreroll: LiveData<Boolean> = viewState.map { it.isShowTestPreroll }


    val revenueCatId: LiveData<String> = viewState.map { it.revenueCatId }
    val userId: LiveData<String> = viewState.map { it.userId }

    val isNewShopEnabled: LiveData<Boolean> = viewState.map { it.isNewShopEnabled }

    /**
     * Builds the topic name from the stored index, e.g. index 3 gives "rezept_des_tages_3".
     */
    val subscribedPushTopic:LiveData<String> = viewState.map { "rezept_des_tages_${it.rdtPushTopicIndex}"}
    val isNewAgbDialogEnabled: LiveData<Boolean> = viewState.map { it.isNewAgbDialogEnabled }


    /**
     * Overrides the base class hook that turns the whole AppState into this screen's state; the
     * feature flags are read from featureFlagInteractor rather than from appState.
     */
    override fun mapViewState(appState: AppState): DevSettingsViewState {

        val isAlwaysShowAdBanner = appState.selectIsAlwaysShowAdBanner()

        val isShowAdDebugInfo = appState.selectIsAlwaysShowAdBannerDebugInfo()

        val isTestInterstitial = appState.selectIsShowTestInterstitials()

        val isAlwaysShowInterstitial = appState.selectIsShowAlwaysInterstitials()

        // Read straight from the dev-settings slice instead of through a selector, unlike the
        // other ad values.
        val isShowAlwaysPrerolls = appState.asDevSettingsState().isShowAlwaysPrerolls

        val isShowTestPreroll = appState.selectIsShowTestPreroll()

        val rdtPushTopicIndex = appState.selectRecipeOfTheDayTopicIndex()

        // Empty string when no purchaser info exists yet, so the LiveData never emits null.
        val revenueCatId = appState.selectPurchaserInfo()?.originalAppUserId.orEmpty()
        val userId = appState.selectUserId().orEmpty()
        // Negated, so the screen shows "new shop" as on whenever the legacy flow flag is off.
        val isNewShopEnabled = !featureFlagInteractor.isLegacyShopFlowEnabled()
        val agbComparisonPdfUrl = appState.selectAgbComparisonPdfUrl().orEmpty()
        val isNewAgbDialogEnabled = featureFlagInteractor.isFeatureEnabled(FeatureFlag.NewAgbDialogEnabled)


        return DevSettingsViewState(
                isAlwaysShowAdBanner,
                isShowAdDebugInfo,
                isTestInterstitial,
                isAlwaysShowInterstitial,
                isShowAlwaysPrerolls,
                isShowTestPreroll,
                rdtPushTopicIndex,
                revenueCatId,
                userId,
                isNewShopEnabled,
                agbComparisonPdfUrl,
                isNewAgbDialogEnabled
        )
    }

    fun alwaysShowAdBannerSet(newValue: Boolean) {
        dispatch(AlwaysShowAdBannerSet(newValue))
    }

    fun showAdBannerDebugInfoSet(newValue: Boolean) {
        dispatch(AlwaysShowAdBannerDebugInfoSet(newValue))
    }

    fun alwaysShowInterstitialSet(newValue: Boolean) {
        dispatch(AlwaysShowInterstitialSet(newValue))
    }

    fun showTestInterstitialSet(newValue: Boolean) {
        dispatch(ShowTestInterstitialSet(newValue))
    }

    fun showAlwaysPrerollsSet(newValue: Boolean) {
        dispatch(ShowAlwaysPrerollsSet(newValue))
    }

    /**
     * Stores the inverse of the toggle as the legacy-shop override, e.g. switching the new shop on
     * (true) writes LegacyShopEnabled = false, matching the negation in mapViewState.
     */
    fun showNewShopSet(newValue: Boolean) {
        dispatch(RemoteConfigDevOverrideSet(FeatureFlag.LegacyShopEnabled, !newValue))
    }

    fun showTestPrerollSet(newValue: Boolean) {
        dispatch(ShowTestPrerollSet(newValue))
    }

    /**
     * Opens the AGB update info directly through navigation state, whatever the
     * NewAgbDialogEnabled flag says.
     */
    fun showAgbDialog() {
        dispatch(AgbUpdateInfoOpen(true, null))
    }

    /**
     * Writes a dev override for the NewAgbDialogEnabled flag, which mapViewState reads back as
     * isNewAgbDialogEnabled.
     */
    fun setShowAgbInfoDialog(newValue: Boolean) {
        dispatch(RemoteConfigDevOverrideSet(FeatureFlag.NewAgbDialogEnabled, newValue))
    }

    fun showConsentReset() {
        // Notifies the screen before the consent manager resets, in this order.
        resetConsent.call()
        gdprConsentManager.resetConsent()
    }
}
