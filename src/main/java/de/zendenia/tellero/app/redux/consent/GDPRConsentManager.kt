package de.zendenia.tellero.app.redux.consent

import com.google.firebase.Firebase
import com.google.firebase.crashlytics.crashlytics
import com.sourcepoint.cmplibrary.model.exposed.SPConsents

import de.tellero.foundation.logging.androidlogger.plusError
import de.tellero.foundation.logging.logger.CkLogPriority
import de.tellero.foundation.logging.logger.CkLogger
import de.tellero.foundation.logging.logger.className
import de.tellero.component.consent.redux.selectConsentString
import de.zendenia.tellero.app.redux.app.AppState
import de.zendenia.tellero.app.redux.common.Dispatcher
import org.obratra.Store
import rx.Observable
import rx.subjects.BehaviorSubject

/**
 * Turns consent callbacks into store actions through the given dispatcher.
 */
class GDPRConsentManager(private val dispatcher: Dispatcher) {

    /** The store that hasGivenConsent() reads; set by the constructor that takes it. */
    private var store: Store<AppState>? = null

    constructor(dispatcher: Dispatcher, store: Store<AppState>) : this(dispatcher) {
        this.store = store
    }

    /**
     * Whether the user has given consent (the store holds a consent string), now and on every
     * change, without repeats. Needs the manager built with the store.
     */
    fun hasGivenConsent(): Observable<Boolean> {
        val appStore = store
            ?: return Observable.error(IllegalStateException("GDPRConsentManager was built without the store"))
        return Observable.defer {
            val consent = BehaviorSubject.create(appStore.state.selectConsentString() != null)
            val unsubscribe = appStore.subscribe { consent.onNext(appStore.state.selectConsentString() != null) }
            consent.doOnUnsubscribe { unsubscribe() }
        }.distinctUntilChanged()
    }

    /**
     * Resets the given consent (dev settings), so that the consent UI asks again.
     */
    fun resetConsent() {
        dispatcher.dispatch(GDPRConsentReset())
    }

    /**
     * Always recorded in Crashlytics; the local log entry is written only when Error priority is
     * loggable.
     */
    fun consentError(error: Throwable) {
        Firebase.crashlytics.recordException(error)
        val priority = CkLogPriority.Error
        val logger = CkLogger.instance
        if (logger.isLoggable(priority)) {
            logger.log(priority, className(), null.plusError(error))
        }
    }

    fun consentUiReady() {
        dispatcher.dispatch(GDPROnConsentUIReady())
    }

    fun consentUiFinished() {
        dispatcher.dispatch(GDPROnConsentUIFinished())
    }

    /**
     * Dispatches the consent update, not the tracking action, so no analytics event is sent here.
     */
    fun consentReady(consent: SPConsents) {
        dispatcher.dispatch(GDPRConsentUpdate(consent))
    }
}
