/*
 * Activates an account from a token that arrives as navigation parameters. As soon as
 * onViewModelCreated runs, it shows the registerUrlActivation_text string and sends the token to
 * the activation endpoint. The reply replaces that text with a success, invalid-token or
 * already-activated message and reveals the OK control, which leaves the screen and opens home.
 * RegisterUrlActivationParams must inject the token field before onViewModelCreated, because the
 * request reads it there.
 */
package de.zendenia.tellero.app.screen.user.register;

import android.os.Bundle;

import de.tellero.api.client.ApiException;
import de.tellero.api.model.notification.AbstractNotification;
import de.tellero.api.model.notification.message.AccountAlreadyActivated;
import de.tellero.api.model.notification.message.ActivationSucceeded;
import de.tellero.api.model.notification.message.EntityNotFound;
import de.tellero.raclette.routing.Routes;
import de.tellero.raclette.rx.Command;
import de.tellero.raclette.rx.Value;
import de.zendenia.R;
import de.zendenia.tellero.app.base.BaseViewModel;
import de.zendenia.tellero.app.error.DefaultErrorMapping;
import de.zendenia.tellero.app.error.ErrorSupport;
import de.zendenia.tellero.app.event.EventBus;
import de.zendenia.tellero.app.service.ApiService;
import de.zendenia.tellero.app.service.ResourcesService;
import de.zendenia.tellero.app.util.rx.SubscriberAdapter;
import de.zendenia.tellero.app.util.ui.IsLoadingSupport;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class RegisterUrlActivationViewModel extends BaseViewModel {

        /**
         * Package-private so RegisterUrlActivationParams.inject can set it. A null value is passed
         * to activate as is.
         */
        String activationToken;

        public final IsLoadingSupport isLoading = new IsLoadingSupport();

        public final Value<String> activationUserFeedback = Value.create();
        /**
         * Starts false and becomes true only in the three handled outcomes, so any other failure
         * leaves OK hidden.
         */
        public final Value<Boolean> okClickIsVisible = Value.create(false);
        public final Command<Void> okClick = createAndBindCommand();


        private final ApiService api;
        private final ResourcesService resourcesService;
        private final ErrorSupport errorSupport;
        RegisterUrlActivationViewModel(ApiService api, ResourcesService resourcesService, EventBus eventBus) {
                this.api = api;
                this.resourcesService = resourcesService;
                this.errorSupport = new ErrorSupport(eventBus, new DefaultErrorMapping(resourcesService));
        }

        @Override
        protected void onViewModelCreated(Bundle savedInstanceState) {
                // Initial text, shown while the request below is pending.
                setActivationUserFeedback(resourcesService.string(R.string.registerUrlActivation_text));

                okClick.subscribe(new Action1<Void>() {
                        @Override
                        public void call(Void aVoid) {
                                navigate().back();
                                navigate().to(Routes.home().request());
                        }
                });

                // Same chain as in the manual dialog: io scheduler, lifecycle binding,
                // errorSupport unwrap, loading indicator, then delivery on the main thread. The
                // request is sent once per onViewModelCreated call.
                api.client()
                        .user()
                        .api()
                        .activate(activationToken)
                        .subscribeOn(Schedulers.io())
                        .compose(bindToLifecycle())
                        .compose(errorSupport.<AbstractNotification>unwrapAndApply())
                        .compose(isLoading.apply())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new SubscriberAdapter<AbstractNotification>() {
                                @Override
                                public void onError(Throwable e) {
                                        // Only an ApiException that carries a notification is
                                        // examined. Any other failure keeps the initial text and
                                        // leaves OK hidden.
                                        if (e instanceof ApiException) {
                                                AbstractNotification notification = ((ApiException) e).getAbstractNotification();
                                                if (notification != null) {
                                                        if(notification.getNotification().getMessage(EntityNotFound.class) != null) {
                                                                okClickIsVisible.set(true);
                                                                // All three outcomes reuse the manual activation
                                                                // strings.
                                                                setActivationUserFeedback(resourcesService.string(R.string.registerManualActivation_error_invalid_token));
                                                        }
                                                        // This is not an else branch: if both messages are
                                                        // present, the already-activated text overwrites the
                                                        // invalid-token text.
                                                        if(notification.getNotification().getMessage(AccountAlreadyActivated.class) != null) {
                                                                okClickIsVisible.set(true);
                                                                setActivationUserFeedback(resourcesService.string(R.string.registerManualActivation_error_account_already_activated));
                                                        }
                                                }
                                        }
                                }

                                @Override
                                public void onNext(AbstractNotification abstractNotification) {
                                        if(abstractNotification != null) {
                                                // Other notifications keep the initial text and
                                                // leave OK hidden.
                                                if (abstractNotification.getNotification().getMessage(ActivationSucceeded.class) != null) {
                                                        okClickIsVisible.set(true);
                                                        setActivationUserFeedback(resourcesService.string(R.string.registerManualActivation_success_dialog_text));
                                                }
                                        }
                                }
                        });
        }

        /**
         * Writes an empty string before the message, so each call pushes two updates to
         * subscribers.
         */
        private void setActivationUserFeedback(String message) {
                activationUserFeedback.set("");
                activationUserFeedback.set(message);
        }

}
