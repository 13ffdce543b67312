/*
 * Abstract base for a shop sale product item layout. It exposes the click area and the name, text
 * and time text views, and holds the ShopItemSaleProductViewModel variable that the implementing
 * subclass binds.
 */
package de.zendenia.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import de.zendenia.tellero.app.screen.shop.items.ShopItemSaleProductViewModel;

public abstract class CompShopItemSaleProductBinding extends ViewDataBinding {
    // variables
    protected ShopItemSaleProductViewModel mViewModel;
    // views
    public final android.widget.LinearLayout cta;
    public final android.widget.TextView name;
    public final android.widget.TextView text;
    public final android.widget.TextView timeText;

    /**
     * Also receives the badge, container and discount text views, but keeps only the four views
     * stored below as fields.
     */
    protected CompShopItemSaleProductBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView badge
        , androidx.constraintlayout.widget.ConstraintLayout container
        , android.widget.LinearLayout cta
        , android.widget.TextView discountText
        , android.widget.TextView name
        , android.widget.TextView text
        , android.widget.TextView timeText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cta = cta;
        this.name = name;
        this.text = text;
        this.timeText = timeText;
    }
}
