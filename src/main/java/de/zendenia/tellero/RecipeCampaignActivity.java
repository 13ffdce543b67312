/*
 * Shows one advertising campaign as a grid: a brand box header at position 0, followed by a tile
 * for each of the campaign's recipes. `init` shows the progress bar, sets up the grid and requests
 * the campaign by id. The campaign callback sets the title and then requests every recipe
 * separately. Successful responses are appended to `campaignRecipes`, whose first slot holds a
 * null placeholder for the header. Successes and failures both count toward `recipesLoaded`, and
 * once that equals `recipesToLoad`, `showRecipes` shows either the grid or a no-results message.
 * Clicks open the brand box's action URL or the chosen recipe, and each click is tracked against
 * the advertiser's user id.
 */
package de.zendenia.tellero;

import android.content.Intent;
import android.graphics.Rect;
import android.net.Uri;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.android.volley.VolleyError;

import de.zendenia.R;
import de.zendenia.tellero.adapter.CampaignRecipesAdapter;
import de.zendenia.tellero.adapterview.RecipeTileView;
import de.zendenia.tellero.campaign.CampaignController;
import de.zendenia.tellero.controller.RecipeController;
import de.tellero.api.model.campaign.Campaign;
import de.tellero.api.model.recipe.Recipe;
import de.tellero.api.model.recipe.RecipeBase;
import de.zendenia.tellero.util.Callback;
import de.zendenia.tellero.util.ColumnsCalculator;
import de.zendenia.tellero.util.DeviceTypeHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Bean;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.Extra;
import org.androidannotations.annotations.InstanceState;
import org.androidannotations.annotations.ViewById;

@EActivity(R.layout.activity_recipe_campaign)
public class RecipeCampaignActivity extends BaseDrawerActivity implements RecipeController.RecipeListener {

    /**
     * Span taken by each recipe tile. The decoration also subtracts it from the column count to
     * find the last span index.
     */
    public static final int DEFAULT_TILE_COLUMN_SIZE = 1;

    @ViewById(R.id.campaignRecipesRecyclerView)
    RecyclerView recyclerView;

    /**
     * Passed in as an intent extra and kept across saved state. `init` unboxes it when loading the
     * campaign, so the activity expects it to be present.
     */
    @Extra
    @InstanceState
    Integer campaignId;

    @ViewById
    public TextView message;
    @ViewById
    public ProgressBar progress;

    @org.androidannotations.annotations.Bean
    CampaignController campaignController;

    @Bean
    RecipeController recipeController;

    private CampaignRecipesAdapter adapter;
    private Campaign campaign;
    /**
     * Number of recipe requests sent. `showRecipes` runs once `recipesLoaded` reaches this value.
     */
    private int recipesToLoad = 0;
    /**
     * Counts successful and failed recipe responses alike, so that a failure cannot keep the grid
     * from appearing.
     */
    private int recipesLoaded = 0;
    /**
     * Backing list shared with the adapter. Index 0 is always the null header placeholder, and
     * recipes follow in the order their responses arrive.
     */
    private ArrayList<RecipeBase> campaignRecipes;

    private ColumnsCalculator columnsCalculator;

    public RecipeCampaignActivity() {
        super(null, null);
    }

    @AfterViews
    public void init() {
        initActionBarAndBackStackListener();
        setBackAsUpIndicator();

        campaignRecipes = new ArrayList<>();
        // Reserves position 0 for the brand box. The span lookup stretches that position over all
        // columns, and the count check in `showRecipes` treats it as the only item when no recipe
        // has loaded.
        campaignRecipes.add(null);

        columnsCalculator = new ColumnsCalculator(this);

        // Stays visible until `showRecipes` or the campaign error path hides it.
        progress.setVisibility(View.VISIBLE);
        initRecyclerView();

        loadCampaign(campaignId);
    }

    private void initRecyclerView() {
        recyclerView.setHasFixedSize(true);
        initAdapter();
        recyclerView.setAdapter(adapter);
        GridLayoutManager l = createLayoutManager();
        recyclerView.setLayoutManager(l);
        // The decoration is given the same column count as the layout manager, so its span indices
        // match the grid.
        CampaignRecyclerViewDecoration decoration = new CampaignRecyclerViewDecoration(columnsCalculator.calculateNumColumns(), l);
        recyclerView.addItemDecoration(decoration);
    }

    private GridLayoutManager createLayoutManager() {
        final int calculatedColumns = columnsCalculator.calculateNumColumns();
        GridLayoutManager layoutManager = new GridLayoutManager(this, calculatedColumns);
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // With 3 columns, position 0 spans 3 and every other position spans 1, so
                // positions 1 to 3 form the first row of tiles.
                return (position == 0) ? calculatedColumns : DEFAULT_TILE_COLUMN_SIZE;
            }
        });
        return layoutManager;
    }

    private void loadCampaign(int campaignId) {
        // A successful response must arrive before any recipe request goes out, because the recipe
        // ids come from the campaign.
        campaignController.getCampaign(campaignId, new Callback<Campaign>() {
            @Override
            public void on(Campaign result) {
                campaign = result;
                setTitle(campaign.getAdvertiser().getCompanyName());
                // Tracked against the advertiser's user id each time the campaign loads.
                trackingSingleton.trackAction("de.app.user.recipes", "ckandroid_rezeptpartner", "cp9", campaign.getAdvertiser().getUserId());
                List<String> recipeIds = new ArrayList<>();
                for (Campaign.Recipe recipe : campaign.getRecipes()) {
                    recipeIds.add(recipe.getRecipeId());
                }
                loadCampaignRecipes(recipeIds);
            }

            @Override
            public void onError(Throwable cause) {
                // On failure no recipes are requested, so the generic error message replaces the
                // progress bar and the grid stays hidden.
                super.onError(cause);
                progress.setVisibility(View.GONE);
                message.setVisibility(View.VISIBLE);
                message.setText(R.string.common_unknown_error);
            }
        });
    }

    private void loadCampaignRecipes(List<String> recipeIds) {
        recipesToLoad = recipeIds.size();
        // Without ids no recipe callback would ever arrive, so the empty state is shown at once.
        if (recipesToLoad == 0) {
            showRecipes();
            return;
        }
        for (String recipeId : recipeIds) {
            // Each request reports back to this activity through `recipeResponse` or
            // `recipeError`.
            recipeController.getRecipe(this, recipeId);
        }
    }

    @Override
    public void recipeResponse(Recipe recipe) {
        // Example: for 3 ids where two succeed and one fails, the third callback brings
        // `recipesLoaded` to 3, and the grid shows the header plus 2 tiles.
        recipesLoaded++;
        campaignRecipes.add(recipe);
        if (recipesToLoad == recipesLoaded) {
            showRecipes();
        }
    }

    @Override
    public void recipeError(VolleyError error) {
        // A failed recipe is left out of the list but still counts toward completion.
        recipesLoaded++;
        if (recipesToLoad == recipesLoaded) {
            showRecipes();
        }
    }

    private void initAdapter() {
        adapter = new CampaignRecipesAdapter(campaignRecipes, this, campaignId, new CampaignRecipesAdapter.OnItemClickListener() {
            @Override
            public void onClick(View view) {
                // The header is the only ImageView. Every other clicked view is cast to a recipe
                // tile.
                if (view instanceof ImageView) {
                    onBrandboxClick();
                } else {
                    RecipeTileView recipeTileView = (RecipeTileView) view;
                    onRecipeClick(recipeTileView.getRecipeBase());
                }
            }
        });
        adapter.setHasStableIds(true);
    }

    private void showRecipes() {
        // Normally the adapter already exists from `initRecyclerView`; this creates it if it does
        // not.
        if (adapter == null) {
            initAdapter();
        }
        adapter.notifyDataSetChanged();

        // A count above one means at least one recipe sits beside the header placeholder.
        if (adapter.getItemCount() > 1) {
            message.setVisibility(View.GONE);
            progress.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
        } else { // no recipes at all
            // The options menu may not exist yet. When it does, its save action is hidden because
            // there is nothing to save.
            if (menu != null) {
                menu.findItem(R.id.action_save).setVisible(false);
            }
            progress.setVisibility(View.GONE);
            recyclerView.setVisibility(View.GONE);
            //noinspection deprecation
            message.setText(Html.fromHtml(getString(R.string.search_no_results)));
            message.setVisibility(View.VISIBLE);
        }
    }

    private void onBrandboxClick() {
        // The mobile action URL is the default; it is replaced by the tablet one on any device
        // that is not a phone.
        String actionUrl = campaign.getBrandboxMobileSearchResult().findActionUrl();
        if (!DeviceTypeHelper.isPhone()) {
            actionUrl = campaign.getBrandboxTabletSearchResult().findActionUrl();
        }

        // Without an action URL the click is neither tracked nor followed.
        if (actionUrl != null) {
            Map<String, String> data = new HashMap<>();
            data.put("2", campaign.getAdvertiser().getUserId());
            // URLs with the app's own scheme prefix are tracked as internal calls to action, and
            // all others as link-outs.
            String trackingAction = (actionUrl.startsWith("tellero://")) ? "internal_cta" : "link_out";
            data.put("3", actionUrl);
            trackingSingleton.trackAction("de.app.user.recipes", trackingAction, data);

            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse(actionUrl));
            startActivity(intent);
        }
    }

    private void onRecipeClick(RecipeBase recipeBase) {
        Map<String, String> data = new HashMap<>();
        data.put("2", campaign.getAdvertiser().getUserId());
        trackingSingleton.trackAction("de.app.user.recipes", "user.recipe.read", data);

        // Opens the recipe by id, with the show-recipe action.
        RecipeActivity_.intent(this).action("actionShowRecipe").recipeId(recipeBase.getId()).start();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean handled = true;
        switch (item.getItemId()) {
            // The up arrow simply closes this screen.
            case android.R.id.home:
                finish();
                break;
            default:
                handled = super.onOptionsItemSelected(item);
                break;
        }
        return handled;
    }

    /**
     * Adds spacing around recipe tiles and the brand box header.
     */
    private class CampaignRecyclerViewDecoration extends RecyclerView.ItemDecoration {

        private static final int TILE_INNER_MARGIN = 16;
        private static final int FIRST_ELEMENT = 0;

        private final int columCount;
        private final GridLayoutManager layoutManager;

        private CampaignRecyclerViewDecoration(int columCount, GridLayoutManager layoutManager) {
            this.columCount = columCount;
            this.layoutManager = layoutManager;
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            if (view instanceof RecipeTileView) {
                // Works out the tile's column from its adapter position. Because position 0 fills
                // a whole row, position 1 gets span index 0.
                int spanIndex = layoutManager.getSpanSizeLookup().getSpanIndex(layoutManager.getPosition(view), columCount);
                if (spanIndex == FIRST_ELEMENT) { // first column
                    outRect.left += TILE_INNER_MARGIN;
                    outRect.right += TILE_INNER_MARGIN;
                } else if (spanIndex == columCount - DEFAULT_TILE_COLUMN_SIZE) { // last column
                    outRect.left += TILE_INNER_MARGIN;
                    outRect.right += TILE_INNER_MARGIN;
                } else { // middle column
                    outRect.left += TILE_INNER_MARGIN;
                    outRect.right += TILE_INNER_MARGIN;
                }
                outRect.bottom += TILE_INNER_MARGIN;
                outRect.top += TILE_INNER_MARGIN;
            } else if (view instanceof ImageView) {
                outRect.top += TILE_INNER_MARGIN;
                outRect.right += TILE_INNER_MARGIN;
                outRect.left += TILE_INNER_MARGIN;
            }
        }
    }
}
