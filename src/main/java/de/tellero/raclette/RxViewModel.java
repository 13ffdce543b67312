package de.tellero.raclette;

import com.trello.rxlifecycle.RxLifecycle;

import de.tellero.raclette.rx.lifecycle.RxViewModelLifecycle;
import de.tellero.raclette.rx.lifecycle.ViewModelLifecycleProvider;

import rx.Observable;
import rx.subjects.BehaviorSubject;

/**
 * A view model that publishes its lifecycle, so streams can end with it.
 */
public class RxViewModel extends ViewModel implements ViewModelLifecycleProvider {
    private final BehaviorSubject<ViewModelLifecycleState> lifecycleSubject = BehaviorSubject.create();

    @Override
    protected void onLifecycleState(ViewModelLifecycleState state) {
        lifecycleSubject.onNext(state);
    }

    @Override
    public Observable<ViewModelLifecycleState> lifecycle() {
        return lifecycleSubject.asObservable();
    }

    /**
     * Ends the stream at the state that closes the current one, e.g. PAUSE for RESUME.
     */
    @Override
    public <T> Observable.Transformer<T, T> bindToLifecycle() {
        return RxViewModelLifecycle.bind(lifecycleSubject);
    }

    @Override
    public <T> Observable.Transformer<T, T> bindUntilEvent(ViewModelLifecycleState event) {
        return RxLifecycle.bindUntilEvent(lifecycleSubject, event);
    }

    @Override
    public <T> Observable.Transformer<T, T> bindUntilDestroy() {
        return bindUntilEvent(ViewModelLifecycleState.VIEWMODEL_DESTROY);
    }

    public ViewModelRxExtension rx() {
        return new ViewModelRxExtension(this);
    }
}
