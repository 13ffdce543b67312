/*
 * Supplies one ItemLatestRecipeImageView per LatestRecipeImage. getView builds a new row through
 * ItemLatestRecipeImageView_.build when the list offers no view to recycle, reuses the offered one
 * otherwise, and in both cases fills it from the item at that position.
 */
package de.zendenia.tellero.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import de.tellero.api.model.recipe.LatestRecipeImage;
import de.zendenia.tellero.adapterview.ItemLatestRecipeImageView;
import de.zendenia.tellero.adapterview.ItemLatestRecipeImageView_;

/**
 * The newest recipe photos of the community, one ItemLatestRecipeImageView each.
 */
public class LatestRecipeImagesAdapter extends ArrayAdapter<LatestRecipeImage> {

    public LatestRecipeImagesAdapter(Context context, int resource) {
        super(context, resource);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ItemLatestRecipeImageView itemView;
        if (convertView == null) {
            itemView = ItemLatestRecipeImageView_.build(getContext());
        } else {
            // The cast holds as long as the list only recycles rows that this adapter produced.
            itemView = (ItemLatestRecipeImageView) convertView;
        }
        itemView.populate(getItem(position));
        return itemView;
    }
}
