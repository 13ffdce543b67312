/*
 * Backs the promo dialog. isProUser is filled by ProPromoDialogParams.inject, and each resume logs
 * a PRO_PROMO_DIALOG page view. Of the two commands, one dispatches ShopOpen to the app store with
 * origin "promotion-pro-dialog" and then goes back; the other cancels the result and then goes
 * back.
 */
package de.zendenia.tellero.app.views.dialog.pro;

import de.tellero.raclette.ContextProvider;
import de.tellero.raclette.rx.Command;
import de.zendenia.tellero.app.TelleRoApplication;
import de.zendenia.tellero.app.base.BaseViewModel;
import de.zendenia.tellero.app.common.screencontext.Origin;
import de.zendenia.tellero.app.redux.shop.ShopOpen;
import de.zendenia.tellero.app.tracking.TrackingEvent;
import de.zendenia.tellero.app.tracking.TrackingInteractor;

public class ProPromoDialogViewModel extends BaseViewModel {

  private final TrackingInteractor tracking;

  private final ContextProvider contextProvider;

  public boolean isProUser;

  public Command<Void> showMoreClick = createAndBindCommand();

  public Command<Void> cancelClick = createAndBindCommand();

  public ProPromoDialogViewModel(
      TrackingInteractor tracking,
      ContextProvider contextProvider
  ) {
    this.tracking = tracking;
    this.contextProvider = contextProvider;
    // The command fields are already set here, because field initializers run before the
    // constructor body, so their handlers exist before any click can arrive.
    bindCommands();
  }

  @Override
  protected void onResume() {
    super.onResume();
    // This runs on every resume, not only the first, so returning to the dialog logs another page
    // view.
    tracking.track(TrackingEvent.newPage(TrackingEvent.PageId.PRO_PROMO_DIALOG));
  }

  private void bindCommands() {
    showMoreClick.subscribe(aVoid -> {
      TelleRoApplication.appComponent.provideStore().getDispatch().invoke(new ShopOpen(Origin.from("promotion-pro-dialog")));
      navigate().back();
    });
    cancelClick.subscribe(aVoid -> {
      navigate().cancelResult();
      navigate().back();
    });
  }
}
