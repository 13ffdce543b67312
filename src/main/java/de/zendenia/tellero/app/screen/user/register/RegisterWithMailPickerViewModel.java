/*
 * Drives the email picker screen, which collects an address for mail registration and checks it
 * with the server before moving on. On creation it opens the account hint picker, sends tracking,
 * and binds both the OK command and the handling of error responses. The address comes either from
 * the picker result or from registrationEmail, and both paths end in checkMail. checkMail
 * navigates to mail registration on a CheckSucceeded message and pushes an error otherwise. Error
 * responses either retry the check or send the user to mail login.
 */
package de.zendenia.tellero.app.screen.user.register;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.google.android.gms.auth.api.credentials.Credential;

import de.tellero.api.model.notification.AbstractNotification;
import de.tellero.api.model.notification.message.CheckSucceeded;
import de.tellero.raclette.routing.Routes;
import de.tellero.raclette.rx.Command;
import de.tellero.raclette.rx.Value;
import de.zendenia.R;
import de.zendenia.tellero.app.base.BaseViewModel;
import de.zendenia.tellero.app.common.screencontext.Origin;
import de.zendenia.tellero.app.error.ErrorSupport;
import de.zendenia.tellero.app.error.UiErrorEvent;
import de.zendenia.tellero.app.event.EventBus;
import de.zendenia.tellero.app.screen.user.EmailCheckErrorMapping;
import de.zendenia.tellero.app.screen.user.LoginRegisterDialogsCloseEvent;
import de.zendenia.tellero.app.screen.user.LoginTrackingInteractor;
import de.zendenia.tellero.app.screen.user.login.LoginWithMailDialogParams;
import de.zendenia.tellero.app.service.ApiService;
import de.zendenia.tellero.app.service.ResourcesService;
import de.zendenia.tellero.app.tracking.TrackingEvent;
import de.zendenia.tellero.app.util.rx.SubscriberAdapter;

import rx.Observable;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class RegisterWithMailPickerViewModel extends BaseViewModel {

    /**
     * Sent as the registration type with the init tracking event.
     */
    private static final String REGISTER_TYPE = "mail";

    private final ResourcesService resourcesService;
    private final RegisterWithMailPickerInteractor pickerInteractor;
    private final ApiService apiService;
    private final EventBus eventBus;
    private final LoginTrackingInteractor loginTrackingInteractor;

    Origin origin;

    /**
     * Starts empty rather than null, so the OK command's isEmpty check works before anything is
     * entered.
     */
    public Value<String> registrationEmail = Value.create("");


    public Command<Void> registerMailOkCommand = createAndBindCommand();

    /**
     * Maps errors through EmailCheckErrorMapping and publishes UI error events; the activity shows
     * them on the email layout, and the response command bound below reacts to them.
     */
    final ErrorSupport errorSupport;


    RegisterWithMailPickerViewModel(ResourcesService resourcesService,
                                    RegisterWithMailPickerInteractor pickerInteractor,
                                    ApiService apiService,
                                    EventBus eventBus,
                                    LoginTrackingInteractor loginTrackingInteractor) {

        this.resourcesService = resourcesService;
        this.pickerInteractor = pickerInteractor;
        this.apiService = apiService;
        this.eventBus = eventBus;
        this.loginTrackingInteractor = loginTrackingInteractor;
        errorSupport = new ErrorSupport(eventBus, new EmailCheckErrorMapping(resourcesService));
    }


    @Override
    protected void onViewModelCreated(Bundle savedInstanceState) {
        // Opens the picker at once, before the handlers below are bound; its reply comes back
        // later through onActivityResult.
        pickerInteractor.pickEmailAccount();

        errorSupport.responseCommand()
                .compose(bindToLifecycle())
                .subscribe(new Action1<UiErrorEvent>() {
                    @Override
                    public void call(UiErrorEvent ui) {
                        // A missing connection retries the check with the current address, while
                        // an API error opens mail login with that address as username or email;
                        // any other error gets no reaction here.
                        if (ui.originalIsNotConnectedException()) {
                            checkMail(registrationEmail.get());
                        } else if (ui.originalIsApiException()) {
                            navigate().to(Routes.loginWithMail()
                                    .requestWith(LoginWithMailDialogParams.create()
                                            .usernameOrEmail(registrationEmail.get())
                                            .origin(origin)
                                    ));
                        }
                    }
                });


        loginTrackingInteractor.trackRegisterPi(TrackingEvent.PageId.REGISTER_WITH_MAIL_PICKER, origin);
        loginTrackingInteractor.trackRegisterEvent(origin, "init", REGISTER_TYPE);
        bindOkCommand();

        LoginRegisterDialogsCloseEvent.bindCloseEvent(this, eventBus);
    }


    private void bindOkCommand() {
        registerMailOkCommand.subscribe(avoid -> {
            // An empty field pushes an error without calling the server; text made only of spaces
            // is not empty and is sent as is.
            if (registrationEmail.get().isEmpty()) {
                errorSupport.pushError(UiErrorEvent.create()
                        .text(resourcesService.string(R.string.registerWithMailPicker_error_pls_enter_an_email)));
            } else {
                checkMail(registrationEmail.get());
            }
        });
    }

    void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only a successful result under the picker's request code is handled, so cancelling the
        // picker leaves registrationEmail unchanged.
        if (requestCode == 111 && resultCode == Activity.RESULT_OK) {
            Credential credential = data
                    .getParcelableExtra(com.google.android.gms.auth.api.credentials.Credential.EXTRA_KEY);
            String accountEmail = credential.getId();
            // Stored before the check, because navigation and the retry handler both read the
            // address from registrationEmail.
            registrationEmail.set(accountEmail);
            checkMail(accountEmail);
        }
    }


    /**
     * Checks the address with the API and continues to the registration
     * if it is accepted, otherwise shows an error.
     *
     * @param mail the address to check
     */
    private void checkMail(String mail) {
        // The request runs on the io scheduler and is cut off when the view model is destroyed;
        // errorSupport.unwrapAndApply is applied last, after both of these.
        final Observable<AbstractNotification> checkmail = apiService.client().user().api()
                .checkUserEmail(mail)
                .subscribeOn(Schedulers.io())
                .compose(bindUntilDestroy())
                .compose(errorSupport.unwrapAndApply());

        checkmail
                .doOnNext(new Action1<AbstractNotification>() {
                    @Override
                    public void call(AbstractNotification checkSucceededNoti) {
                        // A null notification, or one without a CheckSucceeded message, counts as
                        // failure. The success path reads registrationEmail rather than mail; for
                        // every caller here the two are equal when the call is made.
                        if (checkSucceededNoti != null && checkSucceededNoti.hasMessage(CheckSucceeded.class)) {
                            navigate().to(Routes.registerWithMail().requestWith(RegisterWithMailParams.create()
                                    .email(registrationEmail.get())
                                    .origin(origin)
                            ));
                        } else {
                            errorSupport.pushError(UiErrorEvent.create()
                                    .text(resourcesService.string(R.string.registerWithMailPicker_error_email_faulty)));
                        }
                    }
                })
                .subscribe(SubscriberAdapter.ignore());
    }


}
