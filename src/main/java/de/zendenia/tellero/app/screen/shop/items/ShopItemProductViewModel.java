/*
 * Backs a purchasable product item: update() stores the Product and copies its name, texts and
 * button label into Values the layout binds to. A click starts a subscription purchase for the
 * stored product through IabShopInteractor, passing the navigator and the product's origin.
 */
package de.zendenia.tellero.app.screen.shop.items;

import android.os.Bundle;

import de.tellero.raclette.rx.Command;
import de.tellero.raclette.rx.Value;
import de.zendenia.tellero.app.base.BaseUpdatableViewModel;
import de.zendenia.tellero.app.billing.IabShopInteractor;
import de.zendenia.tellero.app.util.rx.SubscriberAdapter;

import java.util.concurrent.TimeUnit;

public class ShopItemProductViewModel extends BaseUpdatableViewModel<ShopItemProductDisplayModel.Product> {

    public final Value<String> name = Value.create();
    public final Value<String> text = Value.create();
    public final Value<String> highlightedText = Value.create();
    public final Value<String> buttonText = Value.create();
    public Command<Void> click = createAndBindCommand();
    private final IabShopInteractor iabShopInteractor;
    public ShopItemProductDisplayModel.Product shopItem;

    public ShopItemProductViewModel(IabShopInteractor iabShopInteractor) {
        this.iabShopInteractor = iabShopInteractor;
    }

    @Override
    protected void onViewModelCreated(Bundle bundle) {
        super.onViewModelCreated(bundle);
        // Clicks pass at most once per two seconds, so a double tap cannot start the purchase
        // twice; the null check drops clicks made before any item arrives or after update(null).
        click.asObservable()
                .compose(bindToLifecycle())
                .throttleFirst(2, TimeUnit.SECONDS)
                .subscribe(new SubscriberAdapter<Void>() {
                    @Override
                    public void onNext(Void aVoid) {
                        if (shopItem == null) return;
                        iabShopInteractor.startSubscription(shopItem.getProductId(), navigate(), shopItem.getOrigin());
                    }
                });
    }

    @Override
    public void update(ShopItemProductDisplayModel.Product displayModel) {
        // The field is replaced even by null, but the Values then keep their previous texts.
        this.shopItem = displayModel;
        if (displayModel != null) {
            name.set(displayModel.getName());
            text.set(displayModel.getText());
            highlightedText.set(displayModel.getHighlightedText());
            buttonText.set(displayModel.getButtonText());
        }
    }
}
