/*
 * Runs the older shop screen. On every start it asks the billing service about the pro
 * subscription SKUs and turns the response into display items: an error item, an offline notice,
 * two products to buy, or the active subscription. The result is published through proItems. On
 * resume it tracks the page view and subscribes the restore, help and counter handlers. A restore
 * that finds nothing raises restoreCounter, and when the counter reaches the threshold a
 * ShopHelpOpen action is dispatched. Errors in the billing streams pass through errorSupport,
 * which is built from the event bus and a BillingErrorMapping.
 */
package de.zendenia.tellero.app.screen.shop;

import android.os.Bundle;

import de.tellero.raclette.rx.Command;
import de.tellero.raclette.rx.Value;
import de.zendenia.R;
import de.zendenia.tellero.app.TelleRoApplication;
import de.zendenia.tellero.app.base.BaseViewModel;
import de.zendenia.tellero.app.billing.AboSKU;
import de.zendenia.tellero.app.billing.BillingErrorMapping;
import de.zendenia.tellero.app.billing.PurchaseItem;
import de.zendenia.tellero.app.common.screencontext.Origin;
import de.zendenia.tellero.app.error.ErrorSupport;
import de.zendenia.tellero.app.event.EventBus;
import de.zendenia.tellero.app.event.ToastEvent;
import de.zendenia.tellero.app.pro.ProShopInteractor;
import de.zendenia.tellero.app.pro.ProShopOfflineInfo;
import de.zendenia.tellero.app.redux.feedbacksupport.OpenFaq;
import de.zendenia.tellero.app.redux.navigation.ShopHelpOpen;
import de.zendenia.tellero.app.screen.shop.items.ShopItemProductDisplayModel;
import de.zendenia.tellero.app.service.IabService;
import de.zendenia.tellero.app.service.ResourcesService;
import de.zendenia.tellero.app.service.SubscriptionResponse;
import de.zendenia.tellero.app.tracking.TrackingEvent;
import de.zendenia.tellero.app.tracking.TrackingInteractor;
import de.zendenia.tellero.app.tracking.analytics.AnalyticsAction;
import de.zendenia.tellero.app.tracking.analytics.AnalyticsScreenView;
import de.zendenia.tellero.app.util.rx.SubscriberAdapter;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import rx.schedulers.Schedulers;

public class ShopOldViewModel extends BaseViewModel {
  /**
   * This many restores that find no subscription open the help screen. With a value of 2, the
   * second "no purchases found" result opens help and resets the counter.
   */
  public static final int RESTORE_COUNTER_THRESHOLD = 2;
  public final Value<List<ShopItemProductDisplayModel>> proItems = Value.create();
  public final Value<Boolean> restoreButtonVisible = Value.create(true);
  public final Value<Boolean> hasPurchasedAbo = Value.create(false);
  /**
   * Only restores that find no subscription increase this counter, and only bindRestoreCounter
   * resets it to 0.
   */
  public final Value<Integer> restoreCounter = Value.create(0);
  public final Command<Void> restorePurchases = createAndBindCommand();
  public final Command<Void> helpAction = createAndBindCommand();
  public final ErrorSupport errorSupport;
  /**
   * Package-private so that ShopOldParams.inject can set it. It stays null when no origin was
   * passed, and trackPi then falls back to the deeplink.
   */
  Origin origin;
  private final TrackingInteractor tracking;
  private final IabService iabService;
  private final ResourcesService resourcesService;
  private final ProShopInteractor proShopInteractor;
  private final EventBus eventBus;

  public ShopOldViewModel(TrackingInteractor tracking, IabService iabService, ResourcesService resourcesService, ProShopInteractor proShopInteractor, EventBus eventBus) {
    this.errorSupport = new ErrorSupport(eventBus, new BillingErrorMapping(resourcesService));
    this.resourcesService = resourcesService;
    this.proShopInteractor = proShopInteractor;
    this.eventBus = eventBus;
    this.iabService = iabService;
    this.tracking = tracking;
  }

  @Override
  protected void onViewModelCreated(Bundle bundle) {
    // The legacy subscription flag is requested once when the view model is created and feeds
    // hasPurchasedAbo until the lifecycle ends.
    iabService.hasPurchasedLegacyAbo()
        .compose(bindToLifecycle())
        .subscribe(hasPurchasedAbo.setSubscriber());
  }

  @Override
  protected void onStart() {
    // Running in onStart reloads the product list each time the screen starts again, for example
    // after the user returns from a purchase flow.
    bindPurchases();
  }

  @Override
  protected void onResume() {
    // The page view is tracked before the handlers are bound, so each resume records exactly one
    // page view.
    trackPi();
    bindRestorePurchases();
    bindHelpAction();
    bindRestoreCounter();
  }

  private List<ShopItemProductDisplayModel> buildProDisplayModels(SubscriptionResponse response) {
    // On an error, a "shopError" state event labelled with the error code is tracked, and the list
    // holds only the error item.
    if (response.isError()) {
      tracking.track(AnalyticsAction.create("state", "shopError")
          .label(String.valueOf(response.getErrorCode()))
          .asEvent());

      return Collections.singletonList(new ShopItemProductDisplayModel.ShopError(response.getErrorCode()));
    } else {
      List<PurchaseItem> purchaseItems = response.getPurchaseItems();

      // The SKU of the first pro purchase is used; null means no owned pro subscription was found.
      String subscriptionId = null;
      for (PurchaseItem p : purchaseItems) {
        if (AboSKU.isProPurchase(p)) {
          subscriptionId = p.getSku();
          break;
        }
      }
      ProShopOfflineInfo shopInfo = proShopInteractor.getShopInfo();
      // Decision table: with no subscription, an inactive shop shows only the offline item and an
      // active shop shows the yearly and monthly products. With a subscription, an inactive shop
      // shows the offline item plus the active subscription, and an active shop shows only the
      // active subscription.
      if (subscriptionId == null) {
        if (!shopInfo.getActive()) {
          return Collections.singletonList(new ShopItemProductDisplayModel.ShopOffline(shopInfo));
        } else {
          ShopItemProductDisplayModel.Product threeSixtyProduct = new ShopItemProductDisplayModel.Product(
              "ck.abo.360.pro.v2",
              "Jährlich",
              resourcesService.string(R.string.pro_product_hint_360),
              "8,99 € / Jahr",
              "SPARE 50%",
              origin, null);

          ShopItemProductDisplayModel.Product threeProduct = new ShopItemProductDisplayModel.Product(
              "ck.abo.30.pro_v2",
              "Monatlich",
              resourcesService.string(R.string.pro_product_hint_30),
              "1,49 € / Monat",
              null,
              origin,
              null);

          return Arrays.asList(threeSixtyProduct, threeProduct);
        }
      } else {

        if (!shopInfo.getActive()) {
          return Arrays.asList(new ShopItemProductDisplayModel.ShopOffline(shopInfo),
              new ShopItemProductDisplayModel.ActiveAbo(subscriptionId));
        } else {
          // Only this branch changes the restore button. Nothing sets it back to true, so once
          // hidden it stays hidden for the life of this view model.
          restoreButtonVisible.set(false);
          return Collections.singletonList(new ShopItemProductDisplayModel.ActiveAbo(subscriptionId));
        }
      }
    }
  }

  private void bindRestorePurchases() {
    restorePurchases.subscribe(new SubscriberAdapter<Void>() {
      @Override
      public void onNext(Void v) {
        // Each restore click starts a new restore request. Failures are handled by errorSupport,
        // and a result reaches onNext only when the request succeeds.
        iabService.restorePurchases()
            .compose(bindUntilDestroy())
            .compose(errorSupport.apply())
            .subscribe(new SubscriberAdapter<Boolean>() {
              @Override
              public void onNext(Boolean hasOwnedSubscription) {
                if (hasOwnedSubscription) {
                  tracking.track(getRestoreTrackingEvent(true));
                  eventBus.fire(new ToastEvent("Käufe wiederhergestellt."));
                } else {
                  tracking.track(getRestoreTrackingEvent(false));
                  // The new value reaches the observer in bindRestoreCounter, which opens help
                  // once the threshold is reached.
                  restoreCounter.set(restoreCounter.get() + 1);
                  eventBus.fire(new ToastEvent("Keine Käufe gefunden."));
                }
              }
            });
      }
    });
  }

  private TrackingEvent getRestoreTrackingEvent(boolean newEntitlement) {
    return AnalyticsAction.createShopProductRefresh(newEntitlement)
        .asEvent();
  }

  private void bindHelpAction() {
    helpAction.subscribe(new SubscriberAdapter<Void>() {
      @Override
      public void onNext(Void aVoid) {
        openShopHelp(Origin.from("shop", "shop-help-button"));
      }
    });
  }

  private void bindRestoreCounter() {
    // For example, a value of 1 is filtered out. A value of 2 opens help with the element
    // "shop-help-counter" and sets the counter to 0, and that 0 is filtered out as well.
    restoreCounter.asObservable()
        .compose(bindToLifecycle())
        .filter(integer -> integer >= RESTORE_COUNTER_THRESHOLD)
        .subscribe(new SubscriberAdapter<Integer>() {
          @Override
          public void onNext(Integer integer) {
            openShopHelp(Origin.from("shop", "shop-help-counter"));
            restoreCounter.set(0);
          }
        });
  }

  private void openShopHelp(Origin origin) {
    // The screen Origin is converted into the tracking model's Origin by copying screen, element
    // and interaction and leaving the last two fields null. It is then dispatched through the
    // application component's store.
    TelleRoApplication.appComponent.provideStore()
        .getDispatch()
        .invoke(new ShopHelpOpen(new de.zendenia.tellero.app.model.tracking.Origin(
            origin.getScreen(), origin.getElement(), origin.getInteraction(), null, null)));
  }

  private void bindPurchases() {
    // subscribeOn(Schedulers.io()) subscribes to the billing query on the io scheduler. The map
    // step turns each SubscriptionResponse into the list described in buildProDisplayModels.
    iabService.isSubscribed(AboSKU.allProSku())
        .map(response -> buildProDisplayModels(response))
        .subscribeOn(Schedulers.io())
        .compose(bindToLifecycle())
        .compose(errorSupport.apply())
        .subscribe(proItems.setSubscriber());
  }

  private void trackPi() {
    final AnalyticsScreenView view = AnalyticsScreenView.create(TrackingEvent.PageId.SHOP);
    // An explicit origin takes precedence over the deeplink. If there is neither, the page view is
    // tracked with no origin.
    if (origin != null) {
      origin.applyTo(view);
    } else if (isExternalRequest()) {
      Origin.fromDeeplink(getDeeplink()).applyTo(view);
    }
    tracking.track(view.asEvent());
  }

  /**
   * Dispatches OpenFaq to the application store directly. Unlike the commands, this method has no
   * throttling and is not bound to the lifecycle.
   */
  public void openFaq() {
    TelleRoApplication.appComponent.provideStore()
        .getDispatch()
        .invoke(new OpenFaq());
  }
}
