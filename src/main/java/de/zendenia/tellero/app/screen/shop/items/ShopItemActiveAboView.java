/*
 * Shows one active-subscription entry in the shop list; @Bind names its layout and
 * ShopItemActiveAboViewModel, and the BaseUpdatableCustomView base passes the ActiveAbo display
 * model to that view model.
 */
package de.zendenia.tellero.app.screen.shop.items;

import android.content.Context;
import android.util.AttributeSet;

import de.tellero.raclette.Bind;
import de.zendenia.R;
import de.zendenia.tellero.app.base.BaseUpdatableCustomView;
import de.zendenia.databinding.CompShopItemActiveAboBinding;

@Bind(layoutResource = R.layout.comp_shop_item_active_abo, viewModel = ShopItemActiveAboViewModel.class)
public class ShopItemActiveAboView extends BaseUpdatableCustomView<ShopItemProductDisplayModel.ActiveAbo, ShopItemActiveAboViewModel, CompShopItemActiveAboBinding> {

    /**
     * The three constructors follow Android's View forms for creation from code, XML inflation and
     * a default style, and pass straight to the base.
     */
    public ShopItemActiveAboView(Context context) {
        super(context);
    }

    public ShopItemActiveAboView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ShopItemActiveAboView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onViewModelCreated() {
    }
}
