/*
 * Supplies the developer settings screen with three activity-level adapters built on the app's
 * redux setup. The dispatcher adapter turns each button or switch into one action sent through the
 * injected Dispatcher, and every feature-flag switch becomes a RemoteConfigDevOverrideSet for its
 * FeatureFlag. The selector adapter reads TypedStore state afresh on each call, so querying a flag
 * after toggling it shows the overridden value once the store has applied the action. The restart
 * adapter relaunches MainActivity and then ends the process.
 */
package de.zendenia.tellero.app.hilt

import android.content.Intent
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityComponent
import de.tellero.components.whatsnew.redux.WhatsNewDialogReset
import de.tellero.feature.devsettings.IDevSettingsRestartApp
import de.tellero.feature.devsettings.redux.IDevSettingsDispatcherAdapter
import de.tellero.feature.devsettings.redux.IDevSettingsSelectorAdapter
import de.zendenia.tellero.app.redux.app.AppState
import de.zendenia.tellero.app.redux.common.Dispatcher
import de.zendenia.tellero.app.redux.cookbook.CookbookCleanup
import de.zendenia.tellero.app.redux.cookbook.selectCookbookId
import de.zendenia.tellero.app.redux.legal.selectAgbComparisonPdfUrl
import de.zendenia.tellero.app.redux.purchases.LegacyProductProPurchase
import de.zendenia.tellero.app.redux.purchases.selectPurchaserInfo
import de.zendenia.tellero.app.redux.recipe.Snackies
import de.zendenia.tellero.app.redux.recipe.SnackiesState
import de.zendenia.tellero.app.redux.recipeoftheday.notification.RecipeOfTheDayNotificationLoad
import de.zendenia.tellero.app.redux.remoteconfig.FeatureFlag
import de.zendenia.tellero.app.redux.remoteconfig.RemoteConfigDevOverrideSet
import de.zendenia.tellero.app.redux.remoteconfig.selectEditOldPrivateRecipesEnabled
import de.zendenia.tellero.app.redux.remoteconfig.selectExternalRecipesEnabled
import de.zendenia.tellero.app.redux.remoteconfig.selectIsAgfTrackingEnabled
import de.zendenia.tellero.app.redux.remoteconfig.selectIsExcludedIngredientsEnabled
import de.zendenia.tellero.app.redux.remoteconfig.selectIsNewPlusLandingPageEnabled
import de.zendenia.tellero.app.redux.remoteconfig.selectIsPrivateRecipeCreateFeatureEnabled
import de.zendenia.tellero.app.redux.remoteconfig.selectIsPromotePrivateRecipesAndImportEnabled
import de.zendenia.tellero.app.redux.remoteconfig.selectBrivitroEnabled
import de.zendenia.tellero.app.redux.settings.ConfettiCannonShoot
import de.zendenia.tellero.app.redux.settings.InfoBoxReset
import de.zendenia.tellero.app.redux.settings.selectActiveOffering
import de.zendenia.tellero.app.redux.settings.selectPushToken
import de.zendenia.tellero.app.redux.settings.selectRecipeOfTheDayTopicIndex
import de.zendenia.tellero.app.redux.shop.PlusPromoBannerDismissed
import de.zendenia.tellero.app.redux.shop.ShopOfferingIdsLoad
import de.zendenia.tellero.app.redux.shop.selectShopOfferingIds
import de.zendenia.tellero.app.redux.user.selectOAuthToken
import de.zendenia.tellero.app.redux.user.selectUserAgbStatus
import de.zendenia.tellero.app.redux.user.selectUserEmail
import de.zendenia.tellero.app.redux.user.selectUserId
import de.zendenia.tellero.app.redux.user.selectUserLoginState
import de.zendenia.tellero.app.redux.user.selectUserName
import de.zendenia.tellero.app.redux.user.selectUserRole
import de.zendenia.tellero.app.screen.MainActivity
import de.zendenia.tellero.app.util.extensions.ddMMyyyyhhmmss
import org.obratra.TypedStore

/**
 * Installed in ActivityComponent and carrying no scope annotation, so Hilt calls each provider
 * anew for every injection request inside an activity, and each requester gets its own anonymous
 * adapter object.
 */
@InstallIn(ActivityComponent::class)
@Module
class DevSettingsModule {

    /**
     * Each method only dispatches and reads no state; the two expression-bodied ones return
     * whatever Dispatcher.dispatch returns.
     */
    @Provides
    fun provideDevSettingsDispatcher(dispatcher: Dispatcher) = object : IDevSettingsDispatcherAdapter {
        override fun shopOfferingIdsLoad() = dispatcher.dispatch(ShopOfferingIdsLoad())

        override fun legacyProPurchase() = dispatcher.dispatch(LegacyProductProPurchase())

        // Resets by dispatching an explicit state update to SHOW rather than a dedicated reset
        // action.
        override fun snackiesReset() {
            dispatcher.dispatch(Snackies.StateUpdate(SnackiesState.SHOW))
        }

        override fun infoBoxReset() {
            dispatcher.dispatch(InfoBoxReset())
        }

        override fun whatsNewDialogReset() {
            dispatcher.dispatch(WhatsNewDialogReset())
        }

        override fun plusPromoBannerDismissed() {
            dispatcher.dispatch(PlusPromoBannerDismissed(0))
        }

        // Flag switches pass the switch position straight through as newValue, so turning a switch
        // off sends an override with newValue = false, not a separate clear action.
        override fun enabledBrivitro(isEnabled: Boolean) {
            dispatcher.dispatch(RemoteConfigDevOverrideSet(FeatureFlag.BrivitroEnabled, newValue = isEnabled))
        }

        override fun toggleRecipeCreateFeatureEnabled(isEnabled: Boolean) {
            dispatcher.dispatch(
                RemoteConfigDevOverrideSet(FeatureFlag.PrivateRecipeCreateFeatureEnabled, newValue = isEnabled)
            )
        }

        override fun toggleEditOldPrivateRecipesFeatureEnabled(isEnabled: Boolean) {
            dispatcher.dispatch(
                RemoteConfigDevOverrideSet(FeatureFlag.EditOldPrivateRecipesFeatureEnabled, newValue = isEnabled)
            )
        }

        override fun toggleExternalRecipesFeatureEnabled(isEnabled: Boolean) {
            dispatcher.dispatch(
                RemoteConfigDevOverrideSet(FeatureFlag.ExternalRecipesFeatureFlag, newValue = isEnabled)
            )
        }

        override fun toggleExcludeIngredients(isEnabled: Boolean) {
            dispatcher.dispatch(
                RemoteConfigDevOverrideSet(FeatureFlag.ExcludedIngredientsFeatureEnabled, newValue = isEnabled)
            )
        }

        override fun loadRecipeOfTheDayPush() {
            dispatcher.dispatch(RecipeOfTheDayNotificationLoad())
        }

        override fun enableAgfTracking(isEnabled: Boolean) {
            dispatcher.dispatch(RemoteConfigDevOverrideSet(FeatureFlag.AgfTrackingEnabled, newValue = isEnabled))
        }

        override fun onCookbookCleanup() {
            dispatcher.dispatch(CookbookCleanup.Init)
        }

        override fun shootConfetti() {
            dispatcher.dispatch(ConfettiCannonShoot())
        }

        override fun enableNewPlusLandingPage(isEnabled: Boolean) {
            dispatcher.dispatch(
                RemoteConfigDevOverrideSet(
                    FeatureFlag.NewPlusLandingPageFeatureFlag,
                    newValue = isEnabled
                )
            )
        }

        override fun togglePromotePrivateRecipesAndImport(isEnabled: Boolean) {
            dispatcher.dispatch(
                RemoteConfigDevOverrideSet(
                    FeatureFlag.PromotePrivateRecipesAndImportFeatureFlag,
                    newValue = isEnabled
                )
            )
        }
    }

    /**
     * Every selector reads store.state at call time instead of capturing a snapshot when Hilt
     * builds the adapter, so repeated calls follow the live state. Nullable results are handled
     * per method: some pass null through, and others replace it with a fixed string. For the
     * entitlement map, associate keeps the last entitlement when two share an identifier, and an
     * entitlement with no expiration date maps to null rather than being dropped.
     */
    @Provides
    fun provideDevSettingsSelectors(store: TypedStore<AppState, Any>) = object : IDevSettingsSelectorAdapter {
        // Returns a fixed topic string without touching the store, unlike the index selector
        // beside it.
        override fun recipeOfTheDayTopic() = "rezept_des_tages"

        override fun recipeOfTheDayTopicIndex() = store.state.selectRecipeOfTheDayTopicIndex()

        override fun isAgfTrackingEnabled(): Boolean = store.state.selectIsAgfTrackingEnabled()

        // orEmpty turns a missing PDF URL into an empty string, which matches the non-null String
        // return type.
        override fun agbComparisonUrl(): String = store.state.selectAgbComparisonPdfUrl().orEmpty()

        override fun shopOfferingIds() = store.state.selectShopOfferingIds()

        override fun activeOffering(): String = store.state.selectActiveOffering()

        override fun brivitroEnabled(): Boolean = store.state.selectBrivitroEnabled()

        override fun privateRecipeCreateFeatureEnabled(): Boolean = store.state.selectIsPrivateRecipeCreateFeatureEnabled()

        override fun editOldPrivateRecipesEnabled(): Boolean = store.state.selectEditOldPrivateRecipesEnabled()

        override fun externalRecipesEnabled(): Boolean = store.state.selectExternalRecipesEnabled()

        override fun excludedIngredientsEnabled(): Boolean = store.state.selectIsExcludedIngredientsEnabled()

        override fun oAuthToken(): String = store.state.selectOAuthToken()

        // The login state is rendered with toString, so the screen receives its textual form
        // rather than the value itself.
        override fun userLoginState() = store.state.selectUserLoginState().toString()

        override fun userName() = store.state.selectUserName()

        override fun userId() = store.state.selectUserId()

        override fun userEmail() = store.state.selectUserEmail()

        override fun userRole() = store.state.selectUserRole()

        override fun cookbookId() = store.state.selectCookbookId()

        // A null AGB status is reported as the literal "OK"; otherwise the status's name is
        // returned.
        override fun userAgbStatus() =
            store.state.selectUserAgbStatus()?.name ?: "OK"

        // Returns null when the store holds no purchaser info, so callers must handle a missing
        // ID.
        override fun originalAppUserId() = store.state.selectPurchaserInfo()?.originalAppUserId

        override fun pushToken() = store.state.selectPushToken()

        override fun isNewPlusLandingPageEnabled() = store.state.selectIsNewPlusLandingPageEnabled()

        override fun isPromotePrivateRecipesAndImportEnabled() = store.state.selectIsPromotePrivateRecipesAndImportEnabled()

        /**
         * @return Map of all entitlement identifiers to their expiration dates
         * for the purchaser, or null if there is no purchaser info.
         */
        override fun purchaserInfoEntitlementsInfoWithExpirationDate() = store.state.selectPurchaserInfo()
            ?.entitlements
            ?.all
            ?.values
            ?.associate { it.identifier to it.expirationDate?.ddMMyyyyhhmmss() }
    }

    /**
     * Ends the whole process after asking for a new MainActivity, so nothing held only in memory,
     * including the store's state, carries over into the relaunched app.
     */
    @Provides
    fun provideDevSettingsRestartApp(activityProvider: CkActivityProvider) = object : IDevSettingsRestartApp {
        override fun restart() {
            // With no current activity the call does nothing: no intent is sent and the process
            // keeps running.
            activityProvider.activity?.let { activity ->
                val intent = Intent(activity, MainActivity::class.java)
                // FLAG_ACTIVITY_NEW_TASK lets the start request stand on its own task, independent
                // of the activity that is finished next.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                activity.startActivity(intent)
                activity.finish()
                // Exit comes last so that startActivity and finish are issued first; exiting
                // earlier would end the process before the relaunch is requested.
                Runtime.getRuntime().exit(0)
            }
        }
    }
}
