/*
 * Backs the logout dialog. It exposes logout and cancel commands for the layout to bind, plus a
 * username value. Logout signs the user out, closes the dialog and posts a logged-out toast
 * through the event bus; cancel only closes the dialog. The username follows the current-user
 * stream for as long as the lifecycle binding keeps that subscription alive.
 */
package de.zendenia.tellero.app.screen.user;

import android.os.Bundle;

import androidx.annotation.Nullable;

import de.tellero.raclette.rx.Command;
import de.tellero.raclette.rx.Value;
import de.zendenia.R;
import de.zendenia.tellero.app.base.BaseViewModel;
import de.zendenia.tellero.app.event.EventBus;
import de.zendenia.tellero.app.event.ToastEvent;
import de.zendenia.tellero.app.service.ResourcesService;
import de.zendenia.tellero.app.service.user.UserService;
import de.zendenia.tellero.app.tracking.TrackingEvent;
import de.zendenia.tellero.app.tracking.TrackingInteractor;

public class LogoutDialogViewModel extends BaseViewModel {

  public final Command<Void> logoutCommand = createAndBindCommand();
  public final Command<Void> cancelCommand = createAndBindCommand();

  public final Value<String> username = Value.create();

  private final UserService user;
  private final EventBus eventBus;
  private final TrackingInteractor tracking;
  private final ResourcesService resources;

  public LogoutDialogViewModel(UserService user, EventBus eventBus, TrackingInteractor tracking, ResourcesService resources) {
    this.user = user;
    this.eventBus = eventBus;
    this.tracking = tracking;
    this.resources = resources;
  }

  @Override
  protected void onViewModelCreated(@Nullable Bundle savedInstanceState) {

    // user.logout is called before navigating back, and the toast is fired last, after navigating
    // back.
    logoutCommand.subscribe(c -> {
      user.logout();
      navigate().back();

      // fire a toast event telling the user they were logged out
      eventBus.fire(new ToastEvent(resources.string(R.string.logged_out)));
    });

    cancelCommand.subscribe(c -> {
      navigate().back();
    });

    // bindToLifecycle ties the subscription to the view model's lifecycle, so updates stop when it
    // ends.
    bindToLifecycle(user.currentUser())
        .subscribe(info -> {
          if (info.isPresent()) {
            username.set(info.get().getUsernameDisplay());
          } else {
            // When no user is present, the name is cleared to null instead of keeping the previous
            // user's name.
            username.set(null);
          }
        });
  }

  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    // Records a page view with PageId.LOGIN each time this onCreate runs.
    tracking.track(TrackingEvent.newPage(TrackingEvent.PageId.LOGIN));
  }
}
