/*
 * Shows one purchasable product in the shop list; @Bind names its layout and
 * ShopItemProductViewModel, and the base passes each Product or Sale display model to that view
 * model.
 */
package de.zendenia.tellero.app.screen.shop.items;

import android.content.Context;
import android.util.AttributeSet;

import de.tellero.raclette.Bind;
import de.zendenia.R;
import de.zendenia.tellero.app.base.BaseUpdatableCustomView;
import de.zendenia.databinding.CompShopItemProductBinding;

@Bind(layoutResource = R.layout.comp_shop_item_product, viewModel = ShopItemProductViewModel.class)
public class ShopItemProductView extends BaseUpdatableCustomView<ShopItemProductDisplayModel.Product, ShopItemProductViewModel, CompShopItemProductBinding> {

    public ShopItemProductView(Context context) {
        super(context);
    }

    public ShopItemProductView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ShopItemProductView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Left empty, since the view does no extra wiring once its view model exists.
     */
    @Override
    protected void onViewModelCreated() {
    }
}
