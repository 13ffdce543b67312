/*
 * Runs a Facebook sign-in as a screen that has no UI of its own. Creating the view model records a
 * page impression and starts the login at once. The Rx chain signs in, asks Facebook for name and
 * email, then logs in to the backend, which yields a pair of the backend response and the social
 * login info. On success it stores the auth token and closes the screen; on failure it shows a
 * toast or opens Facebook registration. The forLogin, forRegister and origin params must be set
 * before onViewModelCreated, because tracking and the register dialog read them. onActivityResult
 * forwards Facebook results, or on cancel marks the screen to close on its next resume.
 */
package de.zendenia.tellero.app.screen.user.login;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Pair;
import android.widget.Toast;

import com.facebook.FacebookException;

import de.tellero.api.model.user.FacebookResponse;
import de.tellero.raclette.routing.Routes;
import de.zendenia.R;
import de.zendenia.tellero.app.base.BaseViewModel;
import de.zendenia.tellero.app.common.screencontext.Origin;
import de.zendenia.tellero.app.error.DefaultErrorMapping;
import de.zendenia.tellero.app.error.ErrorSupport;
import de.zendenia.tellero.app.error.UiErrorEvent;
import de.zendenia.tellero.app.event.EventBus;
import de.zendenia.tellero.app.event.ToastEvent;
import de.zendenia.tellero.app.screen.user.LoginTrackingInteractor;
import de.zendenia.tellero.app.screen.user.SocialLoginInfo;
import de.zendenia.tellero.app.screen.user.error.NoAccountFoundForSocialLoginException;
import de.zendenia.tellero.app.screen.user.error.NoUserEmailGrantedException;
import de.zendenia.tellero.app.screen.user.register.RegisterWithFacebookParams;
import de.zendenia.tellero.app.service.ResourcesService;
import de.zendenia.tellero.app.service.user.UserService;
import de.zendenia.tellero.app.tracking.TrackingEvent;
import de.zendenia.tellero.app.tracking.TrackingInteractor;
import de.zendenia.tellero.app.tracking.analytics.AnalyticsScreenView;
import de.zendenia.tellero.app.util.rx.SubscriberAdapter;
import de.zendenia.tellero.app.util.ui.IsLoadingSupport;
import de.zendenia.tellero.app.views.dialog.simpletext.SimpleTextDialogParams;

import rx.schedulers.Schedulers;

public class FacebookLoginProxyViewModel extends BaseViewModel {

    // params
    boolean forLogin;
    /**
     * Selects the register flavour: it tracks the register init event, and on success it shows a
     * dialog naming the email that was granted.
     */
    boolean forRegister;
    /**
     * Where the user came from. It is passed to tracking and to the register route, and it may be
     * null, which trackPi guards against.
     */
    Origin origin;

    // properties
    private static final String LOGIN_TYPE = "facebook";

    // ---------------------------------------------------------------------------------------------
    // fields
    // ---------------------------------------------------------------------------------------------

    public final IsLoadingSupport isLoading = new IsLoadingSupport();
    /**
     * Set when the Facebook activity returns canceled. onResume then pops this screen, because
     * nothing else in this flow would close it.
     */
    private boolean shouldClose;
    private final ResourcesService resourcesService;
    private final UserService userService;
    private final TrackingInteractor trackingInteractor;
    private final LoginTrackingInteractor loginTrackingInteractor;
    private final ErrorSupport errorSupport;
    private final FacebookLoginInteractor facebookLoginInteractor;
    private final EventBus eventBus;

    FacebookLoginProxyViewModel(
            FacebookLoginInteractor facebookLoginInteractor,
            EventBus eventBus,
            ResourcesService resourcesService,
            UserService userService,
            TrackingInteractor trackingInteractor,
            LoginTrackingInteractor loginTrackingInteractor) {
        this.resourcesService = resourcesService;
        this.userService = userService;
        this.trackingInteractor = trackingInteractor;
        this.loginTrackingInteractor = loginTrackingInteractor;
        // Shared by the sign-in chain and by the register-success dialog, which is pushed through
        // it as a UI error event.
        errorSupport = new ErrorSupport(eventBus, new DefaultErrorMapping(resourcesService));
        this.facebookLoginInteractor = facebookLoginInteractor;
        this.eventBus = eventBus;
    }

    // ---------------------------------------------------------------------------------------------
    // Lifecycle
    // ---------------------------------------------------------------------------------------------

    @Override
    protected void onViewModelCreated(Bundle savedInstanceState) {
        // Tracking runs before login, so the impression is recorded before the sign-in flow starts
        // and navigates away.
        trackPi();
        login();
    }

    @Override
    protected void onResume() {
        // Closing is deferred to resume. onActivityResult only sets the flag, and the back
        // navigation runs here once the screen is active again.
        if (shouldClose) {
            navigate().back();
        }
    }

    // ---------------------------------------------------------------------------------------------
    // Business
    // ---------------------------------------------------------------------------------------------

    private void login() {
        // If both flags are set, forLogin wins. If neither is set, no init event is tracked.
        if (forLogin) {
            loginTrackingInteractor.trackLoginEvent(origin, "init", LOGIN_TYPE);
        } else if (forRegister) {
            loginTrackingInteractor.trackRegisterEvent(origin, "init", LOGIN_TYPE);
        }

        // signIn emits the Facebook result, and requestNameAndEmail and login each flatMap it
        // onward, so a failure at any stage skips the later ones and reaches onError. The chain
        // subscribes and observes on the io scheduler, and bindToLifecycle ties it to this view
        // model.
        facebookLoginInteractor.signIn()
                .subscribeOn(Schedulers.io()).observeOn(Schedulers.io())
                .compose(bindToLifecycle())
                .compose(errorSupport.apply())
                .flatMap(facebookLoginInteractor::requestNameAndEmail)
                .flatMap(facebookLoginInteractor::login)
                .compose(isLoading.apply())
                .subscribe(new SubscriberAdapter<Pair<FacebookResponse, SocialLoginInfo>>() {
                    @Override
                    public void onNext(Pair<FacebookResponse, SocialLoginInfo> responsePair) {
                        // The proxy screen is popped first. Then the auth token from the backend
                        // response is handed to the user service, which fetches the user with it.
                        navigate().back();
                        // login complete
                        userService.setTokenAndFetchUserByToken(responsePair.first.getAuthToken());
                        // track
                        if (forLogin) {
                            loginTrackingInteractor.trackLoginEvent(origin, "success", LOGIN_TYPE);
                        }
                        // This check does not exclude forLogin, so if both flags are set both
                        // blocks run. The register case also shows a dialog whose text includes
                        // the email from the social login info.
                        if (forRegister) {
                            loginTrackingInteractor.trackLoginEvent(origin, "success", LOGIN_TYPE);

                            errorSupport.pushError(UiErrorEvent.create().asDialog(
                                    Routes.simpleTextDialog()
                                            .requestWith(SimpleTextDialogParams.create()
                                                    .title(resourcesService.string(R.string.registerOrLoginWithFacebook_forRegister_dialog_title))
                                                    .text(resourcesService.string(R.string.registerOrLoginWithFacebook_forRegister_dialog_text, responsePair.second.getEmail())))));
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        // Three known failures get specific handling. Any other throwable falls
                        // through to the back navigation below.
                        if (throwable instanceof NoUserEmailGrantedException) {
                            eventBus.fire(new ToastEvent(resourcesService.string(R.string.facebookLogin_email_required), Toast.LENGTH_LONG));
                        } else if (throwable instanceof NoAccountFoundForSocialLoginException) {
                            // No backend account exists for this Facebook identity, so Facebook
                            // registration opens with the collected info. The new-account info is
                            // shown only when this proxy was started for login.
                            registerNewUser(((NoAccountFoundForSocialLoginException) throwable).getSocialLoginInfo(), forLogin);
                        } else if (throwable instanceof FacebookException) {
                            eventBus.fire(new ToastEvent(resourcesService.string(R.string.facebookLogin_error, throwable.getMessage()), Toast.LENGTH_LONG));
                        }
                        // Runs for every error, including after registerNewUser has already
                        // navigated to registration.
                        navigate().back();
                    }
                });
    }

    private void registerNewUser(SocialLoginInfo socialLoginInfo, boolean showNewAccountInfo) {
        navigate().to(Routes.registerWithFacebook().requestWith(
                RegisterWithFacebookParams.create()
                        .socialLoginInfo(socialLoginInfo)
                        .showNewAccountInfo(showNewAccountInfo)
                        .origin(origin)));

    }

    /**
     * Receives the Facebook activity's result. Any result code other than RESULT_CANCELED is
     * forwarded, so the interactor can complete the sign-in that signIn is waiting on.
     */
    void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == Activity.RESULT_CANCELED) {
            // facebook activity canceled (i.e. hw-backbutton), this screen must close too
            shouldClose = true;
        } else {
            facebookLoginInteractor.onActivityResult(requestCode, resultCode, data);
        }
    }

    // ---------------------------------------------------------------------------------------------
    // Tracking
    // ---------------------------------------------------------------------------------------------

    private void trackPi() {
        // The screen name suffix is "-login" when forLogin is set and "-register" in every other
        // case, including when neither flag is set.
        AnalyticsScreenView screenView = AnalyticsScreenView
                .create(TrackingEvent.PageId.FACEBOOK_PROXY)
                .screenNameSuffix(forLogin ? "-login" : "-register");
        if (origin != null) {
            origin.applyTo(screenView);
        }
        trackingInteractor.track(screenView.asEvent());
    }
}
