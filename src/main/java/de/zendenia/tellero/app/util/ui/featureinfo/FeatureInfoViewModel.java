/*
 * View model exposing a visibility flag that starts true and a click command created through the
 * base class, plus a user service passed in through the constructor.
 */
package de.zendenia.tellero.app.util.ui.featureinfo;

import android.os.Bundle;

import de.tellero.raclette.rx.Command;
import de.tellero.raclette.rx.Value;
import de.zendenia.tellero.app.base.BaseViewModel;
import de.zendenia.tellero.app.service.user.UserService;

/**
 * A view model for feature info
 */
public class FeatureInfoViewModel extends BaseViewModel {

    public final Value<Boolean> isVisible = Value.create(true);
    public final Command<Void> click = createAndBindCommand();

    public final UserService userService;

    public FeatureInfoViewModel(UserService userService) {
        this.userService = userService;
    }

    /**
     * The base class calls this hook after creation, and command wiring is routed through
     * bindCommands.
     */
    @Override
    protected void onViewModelCreated(Bundle savedInstanceState) {
        bindCommands();
    }

    private void bindCommands() {

    }


}
