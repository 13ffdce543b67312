/*
 * Flattens a shopping list into one list sequence in which each recipe row is followed by the rows
 * of its products that are not deleted. The constructor builds this sequence once and keeps it in
 * its own list, which the overridden accessors read instead of the ArrayAdapter's storage. Both
 * kinds of row are drawn by the same item view, filled according to the entry's type.
 */
package de.zendenia.tellero.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import de.zendenia.tellero.TelleroApplication;
import de.zendenia.tellero.adapterview.ItemShoppingListProductView;
import de.zendenia.tellero.adapterview.ItemShoppingListProductView_;
import de.zendenia.tellero.greendao.ShoppingList;
import de.zendenia.tellero.greendao.ShoppingListProduct;
import de.zendenia.tellero.greendao.ShoppingListRecipe;

import java.util.ArrayList;

public class ShoppingListProductAdapter extends ArrayAdapter<Object> {

   private final ArrayList<Object> data;

   public ShoppingListProductAdapter(final Context context, final int layoutResourceId, final ShoppingList shoppingList) {
      // The super call passes no items, so the base adapter's list stays empty and every accessor
      // below must read data instead.
      super(context, layoutResourceId);
      data = new ArrayList<>(TelleroApplication.getAppCtx().getPersistenceService().getUiDao().getProductCount(shoppingList.getId().longValue()) * 2);
      for (ShoppingListRecipe shoppingListRecipe : shoppingList.getShoppingListRecipeList()) {
         // A recipe is shown only when its product list size differs from the deleted count the
         // DAO returns for it; otherwise the recipe and all its products are skipped.
         if (shoppingListRecipe.getShoppingListProductList().size() != TelleroApplication.getAppCtx().getPersistenceService().getUiDao().getDeletedProductCount(shoppingListRecipe)) {
            data.add(shoppingListRecipe);
            for (ShoppingListProduct shoppingListProduct : shoppingListRecipe.getShoppingListProductList()) {
               if (!shoppingListProduct.getDeleted()) {
                  data.add(shoppingListProduct);
               }
            }
         }
      }

   }

   @Override
   public boolean hasStableIds() {
      return true;
   }

   @Override
   public int getCount() {
      return data.size();
   }

   @Override
   public Object getItem(int position) {
      return data.get(position);
   }

   /**
    * Example: recipe id 5 becomes ~5 = -6 while product id 5 stays 5, and recipe id 0 becomes -1,
    * so non-negative product ids never collide with recipe ids, as the stable ids declared above
    * require.
    */
   @Override
   public long getItemId(int position) {
      // Recipe and product ids come from separate entities, so recipe ids are mapped to negative
      // values (bitwise complement) to keep them apart from product ids.
      // Any entry that is not a recipe is cast as a product.
      return (data.get(position) instanceof ShoppingListRecipe) ? ~((ShoppingListRecipe) data.get(position)).getId().longValue() : ((ShoppingListProduct) data.get(position)).getId().longValue();
   }

   @Override
   public View getView(int position, View convertView, ViewGroup parent) {
      // Every row uses this one view class, so recipe rows and product rows can recycle each
      // other's views.
      ItemShoppingListProductView itemShoppingListProductView = (ItemShoppingListProductView) convertView;

      if (itemShoppingListProductView == null) {
         itemShoppingListProductView = ItemShoppingListProductView_.build(getContext());
      }

      if (data.get(position) instanceof ShoppingListRecipe) {
         itemShoppingListProductView.populateRecipe((ShoppingListRecipe) data.get(position));
      } else if (data.get(position) instanceof ShoppingListProduct) {
         itemShoppingListProductView.populateProduct((ShoppingListProduct) data.get(position));
      }

      return itemShoppingListProductView;
   }

   @Override
   public boolean isEnabled(int position) {
      Object item = this.getItem(position);

      // TextUtils.isEmpty treats a null server id like an empty one, so such recipe rows cannot be
      // clicked, while product rows are always enabled.
      if (item instanceof ShoppingListRecipe && TextUtils.isEmpty(((ShoppingListRecipe) item).getServerId())) {
         return false;
      }
      return true;
   }
}
