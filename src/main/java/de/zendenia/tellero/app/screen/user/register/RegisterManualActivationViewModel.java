/*
 * Drives the manual account activation dialog. The user types a token, and okClick checks it
 * locally before sending it to the activation endpoint. The reply leads to an inline field error,
 * or to a toast followed by closing with an empty result, or the dialog simply stays open.
 * cancelClick closes with a cancelled result, and resendActivationTokenClick asks the server to
 * mail a new token and reports the outcome in a simple text dialog. All three commands are
 * subscribed in onViewModelCreated, and network replies are observed on the Android main thread,
 * where navigation and value updates run.
 */
package de.zendenia.tellero.app.screen.user.register;

import android.os.Bundle;
import android.text.TextUtils;

import de.tellero.api.client.ApiException;
import de.tellero.api.model.notification.AbstractNotification;
import de.tellero.api.model.notification.message.AccountAlreadyActivated;
import de.tellero.api.model.notification.message.ActivationSucceeded;
import de.tellero.api.model.notification.message.EntityNotFound;
import de.tellero.raclette.routing.ResultValue;
import de.tellero.raclette.routing.Routes;
import de.tellero.raclette.rx.Command;
import de.tellero.raclette.rx.Value;
import de.zendenia.R;
import de.zendenia.tellero.app.base.BaseViewModel;
import de.zendenia.tellero.app.error.DefaultErrorMapping;
import de.zendenia.tellero.app.error.ErrorSupport;
import de.zendenia.tellero.app.event.EventBus;
import de.zendenia.tellero.app.event.ToastEvent;
import de.zendenia.tellero.app.service.ApiService;
import de.zendenia.tellero.app.service.ResourcesService;
import de.zendenia.tellero.app.service.user.UserService;
import de.zendenia.tellero.app.util.rx.SubscriberAdapter;
import de.zendenia.tellero.app.util.ui.IsLoadingSupport;
import de.zendenia.tellero.app.views.dialog.simpletext.SimpleTextDialogParams;

import retrofit2.adapter.rxjava.Result;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class RegisterManualActivationViewModel extends BaseViewModel {

        /**
         * Commands created through createAndBindCommand. Their actions are attached in
         * bindCommands, which is called from onViewModelCreated.
         */
        public final Command<Void> okClick = createAndBindCommand();
        public final Command<Void> cancelClick = createAndBindCommand();
        public final Command<Void> resendActivationTokenClick = createAndBindCommand();
        /**
         * Token text entered by the user. Each OK press reads it twice: once for the empty check
         * and once as the request argument.
         */
        public final Value<String> activationToken = Value.create();

        /**
         * Package-private so the dialog in the same package can subscribe to it and put the
         * message on the token input layout.
         */
        final Value<String> activationTokenError = Value.create();

        /**
         * Applied to the activate chain only; the resend chain does not pass through it.
         */
        public final IsLoadingSupport isLoading = new IsLoadingSupport();
        private final ResourcesService resourcesService;
        private final ErrorSupport errorSupport;
        private final EventBus eventbus;
        private final ApiService api;

        /**
         * Builds its own ErrorSupport from the event bus and a DefaultErrorMapping over the
         * resources service, for use in the activate chain.
         */
        RegisterManualActivationViewModel(ApiService apiService, UserService userService, ResourcesService resourcesService, EventBus eventBus) {
                this.errorSupport = new ErrorSupport(eventBus, new DefaultErrorMapping(resourcesService));
                this.resourcesService = resourcesService;
                this.eventbus = eventBus;
                this.api = apiService;
        }

        @Override
        protected void onViewModelCreated(Bundle savedInstanceState) {
                bindCommands();
        }

        private void bindCommands() {
                okClick.subscribe(ok -> {
                        // TextUtils.isEmpty treats null and "" alike, so no request is sent until
                        // some token text exists. Whitespace-only text still passes this check.
                        if (TextUtils.isEmpty(activationToken.get())) {
                                setActivationTokenError(resourcesService.string(R.string.registerManualActivation_error_no_token_entered));
                        } else {

                                // The request runs on the io scheduler and is tied to the view
                                // model lifecycle. It then passes through errorSupport's unwrap
                                // step and the loading indicator, and switches to the main thread
                                // before the subscriber below sees it.
                                api.client()
                                        .user()
                                        .api()
                                        .activate(activationToken.get())
                                        .subscribeOn(Schedulers.io())
                                        .compose(bindToLifecycle())
                                        .compose(errorSupport.<AbstractNotification>unwrapAndApply())
                                        .compose(isLoading.apply())
                                        .observeOn(AndroidSchedulers.mainThread())
                                        .subscribe(new SubscriberAdapter<AbstractNotification>() {
                                                @Override
                                                public void onError(Throwable e) {
                                                        // Only ApiException failures that carry a
                                                        // notification are examined. Any other error reaches
                                                        // no branch here.
                                                        if (e instanceof ApiException) {
                                                                AbstractNotification notification = ((ApiException) e).getAbstractNotification();
                                                                if (notification != null) {
                                                                      // The two checks are independent. A notification
                                                                      // holding both messages would set the field error
                                                                      // and also close the dialog.
                                                                      if(notification.getNotification().getMessage(EntityNotFound.class) != null) {
                                                                              setActivationTokenError(resourcesService.string(R.string.registerManualActivation_error_invalid_token));
                                                                      }
                                                                        if(notification.getNotification().getMessage(AccountAlreadyActivated.class) != null) {
                                                                                eventbus.fire(new ToastEvent(resourcesService.string(R.string.registerManualActivation_error_account_already_activated)));
                                                                                // An already activated account is treated like
                                                                                // success: the dialog returns the same empty result
                                                                                // as a fresh activation.
                                                                                successLoadUserMe();
                                                                        }
                                                                }
                                                        }
                                                }

                                                @Override
                                                public void onNext(AbstractNotification abstractNotification) {
                                                        if(abstractNotification != null) {
                                                                // Only an ActivationSucceeded message closes the
                                                                // dialog. Any other notification leaves it open with
                                                                // no feedback.
                                                                if (abstractNotification.getNotification().getMessage(ActivationSucceeded.class) != null) {
                                                                        eventbus.fire(new ToastEvent(resourcesService.string(R.string.registerManualActivation_success_dialog_text)));
                                                                        successLoadUserMe();
                                                                }
                                                        }
                                                }

                                        });
                        }
                });

                cancelClick.subscribe(new Action1<Void>() {
                        @Override
                        public void call(Void aVoid) {
                                // cancelResult is recorded before back, which sets this exit apart
                                // from the empty ResultValue that successLoadUserMe returns.
                                navigate().cancelResult();
                                navigate().back();
                        }
                });

                // Requests a new activation mail, passing null as the first argument and the
                // current auth token from the ApiService. Errors here skip errorSupport, and the
                // loading indicator is not toggled.
                resendActivationTokenClick.subscribe(aVoid -> api.client()
                        .user()
                        .api()
                        .resendActivationMail(null, api.getAuthToken())
                        .subscribeOn(Schedulers.io())
                        .compose(bindToLifecycle())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new SubscriberAdapter<Result<AbstractNotification>>() {
                                @Override
                                public void onError(final Throwable e) {
                                        if (e instanceof ApiException) {
                                                // Only an AccountAlreadyActivated reply is handled:
                                                // a text dialog tells the user so, and this dialog
                                                // is left via back. Other errors show nothing here.
                                                if(((ApiException) e).getAbstractNotification() != null && ((ApiException) e).getAbstractNotification().hasMessage(AccountAlreadyActivated.class)){
                                                    navigate().to(Routes.simpleTextDialog().requestWith(
                                                                    SimpleTextDialogParams.create()
                                                                    .title(resourcesService.string(R.string.registerManualActivation_activate_account))
                                                                    .text(resourcesService.string(R.string.registerManualActivation_error_account_already_activated)))
                                                    );
                                                    navigate().back();
                                                }
                                        }
                                }

                                @Override
                                public void onNext(final Result<AbstractNotification> abstractNotificationResult) {
                                        // Any emitted Result is reported as a resent mail,
                                        // whatever its content. The text dialog is opened first,
                                        // and then back leaves this one.
                                        navigate().to(Routes.simpleTextDialog().requestWith(
                                                        SimpleTextDialogParams.create()
                                                        .title(resourcesService.string(R.string.registerManualActivation_activate_account))
                                                        .text(resourcesService.string(R.string.registerManualActivation_activate_account_resend_dialog_text)))
                                        );
                                        navigate().back();
                                }
                        }));

        }



        /**
         * Shared exit for a successful activation and for an already active account. It returns an
         * empty ResultValue to the caller, then navigates back.
         */
        private void successLoadUserMe() {
                navigate().returnResult(ResultValue.empty());
                navigate().back();
        }

        /**
         * Writes an empty string before the message. With two OK presses on an empty field, the
         * value goes "", message, "", message instead of simply holding one message.
         */
        private void setActivationTokenError(String message) {
                activationTokenError.set("");
                activationTokenError.set(message);
        }

}
