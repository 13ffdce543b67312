/*
 * Loads a set of random campaign recipes through CampaignController and shows them in a horizontal
 * RecyclerView, with a progress bar while loading and a message on failure. init creates the items
 * list once, or keeps the one restored from saved state, and gives it to the adapter; update then
 * fills the adapter by adding to that same list. onResume registers this fragment as an observer
 * of the connection and datastore singletons and starts a load if nothing is loaded yet; onPause
 * unregisters it, and onStop cancels the controller's requests. When the connection singleton
 * reports connected while the list is still empty, the load is tried again.
 */
package de.zendenia.tellero.fragment.home;

import android.content.Intent;
import android.graphics.Rect;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import de.zendenia.R;
import de.zendenia.tellero.RecipeActivity_;
import de.zendenia.tellero.adapter.RandomCampaignRecipeAdapter;
import de.zendenia.tellero.adapterview.RecipeTileView;
import de.zendenia.tellero.campaign.CampaignController;
import de.zendenia.tellero.fragment.BaseFragment;
import de.zendenia.tellero.log.Logging;
import de.tellero.api.model.recipe.RecipeBase;
import de.zendenia.tellero.util.Callback;
import de.zendenia.tellero.util.singleton.ConnectionSingleton;
import de.zendenia.tellero.util.singleton.DatastoreSingleton;
import de.zendenia.tellero.util.singleton.TrackingSingleton;

import java.util.ArrayList;
import java.util.List;
import java.util.Observable;
import java.util.Observer;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Bean;
import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.InstanceState;
import org.androidannotations.annotations.ViewById;

@EFragment(R.layout.fragment_random_campaign_recipes)
public class RandomCampaignRecipesFragment extends BaseFragment implements View.OnClickListener, Observer {

    @Bean
    public CampaignController controller;

    @Bean
    public TrackingSingleton trackingSingleton;
    @Bean
    public DatastoreSingleton datastoreSingleton;
    @Bean
    public ConnectionSingleton connectionSingleton;

    @ViewById
    public TextView message;
    @ViewById
    public ProgressBar progress;
    @ViewById
    ViewGroup container;
    @ViewById(R.id.partnerRecipesRecyclerView)
    public RecyclerView recyclerView;

    /**
     * Saved with the instance state, so after recreation a non-empty list makes isLoaded true and
     * no new request is sent.
     */
    @InstanceState
    public ArrayList<RecipeBase> items;

    private RandomCampaignRecipeAdapter adapter;

    @Override
    public void onResume() {
        super.onResume();

        connectionSingleton.addObserver(this);
        datastoreSingleton.addObserver(this);

        // Progress is shown and the message and list are hidden before the request, so a previous
        // error text does not stay on screen.
        if (!isLoaded()) {
            message.setVisibility(View.INVISIBLE);
            container.setVisibility(View.GONE);
            progress.setVisibility(View.VISIBLE);

            loadRecipes();
        }
    }

    /**
     * A null list and an empty list both count as not loaded.
     */
    private boolean isLoaded() {
        return items != null && !items.isEmpty();
    }

    private void loadRecipes() {
        // A successful result goes to update(List) and a failure goes to handleError; both change
        // the views.
        controller.getRandomRecipes(new Callback<List<RecipeBase>>() {
            @Override
            public void on(List<RecipeBase> recipeBases) {
                update(recipeBases);
            }

            @Override
            public void onError(Throwable throwable) {
                handleError(throwable);
            }
        });
    }

    /**
     * Message and progress are hidden in every case. The list only grows when the result is
     * non-empty and nothing is loaded yet: if onResume and a connection event both start a load,
     * the first result fills the list and the second one is dropped.
     */
    private void update(List<RecipeBase> recipeBases) {
        message.setVisibility(View.GONE);
        progress.setVisibility(View.GONE);

        // An empty result leaves the container hidden and shows no message, so the section stays
        // blank.
        if (recipeBases.size() > 0 && !isLoaded()) {
            // items is the same list instance the adapter was given in init, so adding to it and
            // notifying is enough to update the view; replacing the field would leave the adapter
            // on the old list.
            items.addAll(recipeBases);
            adapter.notifyDataSetChanged();

            container.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onPause() {
        super.onPause();

        // Pairs with the registration in onResume, so no notifications arrive while the fragment
        // is paused.
        connectionSingleton.deleteObserver(this);
        datastoreSingleton.deleteObserver(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        // Cancelled in onStop; when the fragment comes back, onResume loads again only if the list
        // is still empty.
        controller.cancelAllRequests();
    }

    @AfterViews
    public void init() {
        // The list stays hidden until update has data to show.
        container.setVisibility(View.GONE);
        recyclerView.setHasFixedSize(true);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });

        // items is null on first creation and is restored from the instance state otherwise.
        if (items == null) {
            items = new ArrayList<>();
        }

        // Passing this as the click listener sends tile clicks to onClick below; the adapter and
        // the fragment share the items list.
        adapter = new RandomCampaignRecipeAdapter(getActivity(), items, this);
        adapter.setHasStableIds(true);
        recyclerView.setAdapter(adapter);

        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);
        // The decoration adds 8 raw pixels to the right of every item, which spaces out the
        // horizontal tiles.
        PartnerRecipesDecoration decorator = new PartnerRecipesDecoration();
        recyclerView.addItemDecoration(decorator);
        recyclerView.setLayoutManager(layoutManager);
    }

    public void handleError(Throwable error) {
        // error.getCause() is passed to the logger in place of the error itself.
        Logging.e(getClass().getSimpleName(), "Error in partner recipe response.", error.getCause());
        message.setText(R.string.common_could_not_connect_to_server);
        message.setVisibility(View.VISIBLE);
        container.setVisibility(View.GONE);
        progress.setVisibility(View.GONE);
    }

    @Override
    public void update(Observable observable, Object data) {
        // Datastore notifications arrive here too but are ignored; only the connection singleton
        // reaching STATE_CONNECTED can start a reload.
        if (observable instanceof ConnectionSingleton) {
            if (connectionSingleton.getState() == ConnectionSingleton.STATE_CONNECTED) {
                if (!isLoaded()) {
                    message.setVisibility(View.INVISIBLE);
                    container.setVisibility(View.GONE);
                    progress.setVisibility(View.VISIBLE);

                    loadRecipes();
                }
            }
        }
    }

    @Override
    public void onClick(View v) {

        // Only RecipeTileView clicks are handled; clicks from any other view are ignored.
        if (v instanceof RecipeTileView) {
            RecipeTileView recipeTileView = (RecipeTileView) v;

            trackingSingleton.trackAction("de.app.home", "randomcampaign.recipe.read");

            // Start recipe activity
            RecipeBase recipe = recipeTileView.getRecipeBase();
            Intent intent = new Intent(getActivity(), RecipeActivity_.class);
            // RecipeActivity_ receives the custom action "actionShowRecipe" with the recipe id
            // under the "recipeId" extra.
            intent.setAction("actionShowRecipe");
            intent.putExtra("recipeId",recipe.getId());
            startActivity(intent);

        }
    }

    /**
     * Sets only the right offset, so the other edges of each item get no extra space.
     */
    private class PartnerRecipesDecoration extends RecyclerView.ItemDecoration {

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            outRect.right = 8;
        }
    }
}
