/*
 * Backs one sale item in the shop. update stores the Sale item and copies its texts into
 * observable values, including a German availability line computed from the promo end time. Clicks
 * start a subscription purchase for whichever item was stored last, with repeated taps throttled.
 */
package de.zendenia.tellero.app.screen.shop.items;

import android.os.Bundle;

import de.tellero.raclette.rx.Command;
import de.tellero.raclette.rx.Value;
import de.zendenia.tellero.app.Environment;
import de.zendenia.tellero.app.base.BaseUpdatableViewModel;
import de.zendenia.tellero.app.billing.IabShopInteractor;
import de.zendenia.tellero.app.util.TimeUtil;
import de.zendenia.tellero.app.util.rx.SubscriberAdapter;

import java.util.concurrent.TimeUnit;

public class ShopItemSaleProductViewModel extends BaseUpdatableViewModel<ShopItemProductDisplayModel.Sale> {


    private final IabShopInteractor iabShopInteractor;

    public final Value<String> name = Value.create();
    public final Value<String> text = Value.create();
    public final Value<String> highlightedText = Value.create();
    public final Value<String> buttonText = Value.create();
    public final Value<String> timeText = Value.create();

    public Command<Void> click = createAndBindCommand();
    /**
     * The last item passed to update, read when a click arrives. A click before any update, or
     * after update(null), does nothing.
     */
    public ShopItemProductDisplayModel.Sale shopItem;

    public ShopItemSaleProductViewModel(IabShopInteractor iabShopInteractor) {
        this.iabShopInteractor = iabShopInteractor;
    }


    @Override
    protected void onViewModelCreated(Bundle savedInstanceState) {
        // throttleFirst lets the first tap through and drops the others for two seconds. With taps
        // at 0 s, 1 s and 2.5 s, the taps at 0 s and 2.5 s start a purchase and the one at 1 s is
        // dropped.
        click.asObservable().throttleFirst(2, TimeUnit.SECONDS)
                .subscribe(new SubscriberAdapter<Void>(){
                    @Override
                    public void onNext(Void aVoid) {
                        // Copied into a local so the null check and the purchase call use the same
                        // reference, even if update swaps shopItem in between.
                        ShopItemProductDisplayModel.Sale item = shopItem;
                        if (item != null) {
                            iabShopInteractor.startSubscription(item.getProductId(), navigate(), item.getOrigin());
                        }
                    }
                });
    }


    @Override
    public void update(ShopItemProductDisplayModel.Sale shopItem) {
        this.shopItem = shopItem;
        // A null item clears shopItem but leaves the previously set texts in the values.
        if (shopItem != null){
            name.set(shopItem.getName());
            text.set(shopItem.getText());
            highlightedText.set(shopItem.getHighlightedText());
            buttonText.set(shopItem.getButtonText());
            // Requires getPromoInfo() to be non-null. The remaining time is measured from the
            // moment of update, so this text does not change until the next update call.
            timeText.set("Nur noch " + TimeUtil.remainingTimeText(TimeUtil.now(), shopItem.getPromoInfo().getEndDateTime()) + " verfügbar");
        }
    }

    /**
     * Builds the Play Store subscription management link from the stored product id and the app
     * package. It needs shopItem to be non-null.
     */
    private String getPlaystoreLink() {
        return "https://play.google.com/store/account/subscriptions?sku=" + shopItem.getProductId() + "&package=" + Environment.appPackageName;
    }

}
