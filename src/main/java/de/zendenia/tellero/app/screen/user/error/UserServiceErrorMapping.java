/*
 * Turns a Throwable into a UiErrorEvent for the user. An ApiException whose notification carries
 * one of four known messages becomes a dialog reached through a route request. The terms-of-use
 * case first dispatches AgbClear to the app-wide store. A RuntimeException caused directly by
 * UnknownHostException becomes a no-connection text, and anything else falls through to a plain
 * text event. The checks run in a fixed order, so a notification holding several known messages
 * gets only the first match.
 */
package de.zendenia.tellero.app.screen.user.error;

import de.tellero.api.client.ApiException;
import de.tellero.api.model.notification.message.AccountLocked;
import de.tellero.api.model.notification.message.AccountNotConfirmed;
import de.tellero.api.model.notification.message.CurrentTermsOfUseNotConfirmed;
import de.tellero.api.model.notification.message.UsernameNotSet;
import de.tellero.raclette.ContextProvider;
import de.tellero.raclette.routing.NavRequest;
import de.tellero.raclette.routing.Routes;
import de.zendenia.R;
import de.zendenia.tellero.app.TelleRoApplication;
import de.zendenia.tellero.app.error.ErrorSupport;
import de.zendenia.tellero.app.error.UiErrorEvent;
import de.zendenia.tellero.app.redux.legal.AgbClear;
import de.zendenia.tellero.app.service.ResourcesService;
import de.zendenia.tellero.app.views.dialog.simpletext.SimpleTextDialogParams;

import java.net.UnknownHostException;

public class UserServiceErrorMapping implements ErrorSupport.ErrorMapping {

    final ResourcesService resources;
    final ContextProvider contextProvider;

    public UserServiceErrorMapping(ResourcesService resources, ContextProvider contextProvider) {
        this.resources = resources;
        this.contextProvider = contextProvider;
    }


    /**
     * Each branch returns as soon as it matches. An ApiException without a notification, or whose
     * notification holds none of the four messages, reaches the default at the end. Every branch
     * except the default attaches the throwable through original(e). The default's text is
     * e.getMessage(), which may be null.
     */
    @Override
    public UiErrorEvent dispatch(Throwable e) {

        // ApiException
        if (e instanceof ApiException) {
            ApiException apiException = (ApiException) e;
            if (apiException.getAbstractNotification() != null) {

                // account locked
                if (apiException.getAbstractNotification().hasMessage(AccountLocked.class)) {
                    NavRequest request = Routes.simpleTextDialog()
                            .requestWith(SimpleTextDialogParams.create().text(string(R.string.user_error_account_locked)));
                    return UiErrorEvent.create().original(e).asDialog(request);
                }

                // account not confirmed
                else if (apiException.getAbstractNotification().hasMessage(AccountNotConfirmed.class)) {
                    return UiErrorEvent.create().original(e).asDialog(Routes.registerManualActivation().request());
                }

                // terms of use not confirmed
                else if (apiException.getAbstractNotification().hasMessage(CurrentTermsOfUseNotConfirmed.class)) {
                    // The store is reached through the static application component, not through
                    // the injected fields, and the action is dispatched before the route request
                    // is built.
                    TelleRoApplication.appComponent.provideStore().getDispatch().invoke(new AgbClear());
                    return UiErrorEvent.create().original(e).asDialog(Routes.confirmNewAgbs().request());
                }

                // username not set
                else if (apiException.getAbstractNotification().hasMessage(UsernameNotSet.class)) {
                    // The body text comes from resources while the title is a fixed literal.
                    NavRequest request = Routes.simpleTextDialog()
                            .requestWith(SimpleTextDialogParams.create().text(string(R.string.user_error_username_not_set)).title("Nutzername"));
                    return UiErrorEvent.create().original(e).asDialog(request);
                }

            }
        }

        // RuntimeException of UnknownHostException => no network connection
        else if ((e instanceof RuntimeException) && (e.getCause() instanceof UnknownHostException)) {
            // Only the direct cause is checked, so an UnknownHostException nested one level deeper
            // goes to the default branch.
            return UiErrorEvent.create().original(e).text(string(R.string.error_no_connection));
        }

        // DEFAULT
        return UiErrorEvent.create().text(e.getMessage());
    }

    /**
     * Resolves a string resource id through the injected ResourcesService.
     */
    private String string(int resId) {
        return resources.string(resId);
    }

}
