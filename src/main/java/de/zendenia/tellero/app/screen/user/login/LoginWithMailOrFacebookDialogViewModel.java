/*
 * Drives the dialog where the user picks mail, Facebook or Google login. The close-event binding
 * on the event bus is set up once, when the view model is created. Each resume records a page
 * view, subscribes the three commands to their navigation routes and stops the loading indicator.
 * The origin, assigned by the params' inject(), is forwarded to the mail and Facebook routes and
 * applied to the tracked page.
 */
package de.zendenia.tellero.app.screen.user.login;

import android.os.Bundle;

import de.tellero.raclette.routing.Routes;
import de.tellero.raclette.rx.Command;
import de.zendenia.tellero.app.base.BaseViewModel;
import de.zendenia.tellero.app.common.screencontext.Origin;
import de.zendenia.tellero.app.event.EventBus;
import de.zendenia.tellero.app.screen.user.LoginRegisterDialogsCloseEvent;
import de.zendenia.tellero.app.tracking.TrackingEvent;
import de.zendenia.tellero.app.tracking.TrackingInteractor;
import de.zendenia.tellero.app.tracking.analytics.AnalyticsScreenView;
import de.zendenia.tellero.app.util.ui.IsLoadingSupport;

public class LoginWithMailOrFacebookDialogViewModel extends BaseViewModel {

  public final IsLoadingSupport isLoading = new IsLoadingSupport();

  public final Command<Void> loginWithAccountOrMailCommand = createAndBindCommand();
  public final Command<Void> loginWithFacebookCommand = createAndBindCommand();
  public final Command<Void> loginWithGoogleCommand = createAndBindCommand();

  /**
   * Package-visible so LoginWithMailOrFacebookDialogParams.inject() can assign it; it is null when
   * no origin was passed.
   */
  Origin origin;

  private final EventBus eventBus;
  private final TrackingInteractor tracking;

  LoginWithMailOrFacebookDialogViewModel(EventBus eventBus, TrackingInteractor tracking) {
    this.eventBus = eventBus;
    this.tracking = tracking;
  }

  @Override
  protected void onViewModelCreated(Bundle savedInstanceState) {
    bindLoginRegisterDialogsCloseEvent();
  }

  @Override
  protected void onResume() {
    trackPi();

    bindCommands();
    // Stops the indicator that the Facebook command starts, so coming back to this dialog after
    // the proxy screen does not leave it showing.
    isLoading.setStop();
  }

  private void bindCommands() {
    loginWithAccountOrMailCommand.subscribe(v -> navigate().to(Routes.loginWithMail().requestWith(LoginWithMailDialogParams.create().origin(origin))));
    loginWithFacebookCommand.subscribe(v -> {
      // Only the Facebook path starts the loading indicator; onResume stops it again.
      isLoading.setStart();
      navigate().to(Routes.facebookLoginProxy().requestWith(FacebookLoginProxyParams.create().forLogin(true).origin(origin)));
    });
    loginWithGoogleCommand.subscribe(v -> navigate().to(Routes.fakeGoogleDialog().request()));
  }

  private void bindLoginRegisterDialogsCloseEvent() {
    LoginRegisterDialogsCloseEvent.bindCloseEvent(this, eventBus);
  }

  private void trackPi() {
    AnalyticsScreenView page = AnalyticsScreenView.create(TrackingEvent.PageId.LOGIN_WITH_MAIL_OR_FACEBOOOK);
    // Origin is optional, so without it the page view is tracked with no origin details applied.
    if (origin != null) {
      origin.applyTo(page);
    }
    tracking.track(page.asEvent());
  }
}
