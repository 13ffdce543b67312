/*
 * Builds the subscription plan screen from app store state. mapViewState gathers the offering load
 * state, both packages, login and terms status, purchases and the selected package into a view
 * state. annualPackage and monthlyPackage turn that state into display models whose callbacks lead
 * back into this view model. The terms checkbox states are not in the store: they live only in the
 * view state, keyed by package id. Purchase clicks pass through startPurchase, which holds back
 * checkout until the checkbox is ticked when it is required.
 */
package de.zendenia.tellero.app.screen.shop.subscription

import androidx.lifecycle.map
import de.zendenia.tellero.app.model.user.User.TermsOfUse.Status
import de.zendenia.R
import de.zendenia.tellero.app.common.screencontext.Origin
import de.zendenia.tellero.app.redux.app.AppState
import de.zendenia.tellero.app.redux.common.BaseAsyncValue
import de.zendenia.tellero.app.redux.models.shop.StorePackage
import de.zendenia.tellero.app.redux.navigation.AgbComparisonPdfOpen
import de.zendenia.tellero.app.redux.navigation.AgbOpen
import de.zendenia.tellero.app.redux.navigation.PrivacyOpen
import de.zendenia.tellero.app.redux.purchases.selectActiveNonRenewingCrossPlatformSubscriptions
import de.zendenia.tellero.app.redux.purchases.selectPurchasesData
import de.zendenia.tellero.app.redux.shared.ToastShow
import de.zendenia.tellero.app.redux.shop.ShopCheckoutContinue
import de.zendenia.tellero.app.redux.shop.ShopCheckoutStart
import de.zendenia.tellero.app.redux.shop.ShopCheckoutStateReset
import de.zendenia.tellero.app.redux.shop.ShopOfferingLoad
import de.zendenia.tellero.app.redux.shop.selectAnnualPackage
import de.zendenia.tellero.app.redux.shop.selectMonthlyPackage
import de.zendenia.tellero.app.redux.shop.selectPackageOffering
import de.zendenia.tellero.app.redux.shop.selectSelectedPackageId
import de.zendenia.tellero.app.redux.user.selectIsUserLoggedIn
import de.zendenia.tellero.app.redux.user.selectUserAgbStatus
import de.zendenia.tellero.app.screen.common.ReduxViewModel
import de.zendenia.tellero.app.screen.common.viewdata.RESULT_CODE_FINISH_AFFINITY
import de.zendenia.tellero.app.screen.shop.items.ShopSubscriptionPlanDisplayModel
import org.obratra.Store

class ShopSubscriptionPlanViewModel(store: Store<AppState>) :
    ReduxViewModel<ShopSubscriptionPlanViewState>(store) {

    companion object {
        const val AGB_URL = "https://recipes.example/agb"
        const val AGB_COMPARE_URL = "https://recipes.example/agb_vergleich"
        const val PRIVACY_URL = "https://recipes.example/magazin/datenschutz.html"
    }

    /**
     * Origin tag sent with every AgbOpen dispatched from this view model.
     */
    private val thisOrigin = Origin.from("shop")

    /**
     * Emits null when the store has no annual package. The checkbox shows only for a logged-in
     * user whose terms status is not OK. checkboxState reads the current viewState value rather
     * than the lambda's state, and an id with no entry counts as UNCHECKED, so a new package
     * starts unticked and not highlighted.
     */
    val annualPackage = viewState.map { state ->
        state.annualPackage?.let {
            ShopSubscriptionPlanDisplayModel(
                id            = it.id,
                name          = it.name,
                priceDescriptionText = it.priceDescriptionText,
                savingText    = it.savingText,
                trialHeader   = it.trialHeader,
                trialBody     = it.trialBody,
                ctaLabel      = it.ctaLabel,
                isPrimaryButton = it.ctaType == StorePackage.CtaType.PRIMARY,
                hasSavingText = it.savingText != null,
                isAgbCheckboxVisible = state.isUserLoggedIn && state.agbStatus != Status.OK,
                isAgbCheckboxChecked = checkboxState(it.id) == AgbCheckboxState.CHECKED,
                isAgbCheckboxHighlighted = checkboxState(it.id) == AgbCheckboxState.MARK_REQUIRED,
                onToggleAgbCheckbox = ::toggleCheckbox,
                onLinkClick   = ::linkClick,
                onPurchase    = ::startPurchase
            )
        }
    }

    /**
     * Same mapping as annualPackage but for the monthly package, so a change to one mapping has to
     * be repeated in the other.
     */
    val monthlyPackage = viewState.map { state ->
        state.monthlyPackage?.let {
            ShopSubscriptionPlanDisplayModel(
                id            = it.id,
                name          = it.name,
                priceDescriptionText = it.priceDescriptionText,
                savingText    = it.savingText,
                trialHeader   = it.trialHeader,
                trialBody     = it.trialBody,
                ctaLabel      = it.ctaLabel,
                isPrimaryButton = it.ctaType == StorePackage.CtaType.PRIMARY,
                hasSavingText = it.savingText != null,
                isAgbCheckboxVisible = state.isUserLoggedIn && state.agbStatus != Status.OK,
                isAgbCheckboxChecked = checkboxState(it.id) == AgbCheckboxState.CHECKED,
                isAgbCheckboxHighlighted = checkboxState(it.id) == AgbCheckboxState.MARK_REQUIRED,
                onToggleAgbCheckbox = ::toggleCheckbox,
                onLinkClick   = ::linkClick,
                onPurchase    = ::startPurchase
            )
        }
    }

    /**
     * True only for FAILURE; loading and success both give false.
     */
    val hasError = viewState.map { state ->
        state.offerLoadingState == BaseAsyncValue.State.FAILURE
    }

    override fun mapViewState(appState: AppState): ShopSubscriptionPlanViewState {
        val loadingState = selectPackageOffering(appState).state
        val agbStatus = selectUserAgbStatus(appState)
        val annualPackage = selectAnnualPackage(appState)
        val monthlyPackage = selectMonthlyPackage(appState)
        val purchasesData = selectPurchasesData(appState)
        // The checkbox map is carried over from the previous view state, and is empty on the first
        // mapping. Without this, every store update would drop the user's ticks and highlights.
        val checkboxStates = viewState.value?.agbCheckboxStatesByPackageId ?: emptyMap()
        val selectedPackageId = selectSelectedPackageId(appState)
        val isUserLoggedIn = selectIsUserLoggedIn(appState)
        // Only whether the list is non-empty is kept.
        val hasActiveNonRenewingCrossPlatformSubscriptions =
            selectActiveNonRenewingCrossPlatformSubscriptions(appState).isNotEmpty()

        return ShopSubscriptionPlanViewState(
            offerLoadingState = loadingState,
            monthlyPackage = monthlyPackage,
            annualPackage = annualPackage,
            agbCheckboxStatesByPackageId = checkboxStates,
            agbStatus = agbStatus,
            selectedPackageId = selectedPackageId,
            isUserLoggedIn = isUserLoggedIn,
            purchaserInfoData = purchasesData,
            hasActiveNonRenewingCrossPlatformSubscriptions = hasActiveNonRenewingCrossPlatformSubscriptions,
        )
    }

    override fun onCreate() {
        super.onCreate()
        // Clears any checkout state left in the store when the screen is created.
        dispatch(ShopCheckoutStateReset())
    }

    override fun onInitialViewState(viewState: ShopSubscriptionPlanViewState) {
        // Any state other than SUCCESS starts a load, including FAILURE and a load still in
        // progress.
        if (viewState.offerLoadingState != BaseAsyncValue.State.SUCCESS) {
            dispatch(ShopOfferingLoad())
        }
    }

    override fun onViewStateChanged(viewState: ShopSubscriptionPlanViewState) {
        super.onViewStateChanged(viewState)
        // Runs on every view state change while a package id is selected, including changes caused
        // only by checkbox toggles, so ShopCheckoutContinue can be dispatched more than once.
        if (viewState.selectedPackageId != null) {
            dispatch(ShopCheckoutContinue(viewState.selectedPackageId))
        }
        // Closes the screen with the finish-affinity result when the user has active non-renewing
        // cross-platform subscriptions, but only while the screen is resumed.
        if (isResumed && viewState.hasActiveNonRenewingCrossPlatformSubscriptions) {
            finishScreen(RESULT_CODE_FINISH_AFFINITY)
        }
    }

    /**
     * Exact string match against the three constants, each checked on its own; any other link does
     * nothing.
     */
    private fun linkClick(link: String) {
        if (link == AGB_URL) {
            dispatch(AgbOpen(thisOrigin))
        }
        if (link == AGB_COMPARE_URL) {
            dispatch(AgbComparisonPdfOpen())
        }
        if (link == PRIVACY_URL) {
            dispatch(PrivacyOpen())
        }
    }

    private fun startPurchase(selectedPackageId: String) {
        viewState.value?.let {
            // Example: a logged-in user with a status other than OK and an unticked box gets a
            // highlighted box and a toast, and no checkout starts. A logged-out user, or one whose
            // status is OK, goes straight to checkout. With no view state yet, nothing happens.
            if (it.isUserLoggedIn && it.agbStatus != Status.OK && checkboxState(selectedPackageId) != AgbCheckboxState.CHECKED) {
                updateCheckboxState(selectedPackageId, AgbCheckboxState.MARK_REQUIRED)
                dispatch(ToastShow(R.string.shop_agb_required_error))
            } else {
                dispatch(ShopCheckoutStart(selectedPackageId))
            }
        }
    }

    /**
     * Returns null when there is no view state yet, as updateCheckboxState does.
     */
    private fun toggleCheckbox(selectedPackageId: String, isChecked: Boolean): Unit? =
        updateCheckboxState(selectedPackageId, if (isChecked) AgbCheckboxState.CHECKED else AgbCheckboxState.UNCHECKED)

    /**
     * Public entry points the view can call directly, unlike the private callbacks passed in the
     * display models.
     */
    fun openAGB() {
        dispatch(AgbOpen(thisOrigin))
    }

    fun openPrivacyInfo() {
        dispatch(PrivacyOpen())
    }

    // --- Private functions ---

    private fun updateCheckboxState(selectedPackageId: String, state: AgbCheckboxState): Unit? =
        viewState.value?.let {
            // Copies the map first, so the map held by the current state is left unchanged.
            val newMap = it.agbCheckboxStatesByPackageId.toMutableMap().apply {
                put(selectedPackageId, state)
            }
            // postValue applies the change asynchronously, so viewState.value read right after
            // this may still hold the old map.
            viewState.postValue(it.copy(agbCheckboxStatesByPackageId = newMap))
        }

    private fun checkboxState(selectedPackageId: String): AgbCheckboxState {
        // Falls back to UNCHECKED when there is no view state or no entry for the id.
        return viewState.value?.agbCheckboxStatesByPackageId?.let { it[selectedPackageId] }
            ?: AgbCheckboxState.UNCHECKED
    }

}
