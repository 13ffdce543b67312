/*
 * Backs the profile settings screen by mapping the shared AppState into a ProfileViewState of
 * login, purchase, access, FAQ and version data. User actions become store dispatches: navigation
 * to URLs, licenses, the app store page or login, plus tracking events next to some of them. The
 * only local state is a tap counter for the version entry. Everything else is read again from the
 * store whenever the view state is mapped.
 */
package de.zendenia.tellero.app.screen.settings.profile

import android.net.Uri
import androidx.lifecycle.SavedStateHandle
import de.tellero.component.navigation.redux.UrlOpen
import de.tellero.component.snackbar.ShowSnackbar
import de.tellero.feature.devsettings.redux.selectIsProFeatureDevSettingEnabled
import de.tellero.foundation.dsy.element.snackbar.CkSnackbarDisplayModel
import de.tellero.foundation.dsy.element.snackbar.CkSnackbarDisplayModel.Category
import de.tellero.foundation.redux.CkViewModel
import de.tellero.foundation.redux.CkViewState
import de.zendenia.R
import de.zendenia.tellero.app.redux.app.AppState
import de.zendenia.tellero.app.redux.faq.selectGeneralFaqLink
import de.zendenia.tellero.app.redux.iab.selectIsProUserFromIabService
import de.zendenia.tellero.app.redux.navigation.AppInPlayStoreOpen
import de.zendenia.tellero.app.redux.navigation.OssLicensesOpen
import de.zendenia.tellero.app.redux.profile.ShareAppAction
import de.zendenia.tellero.app.redux.profile.tracking.ProfileTracking
import de.zendenia.tellero.app.redux.purchases.selectActiveSubscriptions
import de.zendenia.tellero.app.redux.purchases.selectHasPlusAccess
import de.zendenia.tellero.app.redux.purchases.selectHasRecipeOfTheDayArchiveAccess
import de.zendenia.tellero.app.redux.settings.selectAppVersionString
import de.zendenia.tellero.app.redux.settings.SpecialEffectSet
import de.zendenia.tellero.app.redux.user.UserLoggedOut
import de.zendenia.tellero.app.redux.user.UserLoginOpen
import de.zendenia.tellero.app.redux.user.selectIsUserLoggedIn
import de.zendenia.tellero.app.redux.user.selectUserId
import de.zendenia.tellero.app.redux.user.selectUserValue
import org.obratra.TypedStore

class ProfileViewModel(
    store: TypedStore<AppState, Any>,
    savedStateHandle: SavedStateHandle
) : CkViewModel<AppState, ProfileViewModel.ProfileViewState>(store, savedStateHandle) {

    companion object {
        /**
         * Fixed address for openNewsletterOverview; it is parsed into a Uri on every call.
         */
        const val NEWSLETTER_OVERVIEW_URL = "https://www.recipes.example/newsletter/?adid=001-00003"
    }

    /**
     * Snapshot rebuilt by mapViewState; each nullable field is null whenever its selector yields
     * null.
     */
    data class ProfileViewState constructor(
        val isUserLoggedIn: Boolean,
        val hasPurchases: Boolean,
        val hasRecipeOfTheDayArchiveAccess: Boolean,
        val username: String?,
        val userId: String?,
        val faqUrl: String?,
        val appVersion: String,
        val hasPlusAccess: Boolean,
    ) : CkViewState

    /**
     * Plain field of this instance, not stored in the SavedStateHandle, so every new
     * ProfileViewModel starts counting at 0.
     */
    private var appVersionClicked = 0

    override fun mapViewState(appState: AppState): ProfileViewState {
        // The user value may be null, and then username is null too.
        val userState = appState.selectUserValue()
        // hasPurchases only checks that the active subscription list is non-empty, so a single
        // subscription is enough.
        return ProfileViewState(
            isUserLoggedIn = selectIsUserLoggedIn(appState),
            hasPurchases = appState.selectActiveSubscriptions().isNotEmpty(),
            hasRecipeOfTheDayArchiveAccess = hasRecipeOfTheDayArchiveAccess(appState),
            username = userState?.username,
            userId = selectUserId(appState),
            faqUrl = appState.selectGeneralFaqLink(),
            appVersion = appState.selectAppVersionString(),
            hasPlusAccess = appState.selectHasPlusAccess()
        )
    }

    fun openLicenses() {
        // The navigation action goes first, then the tracking event for the licenses screen.
        dispatch(OssLicensesOpen())
        dispatch(ProfileTracking.OpenSourceLicences.PI)
    }

    fun recommendApp() {
        dispatch(ShareAppAction())
    }

    // Tapping the app version 30 times switches on the special effects.
    fun appVersionClicked() {
        // The check is equality, not a threshold: tap 30 enables the effects and shows the
        // snackbar once, while tap 31 and later only raise the counter.
        appVersionClicked++
        if (appVersionClicked == 30) {
            dispatch(SpecialEffectSet(true))
            val details = CkSnackbarDisplayModel
                .StringResource(R.string.special_effects_activated_text, Category.Success)
            dispatch(ShowSnackbar(details))
        }
    }

    fun rateApp() {
        dispatch(AppInPlayStoreOpen())
    }

    /**
     * Does nothing when the current state has no FAQ link.
     */
    fun openFAQ() {
        // The link comes from the most recently mapped view state, not from the store directly.
        viewState.value.faqUrl?.let { url ->
            val uri = Uri.parse(url)
            dispatch(UrlOpen(uri, true))
        }
    }

    fun openNewsletterOverview() {
        val uri = Uri.parse(NEWSLETTER_OVERVIEW_URL)
        dispatch(UrlOpen(uri))
    }

    fun openReportingForm() {
        // The address is parsed on each call and opened with the same flag as the FAQ link.
        val uri = Uri.parse("https://kundenservice.recipes.example/hc/de/requests/new?ticket_form_id=12623772053020")
        dispatch(UrlOpen(uri, true))
    }

    fun trackProfileItemClicked(itemName: String) {
        // The item name is wrapped in a SelectProfileItem event with a fixed second argument of 0.
        dispatch(ProfileTracking.SelectProfileItem(itemName, 0))
    }

    fun login() {
        dispatch(UserLoginOpen())
    }

    fun logout() {
        // Logging out is dispatched before the success snackbar that confirms it.
        dispatch(UserLoggedOut())
        dispatch(
            ShowSnackbar(
                CkSnackbarDisplayModel.StringResource(
                    R.string.logged_out, Category.Success
                )
            )
        )
    }

    fun trackPI() {
        dispatch(ProfileTracking.Home.PI)
    }

    /**
     * Any one of three sources grants access: the IAB pro check, the dev setting or the stored
     * archive access. For example, false, true, false yields true.
     */
    private fun hasRecipeOfTheDayArchiveAccess(appState: AppState): Boolean {
        return appState.selectIsProUserFromIabService()
                || appState.selectIsProFeatureDevSettingEnabled()
                || appState.selectHasRecipeOfTheDayArchiveAccess()
    }

}
