/*
 * Base class for view models that receive state updates: subclasses implement update. Navigation
 * goes through the app store's dispatch. Streams, relays and commands are tied to the view model's
 * lifecycle, and the destroy transformer is fixed to the destroy event.
 */
package de.zendenia.tellero.app.base;

import com.jakewharton.rxrelay.Relay;

import de.tellero.raclette.RxUpdatableViewModel;
import de.tellero.raclette.Updatable;
import de.tellero.raclette.ViewModelLifecycleState;
import de.tellero.raclette.routing.NavigationControllerImpl;
import de.tellero.raclette.rx.Command;
import de.zendenia.tellero.app.TelleRoApplication;
import de.zendenia.tellero.app.redux.common.Action;

import rx.Observable;

public abstract class BaseUpdatableViewModel<T> extends RxUpdatableViewModel<T> implements Updatable<T> {
    /**
     * Navigation is requested by dispatching the action through the application store rather than
     * through the navigation controller.
     */
    protected void navigateTo(Action action) {
        NavigationControllerImpl navigationController = (NavigationControllerImpl) navigate();
        TelleRoApplication.appComponent.provideStore().getDispatch().invoke(action);
    }

    /**
     * The relay is first turned into a plain Observable, so the same lifecycle transformer
     * applies.
     */
    protected <R extends Relay<T, T>, T> Observable<T> bindToLifecycle(R relay) {
        return bindToLifecycle(relay.asObservable());
    }

    protected <T> Observable<T> bindToLifecycle(Observable<T> observable) {
        return observable.asObservable().compose(this.<T>bindToLifecycle());
    }

    /**
     * This is final, so subclasses cannot move the cut-off: subscriptions end at
     * VIEWMODEL_DESTROY.
     */
    @Override
    public final <T> Observable.Transformer<T, T> bindUntilDestroy() {
        return bindUntilEvent(ViewModelLifecycleState.VIEWMODEL_DESTROY);
    }

    protected <T> Command<T> createAndBindCommand() {
        return Command.createAndBind(lifecycle());
    }

    @Override
    public abstract void update(T state);
}
