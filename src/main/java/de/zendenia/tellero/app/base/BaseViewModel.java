/*
 * Base view model for screens. It keeps the deeplink string that BaseActivity passes in from its
 * launch or new intent. It also offers helpers that bind values to preferences, dispatch routing
 * actions to the app store, tie observables and commands to the view model lifecycle, and announce
 * the selected navigation item on an event bus.
 */
package de.zendenia.tellero.app.base;

import com.jakewharton.rxrelay.Relay;

import de.tellero.raclette.RxViewModel;
import de.tellero.raclette.ViewModelLifecycleState;
import de.tellero.raclette.routing.NavigationControllerImpl;
import de.tellero.raclette.rx.Command;
import de.tellero.raclette.rx.Value;
import de.zendenia.tellero.app.TelleRoApplication;
import de.zendenia.tellero.app.event.EventBus;
import de.zendenia.tellero.app.navigation.NavItemSelectedEvent;
import de.zendenia.tellero.app.preferences.Pref;
import de.zendenia.tellero.app.redux.navigation.RoutingAction;
import de.zendenia.tellero.app.util.binder.ValueBinder;

import rx.Observable;

public class BaseViewModel extends RxViewModel {
    private String deeplink;

    public String getDeeplink() {
        return deeplink;
    }

    /**
     * This is package-private, so only classes in this package set it; BaseActivity calls it when
     * the intent has both an action and data.
     */
    void setDeeplink(String deeplink) {
        this.deeplink = deeplink;
    }

    /**
     * True once any deeplink string has been stored; a later null resets it.
     */
    public boolean isExternalRequest() {
        return deeplink != null;
    }

    protected <T> void bindValueToPref(Value<T> valueField, Pref<T> pref) {
        ValueBinder.bindPref(pref, valueField, lifecycle());
    }

    /**
     * The routing action goes to the store's dispatch function from the application component, not
     * to the navigation controller.
     */
    protected void navigateTo(RoutingAction action) {
        NavigationControllerImpl navigationController = (NavigationControllerImpl) navigate();
        TelleRoApplication.appComponent.provideStore().getDispatch().invoke(action);
    }

    protected <R extends Relay<T, T>, T> Observable<T> bindToLifecycle(R relay) {
        return bindToLifecycle(relay.asObservable());
    }

    /**
     * This is final, so every subclass's destroy-bound streams stop at VIEWMODEL_DESTROY.
     */
    @Override
    public final <T> Observable.Transformer<T, T> bindUntilDestroy() {
        return bindUntilEvent(ViewModelLifecycleState.VIEWMODEL_DESTROY);
    }

    protected <T> Observable<T> bindToLifecycle(Observable<T> observable) {
        return observable.asObservable().compose(this.<T>bindToLifecycle());
    }

    protected <T> Command<T> createAndBindCommand() {
        return Command.createAndBind(lifecycle());
    }

    /**
     * The bus is passed in rather than held, and the event carries only the menu item id.
     */
    protected void setSelectedMenu(EventBus eventBus, int itemId) {
        eventBus.fire(new NavItemSelectedEvent(itemId));
    }
}
