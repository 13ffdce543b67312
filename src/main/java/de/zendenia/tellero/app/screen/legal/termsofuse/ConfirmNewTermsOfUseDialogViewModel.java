/*
 * Loads the current terms of use and shows them with an introduction line naming the date they
 * become active. The user can then confirm them on the server, or cancel, which logs out.
 * onViewModelCreated starts the load first and then binds the commands. Both network calls run on
 * the io scheduler, are tied to the lifecycle, report errors through the single ErrorSupport and
 * drive the same loading flag. termsLoaded is the state shared between the load result and the
 * error response handler, and it decides whether a retry reloads the terms or confirms them.
 */
package de.zendenia.tellero.app.screen.legal.termsofuse;

import android.os.Bundle;
import android.text.Html;
import android.text.Spanned;
import android.text.format.DateFormat;

import de.tellero.api.model.TermsOfUse;
import de.tellero.api.model.notification.AbstractNotification;
import de.tellero.api.model.notification.message.CurrentTermsOfUseConfirmed;
import de.tellero.raclette.rx.Command;
import de.tellero.raclette.rx.Value;
import de.zendenia.R;
import de.zendenia.tellero.app.base.BaseViewModel;
import de.zendenia.tellero.app.error.DefaultErrorMapping;
import de.zendenia.tellero.app.error.ErrorSupport;
import de.zendenia.tellero.app.error.UiErrorEvent;
import de.zendenia.tellero.app.event.EventBus;
import de.zendenia.tellero.app.service.ApiService;
import de.zendenia.tellero.app.service.ResourcesService;
import de.zendenia.tellero.app.service.user.UserService;
import de.zendenia.tellero.app.util.rx.SubscriberAdapter;
import de.zendenia.tellero.app.util.ui.IsLoadingSupport;

import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class ConfirmNewTermsOfUseDialogViewModel extends BaseViewModel {

    public final IsLoadingSupport isLoading = new IsLoadingSupport();
    public final Value<Spanned> newTos = Value.create();
    public final Value<String> newTosIntroduction = Value.create();
    public final Command<Void> cancelClick = createAndBindCommand();
    public final Command<Void> confirmClick = createAndBindCommand();
    private final ApiService api;
    private final UserService userService;
    private final ErrorSupport errorSupport;
    private final ResourcesService resources;
    /**
     * Written in the load callback and read in the error response handler, which may run on
     * different threads. This code only ever sets it to true.
     */
    private volatile boolean termsLoaded;

    ConfirmNewTermsOfUseDialogViewModel(ApiService api, UserService userService,
                                        ResourcesService resources, EventBus eventBus) {
        // Errors from both the load and the confirm call go through this one ErrorSupport, so its
        // single response command serves for retrying either of them.
        this.errorSupport = new ErrorSupport(eventBus,
                new DefaultErrorMapping(resources, true));

        this.api = api;
        this.userService = userService;
        this.resources = resources;
    }

    @Override
    protected void onViewModelCreated(Bundle savedInstanceState) {
        // Requests the terms, then wires the error response, confirm and cancel commands.
        loadTerms();
        bindCommands();
    }

    private void loadTerms() {
        // The error support unwraps the response into the TermsOfUse body, then isLoading tracks
        // the request, and onNext receives the unwrapped TermsOfUse.
        api.client().user().api().termsOfUse()
                .subscribeOn(Schedulers.io())
                .compose(bindToLifecycle())
                .compose(errorSupport.<TermsOfUse>unwrapAndApply())
                .compose(isLoading.<TermsOfUse>apply())
                .subscribe(new SubscriberAdapter<TermsOfUse>() {
                    @Override
                    public void onNext(TermsOfUse termsOfUse) {
                        // The introduction gets the active-from date formatted as a two-digit day,
                        // a two-digit month and a four-digit year, separated by dots.
                        newTosIntroduction.set(resources.string(
                                R.string.confirmNewTermsOfUse_introduction,
                                DateFormat.format("dd.MM.yyyy", termsOfUse.getActiveFrom())));
                        //noinspection deprecation
                        newTos.set(Html.fromHtml(termsOfUse.getText()));
                        // Set last, after both display values are filled, so a retry treats the
                        // terms as loaded only once the dialog has content.
                        termsLoaded = true;
                    }
                });
    }

    private void bindCommands() {
        // A response to an error event reloads the terms until they have arrived, and re-runs
        // confirm after that.
        errorSupport.responseCommand()
                .compose(bindToLifecycle())
                .subscribe(new Action1<UiErrorEvent>() {
                    @Override
                    public void call(UiErrorEvent error) {
                        if (termsLoaded) {
                            confirm();
                        } else {
                            loadTerms();
                        }
                    }
                });

        confirmClick.subscribe(new Action1<Void>() {
            @Override
            public void call(Void v) {
                confirm();
            }
        });
        cancelClick.subscribe(new Action1<Void>() {
            @Override
            public void call(Void v) {
                // Declining the new terms logs the user out before the dialog closes.
                userService.logout();
                navigate().back();
            }
        });
    }

    private void confirm() {
        // Sends the current user token to confirm the terms. The notification that comes back is
        // checked for a CurrentTermsOfUseConfirmed message.
        api.client().user().api().confirmTermsOfUse(userService.getToken())
                .subscribeOn(Schedulers.io())
                .compose(bindToLifecycle())
                .compose(errorSupport.<AbstractNotification>unwrapAndApply())
                .compose(isLoading.<AbstractNotification>apply())
                .subscribe(new Action1<AbstractNotification>() {
                    @Override
                    public void call(AbstractNotification abstractNotification) {
                        // A null notification, or one without a CurrentTermsOfUseConfirmed
                        // message, leaves the dialog open and does nothing more.
                        if (abstractNotification != null) {
                            CurrentTermsOfUseConfirmed message = (CurrentTermsOfUseConfirmed) abstractNotification
                                    .getNotification()
                                    .getMessage(CurrentTermsOfUseConfirmed.class);
                            if (message != null) {
                                // Logs in again by token, passing true, and only then closes the
                                // dialog.
                                userService.reloginByToken(true);
                                navigate().back();
                            }
                        }
                    }
                });
    }
}
