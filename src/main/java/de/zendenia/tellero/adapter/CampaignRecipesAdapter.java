/*
 * Fills a RecyclerView with a campaign's brand image in the first row and recipe tiles after it.
 * Each row gets a view type equal to its position, so onCreateViewHolder picks the holder kind
 * from that type. Type 0 yields an ImageView that Glide fills with the brand image, and every
 * other type yields a RecipeTileView. Each holder forwards clicks on its view to the one listener
 * passed to the constructor.
 */
package de.zendenia.tellero.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

import de.zendenia.tellero.adapterview.RecipeTileView;
import de.zendenia.tellero.adapterview.RecipeTileView_;
import de.tellero.api.model.recipe.RecipeBase;
import de.zendenia.tellero.util.ApiHelper;
import de.zendenia.tellero.util.DeviceTypeHelper;

import java.util.ArrayList;

public class CampaignRecipesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>
{
    public interface OnItemClickListener
    {
        public void onClick(View view);
    }

    private Context context;
    private final ArrayList<RecipeBase> recipes;
    private final int campaignId;
    private final OnItemClickListener listener;

    public CampaignRecipesAdapter(ArrayList<RecipeBase> recipes, Context context, int campaignId, OnItemClickListener listener)
    {
        this.recipes = recipes;
        this.context = context;
        this.campaignId = campaignId;
        this.listener = listener;
    }

    @Override
    public int getItemCount()
    {
        return recipes.size();
    }

    @Override
    public int getItemViewType(int position)
    {
        // Returning the position makes every row its own view type, so RecyclerView never rebinds
        // a holder made for one position to another; type 0 is the brand image.
        return position;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int position)
    {
        RecyclerView.ViewHolder holder;

        if (position == 0)
        {
            holder = new BrandboxViewHolder(new ImageView(context), listener);
        }
        else
        {
            RecipeTileView tile = RecipeTileView_.build(context);
            // Every tile carries the same fixed page id.
            tile.setTrackPageId("de.app.user.recipes");
            holder = new CampaignViewHolder(tile, listener);
        }

        return holder;
    }

    /**
     * Uses the "mobileSearchResult" image format on phones and "tabletSearchResult" otherwise. It
     * builds the URL from the campaign id and that format, and lets Glide load it into the view.
     */
    private void loadBrandingBox(int campaignId, ImageView brandbox)
    {
        String branboxFormat = "mobileSearchResult";

        if (!DeviceTypeHelper.isPhone())
        {
            branboxFormat = "tabletSearchResult";
        }

        Glide.with(context)
                .load(ApiHelper.getCampaignBrandboxImageUrl(campaignId, branboxFormat))
                .into(brandbox);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position)
    {
        if (recipes != null)
        {

            // Row 0 shows the brand image, so recipes.get(0) is never displayed. Row n binds
            // recipes.get(n), and the row count stays equal to recipes.size().
            if (position == 0)
            {
                loadBrandingBox(campaignId, ((BrandboxViewHolder)holder).brandbox);

            }
            else
            {
                RecipeBase recipeBase = recipes.get(position);
                ((CampaignViewHolder) holder).recipeTileView.populate(recipeBase, true);
            }
        }
    }

    public static class CampaignViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener
    {
        private final OnItemClickListener listener;
        public int position;
        public RecipeTileView recipeTileView;

        public CampaignViewHolder(RecipeTileView itemView, OnItemClickListener listener)
        {
            super(itemView);
            recipeTileView = itemView;
            recipeTileView.setOnClickListener(this);
            this.listener = listener;
        }

        @Override
        public void onClick(View v)
        {
            // The listener receives the clicked view, not a position, so it has to find the item
            // from the view.
            listener.onClick(v);
        }
    }

    public static class BrandboxViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener
    {
        private final OnItemClickListener listener;
        public ImageView brandbox;

        public BrandboxViewHolder(ImageView itemView, OnItemClickListener listener)
        {
            super(itemView);
            brandbox = itemView;
            brandbox.setOnClickListener(this);
            this.listener = listener;
        }

        @Override
        public void onClick(View v)
        {
            listener.onClick(v);
        }
    }
}
