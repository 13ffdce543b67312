/*
 * Maps a ViewModel lifecycle stream, which adds VIEWMODEL_CREATE and VIEWMODEL_DESTROY around the
 * usual view events, onto overridable hook methods. Unlike the activity delegate, it subscribes
 * itself from the constructor. The same stream is exposed through lifecycle() and feeds
 * bindToLifecycle(), so hooks and bound streams follow the same events. The hooks run for as long
 * as the ViewModel lives, across repeated CREATE and DESTROY cycles of its view.
 */
package de.zendenia.tellero.app.util.lifecycle;

import com.jakewharton.rxrelay.Relay;

import de.tellero.raclette.ViewModelLifecycleState;
import de.tellero.raclette.rx.lifecycle.RxViewModelLifecycle;

import rx.Observable;
import rx.Subscriber;

public class ViewModelLifecycleDelegate {
    private final Observable<ViewModelLifecycleState> lifecycle;

    public ViewModelLifecycleDelegate(Observable<ViewModelLifecycleState> lifecycle) {
        this.lifecycle = lifecycle;
        // If the stream emits synchronously on subscribe, overridden hooks run here, before a
        // subclass constructor body has run.
        bind();
    }


    private void bind() {
        lifecycle.subscribe(new Subscriber<ViewModelLifecycleState>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(ViewModelLifecycleState lifecycleEvent) {
                switch (lifecycleEvent) {
                    case VIEWMODEL_CREATE:
                        onViewModelCreate();
                        break;
                    case CREATE:
                        onCreate();
                        break;

                    case START:
                        ViewModelLifecycleDelegate.this.onStart();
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
                        // Only the view is gone at DESTROY, so the subscription stays open for a
                        // later CREATE.
                        onDestroy();
                        break;
                    case VIEWMODEL_DESTROY:
                        onViewModelDestroy();
                        // VIEWMODEL_DESTROY is the final state, so the hooks stop receiving events
                        // after it.
                        unsubscribe();
                        break;

                }
            }
        });
    }

    /**
     * Returns the same stream the hooks listen to, so callers can watch the states directly.
     */
    public Observable<ViewModelLifecycleState> lifecycle() {
        return lifecycle;
    }

    /**
     * Delegate for bindToLifecycle() taking a relay.
     */
    protected <R extends Relay<T, T>, T> Observable<T> bindToLifecycle(R relay) {
        // Exposes the relay only as an Observable, so the result cannot be used to push values
        // into the relay.
        return bindToLifecycle(relay.asObservable());
    }

    protected <T> Observable<T> bindToLifecycle(Observable<T> observable) {
        return observable.asObservable().compose(this.<T>bindToLifecycle());
    }

    /**
     * Binds the given source to a ViewModel lifecycle.
     *
     * @param <T> the value type
     * @return the Transformer to compose the source with
     */
    public final <T> Observable.Transformer<T, T> bindToLifecycle() {
        // Builds the transformer from the same stream the hooks observe.
        return RxViewModelLifecycle.bind(lifecycle);
    }

    protected void onViewModelCreate() {

    }

    protected void onViewModelDestroy() {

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
