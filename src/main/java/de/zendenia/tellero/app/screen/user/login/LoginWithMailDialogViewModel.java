/*
 * Drives the email login dialog. Params inject usernameOrEmail and origin, and onViewModelCreated
 * copies the name into the bound text value and hooks up the shared close event. Each resume
 * records an impression and attaches the login and forgot-password commands. The login command
 * sends the two field values to the user service on the io scheduler. Success only records
 * tracking; API errors that carry a notification are tracked, and a 401 shows a wrong-credentials
 * message through authErrorMsgValue.
 */
package de.zendenia.tellero.app.screen.user.login;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import de.tellero.api.client.ApiException;
import de.tellero.api.model.user.User;
import de.tellero.raclette.rx.Command;
import de.tellero.raclette.rx.Value;
import de.zendenia.R;
import de.zendenia.tellero.app.base.BaseViewModel;
import de.zendenia.tellero.app.common.screencontext.Origin;
import de.zendenia.tellero.app.error.DefaultErrorMapping;
import de.zendenia.tellero.app.error.ErrorSupport;
import de.zendenia.tellero.app.event.EventBus;
import de.zendenia.tellero.app.screen.user.LoginRegisterDialogsCloseEvent;
import de.zendenia.tellero.app.screen.user.LoginTrackingInteractor;
import de.zendenia.tellero.app.service.NetworkService;
import de.zendenia.tellero.app.service.ResourcesService;
import de.zendenia.tellero.app.service.user.UserService;
import de.zendenia.tellero.app.util.rx.SubscriberAdapter;
import de.zendenia.tellero.app.util.ui.IsLoadingSupport;

import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class LoginWithMailDialogViewModel extends BaseViewModel {


    /**
     * An empty string means no error. authErrorMsgValue starts with it and is reset to it before
     * each new message.
     */
    public static final String NO_ERROR = "";
    private final LoginTrackingInteractor tracking;
    private final UserService user;
    private final EventBus eventBus;

    // params
    String usernameOrEmail;

    Origin origin; // params

    private static final String LOGIN_TYPE = "mail";

    // ---------------------------------------------------------------------------------------------
    // fields
    // ---------------------------------------------------------------------------------------------

    public final IsLoadingSupport isLoading = new IsLoadingSupport();
    /**
     * Bound to the input fields and read at submit time. The fragment also reads these values to
     * decide where focus goes.
     */
    public final Value<String> usernameOrEmailValue = Value.create("");
    public final Value<String> passwordValue = Value.create("");
    /**
     * Created and bound when the view model is built. Their actions are attached separately in
     * bindCommands on resume.
     */
    public final Command<Void> loginCommand = createAndBindCommand();
    public final Command<Void> forgotPasswordCommand = createAndBindCommand();
    public final Value<String> authErrorMsgValue = Value.create(NO_ERROR);
    private final ResourcesService resources;
    private final NetworkService networkService;
    public final ErrorSupport errorSupport;

    LoginWithMailDialogViewModel(ResourcesService resources, LoginTrackingInteractor tracking, UserService user,
                                 EventBus eventBus, NetworkService networkService) {
        this.resources = resources;
        this.networkService = networkService;
        this.errorSupport = new ErrorSupport(eventBus, new DefaultErrorMapping(resources));
        this.tracking = tracking;
        this.user = user;
        this.eventBus = eventBus;
    }

    // ---------------------------------------------------------------------------------------------
    // Lifecycle
    // ---------------------------------------------------------------------------------------------

    @Override
    protected void onResume() {
        trackPi();

        bindCommands();
    }

    @Override
    protected void onViewModelCreated(Bundle state) {
        // Only a supplied name overwrites the empty initial value, so a null param leaves the
        // field empty.
        if (usernameOrEmail != null) {
            usernameOrEmailValue.set(usernameOrEmail);
        }
        // Lets a shared close event dismiss this dialog together with the other login and register
        // dialogs.
        LoginRegisterDialogsCloseEvent.bindCloseEvent(this, eventBus);
    }

    // ---------------------------------------------------------------------------------------------
    // command bindings
    // ---------------------------------------------------------------------------------------------

    private void bindCommands() {


        loginCommand.subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                // Each submit records the submit event before starting the request.
                tracking.trackLoginEvent(origin, "submit", LOGIN_TYPE);
                login();
            }
        });

        forgotPasswordCommand.subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                // Opens the password recovery page in an external viewer through an ACTION_VIEW
                // intent.
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.cookingsite.example/userdatalost.php"));
                navigate().to(intent);
            }
        });
    }

    // ---------------------------------------------------------------------------------------------
    // business
    // ---------------------------------------------------------------------------------------------

    private void login() {
        // The fields are read when the command fires, so the current text is sent unchanged, even
        // if it is empty.
        String username = usernameOrEmailValue.get();
        String password = passwordValue.get();
        user.authenticate(username, password).subscribeOn(Schedulers.io())
                .compose(bindToLifecycle())
                .compose(isLoading.apply())
                .compose(errorSupport.<User>apply())
                .subscribe(new SubscriberAdapter<User>() {
                    @Override
                    public void onNext(User user) {
                        // onNext only records success tracking; nothing here closes the dialog.
                        tracking.trackLoginEvent(origin, "success", LOGIN_TYPE);
                    }

                    @Override
                    public void onError(Throwable e) {
                        handleAuthError(e);
                    }
                });
    }

    private void handleAuthError(Throwable e) {
        // Only API errors that carry a notification are tracked, with the HTTP code as text (for
        // example, 401 becomes "401"). Of those, only 401 shows a message; other codes and non-API
        // errors set nothing here.
        if (e instanceof ApiException) {
            ApiException apiException = (ApiException) e;
            if(apiException.getNotification() != null){
                tracking.trackLoginError(origin, String.valueOf(apiException.getHttpCode()), LOGIN_TYPE);
                if (apiException.getHttpCode() == 401) {
                    setAuthErrorMsg(resources.string(R.string.user_error_username_or_password_wrong));
                }
            }
        }
    }

    private void setAuthErrorMsg(String authErrorMsgValue) {
        // Setting NO_ERROR first means the value changes even when the new message equals the
        // current one. A repeated wrong login therefore still passes through a change.
        this.authErrorMsgValue.set(NO_ERROR);
        this.authErrorMsgValue.set(authErrorMsgValue);
    }

    // ---------------------------------------------------------------------------------------------
    // tracking
    // ---------------------------------------------------------------------------------------------

    private void trackPi() {
        // Runs on every resume, so returning to the dialog records another impression and another
        // init event.
        tracking.trackLoginPi(origin);
        tracking.trackLoginEvent(origin, "init", LOGIN_TYPE);
    }
}
