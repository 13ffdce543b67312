/*
 * Shows each recipe of the day as a recipe tile, setting a fixed page-tracking id once per newly
 * built tile and reusing any recycled view as it is.
 */
package de.zendenia.tellero.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import de.zendenia.tellero.adapterview.RecipeTileView;
import de.zendenia.tellero.adapterview.RecipeTileView_;
import de.tellero.api.model.recipe.RecipeOfTheDay;

public class RecipeOfTheDayTileAdapter extends ArrayAdapter<RecipeOfTheDay> {

    private boolean staticSize;

    public RecipeOfTheDayTileAdapter(Context context, int resource, boolean staticSize) {
        super(context, resource);
        this.staticSize = staticSize;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view;
        // A recycled view is taken to be a RecipeTileView and is refilled with the item's recipe
        // and its promotion data.
        if (null == convertView) {
            RecipeTileView tileView = RecipeTileView_.build(getContext());
            tileView.setTrackPageId("de.app.home.recipeoftheday");
            view = tileView;
        } else {
            view = convertView;
        }

        ((RecipeTileView) view).populate(getItem(position).getRecipe(), staticSize);
        ((RecipeTileView) view).setPromotedOn(getItem(position));

        return view;
    }

}
