/*
 * Turns a ShopError into one user-facing message held in text. By default this is a generic
 * message with the numeric code, which a few listed codes replace with a specific message.
 */
package de.zendenia.tellero.app.screen.shop;

import android.os.Bundle;

import de.tellero.raclette.rx.Value;
import de.zendenia.R;
import de.zendenia.tellero.app.base.BaseUpdatableViewModel;
import de.zendenia.tellero.app.screen.shop.items.ShopItemProductDisplayModel;
import de.zendenia.tellero.app.service.ResourcesService;

public class ShopErrorViewModel
    extends BaseUpdatableViewModel<ShopItemProductDisplayModel.ShopError> {

  public final Value<String> text = Value.create();
  private final ResourcesService resourcesService;

  public ShopErrorViewModel(ResourcesService resourcesService) {
    this.resourcesService = resourcesService;
  }

  @Override protected void onViewModelCreated(Bundle savedInstanceState) {
  }

  @Override public void update(ShopItemProductDisplayModel.ShopError error) {
    // The default keeps the code in the message, so unlisted codes still show which code occurred.
    // For example, code 6 yields the generic text ending in "Code=6".
    String errorText = "Ein Fehler ist aufgetreten. Code=" + error.getErrorCode();
    // billing response codes
    switch (error.getErrorCode()) {
      case 7:
        errorText = "Das Produkt wurde bereits gekauft.";
        break;

      case 3:
        // Code 3 is the only case that reads from string resources; the other cases use fixed
        // German text.
        errorText = resourcesService.string(R.string.shop_error_play_service_missing);
        break;

      case -1:
      case 2:
      case 5:
        errorText =
            "Zu den Google Play Services konnte keine Verbindung hergestellt werden. Code=" + error
                .getErrorCode();
        break;

      case 4:
        errorText = "Das Produkt ist leider nicht mehr verfügbar.";
        break;

      default:
    }
    text.set(errorText);
  }
}
