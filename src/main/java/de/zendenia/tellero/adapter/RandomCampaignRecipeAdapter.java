/*
 * Feeds a RecyclerView with recipe tiles taken from a caller-supplied list, and tags each tile it
 * creates with a fixed tracking page id. Each holder attaches the shared click listener once, when
 * it is created. Binding only refills the tile at the bound position. The list is stored by
 * reference rather than copied, so it determines both the item count and the content.
 */
package de.zendenia.tellero.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import de.zendenia.tellero.adapterview.RecipeTileView;
import de.zendenia.tellero.adapterview.RecipeTileView_;
import de.tellero.api.model.recipe.RecipeBase;

import java.util.ArrayList;

/**
 * Specific adapter class for campaign layout to set "de.app.rezept.campaign" as tracking page id
 */
public class RandomCampaignRecipeAdapter extends RecyclerView.Adapter<RandomCampaignRecipeAdapter.RecipeTileHolder> {

    //
    // members
    //

    private final Context context;
    private ArrayList<RecipeBase> recipes;
    private final View.OnClickListener listener;

    //
    // constructors
    //

    public RandomCampaignRecipeAdapter(Context context, ArrayList<RecipeBase> recipes, View.OnClickListener listener) {
        super();
        this.context = context;
        this.recipes = recipes;
        this.listener = listener;
    }

    //
    // methods
    //

    @Override
    public RecipeTileHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every tile is built from the adapter's context rather than the parent's. viewType is
        // ignored because only one kind of cell exists.
        RecipeTileView tile = RecipeTileView_.build(context);
        // this is the specific part
        tile.setTrackPageId("de.app.rezept.campaign");
        return new RecipeTileHolder(tile, listener);
    }

    @Override
    public void onBindViewHolder(RecipeTileHolder holder, final int position) {
        holder.recipeTileView.populate(recipes.get(position), true);
    }

    @Override
    public int getItemCount() {
        return this.recipes.size();
    }

    @Override
    public long getItemId(int position) {
        // The id comes from the recipe's hashCode, so it follows the recipe object rather than its
        // position in the list.
        return recipes.get(position).hashCode();
    }

    //
    // internal classes
    //

    public static class RecipeTileHolder extends RecyclerView.ViewHolder {
        private RecipeTileView recipeTileView;

        public RecipeTileHolder(RecipeTileView itemView, View.OnClickListener listener) {
            super(itemView);
            this.recipeTileView = itemView;
            recipeTileView.setOnClickListener(listener);
        }
    }
}
