/*
 * Backs the active-subscription item: it keeps the latest ActiveAbo from update(), opens the Play
 * Store subscription-management page on a click, and exposes two flags from ProUserInteractor that
 * the layout can bind to. onViewModelCreated wires the click stream and both flag streams, and
 * update() must have supplied an item before a click reaches getPlaystoreLink().
 */
package de.zendenia.tellero.app.screen.shop.items;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import de.tellero.raclette.rx.Command;
import de.tellero.raclette.rx.Value;
import de.zendenia.tellero.app.Environment;
import de.zendenia.tellero.app.base.BaseUpdatableViewModel;
import de.zendenia.tellero.app.pro.ProUserInteractor;
import de.zendenia.tellero.app.util.rx.SubscriberAdapter;

import java.util.concurrent.TimeUnit;

public class ShopItemActiveAboViewModel extends BaseUpdatableViewModel<ShopItemProductDisplayModel.ActiveAbo> {

    /**
     * Both flags read false until the interactor's first emission arrives.
     */
    public final Value<Boolean> showAdfreeInfo = Value.create(false);
    public final Value<Boolean> showBetterPriceInfo = Value.create(false);
    public Command<Void> click = createAndBindCommand();
    private ShopItemProductDisplayModel.ActiveAbo shopItem;
    private final ProUserInteractor proUserInteractor;

    public ShopItemActiveAboViewModel(ProUserInteractor proUserInteractor) {
        this.proUserInteractor = proUserInteractor;
    }

    @Override
    protected void onViewModelCreated(Bundle bundle) {
        // throttleFirst lets the first click through and drops others for two seconds, so taps at
        // 0 s, 0.5 s and 2.1 s open the page twice.
        click.asObservable()
                .throttleFirst(2, TimeUnit.SECONDS)
                .subscribe(new SubscriberAdapter<Void>() {
                    @Override
                    public void onNext(Void aVoid) {
                        Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(getPlaystoreLink()));
                        navigate().to(browserIntent);
                    }
                });
        proUserInteractor.hasAdfreeAbo()
                .compose(bindToLifecycle())
                .subscribe(showAdfreeInfo.setSubscriber());
        proUserInteractor.isBetterPriceAbo()
                .compose(bindToLifecycle())
                .subscribe(showBetterPriceInfo.setSubscriber());
    }

    /**
     * Puts the item's active product id in the sku parameter and the app package name in the
     * package parameter, so id a and package b give sku=a&package=b.
     */
    private String getPlaystoreLink() {
        return "https://play.google.com/store/account/subscriptions?sku=" + shopItem.getActiveProductId()
                + "&package=" + Environment.appPackageName;
    }

    @Override
    public void update(ShopItemProductDisplayModel.ActiveAbo displayModel) {
        this.shopItem = displayModel;
    }
}
