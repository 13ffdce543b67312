/*
 * Lists shopping lists as one ItemShoppingListView per row, after dropping every list whose
 * getDeleted() is true. Filtering happens once, in the constructor, into a new list that
 * ArrayAdapter keeps. getView then recycles or builds the row view and populates it from that
 * filtered list.
 */
package de.zendenia.tellero.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import java.util.ArrayList;
import java.util.List;

import de.zendenia.tellero.adapterview.ItemShoppingListView;
import de.zendenia.tellero.adapterview.ItemShoppingListView_;
import de.zendenia.tellero.greendao.ShoppingList;

/**
 * The user's shopping lists that are not flagged deleted, one ItemShoppingListView each.
 */
public class ShoppingListAdapter extends ArrayAdapter<ShoppingList> {

    public ShoppingListAdapter(Context context, List<ShoppingList> shoppingLists) {
        super(context, 0, withoutDeleted(shoppingLists));
    }

    /**
     * Returns a fresh list, so the caller's list is not changed and later changes to it do not
     * reach the adapter. Example: lists A, B (deleted) and C give an adapter with two rows, A and
     * C; an empty input gives an empty adapter.
     */
    private static List<ShoppingList> withoutDeleted(List<ShoppingList> shoppingLists) {
        List<ShoppingList> result = new ArrayList<>();
        for (ShoppingList shoppingList : shoppingLists) {
            if (!shoppingList.getDeleted()) {
                result.add(shoppingList);
            }
        }
        return result;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ItemShoppingListView itemView;
        if (convertView == null) {
            itemView = ItemShoppingListView_.build(getContext());
        } else {
            itemView = (ItemShoppingListView) convertView;
        }
        itemView.populate(getItem(position));
        return itemView;
    }
}
