package de.zendenia.tellero.app.error;

import androidx.databinding.ObservableBoolean;

import de.tellero.api.client.ErrorHandler;
import de.tellero.raclette.rx.Value;
import de.zendenia.tellero.app.event.EventBus;

import retrofit2.adapter.rxjava.Result;

import rx.Observable;
import rx.functions.Action1;

import timber.log.Timber;

/**
 * The type Error support.
 */
public class ErrorSupport {

    /**
     * The Error event.
     */
    public final Value<UiErrorEvent> errorEvent = Value.create();
    /**
     * The Has error.
     */
    public final ObservableBoolean hasError = new ObservableBoolean(false);
    private final EventBus eventBus;
    /**
     * One cached reference, so every transformer registers the same action.
     */
    private final Action1<Throwable> handleError = this::handleError;
    private ErrorMapping errorMapping;

    /**
     * Instantiates a new Error support.
     *
     * @param eventBus the event bus
     */
    public ErrorSupport(EventBus eventBus) {
        this.eventBus = eventBus;
    }

    /**
     * Instantiates a new Error support.
     *
     * @param eventBus the event bus
     * @param mapping  the mapping
     */
    public ErrorSupport(EventBus eventBus, ErrorMapping mapping) {
        this.eventBus = eventBus;
        errorMapping = mapping;
    }

    /**
     * Errors observable.
     *
     * @return the observable
     */
    public Observable<UiErrorEvent> errors() {
        return this.errorEvent.asObservable();
    }

    /**
     * Response command observable.
     *
     * @return the observable
     */
    public Observable<UiErrorEvent> responseCommand() {
        // Only responses whose parent matches the currently held error pass. After clear() the
        // held event is NONE, with display type None, which no snackbar event matches.
        return eventBus.observe(UiErrorResponseEvent.class)
                .filter(e -> errorEvent.get() != null && e.getParentEvent().matchesContent(errorEvent.get()))
                .map(UiErrorResponseEvent::getParentEvent);

    }

    /**
     * Response command reload observable.
     *
     * @return the observable
     */
    public Observable<UiErrorEvent> responseCommandReload() {
        // Retry applies only to events wrapped as NotConnectedException, that is, the connection
        // and SSL failures from DefaultErrorMapping.
        return responseCommand()
                .filter(UiErrorEvent::originalIsNotConnectedException);
    }

    /**
     * Response command login observable.
     *
     * @return the observable
     */
    public Observable<UiErrorEvent> responseCommandLogin() {
        return responseCommand()
                .filter(UiErrorEvent::originalIsNotLoggedIn);
    }

    /**
     * Push error.
     *
     * @param uiErrorEvent the ui error event
     */
    public void pushError(UiErrorEvent uiErrorEvent) {
        // State is set before firing, so subscribers to responseCommand see this event as current.
        errorEvent.set(uiErrorEvent);
        hasError.set(true);
        eventBus.fire(uiErrorEvent);
    }

    /**
     * Log on error observable . transformer.
     *
     * @param <T>     the type parameter
     * @param message the message
     * @return the observable . transformer
     */
    public static <T> Observable.Transformer<T, T> logOnError(final String message) {
        // message is the format string and the error text its argument; the text appears only if
        // message contains a placeholder.
        return observable -> observable
                .doOnError(e -> Timber.e(message, "error: " + e.getLocalizedMessage()));
    }

    /**
     * Clear.
     */
    public void clear() {
        // Resets to NONE rather than null, so errorEvent.get() stays non-null after a clear.
        errorEvent.set(UiErrorEvent.NONE);
        hasError.set(false);
    }

    /**
     * Handle error action 1.
     *
     * @return the action 1
     */
    private Action1<Throwable> handleError() {
        return handleError;
    }

    /**
     * Unwrap and apply observable . transformer.
     *
     * @param <R> the type parameter (the unwrapped type)
     * @return the observable . transformer
     */
    public <R> Observable.Transformer<Result<R>, R> unwrapAndApply() {
        return ErrorSupport.<Result<R>, R>unwrapAndApply(this);
    }

    /**
     * Apply observable . transformer.
     *
     * @param <T> the type parameter
     * @return the observable . transformer
     */
    public <T> Observable.Transformer<T, T> apply() {
        return apply(this);
    }

    private static <T extends Result<R>, R> Observable.Transformer<T, R> unwrapAndApply(final ErrorSupport supporter) {
        // Unwraps the Result, pushes a mapped event on error, and clears on completion. doOnError
        // does not swallow the error; it still reaches the subscriber.
        return observable -> observable
                .compose(ErrorHandler.<T, R>unwrap())
                .doOnError(supporter.handleError())
                .doOnCompleted(supporter::clear);
    }

    /**
     * Handle error.
     *
     * @param t the t
     */
    public void handleError(Throwable t) {
        Timber.e(t);
        UiErrorEvent errorEvent;
        if (errorMapping != null) {
            errorEvent = errorMapping.dispatch(t);
        } else {
            errorEvent = null;
        }
        // Fallback when there is no mapping or it returns null: display type stays None, so
        // neither the snackbar nor the dialog support shows it.
        if (errorEvent == null) {
            errorEvent = new UiErrorEvent().original(t).text(t.getMessage());
        }
        pushError(errorEvent);
    }

    private static <T> Observable.Transformer<T, T> apply(final ErrorSupport supporter) {
        // Same as unwrapAndApply without unwrapping a Result.
        return observable -> observable
                .doOnError(supporter.handleError())
                .doOnCompleted(supporter::clear);
    }
    

    /**
     * The interface Error mapping.
     */
    public interface ErrorMapping {
        /**
         * Dispatch ui error event.
         *
         * @param throwable the throwable
         * @return the ui error event
         */
        UiErrorEvent dispatch(Throwable throwable);
    }
}
