package de.zendenia.tellero.app.screen.common

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.sourcepoint.cmplibrary.model.exposed.SPConsents
import de.zendenia.tellero.app.redux.app.AppState
import de.zendenia.tellero.app.redux.common.Action
import de.zendenia.tellero.app.redux.consent.GDPRConsentManager
import de.zendenia.tellero.app.screen.common.viewdata.FinishViewData
import de.tellero.component.consent.redux.selectConsentString
import de.zendenia.tellero.app.screen.consent.ConsentViewData
import de.zendenia.tellero.app.util.livedata.SingleLiveEvent
import javax.inject.Inject
import org.obratra.Store

/**
 * Maps AppState to a view state V and exposes it as LiveData. The hosting screen drives onCreate,
 * onResume and onPause.
 */
abstract class ReduxViewModel<V : ViewState>(private val store: Store<AppState>) : ViewModel() {

    var isResumed = false

    @Inject
    lateinit var gdprConsentManager: GDPRConsentManager

    private lateinit var unsubscribeSubscription: () -> Unit

    // ViewState is to be observed from within DataBinding Layouts
    protected val viewState = MutableLiveData<V>()

    // Handle Screen finishing
    val finishScreen = SingleLiveEvent<FinishViewData>()

    // Handle consent handling start request
    internal val checkConsent = SingleLiveEvent<ConsentViewData>()

    /**
     * Stays true until the first view state is observed, so onInitialViewState runs once per
     * instance.
     */
    var isInitialState = true

    open fun onCreate() {
        // Subscribe to store
        subscribeToStore(store)

        // Observe own view state changes
        viewState.observeForever(::onViewStateChanged)

        // Request GDPR ConsentHandling
        checkConsent()
    }

    open fun onPause() {
        isResumed = false
    }

    open fun onResume() {
        isResumed = true
    }

    fun dispatch(action: Any) {
        store.dispatch(action)
    }

    override fun onCleared() {
        // Unsubscribe from store
        unsubscribeSubscription()
        // Stop observing view state changes
        viewState.removeObserver(::onViewStateChanged)
        super.onCleared()
    }

    /**
     * Subclasses should override this to map their needed properties and providing it as LiveData to views.
     */
    abstract fun mapViewState(appState: AppState): V

    /**
     * Overrides must call super, or onInitialViewState is never invoked.
     */
    protected open fun onViewStateChanged(viewState: V) {
        if (isInitialState) {
            isInitialState = false
            onInitialViewState(viewState)
        }
    }

    protected open fun onInitialViewState(viewState: V) {

    }

    private fun subscribeToStore(store: Store<AppState>) {
        val startState = mapViewState(store.state)
        // postValue applies later on the main thread, so viewState.value keeps its old value until
        // then.
        viewState.postValue(startState)

        unsubscribeSubscription = store.subscribe {
            val current = viewState.value; val new = mapViewState(store.state)
            // Only a state that differs by equals is posted, so store changes that do not affect
            // this mapping cause no rebinding.
            if (current != new) {
                viewState.postValue(new)
            }
        }
    }

    /**
     * Request finishing this Screen
     */
    fun finishScreen(resultCode: Int? = null) {
        // A null resultCode makes ReduxFragment finish only its host activity.
        finishScreen.value = FinishViewData(resultCode)
    }

    /**
     * Checks the Consent State, and requests a Consent UI if needed
     */
    private fun checkConsent() {
        // A consent UI is requested only while the store reports that consent has not been shown.
        if (store.state.selectConsentString() == null) {
            checkConsent.value = ConsentViewData(false)
        }
    }

    /**
     * These forward to the field-injected gdprConsentManager, which must be injected before any
     * consent callback arrives.
     */
    fun consentUiShown() {
        gdprConsentManager.consentUiReady()
    }

    fun consentUiClosed() {
        gdprConsentManager.consentUiFinished()
    }

    fun consentProvided(consent: SPConsents) {
        gdprConsentManager.consentReady(consent)
    }

    fun consentError(error: Throwable) {
        gdprConsentManager.consentError(error)
    }

}
