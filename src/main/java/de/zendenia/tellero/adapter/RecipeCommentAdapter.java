/*
 * Lists a recipe's comments and, on phones, places ad cells among them. A calculator built once in
 * the constructor decides the layout. It supplies the cell count and the view types, and for each
 * cell a tile type that is either an Integer index into data or a String ad unit id. getCount and
 * getItem are overridden, so the ArrayAdapter's own item storage plays no part.
 */
package de.zendenia.tellero.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import de.zendenia.tellero.adapterview.ItemRecipeCommentView;
import de.zendenia.tellero.adapterview.ItemRecipeCommentView_;
import de.zendenia.tellero.ads.GridViewAdLocationCalculator;
import de.tellero.api.model.recipe.RecipeComment;
import de.zendenia.tellero.util.ApiHelper;
import de.zendenia.tellero.util.DeviceTypeHelper;

import java.util.ArrayList;
import java.util.SortedMap;
import java.util.TreeMap;

/**
 * Adapter for recipe comments, with ads between the comments on phones
 */
public class RecipeCommentAdapter extends ArrayAdapter<RecipeComment> {

    final ArrayList<RecipeComment> data;
    private final GridViewAdLocationCalculator calculator;

    public RecipeCommentAdapter(Context context, int textViewResourceId, ArrayList<RecipeComment> data, String recipeId) {
        super(context, textViewResourceId);

        this.data = data;

        SortedMap<Integer, String> pagesToAds = new TreeMap<>();

        // Off phones the map stays empty, and getView then treats each position as a direct index
        // into data.
        if (DeviceTypeHelper.isPhone()) {
            pagesToAds.put(1, "adInCommentsTop");
            pagesToAds.put(2, "adInCommentsMiddle");
            pagesToAds.put(3, "adInCommentsBottom");
        }

        // data.size() is read only once here, so comments added to the list later do not change
        // the cell count.
        calculator = new GridViewAdLocationCalculator(data.size(), 5, 1, pagesToAds, ApiHelper.getRecipeUrl(recipeId));
    }

    @Override
    public int getCount() {
        return calculator.getCellCount();
    }

    @Override
    public int getViewTypeCount() {
        return calculator.getViewTypeCount();
    }

    @Override
    public int getItemViewType(int position) {
        return calculator.getItemViewType(position);
    }

    @Override
    public RecipeComment getItem(int position) {
        Object tileType = calculator.getTileType(position);
        // Ad cells have a String tile type and therefore yield null.
        return tileType instanceof Integer ? data.get((Integer) tileType) : null;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (DeviceTypeHelper.isPhone()) {
            Object tileType = calculator.getTileType(position);
            if (tileType instanceof String) {
                return calculator.getAdHolder(getContext(), 10, (String) tileType);
            } else {
                // A recycled view may be an ad holder, so only an ItemRecipeCommentView_ is
                // reused. Ad cells above are built anew on every call.
                if (convertView == null || !(convertView instanceof ItemRecipeCommentView_)) {
                    convertView = ItemRecipeCommentView_.build(getContext());
                }
                ((ItemRecipeCommentView) convertView).populate(getItem(position));
            }
        } else {
            if (convertView == null) {
                convertView = ItemRecipeCommentView_.build(getContext());
            }
            ((ItemRecipeCommentView) convertView).populate(data.get(position));
        }

        return convertView;
    }
}
