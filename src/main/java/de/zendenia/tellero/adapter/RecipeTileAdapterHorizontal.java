/*
 * Shows recipe tiles straight from its own item list, one tile per recipe, with no ad or filler
 * cells, and marks private recipes with a label.
 */
package de.zendenia.tellero.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import de.zendenia.R;
import de.zendenia.tellero.adapterview.RecipeTileView;
import de.zendenia.tellero.adapterview.RecipeTileView_;
import de.tellero.api.model.recipe.RecipeBase;

public class RecipeTileAdapterHorizontal extends ArrayAdapter<RecipeBase> {
    private final boolean staticSize;
    private final String trackPageId;

    public RecipeTileAdapterHorizontal(Context context, int resource, boolean staticSize, String trackPageId) {
        super(context, resource);
        this.staticSize = staticSize;
        this.trackPageId = trackPageId;
    }

    /**
     * Does not contain support for fill images.
     */
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view;
        // Any non-null recycled view is reused and cast to RecipeTileView. Only newly built tiles
        // receive the tracking id.
        if (null == convertView) {
            RecipeTileView tileView = RecipeTileView_.build(getContext());
            tileView.setTrackPageId(trackPageId);
            view = tileView;
        } else {
            view = convertView;
        }
        ((RecipeTileView) view).populate(getItem(position), staticSize);
        // The label is set or cleared on every bind, so a reused tile never keeps the private
        // label of an earlier recipe.
        if (getItem(position).getType() == RecipeBase.TYPE_PRIVATE) {
            ((RecipeTileView) view).setLabel(getContext().getString(R.string.common_private));
        } else {
            ((RecipeTileView) view).setLabel(null);
        }
        return view;
    }

}
