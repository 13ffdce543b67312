/*
 * Custom view that shows a shop error by inflating comp_shop_error bound to ShopErrorViewModel,
 * with ShopError as its update type. The three constructors mirror the standard Android view
 * constructors, so the view can be created from code or from XML.
 */
package de.zendenia.tellero.app.screen.shop;

import android.content.Context;
import android.util.AttributeSet;

import de.tellero.raclette.Bind;
import de.zendenia.R;
import de.zendenia.tellero.app.base.BaseUpdatableCustomView;
import de.zendenia.tellero.app.screen.shop.items.ShopItemProductDisplayModel;
import de.zendenia.databinding.CompShopErrorBinding;

@Bind(layoutResource = R.layout.comp_shop_error, viewModel = ShopErrorViewModel.class)
public class ShopErrorView
    extends BaseUpdatableCustomView<ShopItemProductDisplayModel.ShopError, ShopErrorViewModel, CompShopErrorBinding> {

  public ShopErrorView(Context context) {
    super(context);
  }

  public ShopErrorView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public ShopErrorView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  @Override protected void onViewModelCreated() {
  }
}
