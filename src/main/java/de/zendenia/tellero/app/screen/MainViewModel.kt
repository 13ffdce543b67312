/*
 * MainViewModel connects the main screen to the redux store. On construction it records the first
 * app launch time if none is stored yet, then dispatches the automatic login. `viewState` turns
 * every `AppState` into a `MainViewState` through selectors, and the UI callbacks only dispatch
 * actions back into the same store. Cookbook quick-save, recipe tile click tracking and the AGB
 * update check come from delegates that are built over this same store or its dispatch function,
 * so they share state with the view model.
 */
package de.zendenia.tellero.app.screen

import android.content.Context
import android.net.Uri
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import de.tellero.component.ad.ada.redux.FirstAppLaunchSet
import de.tellero.component.ad.ada.redux.InterstitialShow
import de.tellero.component.ad.ada.redux.selectApplyWindowInsets
import de.tellero.component.ad.ada.redux.selectFirstAppLaunch
import de.tellero.component.analytics.adjust.redux.Adjust.AppWillOpenUrl
import de.tellero.component.snackbar.DismissSnackBar
import de.tellero.component.snackbar.ShowSnackbar
import de.tellero.component.snackbar.SnackbarState
import de.tellero.component.snackbar.selectSnackbarState
import de.tellero.components.whatsnew.redux.selectShouldShowCookbookNavIndicator
import de.tellero.components.whatsnew.redux.selectShouldShowWhatsNewDialog
import de.tellero.feature.shop.redux.tracking.PlusPromoTracking.PlusPromoBanner
import de.tellero.foundation.data.async.isSuccess
import de.tellero.foundation.dsy.element.snackbar.CkSnackbarDisplayModel
import de.tellero.foundation.logging.logger.CkLogPriority
import de.tellero.foundation.logging.logger.CkLogger
import de.tellero.foundation.logging.logger.className
import de.tellero.foundation.redux.CkViewState
import de.tellero.foundation.redux.subscribeAsStateFlow
import de.zendenia.R
import de.zendenia.tellero.app.model.user.User
import de.zendenia.tellero.app.redux.app.AppState
import de.zendenia.tellero.app.redux.campaign.CheckForDirtyCampaignState
import de.zendenia.tellero.app.redux.cookbook.CookbookQuickSaveDelegate
import de.zendenia.tellero.app.redux.cookbook.ICookbookQuickSaveDelegate
import de.zendenia.tellero.app.redux.purchases.selectHasNoPlusAccess
import de.zendenia.tellero.app.redux.purchases.selectPurchasesData
import de.zendenia.tellero.app.redux.remoteconfig.selectIsImmediateInAppUpdate
import de.zendenia.tellero.app.redux.remoteconfig.selectIsNewMealPlannerEnabled
import de.zendenia.tellero.app.redux.remoteconfig.selectIsPromotePrivateRecipesAndImportEnabled
import de.zendenia.tellero.app.redux.remoteconfig.selectRemoteConfigUpdated
import de.zendenia.tellero.app.redux.settings.ConfettiCannonStop
import de.zendenia.tellero.app.redux.settings.selectConfettiCannon
import de.zendenia.tellero.app.redux.shop.PlusPromoBannerDismissed
import de.zendenia.tellero.app.redux.shop.selectPlusPromoDialogDismissedTimestamp
import de.zendenia.tellero.app.redux.shop.selectPlusSaleConfiguration
import de.zendenia.tellero.app.redux.shop.selectShouldShowPromoBanner
import de.zendenia.tellero.app.redux.tracking.IRecipeTileClickTrackingDelegate
import de.zendenia.tellero.app.redux.tracking.RecipeTileClickTrackingDelegate
import de.zendenia.tellero.app.redux.user.UserAutoLoginAfterAppStart
import de.zendenia.tellero.app.redux.user.selectIsUserLoggedIn
import de.zendenia.tellero.app.redux.user.selectUserAgbStatus
import de.zendenia.tellero.app.screen.compose.composables.elements.bottomnav.CkBottomNavItem
import de.zendenia.tellero.app.screen.legal.agb.updatedialog.AgbUpdateInfoCheckDelegate
import de.zendenia.tellero.app.screen.legal.agb.updatedialog.IAgbUpdateInfoCheck
import de.zendenia.tellero.app.service.ResourcesService
import de.zendenia.tellero.app.util.extensions.millisToPrettyTime
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import org.obratra.TypedStore
import java.util.Date

/**
 * The class keeps no mutable state of its own. Everything it shows is read from `store`, and
 * everything it changes goes through `store.dispatch`, either directly or through the three
 * interface delegates.
 */
@Suppress("TooManyFunctions")
class MainViewModel(
    private val store: TypedStore<AppState, Any>,



    private val resourcesService: ResourcesService,

    ) : ViewModel(), ICookbookQuickSaveDelegate by CookbookQuickSaveDelegate(store.dispatch),
    IRecipeTileClickTrackingDelegate by RecipeTileClickTrackingDelegate({ store.dispatch(it) }),
    IAgbUpdateInfoCheck by AgbUpdateInfoCheckDelegate(store) {


    // This exposes the store's raw dispatch function, so a holder of this value can dispatch any
    // action without going through the view model's methods.
    val consentDispatch = store.dispatch


    // Because of `lazy`, the subscription only starts on first access and is bound to
    // `viewModelScope`, so it ends when the view model is cleared. Every later state is passed
    // through `mapViewState`. The trailing lambda does nothing with its two arguments.
    val viewState by lazy {
        store.subscribeAsStateFlow(viewModelScope, ::mapViewState) { _, _ -> }
    }

    // The first launch check reads the state before the auto-login action is dispatched, so it
    // sees the stored launch time as it was when the view model was created.
    init {
        checkFirstAppLaunch()
        autoLoginUser()
    }

    // The value -1L marks a launch time that has not been set. For example, if the stored value is
    // -1L, the current epoch milliseconds are dispatched and logged. Any other stored value is
    // left untouched, so only the very first launch is recorded.
    private fun checkFirstAppLaunch() {
        val firstAppLaunch = store.state.selectFirstAppLaunch()
        if (firstAppLaunch == -1L) {
            val firstAppStart = Date()
            store.dispatch(FirstAppLaunchSet(firstAppStart.time))
            CkLogger.instance.log(CkLogPriority.Info, className(), "First App Launch set: $firstAppStart")
        }
    }

    // This reads the store's current state at call time instead of the last emitted view state.
    fun isImmediateUpdate(): Boolean {
        return selectIsImmediateInAppUpdate(store.state)
    }

    // Runs for each state the subscription emits and builds a fresh `MainViewState` each time, the
    // bottom navigation list included.
    @Suppress("LongMethod")
    private fun mapViewState(appState: AppState): MainViewState {
        val plusSaleConfiguration = selectPlusSaleConfiguration(appState)
        val plusPromoDialogDismissedTimestamp = selectPlusPromoDialogDismissedTimestamp(appState)
        // The `&&` chain stops at the first false condition. For example, with an active sale, a
        // banner timing that allows display and a logged-in user who already has Plus access, the
        // dialog stays hidden because `selectHasNoPlusAccess` returns false.
        val showPlusPromoDialog = plusSaleConfiguration.isActive &&
            plusSaleConfiguration.shouldShowPromoBanner(plusPromoDialogDismissedTimestamp) &&
            selectIsUserLoggedIn(appState) &&
            selectHasNoPlusAccess(appState)
        val applyWindowInsets = appState.selectApplyWindowInsets()
        // The cookbook tab indicator appears only when the indicator selector and the
        // private-recipes-and-import flag are both true. The What's New dialog below is gated by
        // the same flag.
        val showCookbookNavIndicator = appState.selectShouldShowCookbookNavIndicator() &&
            selectIsPromotePrivateRecipesAndImportEnabled(appState)
        // The countdown text is null whenever the sale configuration turns `showCountDown` off, so
        // the UI can tell "no countdown" apart from an empty string. The five navigation items
        // always appear in this fixed order; only the cookbook item carries state.
        return MainViewState(
            isUserLoggedIn = selectIsUserLoggedIn(appState),
            agbStatus = selectUserAgbStatus(appState),
            showPlusPromoBanner = selectShouldShowPromoBanner(appState),
            plusPromoBannerText = plusSaleConfiguration.promoSnackbarText,
            plusSaleCountdownText = if (plusSaleConfiguration.showCountDown)
                plusSaleConfiguration.remainingTimeInMillis.millisToPrettyTime(resourcesService)
            else null,
            purchasesUpdated = selectPurchasesData(appState).isSuccess,
            remoteConfigUpdated = selectRemoteConfigUpdated(appState),
            showPlusPromoDialog = showPlusPromoDialog,
            showWhatsNewDialog = appState.selectShouldShowWhatsNewDialog() &&
                selectIsPromotePrivateRecipesAndImportEnabled(appState),
            bottomNavItems = persistentListOf(
                CkBottomNavItem.Home,
                CkBottomNavItem.Search,
                CkBottomNavItem.MealPlanner,
                CkBottomNavItem.Cookbook(showCookbookNavIndicator),
                CkBottomNavItem.Profile,
            ),
            applyWindowInsets = applyWindowInsets,
            shootConfetti = selectConfettiCannon(appState),
            snackbarState = appState.selectSnackbarState(),
            isNewMealPlannerEnabled = selectIsNewMealPlannerEnabled(appState)
        )
    }

    // This stores the dismissal time as the current epoch milliseconds taken when the call is
    // made.
    fun dismissPromoBanner() {
        store.dispatch(PlusPromoBannerDismissed(Date().time))
    }

    fun onPromoBannerClick() =
        store.dispatch(PlusPromoBanner.CtaClick)

    fun trackPromoBannerImpression() =
        store.dispatch(PlusPromoBanner.CtaImpression)

    fun checkForDirtyCampaignState() =
        store.dispatch(CheckForDirtyCampaignState())

    fun resetConfettiCounter() = store.dispatch(ConfettiCannonStop())

    fun dismissSnackBar(id: String) = store.dispatch(DismissSnackBar(id))

    // This shows an informational snackbar with a string resource that is resolved later, not text
    // that is formatted here.
    fun showInAppUpdateDownloadInfo() =
        store.dispatch(
            ShowSnackbar(
                CkSnackbarDisplayModel.StringResource(
                    id = R.string.app_update_downloading,
                    category = CkSnackbarDisplayModel.Category.Info,
                )
            )
        )

    // The caller's `action` is stored inside the snackbar model as the install button's action.
    // This method never invokes it directly.
    fun completeInAppUpdate(action: () -> Unit) =
        store.dispatch(
            ShowSnackbar(
                CkSnackbarDisplayModel.StringResource(
                    id = R.string.app_update_downloaded,
                    category = CkSnackbarDisplayModel.Category.Success,
                    action = CkSnackbarDisplayModel.Action(
                        name = R.string.app_update_install,
                        action = action
                    )
                )
            )
        )

    // This is called only from `init`, after the first launch check.
    private fun autoLoginUser() =
        store.dispatch(UserAutoLoginAfterAppStart())

    /*** Ad *****************************************************************************************/

    fun showInterstitial() =
        store.dispatch(InterstitialShow.Init)

    /*** Adjust *************************************************************************************/

    fun adjustAppWillOpenUrl(uri: Uri?, context: Context) =
        store.dispatch(AppWillOpenUrl(uri, context))

    // All fields except the last two are filled by `mapViewState`. `bottomNavItems` is an
    // `ImmutableList`, so a holder of this state cannot change the list it received.
    data class MainViewState(
        val isUserLoggedIn: Boolean,
        val agbStatus: User.TermsOfUse.Status?,
        val showPlusPromoBanner: Boolean,
        val plusPromoBannerText: String,
        val plusSaleCountdownText: String?,
        val purchasesUpdated: Boolean,
        val remoteConfigUpdated: Boolean,
        val showPlusPromoDialog: Boolean,
        val showWhatsNewDialog: Boolean,
        val bottomNavItems: ImmutableList<CkBottomNavItem>,
        val applyWindowInsets: Boolean,
        val shootConfetti: Boolean,
        val snackbarState: SnackbarState,
        val isNewMealPlannerEnabled: Boolean,
        // The redux state holds no out-of-support data yet, so both flags keep their defaults.
        val showOutOfSupport: Boolean = false,
        val isDoomsDay: Boolean = false,
    ) : CkViewState {
        // This is true only when both flags are set, so with their default values it always
        // returns false.
        fun isOutOfSupportDoomsDay(): Boolean = showOutOfSupport && isDoomsDay
    }
}
