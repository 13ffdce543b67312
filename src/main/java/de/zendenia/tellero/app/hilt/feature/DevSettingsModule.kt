package de.zendenia.tellero.app.hilt.feature

import android.content.Intent
import de.tellero.components.whatsnew.redux.WhatsNewDialogReset
import de.tellero.feature.cookbook.recipeimport.redux.RecipeImport
import de.tellero.feature.devsettings.bridge.DevSettingsRestartAppBridge
import de.tellero.feature.devsettings.redux.adapter.DevSettingsActionAdapter
import de.tellero.feature.devsettings.redux.adapter.DevSettingsSelectorAdapter
import de.tellero.feature.recipedetail.redux.shortvideo.ShortVideoActions
import de.zendenia.tellero.app.hilt.CkActivityProvider
import de.zendenia.tellero.app.redux.app.AppState
import de.zendenia.tellero.app.redux.cookbook.CookbookCleanup
import de.zendenia.tellero.app.redux.cookbook.selectCookbookId
import de.zendenia.tellero.app.redux.legal.selectAgbComparisonPdfUrl
import de.zendenia.tellero.app.redux.purchases.LegacyProductProPurchase
import de.zendenia.tellero.app.redux.purchases.selectPurchaserInfo
import de.zendenia.tellero.app.redux.recipeoftheday.notification.RecipeOfTheDayNotificationLoad
import de.zendenia.tellero.app.redux.remoteconfig.FeatureFlag
import de.zendenia.tellero.app.redux.remoteconfig.RemoteConfigDevOverrideSet
import de.zendenia.tellero.app.redux.remoteconfig.selectEditOldPrivateRecipesEnabled
import de.zendenia.tellero.app.redux.remoteconfig.selectIsAgfTrackingEnabled
import de.zendenia.tellero.app.redux.remoteconfig.selectIsExcludedIngredientsEnabled
import de.zendenia.tellero.app.redux.remoteconfig.selectIsMealPlannerPaywallBEnabled
import de.zendenia.tellero.app.redux.remoteconfig.selectIsNewMealPlannerEnabled
import de.zendenia.tellero.app.redux.remoteconfig.selectIsNewPlusLandingPageEnabled
import de.zendenia.tellero.app.redux.remoteconfig.selectIsPromotePrivateRecipesAndImportEnabled
import de.zendenia.tellero.app.redux.remoteconfig.selectIsShortVideosEnabled
import de.zendenia.tellero.app.redux.remoteconfig.selectBrivitroEnabled
import de.zendenia.tellero.app.redux.remoteconfig.selectRecipeImportEnabled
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
import org.obratra.Store

/**
 * Builds the adapters the dev settings feature uses to read app state, create app actions and
 * restart the app.
 */
object DevSettingsModule {

    /**
     * Each method only builds and returns an action. Nothing is dispatched here; the caller
     * dispatches.
     */
    fun provideDevSettingsDispatcher() = object : DevSettingsActionAdapter {

        override fun cookbookCleanupInit() = CookbookCleanup.Init

        override fun confettiCannonShoot() = ConfettiCannonShoot()

        override fun infoBoxReset() = InfoBoxReset()

        override fun legacyProPurchase() = LegacyProductProPurchase()

        override fun plusPromoBannerDismissed() = PlusPromoBannerDismissed(0L)

        // A reset is expressed as marking the welcome moment as not shown.
        override fun recipeImportWelcomeMomentShownReset() = RecipeImport.SetWelcomeMomentShown(false)

        override fun recipeOfTheDayNotificationLoad() = RecipeOfTheDayNotificationLoad()

        // Each remoteConfigSet method returns a RemoteConfigDevOverrideSet for exactly one
        // FeatureFlag. When adding a flag, pair its setter with the matching selector below.
        override fun remoteConfigSetAgfTrackingEnabled(isEnabled: Boolean) =
            RemoteConfigDevOverrideSet(
                FeatureFlag.AgfTrackingEnabled,
                isEnabled
            )

        override fun remoteConfigSetEditOldPrivateRecipesFeatureEnabled(isEnabled: Boolean) =
            RemoteConfigDevOverrideSet(
                FeatureFlag.EditOldPrivateRecipesFeatureEnabled,
                isEnabled
            )

        override fun remoteConfigSetExcludedIngredientsFeatureEnabled(isEnabled: Boolean) =
            RemoteConfigDevOverrideSet(
                FeatureFlag.ExcludedIngredientsFeatureEnabled,
                isEnabled
            )

        override fun remoteConfigSetMealPlannerPayWallVariantBFeatureFlag(isEnabled: Boolean) =
            RemoteConfigDevOverrideSet(
                FeatureFlag.MealPlannerPayWallVariantBFeatureFlag,
                isEnabled
            )

        override fun remoteConfigSetNewMealPlannerEnabled(isEnabled: Boolean) = RemoteConfigDevOverrideSet(
            FeatureFlag.NewMealPlannerEnabled,
            isEnabled
        )

        override fun remoteConfigSetNewPlusLandingPageFeatureFlag(isEnabled: Boolean) =
            RemoteConfigDevOverrideSet(
                FeatureFlag.NewPlusLandingPageFeatureFlag,
                isEnabled
            )

        override fun remoteConfigSetBrivitroEnabled(isEnabled: Boolean) = RemoteConfigDevOverrideSet(
            FeatureFlag.BrivitroEnabled,
            isEnabled
        )

        override fun remoteConfigSetPromotePrivateRecipesAndImportFeatureFlag(isEnabled: Boolean) =
            RemoteConfigDevOverrideSet(
                FeatureFlag.PromotePrivateRecipesAndImportFeatureFlag,
                isEnabled
            )

        override fun remoteConfigSetRecipeImportFeatureFlag(isEnabled: Boolean) = RemoteConfigDevOverrideSet(
            FeatureFlag.RecipeImportFeatureFlag,
            isEnabled
        )

        override fun remoteConfigSetShortVideosFeatureFlag(isEnabled: Boolean) = RemoteConfigDevOverrideSet(
            FeatureFlag.ShortVideosFeatureFlag,
            isEnabled
        )

        override fun shopOfferingIdsLoad() = ShopOfferingIdsLoad()

        // Passing true makes the short video tutorial visible again.
        override fun shortVideoTutorialVisibility() = ShortVideoActions.PersistedState.TutorialVisibility(true)

        override fun whatsNewDialogReset() = WhatsNewDialogReset()
    }

    /**
     * Every selector reads store.state at call time, so each call reflects the current state and
     * no value is cached.
     */
    fun provideDevSettingsSelectors(store: Store<AppState>) = object : DevSettingsSelectorAdapter {

        override fun activeOffering() = selectActiveOffering(
            store.state
        )

        // A missing URL comes back as an empty string, never null.
        override fun agbComparisonUrl() = selectAgbComparisonPdfUrl(
            store.state
        ).orEmpty()

        override fun cookbookId() = selectCookbookId(
            store.state
        )

        override fun editOldPrivateRecipesEnabled() = selectEditOldPrivateRecipesEnabled(
            store.state
        )

        override fun excludedIngredientsEnabled() = selectIsExcludedIngredientsEnabled(
            store.state
        )

        override fun isAgfTrackingEnabled() = selectIsAgfTrackingEnabled(
            store.state
        )

        override fun isMealPlannerPaywallBEnabled() = selectIsMealPlannerPaywallBEnabled(
            store.state
        )

        override fun isNewMealPlannerEnabled() = selectIsNewMealPlannerEnabled(
            store.state
        )

        override fun isNewPlusLandingPageEnabled() = selectIsNewPlusLandingPageEnabled(
            store.state
        )

        override fun isPromotePrivateRecipesAndImportEnabled() = selectIsPromotePrivateRecipesAndImportEnabled(
            store.state
        )

        override fun isShortVideosEnabled() = selectIsShortVideosEnabled(
            store.state
        )

        override fun oAuthToken() = selectOAuthToken(
            store.state
        )

        override fun brivitroEnabled() = selectBrivitroEnabled(
            store.state
        )

        override fun originalAppUserId() = selectPurchaserInfo(
            store.state
        )?.originalAppUserId

        // Maps each entitlement identifier to its expiration date formatted by ddMMyyyyhhmmss. The
        // whole map is null when there is no purchaser info. An entitlement without an expiration
        // date maps to null. If identifiers repeat, associate keeps the last one.
        override fun purchaserInfoEntitlementsInfoWithExpirationDate() = selectPurchaserInfo(
            store.state
        )?.entitlements?.all?.values?.associate { it.identifier to it.expirationDate?.ddMMyyyyhhmmss() }

        override fun pushToken() = selectPushToken(
            store.state
        )

        override fun recipeImportEnabled() = selectRecipeImportEnabled(
            store.state
        )

        // A fixed topic name, not read from the store.
        override fun recipeOfTheDayTopic() = "rezept_des_tages"

        override fun recipeOfTheDayTopicIndex() = selectRecipeOfTheDayTopicIndex(
            store.state
        )

        override fun shopOfferingIds() = selectShopOfferingIds(
            store.state
        )

        // A null AGB status is reported as "OK".
        override fun userAgbStatus() = selectUserAgbStatus(
            store.state
        )?.name ?: "OK"

        override fun userEmail() = selectUserEmail(
            store.state
        )

        override fun userId() = selectUserId(
            store.state
        )

        // Converted with toString because the adapter exposes the login state as text.
        override fun userLoginState() = selectUserLoginState(
            store.state
        ).toString()

        override fun userName() = selectUserName(
            store.state
        )

        override fun userRole() = selectUserRole(
            store.state
        )
    }

    /**
     * Relaunches MainActivity and kills the current process. Nothing happens when no activity is
     * available.
     */
    fun provideDevSettingsRestartApp(activityProvider: CkActivityProvider) = object : DevSettingsRestartAppBridge {
        override fun restart() {
            activityProvider.activity?.let {
                val intent = Intent(it, MainActivity::class.java)
                // The relaunch is started as a new task.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                // The launch must be requested before exit, because exit ends the process and
                // nothing after it runs.
                it.startActivity(intent)
                it.finish()
                // Stops the whole process with status 0, so all in-memory state is dropped and
                // MainActivity starts fresh.
                Runtime.getRuntime().exit(0)
            }
        }
    }

}
