/*
 * Feeds search results into a RecyclerView, mixing recipe tiles with top, middle and bottom ad
 * slots. A RowCountSearchViewTypeCalculator decides each position's view type. setRecipes uses the
 * same answers to pad the recipe list with empty RecipeBase entries wherever an ad sits, so
 * positions index directly into the padded list. onCreateViewHolder builds an ad view or a
 * clickable tile for each type, and onBindViewHolder fills only tiles.
 */
package de.zendenia.tellero.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import de.zendenia.tellero.TelleroApplication;
import de.zendenia.tellero.adapterview.RecipeTileView;
import de.zendenia.tellero.adapterview.RecipeTileView_;
import de.zendenia.tellero.ads.AdHolder;
import de.zendenia.tellero.ads.AdHolder_;
import de.zendenia.tellero.fragment.search.RowCountSearchViewTypeCalculator;
import de.zendenia.tellero.fragment.search.ViewTypeCalculator;
import de.tellero.api.model.recipe.RecipeBase;
import de.tellero.api.model.search.Search;
import de.zendenia.tellero.util.ApiHelper;
import de.zendenia.tellero.util.DeviceTypeHelper;

import java.util.ArrayList;
import java.util.Collections;

public class SearchResultsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Adapter-local view types, mapped from the calculator's own constants in getItemViewType.
     */
    private static final int VIEWTYPE_TILE = 0;
    private static final int VIEWTYPE_TOP_AD = 1;
    private static final int VIEWTYPE_MIDDLE_AD = 2;
    private static final int VIEWTYPE_BOTTOM_AD = 3;

    private ArrayList<RecipeBase> recipes;
    private SearchViewHolder.SearchViewHolderClickListener onClickListener;
    private ViewTypeCalculator searchViewTypeCalculator;
    private Context context;
    private final Search search;


    public SearchResultsAdapter(Context context, Search search) {
        this.context = context;
        this.search = search;
        this.searchViewTypeCalculator = new RowCountSearchViewTypeCalculator(context);
        // This no-op default keeps tile clicks from reaching a null listener before
        // setOnClickListener is called.
        this.onClickListener = new SearchViewHolder.SearchViewHolderClickListener() {
            @Override
            public void onClick(View view, RecipeBase recipe) {
                //empty as default
            }
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {
        // Ad positions are not rebound; their content is set up once when the holder is created.
        if (recipes != null && getItemViewType(position) == VIEWTYPE_TILE) {
            RecipeBase recipe = recipes.get(position);
            SearchViewHolder holder = ((SearchViewHolder) viewHolder);
            holder.recipe = recipe;
            holder.recipeTileView.populate(recipe, true);
        }

    }

    @Override
    public int getItemCount() {
        // The count is zero until setRecipes has run, and afterwards it includes the placeholder
        // entries for ads.
        return recipes == null ? 0 : recipes.size();
    }

    public void setRecipes(ArrayList<RecipeBase> recipes) {
        ArrayList<RecipeBase> finalList = new ArrayList<RecipeBase>();
        int i = 0;
        // Before each recipe, the position it would take is checked, and if that position is an
        // ad, an empty RecipeBase fills it first. With an ad at position 0 the first recipe lands
        // at 1. Each recipe checks only that one position.
        for (RecipeBase s : recipes) {
            if (getItemViewType(i) != VIEWTYPE_TILE) {
                finalList.add(new RecipeBase());
                i++;
            }
            finalList.add(s);
            i++;
        }

        this.recipes = finalList;
    }

    public void resetViewTypeCalculator() {
        // A fresh calculator only affects positions asked about afterwards. The padding in the
        // current recipe list was computed with the previous calculator.
        searchViewTypeCalculator = new RowCountSearchViewTypeCalculator(context);
    }

    public void setOnClickListener(SearchViewHolder.SearchViewHolderClickListener listener) {
        // Tile holders keep the listener they were built with, so this must be called before tiles
        // are created for the new listener to reach them.
        this.onClickListener = listener;
    }


    @Override
    public int getItemViewType(int position) {
        int vt = searchViewTypeCalculator.getViewType(position);
        int ret;
        // Any calculator value other than the three ad types is treated as a tile.
        switch (vt) {
            case RowCountSearchViewTypeCalculator.VIEWTYPE_TOP_AD:
                ret = VIEWTYPE_TOP_AD;
                break;
            case RowCountSearchViewTypeCalculator.VIEWTYPE_MIDDLE_AD:
                ret = VIEWTYPE_MIDDLE_AD;
                break;
            case RowCountSearchViewTypeCalculator.VIEWTYPE_BOTTOM_AD:
                ret = VIEWTYPE_BOTTOM_AD;
                break;
            default:
                ret = VIEWTYPE_TILE;
        }
        return ret;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        RecyclerView.ViewHolder holder;
        if (viewType == VIEWTYPE_TOP_AD) {
            holder = new AdViewHolder(createAndSetupAdHolder("adInSearchResultsTop", 1, DeviceTypeHelper.isPhone()));
        } else if (viewType == VIEWTYPE_MIDDLE_AD) {
            holder = new AdViewHolder(createAndSetupAdHolder("adInSearchResultsMiddle", 1, DeviceTypeHelper.isPhone()));
        } else if (viewType == VIEWTYPE_BOTTOM_AD) {
            holder = new AdViewHolder(createAndSetupAdHolder("adInSearchResultsBottom", 1, DeviceTypeHelper.isPhone()));
        } else {
            RecipeTileView tileView = RecipeTileView_.build(context);
            tileView.setTrackPageId("de.app.search.result");
            holder = new SearchViewHolder(tileView, onClickListener);
        }
        return holder;
    }

    private AdHolder createAndSetupAdHolder(String adId, int position, boolean smallAd) {
        AdHolder adHolder;
        // Each ad slot is built with its slot id, position 1 and this search's recipe URL at
        // offset 0. It is then loaded with the search query as a single-element list.
        adHolder = AdHolder_.build(context, adId, position, ApiHelper.getRecipeSearchUrl(search, TelleroApplication.SEARCH_RECIPE_LIMIT, 0), false, false);
        adHolder.loadAd(Collections.singletonList(search.getParameters().getQuery()));
        // Rectangle ads are always off, and on phones leaderboards are turned off as well.
        adHolder.setNoRectangle(true);
        if (smallAd) {
            adHolder.setNoLeaderboard(true);
        }
        return adHolder;
    }

    public static class SearchViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        public RecipeTileView recipeTileView;
        public SearchViewHolderClickListener listener;
        public RecipeBase recipe;

        public SearchViewHolder(RecipeTileView itemView, SearchViewHolderClickListener onClickListener) {
            super(itemView);
            recipeTileView = itemView;
            recipeTileView.setOnClickListener(this);
            this.listener = onClickListener;
        }

        @Override
        public void onClick(View v) {
            // Passes on the recipe most recently bound to this holder, which is null if the holder
            // was never bound.
            this.listener.onClick(v, recipe);
        }

        public interface SearchViewHolderClickListener {
            void onClick(View v, RecipeBase recipe);
        }
    }


    public class AdViewHolder extends RecyclerView.ViewHolder {
        public AdHolder adHolder;

        public AdViewHolder(AdHolder adHolder) {
            super(adHolder);
            this.adHolder = adHolder;
        }
    }
}
