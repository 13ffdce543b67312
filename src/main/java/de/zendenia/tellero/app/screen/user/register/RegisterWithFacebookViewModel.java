/*
 * Backs the screen that finishes a social sign-up: it prefills email and username from the social
 * login data, checks the chosen username locally and then against the server, and posts a
 * registration request with the checked newsletter ids. The view binds to the public Values and
 * Commands, and clicks and focus loss reach the handlers subscribed in bindCommands on each
 * resume. Username checks write their message into usernameValidationError, and a server rejection
 * also fetches suggestions into usernameSuggestionsValue. A failed registration raises a retry
 * snackbar whose answer fires registerClick again. origin, showNewAccountInfo and socialLoginInfo
 * must be assigned before onViewModelCreated runs.
 */
package de.zendenia.tellero.app.screen.user.register;

import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.style.ClickableSpan;
import android.view.View;

import de.tellero.api.ApiHelper;
import de.tellero.api.client.ApiException;
import de.tellero.api.model.notification.AbstractNotification;
import de.tellero.api.model.user.FacebookRegisterRequest;
import de.tellero.api.model.user.FacebookResponse;
import de.tellero.api.model.user.UserNameSuggestionResponse;
import de.tellero.raclette.routing.Routes;
import de.tellero.raclette.rx.Command;
import de.tellero.raclette.rx.Value;
import de.zendenia.R;
import de.zendenia.tellero.app.base.BaseViewModel;
import de.zendenia.tellero.app.common.screencontext.Origin;
import de.zendenia.tellero.app.error.DefaultErrorMapping;
import de.zendenia.tellero.app.error.ErrorSupport;
import de.zendenia.tellero.app.error.UiErrorEvent;
import de.zendenia.tellero.app.event.EventBus;
import de.zendenia.tellero.app.event.ToastEvent;
import de.zendenia.tellero.app.screen.user.LoginRegisterDialogsCloseEvent;
import de.zendenia.tellero.app.screen.user.SocialLoginInfo;
import de.zendenia.tellero.app.service.ApiService;
import de.zendenia.tellero.app.service.ResourcesService;
import de.zendenia.tellero.app.service.user.UserService;
import de.zendenia.tellero.app.tracking.TrackingEvent;
import de.zendenia.tellero.app.tracking.TrackingInteractor;
import de.zendenia.tellero.app.tracking.analytics.AnalyticsScreenView;
import de.zendenia.tellero.app.util.rx.SubscriberAdapter;

import java.text.Normalizer;
import java.util.ArrayList;
import java.util.List;

import retrofit2.adapter.rxjava.Result;

import rx.Observable;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class RegisterWithFacebookViewModel extends BaseViewModel {

  /**
   * Marker for a passing check; every validation step yields either this or a user-facing message.
   */
  private static final String NO_ERROR = "";
  public final Value<String> emailValue = Value.create();
  /**
   * Starts as an empty string, so the isEmpty checks in queryUsernameSuggestions and
   * validateUsername have a value before any prefill.
   */
  public final Value<String> usernameValue = Value.create("");
  public final Command<Void> usernameFocusLost = createAndBindCommand();
  public final Value<Boolean> newsletterRecipeOfTheDayChecked = Value.create(false);
  public final Value<Boolean> newsletterWeeklyChecked = Value.create(false);
  public final Value<Boolean> newsletterPartnerChecked = Value.create(false);
  public final Value<Boolean> nameSuggestionsVisibile = Value.create(false);
  public final Value<SpannableStringBuilder> agbText = Value.create();
  /**
   * Suggestions the view renders; emptied when one is picked and replaced only by a non-empty
   * server list.
   */
  final Value<List<String>> usernameSuggestionsValue = Value.create();
  public final Command<Void> registerClick = createAndBindCommand();
  final Command<String> suggestionClicked = createAndBindCommand();
  /**
   * Message for the last username check, NO_ERROR when it passed; only validateUsername writes it.
   */
  final Value<String> usernameValidationError = Value.create(NO_ERROR);
  public final Value<Boolean> showNewAccountInfoValue = Value.create();

  private final UserService userService;
  private final ErrorSupport errorSupport;
  private final ApiService api;
  private final ResourcesService resourcesService;
  private final TrackingInteractor tracking;
  private final EventBus eventBus;

  /**
   * These three fields are package-private and set from outside before the screen starts: origin
   * tags the page-view event, showNewAccountInfo seeds showNewAccountInfoValue, and
   * socialLoginInfo supplies the prefill and the registration credentials.
   */
  Origin origin;
  boolean showNewAccountInfo;
  SocialLoginInfo socialLoginInfo;

  RegisterWithFacebookViewModel(UserService userService, ApiService api,
      ResourcesService resourcesService, TrackingInteractor tracking, EventBus eventBus) {
    this.userService = userService;
    // The error support is built here rather than injected; it maps errors with the default
    // mapping and reports them on the same event bus the screen uses.
    this.errorSupport = new ErrorSupport(eventBus, new DefaultErrorMapping(resourcesService));
    this.api = api;
    this.resourcesService = resourcesService;
    this.tracking = tracking;
    this.eventBus = eventBus;
  }

  /**
   * Tracks a page view and subscribes the command handlers each time the screen resumes.
   */
  @Override protected void onResume() {
    trackPi();
    bindCommands();
  }

  @Override protected void onViewModelCreated(Bundle savedInstanceState) {
    if (socialLoginInfo != null) {
      emailValue.set(socialLoginInfo.getEmail());
      // Spaces become hyphens, so a social name "a b c" is prefilled as "a-b-c".
      String username = socialLoginInfo.getUserName().replace(" ", "-");
      usernameValue.set(username);
    }

    showNewAccountInfoValue.set(showNewAccountInfo);
    setClickableAgbText();

    LoginRegisterDialogsCloseEvent.bindCloseEvent(this, eventBus);
  }

  private void bindCommands() {
    suggestionClicked.subscribe(new Action1<String>() {
      @Override public void call(String s) {
        // Picking a suggestion replaces the username and empties the list the view renders.
        usernameValue.set(s);
        usernameSuggestionsValue.set(new ArrayList<String>());
      }
    });
    registerClick.subscribe(new Action1<Void>() {
      @Override public void call(Void aVoid) {
        // The username is read at click time, so edits made after the prefill are the ones
        // registered.
        register(usernameValue.get(), socialLoginInfo);
      }
    });
    bindToLifecycle(errorSupport.responseCommand()).subscribe(new Action1<UiErrorEvent>() {
      @Override public void call(UiErrorEvent evt) {
        // Retry the registration when the unknown error snackbar is answered
        if (evt.getText()
            .equals(resourcesService.string(R.string.error_common_unknown_error))) {
          // Firing the command goes back through the registerClick subscriber, so validation runs
          // again before the request is resent.
          registerClick.call();
        }
      }
    });

    // When focus is lost on the username field, validate with remote request
    usernameFocusLost.subscribe(new Action1<Void>() {
      @Override public void call(Void aVoid) {
        // Only the side effect on usernameValidationError matters here, so the emitted message is
        // ignored.
        validateUsername(usernameValue.get()).subscribe(SubscriberAdapter.ignore());
      }
    });
  }

  /**
   * Asks the server for alternative names based on the current username and does nothing when the
   * field is empty; an empty server list leaves earlier suggestions in place.
   */
  private void queryUsernameSuggestions() {
    if (!usernameValue.get().isEmpty()) {
      api.client().user().api().userNameSuggestions(usernameValue.get())
          .subscribeOn(Schedulers.io())
          .compose(this.<Result<UserNameSuggestionResponse>>bindToLifecycle())
          .compose(errorSupport.<UserNameSuggestionResponse>unwrapAndApply())
          .subscribe(new Action1<UserNameSuggestionResponse>() {
            @Override public void call(UserNameSuggestionResponse suggestions) {
              List<String> usernameSuggestions = suggestions.getSuggestions();
              if (!usernameSuggestions.isEmpty()) usernameSuggestionsValue.set(usernameSuggestions);
            }
          }, new Action1<Throwable>() {
            @Override public void call(Throwable throwable) {
              // Suggestions are optional; a failed request leaves the current list as is.
            }
          });
    }
  }

  /**
   * Builds the terms text with the first occurrence of "AGB" turned into a link to the
   * terms-of-use route; the span covers exactly those three characters.
   */
  private void setClickableAgbText() {
    SpannableStringBuilder ssb = new SpannableStringBuilder();
    final String agbString = resourcesService.string(R.string.registerWithMail_accept_terms_of_use);
    ssb.append(agbString);
    int indexOfBold = agbString.indexOf("AGB");
    ssb.setSpan(new ClickableSpan() {
      @Override public void onClick(View view) {
        navigate().to(Routes.confirmTermsOfUse().request());
      }
    }, indexOfBold, indexOfBold + 3, 0);
    agbText.set(ssb);
  }

  /**
   * Yields a message for the given name: a local message for a length problem, otherwise the
   * server's verdict. Examples: "" gives missing, "ab" (length 2) too short, a 33-character name
   * too long, and "abc" goes on to the server check.
   */
  private Observable<String> validateUsername(final String registerUsername) {
    return Observable.just(registerUsername)
        .subscribeOn(Schedulers.computation())
        .map(new Func1<String, String>() {
          @Override public String call(String username) {
            // Emptiness is tested before the minimum length, so "" reports missing rather than too
            // short.
            if (username.isEmpty()) {
              return resourcesService.string(R.string.registerWithMail_error_username_missing);
            } else if (username.length() > 32) {
              return resourcesService.string(R.string.registerWithMail_error_username_too_long);
            } else if (username.length() < 3) {
              return resourcesService.string(R.string.registerWithMail_error_username_too_short);
            } else {
              return NO_ERROR;
            }
          }
        })
        .flatMap(new Func1<String, Observable<String>>() {
          @Override public Observable<String> call(String result) {
            if (result.equals(NO_ERROR)) {
              // perform remote validation
              return validateUserNameRemote(registerUsername);
            }
            return Observable.just(result);
          }
        })
        .doOnNext(new Action1<String>() {
          @Override public void call(String validationResult) {
            // Clearing before setting means that, for observers that see every set, the error
            // passes through empty even when the same message repeats.
            usernameValidationError.set(NO_ERROR);
            usernameValidationError.set(validationResult);
          }
        });
  }

  /**
   * Any successful response counts as a free name. Errors are turned into a message by
   * handleUsernameRemoteError through onErrorReturn instead of being passed on. Unlike the other
   * requests, this one is bound until destroy rather than to the lifecycle.
   */
  private Observable<String> validateUserNameRemote(String username) {
    return api.client().user().api().checkUserName(username)
        .subscribeOn(Schedulers.io())
        .compose(this.<Result<AbstractNotification>>bindUntilDestroy())
        .compose(errorSupport.<AbstractNotification>unwrapAndApply())
        .map(new Func1<AbstractNotification, String>() {
          @Override public String call(AbstractNotification abstractNotification) {
            return NO_ERROR;
          }
        })
        .onErrorReturn(new Func1<Throwable, String>() {
          @Override public String call(Throwable error) {
            return handleUsernameRemoteError(error);
          }
        });
  }

  /**
   * Runs validation first, builds the request only for a valid name, and sends it; on success it
   * stores the returned token, shows a toast and leaves the screen. An invalid name ends the chain
   * empty, so nothing is sent and only the validation message appears.
   */
  private void register(final String username, final SocialLoginInfo socialLoginInfo) {
    validateUsername(username).map(new Func1<String, Boolean>() {
      @Override public Boolean call(String s) {
        // Any non-empty message means the username failed a check.
        return s.isEmpty();
      }
    }).flatMap(new Func1<Boolean, Observable<FacebookRegisterRequest>>() {
      @Override public Observable<FacebookRegisterRequest> call(Boolean isUsernameValid) {
        if (!isUsernameValid) {
          return Observable.empty();
        }
        // Only the request gets the name normalized to ApiHelper.NORMAL_FORM; the displayed value
        // keeps its original form.
        final String registerUsername = Normalizer.normalize(username, ApiHelper.NORMAL_FORM);
        List<String> newsletterIds = getCheckedNewsLetterIds();

        // The credentials come from socialLoginInfo, so it must be non-null by the time
        // registration runs.
        return Observable.just(new FacebookRegisterRequest(socialLoginInfo.getUserId(),
            socialLoginInfo.getAuthtoken(), socialLoginInfo.getEmail(), registerUsername,
            newsletterIds));
      }
    }).flatMap(new Func1<FacebookRegisterRequest, Observable<FacebookResponse>>() {
      @Override public Observable<FacebookResponse> call(FacebookRegisterRequest request) {
        // The provider's name, in lower case, goes with the request; the call runs on the io
        // scheduler and its result is observed on computation.
        return api.client().facebook().api().register(
            socialLoginInfo.getProvider().toString().toLowerCase(), request)
            .subscribeOn(Schedulers.io())
            .compose(RegisterWithFacebookViewModel.this.<Result<FacebookResponse>>bindToLifecycle())
            .observeOn(Schedulers.computation())
            .compose(errorSupport.<FacebookResponse>unwrapAndApply());
      }
    }).subscribe(new SubscriberAdapter<FacebookResponse>() {
      // A failure anywhere in the chain, the request included, ends here and raises the retry
      // snackbar.
      @Override public void onError(Throwable throwable) {
        showUnknownRegisterErrorRetrySnackbar(throwable);
      }

      @Override public void onNext(FacebookResponse facebookResponse) {
        userService.setTokenAndFetchUserByToken(facebookResponse.getAuthToken());
        String text =
            resourcesService.string(R.string.registerWithFacebook_success_message);
        eventBus.fire(new ToastEvent(text));
        navigate().back();
      }
    });
  }

  /**
   * Pushes the unknown-error snackbar with a retry action; its text is what the responseCommand
   * subscriber in bindCommands matches to retry. The cause is attached only when one is present.
   */
  private void showUnknownRegisterErrorRetrySnackbar(Throwable originalError) {
    UiErrorEvent error = UiErrorEvent.create()
        .text(resourcesService.string(R.string.error_common_unknown_error))
        .callToActionText(resourcesService.string(R.string.error_retry))
        .asSnackbar();
    if (originalError != null) error.original(originalError);
    errorSupport.pushError(error);
  }

  /**
   * Maps a failed username check to a message. Only an ApiException whose first failure message is
   * "BN3" produces an error, and that case also requests suggestions; every other failure returns
   * NO_ERROR, so the name counts as accepted.
   */
  private String handleUsernameRemoteError(Throwable throwable) {
    if (throwable instanceof ApiException) {
      String failureMsg =
          DefaultErrorMapping.getFirstFailureMsgFromApiException((ApiException) throwable);
      if (!failureMsg.isEmpty()) {
        if (failureMsg.equals("BN3")) {
          queryUsernameSuggestions();
          return resourcesService.string(
              R.string.registerWithMail_error_username_already_taken_or_invalid);
        }
        failureMsg.equals("BN1");
      }
    }

    return NO_ERROR;
  }

  /**
   * Collects the ids of the checked newsletter boxes in the order weekly, recipe of the day,
   * partner. With none checked the list is empty; weekly plus partner gives two ids.
   */
  private List<String> getCheckedNewsLetterIds() {
    List<String> newsletterIds = new ArrayList<>();
    if (newsletterWeeklyChecked.get()) {
      newsletterIds.add("81361");
    }
    if (newsletterRecipeOfTheDayChecked.get()) {
      newsletterIds.add("81362");
    }
    if (newsletterPartnerChecked.get()) {
      newsletterIds.add("81363");
    }
    return newsletterIds;
  }

  /**
   * Sends a page view for this screen, with the origin's details added when an origin was set.
   */
  private void trackPi() {
    AnalyticsScreenView event = AnalyticsScreenView.create(TrackingEvent.PageId.REGISTER_WITH_FACEBOOK);
    if (origin != null) origin.applyTo(event);
    tracking.track(event.asEvent());
  }
}
