/*
 * Middleware that copies settings actions into preference storage and starts app sharing, before
 * each action continues down the chain. The all middleware routes each action by its type to one
 * of three handlers. Each handler does its side effect first and then calls next with the same
 * action, so later stages run only after the preference write or the share call.
 */
package de.zendenia.tellero.app.redux.settings

import de.zendenia.tellero.app.preferences.PreferencesService
import de.zendenia.tellero.app.redux.app.AppState
import de.zendenia.tellero.app.redux.settings.share_app.ShareFeature
import org.obratra.middleware

class SettingsMiddleware(
        private val preferencesService: PreferencesService,
        private val shareFeature: ShareFeature
) {

    /**
     * Actions that match none of the three types go straight to next with no side effect.
     */
    val all = middleware<AppState> { store, next, action ->
        when (action) {
            is SettingsSetAction -> setToPreferencesService(action, next)
            is PrivacySettingsSetAction -> setToPreferencesServicePrivacy(action, next)
            is ShareAppAction -> shareApp(action, next)
            else -> next(action)
        }
    }

    private fun setToPreferencesService(action: SettingsSetAction, next: (Any) -> Any) {
        // Each branch writes newValue into the matching preference. RemoteConfigDevOverrideSet
        // picks its preference by featureFlag, and RecipeTextSizeChanged stores the name of the
        // selected size, not the size itself. Any other SettingsSetAction falls to else and is
        // only forwarded.
        when (action) {
            is NotifyRecipeOfTheDaySet -> preferencesService.isNotifyRecipeOfTheDay().set(action.newValue)
            is DevSettingsVisibleSet -> preferencesService.isDevSettingsIsVisible().set(action.newValue)
            is AlwaysShowAdBannerSet -> preferencesService.isAlwaysShowAdBanner().set(action.newValue)
            is AlwaysShowAdBannerDebugInfoSet -> preferencesService.isShowAdBannerDebugInfo().set(action.newValue)
            is AlwaysShowInterstitialSet -> preferencesService.isAlwaysShowInterstitial().set(action.newValue)
            is ShowTestInterstitialSet -> preferencesService.isShowTestInterstitial().set(action.newValue)
            is ShowAlwaysPrerollsSet -> preferencesService.isAlwaysShowPreroll().set(action.newValue)
            is ShowTestPrerollSet -> preferencesService.isShowTestPreroll().set(action.newValue)
            is RemoteConfigDevOverrideSet -> preferencesService.isRemoteConfigDevOverriddenForFlag(action.featureFlag).set(action.newValue)
            is RecipeTextSizeChanged -> preferencesService.recipeCookMediumTextSizeName().set(action.selectedTextSize.name)
            else -> Unit
        }
        next(action)
    }

    private fun setToPreferencesServicePrivacy(action: PrivacySettingsSetAction, next: (Any) -> Any) {
        // Only these four privacy actions write a preference; any other PrivacySettingsSetAction
        // is forwarded unchanged.
        when (action) {
            is SzmEnabledSet -> preferencesService.isSZMenabled().set(action.newValue)
            is AnalyticsEnabledSet -> preferencesService.isAnalyticsEnabled().set(action.newValue)
            is PersonalizedAdsEnabledSet -> preferencesService.isPersonalizedAds().set(action.newValue)
            is FirebaseAnalyticsEnabledSet -> preferencesService.isFirebaseAnalyticsEnabled().set(action.newValue)
        }
        next(action)
    }

    private fun shareApp(action: ShareAppAction, next: (Any) -> Any) {
        // Sharing starts before the action is forwarded.
        shareFeature.shareApp()
        next(action)
    }

}
