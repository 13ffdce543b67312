/*
 * One row type serves two roles in a shopping list: a product line or a recipe heading.
 * populateProduct and populateRecipe each show one of the two row containers and hide the other,
 * so a single reused view can switch between roles.
 */
package de.zendenia.tellero.adapterview;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import de.zendenia.R;
import de.zendenia.tellero.greendao.ShoppingListProduct;
import de.zendenia.tellero.greendao.ShoppingListRecipe;
import de.zendenia.tellero.view.ShoppingListProductItemLayout;

import org.androidannotations.annotations.EViewGroup;
import org.androidannotations.annotations.ViewById;

@EViewGroup(R.layout.item_shopping_list_product)
public class ItemShoppingListProductView extends ShoppingListProductItemLayout {

    @ViewById
    public TextView itemName;

    @ViewById
    public TextView itemSubline;

    @ViewById
    public TextView itemHeadline;

    @ViewById(R.id.item_row1)
    public View product;

    @ViewById(R.id.item_row2)
    public View head;

    public ItemShoppingListProductView(Context context) {
        super(context);
    }

    public void populateProduct(ShoppingListProduct p) {
        head.setVisibility(View.GONE);

        product.setVisibility(View.VISIBLE);


        // Amount, unit and name are joined with single spaces. Any null part appears as the text
        // null.
        itemName.setText(p.getAmount() + " " + p.getUnit() + " " + p.getName());
    }

    public void populateRecipe(ShoppingListRecipe recipe) {
        product.setVisibility(View.GONE);
        head.setVisibility(View.VISIBLE);
        itemHeadline.setText(recipe.getName());
        // The subline must not be null, since length is called on it. An empty subline removes the
        // view from layout rather than showing blank space.
        if (recipe.getSubline().length() > 0) {
            itemSubline.setVisibility(VISIBLE);
            itemSubline.setText(recipe.getSubline());
        } else {
            itemSubline.setVisibility(GONE);
        }
    }
}
