/*
 * Backs the login-or-register dialog. Two commands navigate to the mail-or-Facebook login or
 * register dialog, each passing on the origin the dialog was opened with. That origin, filled in
 * by LoginOrRegisterDialogParams.inject, also enriches the page-view tracking sent on every
 * resume. Once created, the view model listens on the event bus for the shared close event so the
 * dialog navigates back when it fires.
 */
package de.zendenia.tellero.app.screen.user;

import android.os.Bundle;

import de.tellero.raclette.routing.Routes;
import de.tellero.raclette.rx.Command;
import de.zendenia.tellero.app.base.BaseViewModel;
import de.zendenia.tellero.app.common.screencontext.Origin;
import de.zendenia.tellero.app.event.EventBus;
import de.zendenia.tellero.app.screen.user.login.LoginWithMailOrFacebookDialogParams;
import de.zendenia.tellero.app.screen.user.register.RegisterWithMailOrFacebookDialogParams;
import de.zendenia.tellero.app.tracking.TrackingEvent;
import de.zendenia.tellero.app.tracking.TrackingInteractor;
import de.zendenia.tellero.app.tracking.analytics.AnalyticsScreenView;
import de.zendenia.tellero.app.util.ui.IsLoadingSupport;

import rx.functions.Action1;

public class LoginOrRegisterDialogViewModel extends BaseViewModel {

	public final IsLoadingSupport isLoading = new IsLoadingSupport();
	public final Command<Void> loginCommand = createAndBindCommand();
	public final Command<Void> registerCommand = createAndBindCommand();

	/**
	 * Package-private so LoginOrRegisterDialogParams.inject can assign it; stays null when no
	 * origin was put in the params.
	 */
	Origin origin;

	private final TrackingInteractor tracking;
	private final EventBus eventBus;

	LoginOrRegisterDialogViewModel(TrackingInteractor tracking, EventBus eventBus) {
		this.tracking = tracking;
		this.eventBus = eventBus;
	}

	/**
	 * Runs on every resume, so returning to the dialog sends the page view, and the A/B event
	 * where it applies, again.
	 */
	@Override protected void onResume() {
		trackPi();
		trackAbTestEvent();
	}

	/**
	 * Commands must be subscribed here, before any command can fire, or the taps would navigate
	 * nowhere.
	 */
	@Override protected void onViewModelCreated(Bundle state) {
		bindCommands();
		LoginRegisterDialogsCloseEvent.bindCloseEvent(this, eventBus);
	}

	private void bindCommands() {
		loginCommand.subscribe(new Action1<Void>() {
			@Override public void call(Void aVoid) {
				navigate().to(
						Routes.loginWithMailOrFacebook()
								.requestWith(LoginWithMailOrFacebookDialogParams.create()
										.origin(origin))
				);
			}
		});

		registerCommand.subscribe(new Action1<Void>() {
			@Override public void call(Void aVoid) {
				navigate().to(
						Routes.registerWithMailOrFacebook()
								.requestWith(RegisterWithMailOrFacebookDialogParams.create()
										.origin(origin))
				);
			}
		});
	}

	private void trackPi() {
		AnalyticsScreenView screenView = AnalyticsScreenView.create(TrackingEvent.PageId.LOGIN_OR_REGISTER);
		// Without an origin the page view is still sent, only without the origin's data.
		if(origin != null) {
			origin.applyTo(screenView);
		}
		tracking.track(screenView.asEvent())
		;
	}

	private void trackAbTestEvent() {
		// Only an origin whose screen is recipe-favorites triggers the A/B test event, with a
		// fixed label.
		if(origin != null && origin.getScreen().equals("recipe-favorites")) {
			TrackingEvent abTestTrackingEvent = new TrackingEvent(TrackingEvent.ActionId.AB_TEST);
			abTestTrackingEvent.addParameter(TrackingEvent.ParameterKey.AB_TEST_LABEL, "_and_951");
			tracking.track(abTestTrackingEvent);
		}
	}

}
