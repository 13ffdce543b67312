/*
 * Custom view for the shop's offline notice. The @Bind annotation links it to ShopOfflineViewModel
 * and the comp_shop_offline layout, and the type parameters tie together the ShopOffline display
 * model, that view model and the layout's binding class. All three constructors only forward to
 * the base class, which receives the display model.
 */
package de.zendenia.tellero.app.screen.shop;

import android.content.Context;
import android.util.AttributeSet;

import de.tellero.raclette.Bind;
import de.zendenia.R;
import de.zendenia.tellero.app.base.BaseUpdatableCustomView;
import de.zendenia.tellero.app.screen.shop.items.ShopItemProductDisplayModel;
import de.zendenia.databinding.CompShopOfflineBinding;

@Bind(
    viewModel = ShopOfflineViewModel.class,
    layoutResource = R.layout.comp_shop_offline
)
public class ShopOfflineView
    extends BaseUpdatableCustomView<ShopItemProductDisplayModel.ShopOffline, ShopOfflineViewModel, CompShopOfflineBinding> {
  public ShopOfflineView(Context context) {
    super(context);
  }

  public ShopOfflineView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public ShopOfflineView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  @Override
  protected void onViewModelCreated() {
    //ignore
  }
}
