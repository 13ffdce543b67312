/*
 * Passes each Intent sent through the dispatch command to ExternalIntentToAction. When an action
 * comes back, it navigates to that action and then calls back on the navigator.
 */
package de.zendenia.tellero.app.screen.intentdispatcher;

import android.content.Intent;
import android.os.Bundle;

import de.tellero.raclette.rx.Command;
import de.zendenia.tellero.app.base.BaseViewModel;
import de.zendenia.tellero.app.redux.navigation.RoutingAction;

public class IntentDispatcherViewModel extends BaseViewModel {

    public Command<Intent> dispatch = createAndBindCommand();

    private final ExternalIntentToAction externalIntentToAction;

    public IntentDispatcherViewModel(ExternalIntentToAction externalIntentToAction) {

        this.externalIntentToAction = externalIntentToAction;
    }

    @Override
    protected void onViewModelCreated(Bundle savedInstanceState) {

        dispatch.subscribe((intent) -> {

            RoutingAction routingAction = externalIntentToAction.dispatch(intent);

            // A null action, from an intent without a data URI, triggers neither navigation nor
            // back.
            if (routingAction != null) {
                navigateTo(routingAction);
                navigate().back();
            }
        });
    }
}
