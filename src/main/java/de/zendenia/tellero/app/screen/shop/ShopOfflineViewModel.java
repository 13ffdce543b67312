/*
 * View model for the offline shop item. update() copies the title and text from the ShopOffline
 * model's offline info into two observable values. onViewModelCreated connects the click command
 * to opening the Play Store through the injected PlayStoreInteractor.
 */
package de.zendenia.tellero.app.screen.shop;

import android.os.Bundle;

import de.tellero.raclette.rx.Command;
import de.tellero.raclette.rx.Value;
import de.zendenia.tellero.app.base.BaseUpdatableViewModel;
import de.zendenia.tellero.app.navigation.PlayStoreInteractor;
import de.zendenia.tellero.app.screen.shop.items.ShopItemProductDisplayModel;
import de.zendenia.tellero.app.util.rx.SubscriberAdapter;

import java.util.concurrent.TimeUnit;

public class ShopOfflineViewModel extends BaseUpdatableViewModel<ShopItemProductDisplayModel.ShopOffline> {

  public final Value<String> title = Value.create();
  public final Value<String> text = Value.create();
  public Command<Void> click = createAndBindCommand();

  private final PlayStoreInteractor playStoreInteractor;

  public ShopOfflineViewModel(PlayStoreInteractor playStoreInteractor) {
    this.playStoreInteractor = playStoreInteractor;
  }

  @Override
  protected void onViewModelCreated(Bundle savedInstanceState) {
    // throttleFirst lets the first click through and drops any further clicks for one second, so a
    // double tap opens the Play Store only once.
    click.asObservable()
        .throttleFirst(1L, TimeUnit.SECONDS)
        .subscribe(new SubscriberAdapter<Void>() {
          @Override
          public void onNext(Void aVoid) {
            playStoreInteractor.openPlayStore();
          }
        });
  }

  @Override
  public void update(ShopItemProductDisplayModel.ShopOffline update) {
    // Each update overwrites both values from the same info object, so the title and the text
    // always come from one ShopOffline model.
    title.set(update.getProShopOfflineInfo().getTitle());
    text.set(update.getProShopOfflineInfo().getText());
  }
}
