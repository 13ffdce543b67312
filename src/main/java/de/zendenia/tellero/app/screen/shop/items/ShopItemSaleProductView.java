/*
 * Shows a single discounted subscription product in the shop list. @Bind links it to the
 * comp_shop_item_sale_product layout and to ShopItemSaleProductViewModel. Sale display models
 * reach that view model through the updatable base class. The three constructors mirror the
 * standard Android view constructors used for code and XML inflation.
 */
package de.zendenia.tellero.app.screen.shop.items;

import android.content.Context;
import android.util.AttributeSet;

import de.tellero.raclette.Bind;
import de.zendenia.R;
import de.zendenia.tellero.app.base.BaseUpdatableCustomView;
import de.zendenia.databinding.CompShopItemSaleProductBinding;

@Bind(layoutResource = R.layout.comp_shop_item_sale_product, viewModel = ShopItemSaleProductViewModel.class)
public class ShopItemSaleProductView extends BaseUpdatableCustomView<ShopItemProductDisplayModel.Sale, ShopItemSaleProductViewModel, CompShopItemSaleProductBinding> {

    public ShopItemSaleProductView(Context context) {
        super(context);
    }

    public ShopItemSaleProductView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ShopItemSaleProductView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Nothing extra to set up here. The layout binding and the view model handle texts and clicks.
     */
    @Override
    protected void onViewModelCreated() {

    }
}
