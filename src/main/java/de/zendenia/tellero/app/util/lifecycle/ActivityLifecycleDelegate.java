/*
 * Turns a stream of activity lifecycle events into calls on overridable hook methods, and hands
 * out transformers that end other streams at the matching teardown event. A subclass overrides
 * only the hooks it needs. It must call bind() itself, because the constructor only stores the
 * stream. The same event stream drives both the hooks and bindToLifecycle(), so the hooks and the
 * bound streams follow the same events.
 */
package de.zendenia.tellero.app.util.lifecycle;

import com.jakewharton.rxrelay.Relay;
import com.trello.rxlifecycle.ActivityEvent;
import com.trello.rxlifecycle.RxLifecycle;

import rx.Observable;
import rx.Subscriber;

/**
 * Delegate class for handling lifecycle stuff inside an Activity basically.
 */
public class ActivityLifecycleDelegate {

    private final Observable<ActivityEvent> lifecycle;

    public ActivityLifecycleDelegate(Observable<ActivityEvent> lifecycle) {
        this.lifecycle = lifecycle;
    }

    /**
     * Not called from the constructor, so no hook fires until a subclass calls this method.
     * Calling it twice subscribes twice, and then each hook runs twice per event.
     */
    protected void bind() {
        lifecycle.subscribe(new Subscriber<ActivityEvent>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(ActivityEvent lifecycleEvent) {
                switch (lifecycleEvent) {
                    case CREATE:
                        onCreate();
                        break;

                    case START:
                        ActivityLifecycleDelegate.this.onStart();
                        break;

                    case RESUME:
                        onResume();
                        break;

                    case PAUSE:
                        onPause();
                        break;

                    case STOP:
                        onStop();
                        break;

                    case DESTROY:
                        onDestroy();
                        // DESTROY is the last activity event, so the subscription is dropped here
                        // and no later events reach the hooks.
                        unsubscribe();
                        break;
                }
            }
        });
    }

    /**
     * Delegate for bindToLifecycle() taking a relay.
     */
    protected <R extends Relay<T, T>, T> Observable<T> bindToLifecycle(R relay) {
        // Exposes the relay only as an Observable, so downstream code cannot push values into the
        // relay through the result.
        return bindToLifecycle(relay.asObservable());
    }

    protected <T> Observable<T> bindToLifecycle(Observable<T> observable) {
        // asObservable() hides the concrete source type before the lifecycle transformer is
        // applied.
        return observable.asObservable().compose(this.<T>bindToLifecycle());
    }

    /**
     * Binds the given source to an Activity lifecycle.
     * @param <T> the value type
     * @return the Transformer to compose the source with
     */
    public final <T> Observable.Transformer<T, T> bindToLifecycle() {
        // RxLifecycle ends the source at the teardown event that matches the last event seen when
        // it is subscribed. For example, a stream subscribed after RESUME completes on PAUSE.
        return RxLifecycle.bindActivity(lifecycle);
    }

    protected void onCreate() {

    }

    protected void onDestroy() {

    }

    protected void onPause() {

    }

    protected void onResume() {

    }

    protected void onStart() {

    }

    protected void onStop() {

    }
}
