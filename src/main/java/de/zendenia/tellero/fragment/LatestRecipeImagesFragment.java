/*
 * Grid of recently added recipe images, loaded in pages of 50 through RecipeController, with
 * endless scrolling, pull-to-refresh and a retry when the connection comes back. offset, itemCount
 * and results are kept in instance state, so onResume can redraw the grid without a request; the
 * first resume with no data starts a fetch. Each response appends to results and advances offset,
 * and showResults rebuilds the adapter from results. The connection observer is registered only
 * between onResume and onPause. Pending requests are cancelled in onStop.
 */
package de.zendenia.tellero.fragment;

import android.content.Intent;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.AbsListView;
import android.widget.GridView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.VolleyError;

import de.zendenia.R;
import de.zendenia.tellero.RecipeActivity_;
import de.zendenia.tellero.adapter.LatestRecipeImagesAdapter;
import de.zendenia.tellero.controller.RecipeController;
import de.zendenia.tellero.event.Events;
import de.zendenia.tellero.event.SelectNavItemEvent;
import de.tellero.api.model.recipe.LatestRecipeImage;
import de.tellero.api.model.recipe.LatestRecipeImagesResponse;
import de.tellero.api.model.recipe.RecipeBase;
import de.zendenia.tellero.util.singleton.ConnectionSingleton;
import de.zendenia.tellero.util.singleton.TrackingSingleton;

import java.util.ArrayList;
import java.util.Observable;
import java.util.Observer;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Bean;
import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.InstanceState;
import org.androidannotations.annotations.ItemClick;
import org.androidannotations.annotations.ViewById;

@EFragment(R.layout.fragment_latest_recipe_images)
public class LatestRecipeImagesFragment extends BaseFragment implements RecipeController.GetLatestRecipeImagesListener, AbsListView.OnScrollListener, SwipeRefreshLayout.OnRefreshListener, Observer {

    @ViewById
    public GridView latestRecipeImagesGrid;
    @ViewById
    public ProgressBar progress;
    @ViewById
    public TextView message;

    @ViewById
    public SwipeRefreshLayout latestRecipeRefresh;

    @Bean
    public TrackingSingleton trackingSingleton;
    @Bean
    public ConnectionSingleton connectionSingleton;
    @Bean
    public RecipeController recipeController;
    @Bean
    Events events;

    /**
     * Page size sent as the limit. offset advances by what each response actually held, not by
     * this value.
     */
    private final static int ITEMS_LIMIT = 50;

    private LatestRecipeImagesAdapter adapter;
    @InstanceState
    public int offset = 0;
    @InstanceState
    public int itemCount = 0;
    @InstanceState
    public ArrayList<LatestRecipeImage> results = new ArrayList<>();
    /**
     * True from a page request until showResults runs. An error leaves it set, so scrolling
     * requests no further page until update() retries after a connectivity change.
     */
    private boolean newPageLoading = false;

    @Override
    public void onStop() {
        super.onStop();
        recipeController.cancelAllRequests();
    }

    @Override
    public void onPause() {
        super.onPause();
        connectionSingleton.deleteObserver(this);
    }

    @Override
    public void onResume() {
        super.onResume();

        connectionSingleton.addObserver(this);
        getActivity().setTitle(R.string.drawer_latest_recipe_images);
        trackingSingleton.trackPage("de.app.newpics", "ckandroid_neuerezeptbilder");

        // With saved results, for example after a rotation, the list is redrawn from them instead
        // of being reloaded.
        if (offset == 0 && results.size() == 0) {
            getLatestRecipeImages();
        } else {
            // restore list
            showResults();
        }

        SelectNavItemEvent.fireDeselectAll(events);
    }

    @AfterViews
    public void init() {
        adapter = new LatestRecipeImagesAdapter(getActivity(), R.layout.item_latest_recipe_image);
        latestRecipeImagesGrid.setAdapter(adapter);
        latestRecipeImagesGrid.setOnScrollListener(this);

        latestRecipeRefresh.setOnRefreshListener(this);
        latestRecipeRefresh.setColorSchemeResources(
                R.color.CKGreen,
                R.color.RefreshColor1,
                R.color.RefreshColor2,
                R.color.RefreshColor3);
    }

    @Override
    public void onRefresh() {
        // Resetting offset makes the next response clear results, so the refreshed first page
        // replaces the list instead of being appended.
        offset = 0;

        message.setVisibility(View.GONE);
        progress.setVisibility(View.VISIBLE);
        latestRecipeImagesGrid.setVisibility(View.GONE);

        recipeController.cancelAllRequests();
        recipeController.getLatestRecipeImages(this, ITEMS_LIMIT, offset);
    }

    private void getLatestRecipeImages() {
        newPageLoading = true;

        // check if we can display the data
        if (results.isEmpty()) {
            // The spinner replaces the grid only while nothing is loaded. Later pages load while
            // the grid stays visible.
            message.setVisibility(View.GONE);
            progress.setVisibility(View.VISIBLE);
            latestRecipeImagesGrid.setVisibility(View.GONE);
        }

        // sending request for new data
        recipeController.getLatestRecipeImages(this, ITEMS_LIMIT, offset);
    }

    @Override
    public void getLatestRecipeImagesResponse(LatestRecipeImagesResponse response) {

        itemCount = response.getCount();

        // initial start
        if (offset == 0) {
            results.clear();
        }

        // Example: with offset 50 and a response of 30 items, offset becomes 80 and results holds
        // 80 entries.
        offset += response.getResults().size();
        for (LatestRecipeImage latestRecipeImage : response.getResults()) {
            results.add(latestRecipeImage);
        }
        // Stops the pull-to-refresh spinner whether the load came from a refresh or from
        // scrolling.
        latestRecipeRefresh.setRefreshing(false);

        showResults();
    }

    @Override
    public void getLatestRecipeImagesError(VolleyError error) {
        latestRecipeRefresh.setRefreshing(false);

        // With nothing loaded yet, the error text replaces the grid. Otherwise the pages already
        // loaded stay visible and no error is shown.
        if (results.isEmpty()) {
            message.setText(R.string.common_could_not_connect_to_server);
            message.setVisibility(View.VISIBLE);
            progress.setVisibility(View.GONE);
            latestRecipeImagesGrid.setVisibility(View.GONE);
        } else {
            progress.setVisibility(View.GONE);
            latestRecipeImagesGrid.setVisibility(View.VISIBLE);
        }
    }

    private void showResults() {
        // The adapter is refilled from results in full each time, so it mirrors results, including
        // after a restore.
        adapter.clear();
        for (LatestRecipeImage latestRecipeImage : results) {
            adapter.add(latestRecipeImage);
        }
        adapter.notifyDataSetChanged();
        newPageLoading = false;

        if (adapter.getCount() > 0) {
            message.setVisibility(View.GONE);
            progress.setVisibility(View.GONE);
            latestRecipeImagesGrid.setVisibility(View.VISIBLE);
        } else {
            message.setText(R.string.latest_recipe_images_no_results);
            message.setVisibility(View.VISIBLE);
            progress.setVisibility(View.GONE);
            latestRecipeImagesGrid.setVisibility(View.GONE);
        }
    }

    @ItemClick(R.id.latest_recipe_images_grid)
    public void onItemClick(final int position) {
        final RecipeBase recipe = adapter.getItem(position).getRecipe();
        if (recipe != null) {
            trackingSingleton.trackAction("de.app.newpics", "newpics.recipe.read");
            Intent intent = new Intent(getActivity(), RecipeActivity_.class);
            intent.setAction("actionShowRecipe");
            intent.putExtra("recipeId", recipe.getId());
            getActivity().startActivity(intent);

        } else {
            Toast.makeText(getActivity(), R.string.common_unknown_error, Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        // Prefetch starts once the last visible item is within 25 of the end, for example 50 items
        // loaded with first 20 and 6 visible gives 26 >= 25. It starts only if no page is loading
        // and fewer than itemCount are loaded.
        if (totalItemCount > 0 && firstVisibleItem + visibleItemCount >= totalItemCount - 25 && !newPageLoading && results.size() < itemCount) {
            getLatestRecipeImages();
        }

        if (view.getChildCount() > 0) {
            // Refresh is enabled only when item 0 is first and its top sits at the padding edge. A
            // downward swipe in the middle of the list therefore scrolls instead of refreshing.
            boolean enableRefresh = view.getFirstVisiblePosition() == 0 && view.getChildAt(0).getTop() - view.getPaddingTop() == 0;
            latestRecipeRefresh.setEnabled(enableRefresh);
        }
    }

    @Override
    public void update(Observable observable, Object data) {
        // A connectivity change while a page is pending cancels that request and sends it again
        // with the same offset.
        if (connectionSingleton.isConnected() && newPageLoading) {
            // remove old request
            recipeController.cancelAllRequests();
            // start new request
            getLatestRecipeImages();
        }
    }

}
