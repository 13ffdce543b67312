/*
 * View model for the pro sale promo dialog. ProSalePromoParams injects promoInfo, which sets the
 * badge image, the remaining-time text and the purchase origin. The constructor wires three
 * commands, and each resume records a page view and refreshes the badge and text. One command
 * opens the plus shop through a deep link, one cancels with a result, and the third starts a
 * subscription purchase. That purchase command is throttled, so repeated taps within a second
 * start only one purchase.
 */
package de.zendenia.tellero.app.views.dialog.pro;

import android.content.Intent;
import android.net.Uri;

import de.tellero.raclette.rx.Command;
import de.tellero.raclette.rx.Value;
import de.zendenia.R;
import de.zendenia.tellero.app.base.BaseViewModel;
import de.zendenia.tellero.app.billing.IabShopInteractor;
import de.zendenia.tellero.app.common.screencontext.Origin;
import de.zendenia.tellero.app.pro.ProSalePromoInfo;
import de.zendenia.tellero.app.screen.MainActivity;
import de.zendenia.tellero.app.tracking.TrackingEvent;
import de.zendenia.tellero.app.tracking.TrackingInteractor;
import de.zendenia.tellero.app.util.BuildConfigUtilKt;
import de.zendenia.tellero.app.util.TimeUtil;
import de.zendenia.tellero.app.util.rx.SubscriberAdapter;

import java.util.concurrent.TimeUnit;

public class ProSalePromoViewModel extends BaseViewModel {

  /**
   * Set from outside by ProSalePromoParams.inject. onResume and origin dereference it without a
   * null check, so it must be set before either of them runs.
   */
  public ProSalePromoInfo promoInfo;

  private final TrackingInteractor tracking;
  private final IabShopInteractor iabShopInteractor;

  /**
   * Starts as the generic sale badge, so the view has an image before the first resume chooses the
   * final one.
   */
  public final Value<Integer> badgeId = Value.create(R.drawable.badge_pro_sale_70);
  public final Value<String> highlightedText = Value.create();

  public Command<Void> showMoreClick = createAndBindCommand();
  public Command<Void> cancelClick = createAndBindCommand();
  public Command<Void> click = createAndBindCommand();

  public ProSalePromoViewModel(TrackingInteractor tracking, IabShopInteractor iabShopInteractor) {
    this.tracking = tracking;
    this.iabShopInteractor = iabShopInteractor;
    // The commands are subscribed here, before promoInfo is injected; the handlers read promoInfo
    // only when they fire.
    bindCommands();
  }

  @Override
  protected void onResume() {
    super.onResume();

    tracking.track(TrackingEvent.newPage(TrackingEvent.PageId.PRO_SALE_PROMO_DIALOG));

    badgeId.set(getBadgeId());
    // Recomputed from the current time on every resume, so the remaining time is current whenever
    // the dialog comes back.
    highlightedText.set("Nur noch " + TimeUtil.remainingTimeText(TimeUtil.now(), promoInfo.getEndDateTime()) + " verfügbar");
  }

  private Integer getBadgeId() {
    if (promoInfo != null) {
      // Only the Easter sale type has its own badge; any other type, or a missing promoInfo, falls
      // back to the generic sale badge.
      switch (promoInfo.getSaleType()) {
        case Easter:
          return R.drawable.badge_pro_easter;
      }
    }
    return R.drawable.badge_pro_sale_70;
  }

  private void bindCommands() {
    showMoreClick.subscribe(o -> {
      // The plus shop opens through the program's deep link.
      navigate().to(new Intent(Intent.ACTION_VIEW, Uri.parse("recipes://plus"))
          .setClassName(BuildConfigUtilKt.getApplicationId(), MainActivity.class.getName()));
      navigate().back();
    });

    cancelClick.subscribe(o -> {
      // Reports a cancelled result to the caller before closing, which the other two commands do
      // not do.
      navigate().cancelResult();
      navigate().back();
    });

    // throttleFirst passes the first click and drops further clicks for one second. For example,
    // taps at 0.0 s and 0.4 s start one purchase, and a tap at 1.2 s starts another.
    click.asObservable()
        .throttleFirst(1, TimeUnit.SECONDS)
        .subscribe(new SubscriberAdapter<Void>() {
          @Override
          public void onNext(Void aVoid) {
            // Hands the navigator and this promo's origin to the shop interactor, then closes the
            // dialog.
            iabShopInteractor.startSubscription("ck.abo.360.pro.sale.v2", navigate(), origin());
            navigate().back();
          }
        });
  }

  public Origin origin() {
    // Joins a fixed prefix with the promo id, so id 7 gives "pro-sale-promo-dialog-7".
    return Origin.from("pro-sale-promo-dialog-" + promoInfo.getId());
  }
}
