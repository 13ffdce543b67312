/*
 * View model for the fake Google dialog. When it is created it subscribes its two commands and
 * records a page view for the dialog. The plain button only closes the dialog. The forgot-password
 * command opens a web page through a view intent and then closes the dialog.
 */
package de.zendenia.tellero.app.views.dialog.fakegoogle;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import de.tellero.raclette.rx.Command;
import de.zendenia.tellero.app.base.BaseViewModel;
import de.zendenia.tellero.app.tracking.TrackingEvent;
import de.zendenia.tellero.app.tracking.TrackingInteractor;
import de.zendenia.tellero.app.tracking.analytics.AnalyticsScreenView;

import rx.functions.Action1;

public class FakeGoogleDialogViewModel extends BaseViewModel {

  private final TrackingInteractor trackingInteractor;

  public Command<Void> buttonClick = createAndBindCommand();
  public final Command<Void> forgotPasswordCommand = createAndBindCommand();

  public FakeGoogleDialogViewModel(TrackingInteractor trackingInteractor) {
    this.trackingInteractor = trackingInteractor;
  }

  @Override
  protected void onViewModelCreated(Bundle args) {
    // Subscribing here rather than in the constructor means the handlers attach only once the view
    // model has been created with its arguments.
    bindCommands();

    trackPi();
  }

  private void trackPi() {
    // Builds a screen-view record keyed by this dialog's page id and passes it to tracking
    // converted to a generic event.
    AnalyticsScreenView pi = AnalyticsScreenView.create(TrackingEvent.PageId.FAKE_GOOGLE_DIALOG);
    trackingInteractor.track(pi.asEvent());
  }

  private void bindCommands() {
    buttonClick.subscribe(new Action1<Void>() {
      @Override
      public void call(Void aVoid) {
        navigate().back();
      }
    });

    forgotPasswordCommand.subscribe(new Action1<Void>() {
      @Override
      public void call(Void aVoid) {
        // ACTION_VIEW with an https URI lets the system pick an app, usually a browser, to show
        // the page.
        Intent passwordForgottenIntent = new Intent(android.content.Intent.ACTION_VIEW,
            Uri.parse("https://www.cookbook.example/userdatalost.php"));
        navigate().to(passwordForgottenIntent);
        // Closes the dialog right after launching the page, so it is gone when the user comes
        // back.
        navigate().back();
      }
    });
  }
}
