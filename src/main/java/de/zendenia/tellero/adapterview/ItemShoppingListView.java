/*
 * Shows a shopping list in the shared generic item layout as a name plus a grey label holding its
 * product count. init sets a default image and reduced alpha on the image, hides the description
 * and shows the grey label. populate reads the count from the injected UiDao on every call.
 */
package de.zendenia.tellero.adapterview;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import de.zendenia.R;
import de.zendenia.tellero.greendao.ShoppingList;
import de.zendenia.tellero.greendao.UiDao;
import de.zendenia.tellero.util.ViewCompat;
import de.zendenia.tellero.view.CheckedLinearLayout;
import de.zendenia.tellero.view.NetworkImageView;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Bean;
import org.androidannotations.annotations.EViewGroup;
import org.androidannotations.annotations.ViewById;

@EViewGroup(R.layout.item_generic)
public class ItemShoppingListView extends CheckedLinearLayout {

    @ViewById
    public NetworkImageView itemImage;

    @ViewById
    public TextView itemName;

    @ViewById
    public TextView itemGreyLabel;

    @ViewById
    public TextView itemDescription;

    @ViewById
    public TextView itemLabel;

    @Bean
    public UiDao dao;

    public ItemShoppingListView(Context context) {
        super(context);
    }

    @AfterViews
    public void init() {
        // The default resource is what the image view shows, since populate never sets an image
        // URL.
        itemImage.setDefaultImageResId(R.drawable.ic_item_shopping_list);
        ViewCompat.setAlpha(itemImage, 0.4f);
        itemDescription.setVisibility(View.GONE);
        itemGreyLabel.setVisibility(View.VISIBLE);
    }

    public void populate(ShoppingList shoppingList) {
        itemName.setText(shoppingList.getName());
        // The count is looked up by list id each time the row is bound and shown as plain decimal
        // digits.
        itemGreyLabel.setText(Integer.toString(dao.getProductCount(shoppingList.getId())));
    }
}
