/*
 * Drives the register-by-email screen: it holds the form inputs, newsletter choices and validation
 * messages as observable values, and reacts to commands sent by the view. Username validation runs
 * local checks first and then asks the server, which turns any server failure into a message
 * string instead of an error. A register click zips username and password validation, and it sends
 * the registration request only when both messages are empty. On success a dialog opens, and its
 * result closes the login and register dialogs. Failures push a retry snackbar, and pressing retry
 * fires the register click again.
 */
package de.zendenia.tellero.app.screen.user.register;

import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.style.ClickableSpan;
import android.view.View;

import de.tellero.api.ApiHelper;
import de.tellero.api.client.ApiException;
import de.tellero.api.client.modules.RxUserApiModule;
import de.tellero.api.model.notification.AbstractNotification;
import de.tellero.api.model.notification.message.RegistrationSucceeded;
import de.tellero.api.model.user.UserNameSuggestionResponse;
import de.tellero.api.model.user.UserRegisterRequest;
import de.tellero.raclette.ViewModelLifecycleState;
import de.tellero.raclette.routing.NavRequest;
import de.tellero.raclette.routing.Routes;
import de.tellero.raclette.rx.Command;
import de.tellero.raclette.rx.ForResultReturn;
import de.tellero.raclette.rx.Value;
import de.zendenia.R;
import de.zendenia.tellero.app.base.BaseViewModel;
import de.zendenia.tellero.app.common.screencontext.Origin;
import de.zendenia.tellero.app.error.DefaultErrorMapping;
import de.zendenia.tellero.app.error.ErrorSupport;
import de.zendenia.tellero.app.error.UiErrorEvent;
import de.zendenia.tellero.app.event.EventBus;
import de.zendenia.tellero.app.screen.user.LoginRegisterDialogsCloseEvent;
import de.zendenia.tellero.app.screen.user.LoginTrackingInteractor;
import de.zendenia.tellero.app.service.ApiService;
import de.zendenia.tellero.app.service.ResourcesService;
import de.zendenia.tellero.app.tracking.TrackingEvent;
import de.zendenia.tellero.app.tracking.TrackingInteractor;
import de.zendenia.tellero.app.tracking.analytics.AnalyticsScreenView;
import de.zendenia.tellero.app.util.rx.SubscriberAdapter;
import de.zendenia.tellero.app.views.dialog.simpletext.SimpleTextDialogParams;

import java.text.Normalizer;
import java.util.ArrayList;
import java.util.List;

import retrofit2.adapter.rxjava.Result;

import rx.Observable;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.functions.Func2;
import rx.schedulers.Schedulers;

public class RegisterWithMailViewModel extends BaseViewModel {

    /**
     * Register type label sent with every register tracking call: submit, success and error.
     */
    private static final String REGISTER_TYPE = "mail";
    /**
     * Email placed in the request; onViewModelCreated prefills it from the email field, while the
     * success dialog text reads the email field directly.
     */
    public final Value<String> emailValue = Value.create();

    ///////////////////////////////////////////////////////////////////////////
    // Values
    ///////////////////////////////////////////////////////////////////////////

    public final Value<Boolean> newsletterRecipeOfTheDayChecked = Value.create(false);

    /**
     * Each of the three newsletter flags starts unchecked and adds one fixed ID in
     * getCheckedNewsLetterIds.
     */
    public final Value<Boolean> newsletterWeeklyChecked = Value.create(false);

    public final Value<Boolean> newsletterPartnerChecked = Value.create(false);

    /**
     * Terms text with a clickable span; it is built in onViewModelCreated.
     */
    public final Value<SpannableStringBuilder> agbText = Value.create();

    /**
     * Usernames suggested after the server rejects a name; only a non-empty server list replaces
     * it, and picking a suggestion empties it.
     */
    final Value<List<String>> usernameSuggestionsValue = Value.create();

    ///////////////////////////////////////////////////////////////////////////
    // Commands
    ///////////////////////////////////////////////////////////////////////////

    public final Command<Void> registerClick = createAndBindCommand();

    /// user username suggestion to prefill username
    final Command<String> suggestionClicked = createAndBindCommand();

    /// \brief contains error message after validation of username returns an invalid result
    final Value<String> usernameValidationError = Value.create("");

    /// \brief contains error message after validation of password returns an invalid result
    final Value<String> passwordValidationError = Value.create("");

    /// \brief current username input
    public final Value<String> username = Value.create("");

    /// \brief current password input
    public final Value<String> password = Value.create("");

    /// \brief is user stops to edit password this command is fired
    public final Command<Void> passwordFocusLost = createAndBindCommand();

    /// \brief is user stops to edit username this command is fired
    public final Command<Void> usernameFocusLost = createAndBindCommand();
    /**
     * Must be set before onViewModelCreated for the email field to be prefilled.
     */
    String email;
    /**
     * May be null: trackPi checks for null, while the register tracking calls receive it as is.
     */
    Origin origin;
    private final ApiService api;
    private final ResourcesService resourcesService;
    private final TrackingInteractor tracking;
    private final EventBus eventBus;
    /**
     * Created for this view model on the shared event bus; it unwraps API results, pushes
     * snackbars and reports the user's responses to them.
     */
    private final ErrorSupport errorSupport;
    private final LoginTrackingInteractor loginTrackingInteractor;


    /**
     * Package-private; RegisterWithMailViewModel_Factory calls it with provider values.
     */
    RegisterWithMailViewModel(ApiService api, ResourcesService resourcesService, TrackingInteractor tracking, EventBus eventBus, LoginTrackingInteractor loginTrackingInteractor) {
        this.api = api;
        this.resourcesService = resourcesService;
        this.tracking = tracking;
        this.eventBus = eventBus;
        this.errorSupport = new ErrorSupport(eventBus);
        this.loginTrackingInteractor = loginTrackingInteractor;
    }

    @Override
    protected void onResume() {
        // Runs on every resume, so the page view is tracked again each time the screen returns to
        // the foreground.
        trackPi();
        bindCommands();
    }

    @Override
    protected void onViewModelCreated(Bundle savedInstanceState) {
        // A null email leaves emailValue unset rather than storing null.
        if (email != null) {
            emailValue.set(email);
        }
        setClickableAgbText();
        LoginRegisterDialogsCloseEvent.bindCloseEvent(this, eventBus);
    }

    private void bindCommands() {
        // Picking a suggestion fills the username and clears the list, so the suggestions
        // disappear once one is chosen.
        suggestionClicked
                .subscribe(new Action1<String>() {
                    @Override
                    public void call(String s) {
                        username.set(s);
                        usernameSuggestionsValue.set(new ArrayList<String>());
                    }
                });

        registerClick
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        register(username.get(), password.get(), emailValue.get());
                    }
                });

        // Retry handling: showUnknownRegisterErrorRetrySnackbar sets exactly this text, so a
        // response to that snackbar re-runs registration; responses to other error texts are
        // ignored.
        bindToLifecycle(errorSupport.responseCommand()).subscribe(new Action1<UiErrorEvent>() {
            @Override
            public void call(UiErrorEvent error) {
                // If error response is common error, just click retry button again
                if (error.getText().equals(resourcesService.string(R.string.error_common_unknown_error))) {
                    // Re-runs register with the current field values, including validation.
                    registerClick.call();
                }
            }
        });

        passwordFocusLost.subscribe(new Action1<Void>() {
            @Override
            public void call(Void v) {
                // The emitted message only matters through the doOnNext in validatePassword, so
                // the subscriber ignores it.
                validatePassword(password.get()).subscribe(SubscriberAdapter.ignore());
            }
        });

        usernameFocusLost.subscribe(new Action1<Void>() {
            @Override
            public void call(Void v) {
                validateUsername(username.get()).subscribe(SubscriberAdapter.ignore());
            }
        });
    }

    private void queryUsernameSuggestions() {
        // An empty username skips the request and leaves the current suggestions untouched.
        if (username.get().isEmpty()) {
            return;
        }

        RxUserApiModule api = this.api.client().user().api();
        api.userNameSuggestions(username.get())
                .subscribeOn(Schedulers.io())
                .compose(bindToLifecycle())
                .compose(errorSupport.<UserNameSuggestionResponse>unwrapAndApply())
                .subscribe(new Action1<UserNameSuggestionResponse>() {
                    @Override
                    public void call(UserNameSuggestionResponse usernameSuggestionResponse) {
                        List<String> suggestions = usernameSuggestionResponse.getSuggestions();
                        // An empty server list keeps the previous suggestions instead of clearing
                        // them.
                        if (!suggestions.isEmpty()) {
                            usernameSuggestionsValue.set(suggestions);
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // Suggestions are optional; a failed request leaves the current list as is.
                    }
                });

    }


    /**
     * Links the terms word in the resource text to the terms-of-use route.
     */
    private void setClickableAgbText() {
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        String agbString = resourcesService.string(R.string.registerWithMail_accept_terms_of_use);
        spannableStringBuilder.append(agbString);
        // The span covers the first "AGB" in the resource text, three characters long, so that
        // text is expected to contain it.
        final int agbStartIndex = agbString.indexOf("AGB");
        ClickableSpan agbSpan = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                navigate().to(Routes.confirmTermsOfUse().request());
            }
        };
        spannableStringBuilder.setSpan(agbSpan, agbStartIndex, agbStartIndex + 3, 0);
        agbText.set(spannableStringBuilder);
    }


    /**
     * \brief Applies validation rules on username. Emits an error message which can be displayed
     * to the user on invalid input, or an empty string if the username is valid
     */
    private Observable<String> validateUsername(final String registerUsername) {
        // Local checks run in this order: empty, longer than 32, shorter than 3, then characters,
        // so "a!" reports too short, not invalid characters; a 32-character name passes the length
        // checks.
        return Observable.just(registerUsername)

                // Validate username
                .map(new Func1<String, String>() {
                    @Override
                    public String call(String s) {
                        if (s.isEmpty()) {
                            return resourcesService.string(R.string.registerWithMail_error_username_missing);
                        }
                        if (s.length() > 32) {
                            return resourcesService.string(R.string.registerWithMail_error_username_too_long);
                        }
                        if (s.length() < 3) {
                            return resourcesService.string(R.string.registerWithMail_error_username_too_short);
                        }
                        // Regex valid ? we can start query the api
                        if (!usernameCharsValid(registerUsername)) {
                            return resourcesService.string(R.string.registerWithMail_error_username_invalid_chars);
                        }
                        return "";
                    }
                })

                        // Only if not errors, we can validate now remote
                .flatMap(new Func1<String, Observable<String>>() {
                    @Override
                    public Observable<String> call(String errorMessageIfOccured) {
                        // Remote validation runs only when the local checks produce no message, so
                        // a locally invalid name never reaches the server.
                        return errorMessageIfOccured.equals("") ? validateUserNameRemote(registerUsername) : Observable.just(errorMessageIfOccured);
                    }
                })

                .doOnNext(new Action1<String>() {
                    @Override
                    public void call(String error) {
                        usernameValidationError.set("");
                        usernameValidationError.set(error);
                    }
                });
    }


    /**
     * Any successful response counts as accepted and maps to "". onErrorReturn passes failures to
     * handleUsernameRemoteError, so they become a message instead of ending the stream with an
     * error. The call is bound until DESTROY.
     */
    private Observable<String> validateUserNameRemote(String s) {
        RxUserApiModule api = this.api.client().user().api();

        return api.checkUserName(s)
                .subscribeOn(Schedulers.io())
                .compose(this.<Result<AbstractNotification>>bindUntilEvent(ViewModelLifecycleState.DESTROY))
                .compose(errorSupport.<AbstractNotification>unwrapAndApply())
                        // convert successful requests to an empty string, because no error in this context
                .map(new Func1<AbstractNotification, String>() {
                    @Override
                    public String call(AbstractNotification r) {
                        return "";
                    }
                })

                .onErrorReturn(new Func1<Throwable, String>() {
                    @Override
                    public String call(Throwable throwable) {
                        return handleUsernameRemoteError(throwable);
                    }
                });
    }


    /**
     * Checks run in this order: empty, shorter than 4, longer than 32, then characters. For
     * example, "abc" is too short, and "abcd e" fails the character check because of the space.
     * The message is stored in passwordValidationError and also emitted.
     */
    Observable<String> validatePassword(String s) {
        return Observable.just(s).map(new Func1<String, String>() {
            @Override
            public String call(String s) {
                if (s.isEmpty()) {
                    return resourcesService.string(R.string.registerWithMail_error_password_missing);
                }
                if (s.length() < 4) {
                    return resourcesService.string(R.string.registerWithMail_error_password_too_short);
                }
                if (s.length() > 32) {
                    return resourcesService.string(R.string.registerWithMail_error_password_too_long);
                }
                if (!passwordCharsValid(s)) {
                    return resourcesService.string(R.string.registerWithMail_error_password_invalid_chars);
                }
                return "";
            }
        }).doOnNext(new Action1<String>() {
            @Override
            public void call(String error) {
                passwordValidationError.set("");
                passwordValidationError.set(error);
            }
        });
    }

    private boolean usernameCharsValid(String s) {
        // Whole-string match on letters, digits, underscore, hyphen and the few escaped extra
        // letters; the star would accept "", but validateUsername rejects empty input before this
        // point.
        return s.matches("(^[a-zA-Z0-9\u00e4\u00f6\u00fc\u00c4\u00d6\u00dc\u00df_-]*$)");
    }

    private boolean passwordCharsValid(String s) {
        // Same set as usernames plus ?, ! and &, so "abc!" is a valid password but an invalid
        // username.
        return s.matches("(^[a-zA-Z0-9\u00e4\u00f6\u00fc\u00c4\u00d6\u00dc\u00df_?!&-]*$)");
    }

    private void register(final String username, final String password, final String email) {
        // Each validation emits one message; the zip yields true only when both are empty, and
        // both error values are updated either way.
        Observable.zip(validateUsername(username), validatePassword(password), new Func2<String, String, Boolean>() {
            @Override
            public Boolean call(String validateUserResult, String validatePasswordResult) {
                return validateUserResult.equals("") && validatePasswordResult.equals("");
            }
        })
                .flatMap(new Func1<Boolean, Observable<UserRegisterRequest>>() {
                    @Override
                    public Observable<UserRegisterRequest> call(Boolean allFieldsValid) {
                        if (!allFieldsValid) {
                            // Invalid input ends the chain without a request; the messages are
                            // already shown through the validators' doOnNext.
                            return Observable.empty();
                        }
                        // Both username and password are normalized to ApiHelper.NORMAL_FORM
                        // before sending; the raw values were used for validation.
                        String normalizedUsername = Normalizer.normalize(username, ApiHelper.NORMAL_FORM);
                        String normalizedPassword = Normalizer.normalize(password, ApiHelper.NORMAL_FORM);
                        List<String> checkedNewsletterIds = getCheckedNewsLetterIds();
                        // The normalized password fills both password arguments of the request.
                        UserRegisterRequest registerRequest = new UserRegisterRequest(normalizedUsername, email, normalizedPassword, normalizedPassword, true, checkedNewsletterIds);
                        return Observable.just(registerRequest);
                    }
                })
                .flatMap(new Func1<UserRegisterRequest, Observable<AbstractNotification>>() {
                    @Override
                    public Observable<AbstractNotification> call(UserRegisterRequest userRegisterRequest) {
                        // "submit" is tracked once per request that passed validation, before the
                        // API call is made.
                        loginTrackingInteractor.trackRegisterEvent(origin, "submit", REGISTER_TYPE);
                        RxUserApiModule api = RegisterWithMailViewModel.this.api.client().user().api();
                        return api.register(userRegisterRequest)
                                .compose(RegisterWithMailViewModel.this.<Result<AbstractNotification>>bindToLifecycle())
                                .subscribeOn(Schedulers.io())
                                .observeOn(Schedulers.computation())
                                .compose(errorSupport.<AbstractNotification>unwrapAndApply());
                    }
                })
                .subscribe(new SubscriberAdapter<AbstractNotification>() {
                    @Override
                    public void onError(Throwable e) {
                        // Registration errors that reach the subscriber are tracked and shown as a
                        // retryable snackbar with the cause attached.
                        loginTrackingInteractor.trackRegisterError(origin, REGISTER_TYPE);
                        showUnknownRegisterErrorRetrySnackbar(e);
                    }

                    @Override
                    public void onNext(AbstractNotification notification) {
                        // Success depends on a RegistrationSucceeded message inside the
                        // notification; a response without one is shown as an unknown error.
                        RegistrationSucceeded registrationSucceededMessage = (RegistrationSucceeded) notification.getNotification()
                                .getMessage(RegistrationSucceeded.class);
                        if (registrationSucceededMessage != null) {
                            loginTrackingInteractor.trackRegisterEvent(origin, "success", REGISTER_TYPE);
                            NavRequest dialog = Routes.simpleTextDialog()
                                    .requestWith(SimpleTextDialogParams.create().title(resourcesService.string(R.string.registerWithMail_success_dialog_title)).text(resourcesService.string(R.string.registerWithMail_success_dialog_text, email)));

                            // The dialog is bound until destroy; any result returned from it fires
                            // the close event for the login and register dialogs.
                            rx().navigate().toForResult(dialog).compose(bindUntilDestroy()).subscribe(new SubscriberAdapter<ForResultReturn>() {
                                @Override
                                public void onNext(ForResultReturn forResultReturn) {
                                    eventBus.fire(new LoginRegisterDialogsCloseEvent());
                                }
                            });
                        } else {
                            showUnknownRegisterErrorRetrySnackbar(null);

                        }
                    }
                });
    }

    /**
     * Builds the generic error snackbar whose text the retry handler in bindCommands matches; the
     * cause is attached only when one exists.
     */
    private void showUnknownRegisterErrorRetrySnackbar(Throwable throwable) {
        UiErrorEvent unknownErrorSnackbar = UiErrorEvent.create()
                .text(resourcesService.string(R.string.error_common_unknown_error))
                .callToActionText(resourcesService.string(R.string.error_retry))
                .asSnackbar();
        if (throwable != null) {
            unknownErrorSnackbar.original(throwable);
        }
        errorSupport.pushError(unknownErrorSnackbar);
    }

    /**
     * Only the "BN3" failure code produces a message and triggers suggestions. "BN1", other codes,
     * an empty code and non-API errors all return "", so the username counts as valid.
     */
    private String handleUsernameRemoteError(Throwable throwable) {
        if (throwable instanceof ApiException) {
            final ApiException apiException = (ApiException) throwable;
            final String failureMsg = DefaultErrorMapping.getFirstFailureMsgFromApiException(apiException);
            if (!failureMsg.isEmpty()) {
                switch (failureMsg) {
                    case "BN1":
                        break;
                    case "BN3":
                        queryUsernameSuggestions();
                        return resourcesService.string(R.string.registerWithMail_error_username_already_taken_or_invalid);
                }
            }
        }
        return "";
    }


    /**
     * IDs are added in weekly, recipe-of-the-day, partner order. For example, weekly and partner
     * checked gives ["81361", "81363"], and nothing checked gives an empty list.
     */
    private List<String> getCheckedNewsLetterIds() {
        List<String> subscribedNewsLetterIds = new ArrayList<>();
        if (newsletterWeeklyChecked.get()) {
            subscribedNewsLetterIds.add("81361");
        }
        if (newsletterRecipeOfTheDayChecked.get()) {
            subscribedNewsLetterIds.add("81362");
        }
        if (newsletterPartnerChecked.get()) {
            subscribedNewsLetterIds.add("81363");
        }
        return subscribedNewsLetterIds;

    }


    /**
     * Tracks the page view, with the origin's data added when an origin is set.
     */
    private void trackPi() {
        AnalyticsScreenView view = AnalyticsScreenView.create(TrackingEvent.PageId.REGISTER_WITH_MAIL);
        if (origin != null) {
            origin.applyTo(view);
        }
        tracking.track(view.asEvent());
    }
}
