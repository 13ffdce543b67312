/*
 * Builds the three objects the dev settings feature works through. The first is an action adapter
 * whose methods construct Redux actions. The second is a selector adapter that reads the given
 * Store<AppState> whenever one of its methods is called. The third is a bridge that relaunches
 * MainActivity and then ends the process. The action methods only create action values and never
 * dispatch them, so something else must send each result to the store. The selectors read
 * store.state at call time instead of keeping a snapshot, so they always see the state as it is
 * when called.
 */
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

object DevSettingsModule {

    /**
     * Every method returns a fresh action value, except cookbookCleanupInit. None of them touches
     * a store, so calling one has no effect until its result is dispatched.
     */
    internal fun provideDevSettingsDispatcher() = object : DevSettingsActionAdapter {

        // Returns the object CookbookCleanup.Init itself rather than building a new instance.
        fun cookbookCleanupInit() = CookbookCleanup.Init

        fun confettiCannonShoot() = ConfettiCannonShoot()

        fun infoBoxReset() = InfoBoxReset()

        fun legacyProPurchase() = LegacyProductProPurchase()

        fun plusPromoBannerDismissed() = PlusPromoBannerDismissed(0L)

        // Passes false so the welcome moment is recorded as not shown. This lets it appear again.
        fun recipeImportWelcomeMomentShownReset() = RecipeImport.SetWelcomeMomentShown(false)

        fun recipeOfTheDayNotificationLoad() = RecipeOfTheDayNotificationLoad()

        // Every remoteConfigSet* method has this same shape: it pairs one FeatureFlag with the
        // requested Boolean in a RemoteConfigDevOverrideSet. A new toggle therefore needs its
        // FeatureFlag entry here and a matching read method in the selector adapter.
        fun remoteConfigSetAgfTrackingEnabled(isEnabled: Boolean) =
            RemoteConfigDevOverrideSet(
                FeatureFlag.AgfTrackingEnabled,
                isEnabled
            )

        fun remoteConfigSetEditOldPrivateRecipesFeatureEnabled(isEnabled: Boolean) =
            RemoteConfigDevOverrideSet(
                FeatureFlag.EditOldPrivateRecipesFeatureEnabled,
                isEnabled
            )

        fun remoteConfigSetExcludedIngredientsFeatureEnabled(isEnabled: Boolean) =
            RemoteConfigDevOverrideSet(
                FeatureFlag.ExcludedIngredientsFeatureEnabled,
                isEnabled
            )

        fun remoteConfigSetMealPlannerPayWallVariantBFeatureFlag(isEnabled: Boolean) =
            RemoteConfigDevOverrideSet(
                FeatureFlag.MealPlannerPayWallVariantBFeatureFlag,
                isEnabled
            )

        fun remoteConfigSetNewMealPlannerEnabled(isEnabled: Boolean) = RemoteConfigDevOverrideSet(
            FeatureFlag.NewMealPlannerEnabled,
            isEnabled
        )

        fun remoteConfigSetNewPlusLandingPageFeatureFlag(isEnabled: Boolean) =
            RemoteConfigDevOverrideSet(
                FeatureFlag.NewPlusLandingPageFeatureFlag,
                isEnabled
            )

        fun remoteConfigSetBrivitroEnabled(isEnabled: Boolean) = RemoteConfigDevOverrideSet(
            FeatureFlag.BrivitroEnabled,
            isEnabled
        )

        fun remoteConfigSetPromotePrivateRecipesAndImportFeatureFlag(isEnabled: Boolean) =
            RemoteConfigDevOverrideSet(
                FeatureFlag.PromotePrivateRecipesAndImportFeatureFlag,
                isEnabled
            )

        fun remoteConfigSetRecipeImportFeatureFlag(isEnabled: Boolean) = RemoteConfigDevOverrideSet(
            FeatureFlag.RecipeImportFeatureFlag,
            isEnabled
        )

        fun remoteConfigSetShortVideosFeatureFlag(isEnabled: Boolean) = RemoteConfigDevOverrideSet(
            FeatureFlag.ShortVideosFeatureFlag,
            isEnabled
        )

        fun shopOfferingIdsLoad() = ShopOfferingIdsLoad()

        // Passes true, so dispatching the result marks the short-video tutorial as visible again.
        fun shortVideoTutorialVisibility() = ShortVideoActions.PersistedState.TutorialVisibility(true)

        fun whatsNewDialogReset() = WhatsNewDialogReset()
    }

    /**
     * All reads go through store.state at the moment of the call. Two calls can therefore return
     * different values if actions were dispatched between them.
     */
    internal fun provideDevSettingsSelectors(store: Store<AppState>) = object : DevSettingsSelectorAdapter {

        fun activeOffering() = selectActiveOffering(
            store.state
        )

        // orEmpty turns a missing URL into "", so callers always get a non-null String.
        fun agbComparisonUrl() = selectAgbComparisonPdfUrl(
            store.state
        ).orEmpty()

        fun cookbookId() = selectCookbookId(
            store.state
        )

        fun editOldPrivateRecipesEnabled() = selectEditOldPrivateRecipesEnabled(
            store.state
        )

        fun excludedIngredientsEnabled() = selectIsExcludedIngredientsEnabled(
            store.state
        )

        fun isAgfTrackingEnabled() = selectIsAgfTrackingEnabled(
            store.state
        )

        fun isMealPlannerPaywallBEnabled() = selectIsMealPlannerPaywallBEnabled(
            store.state
        )

        fun isNewMealPlannerEnabled() = selectIsNewMealPlannerEnabled(
            store.state
        )

        fun isNewPlusLandingPageEnabled() = selectIsNewPlusLandingPageEnabled(
            store.state
        )

        fun isPromotePrivateRecipesAndImportEnabled() = selectIsPromotePrivateRecipesAndImportEnabled(
            store.state
        )

        fun isShortVideosEnabled() = selectIsShortVideosEnabled(
            store.state
        )

        fun oAuthToken() = selectOAuthToken(
            store.state
        )

        fun brivitroEnabled() = selectBrivitroEnabled(
            store.state
        )

        // The safe call returns null when there is no purchaser info, instead of throwing.
        fun originalAppUserId() = selectPurchaserInfo(
            store.state
        )?.originalAppUserId

        // Builds a map from each entitlement identifier to its expiration date, formatted with
        // ddMMyyyyhhmmss. An entitlement without an expiration date maps to null. If purchaser
        // info, entitlements or all is null, the whole result is null. If two entitlements share
        // an identifier, associate keeps the later one. For example, entitlements a (with a date)
        // and b (no date) give {a to formatted date, b to null}.
        fun purchaserInfoEntitlementsInfoWithExpirationDate() = selectPurchaserInfo(
            store.state
        )?.entitlements?.all?.values?.associate { it.identifier to it.expirationDate?.ddMMyyyyhhmmss() }

        fun pushToken() = selectPushToken(
            store.state
        )

        fun recipeImportEnabled() = selectRecipeImportEnabled(
            store.state
        )

        // A fixed literal that does not come from the store. Only the topic index below depends on
        // state.
        fun recipeOfTheDayTopic() = "rezept_des_tages"

        fun recipeOfTheDayTopicIndex() = selectRecipeOfTheDayTopicIndex(
            store.state
        )

        fun shopOfferingIds() = selectShopOfferingIds(
            store.state
        )

        // A null status is shown as "OK". Otherwise the value's name is returned.
        fun userAgbStatus() = selectUserAgbStatus(
            store.state
        )?.name ?: "OK"

        fun userEmail() = selectUserEmail(
            store.state
        )

        fun userId() = selectUserId(
            store.state
        )

        // toString gives the adapter plain text, whatever type the login state has.
        fun userLoginState() = selectUserLoginState(
            store.state
        ).toString()

        fun userName() = selectUserName(
            store.state
        )

        fun userRole() = selectUserRole(
            store.state
        )
    }

    /**
     * The bridge holds no activity of its own. It asks the provider for one at the moment restart
     * is called.
     */
    fun provideDevSettingsRestartApp(activityProvider: CkActivityProvider) = object : DevSettingsRestartAppBridge {
        fun restart() {
            // If the provider has no current activity, nothing happens: no relaunch and no exit.
            activityProvider.activity?.let {
                val intent = Intent(it, MainActivity::class.java)
                // FLAG_ACTIVITY_NEW_TASK makes the launch start a new task, not join the current
                // activity's task.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                it.startActivity(intent)
                it.finish()
                // Runs last, after the new activity has been requested and the current one
                // finished. exit(0) ends the whole process, so all in-memory state, the store
                // included, is gone, and no code after this line runs.
                Runtime.getRuntime().exit(0)
            }
        }
    }

}
