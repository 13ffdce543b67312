/*
 * Shows a recipe's images full screen in a pager. It works from one of two sources: a list fetched
 * page by page for `recipeId`, or the single image carried in `latestRecipeImage`. The adapter is
 * created in `init`, which must run before `onResume` can notify it. `offset` counts the images
 * fetched so far, while `imageCount` is the total reported by the server. The adapter reads both
 * counts and the images through the listener methods at the bottom of the class. `newPageLoading`
 * blocks overlapping page requests. `showIndex` makes the pager jump once to a requested image
 * after the first load. `afterResume` skips tracking and page loading for one selection after that
 * jump.
 */
package de.zendenia.tellero;

import android.content.res.Configuration;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.android.volley.VolleyError;

import de.zendenia.R;
import de.zendenia.tellero.adapter.RecipeImageFullscreenAdapter;
import de.zendenia.tellero.controller.RecipeController;
import de.tellero.api.model.recipe.LatestRecipeImage;
import de.tellero.api.model.recipe.RecipeImage;
import de.tellero.api.model.recipe.RecipeImageResponse;

import java.util.ArrayList;
import java.util.Observable;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Bean;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.Extra;
import org.androidannotations.annotations.Fullscreen;
import org.androidannotations.annotations.InstanceState;
import org.androidannotations.annotations.ViewById;
import org.androidannotations.annotations.WindowFeature;

@Fullscreen
@EActivity(R.layout.activity_recipe_image_fullscreen)
@WindowFeature(Window.FEATURE_NO_TITLE)
public class RecipeImageFullscreenActivity extends BaseTrackingActivity implements RecipeController.RecipeImageListListener, ViewPager.OnPageChangeListener, RecipeImageFullscreenAdapter.RecipeImageFullscreenAdapterListener {

    @ViewById
    public ViewPager recipeImagePager;
    @ViewById
    public TextView message;

    @Extra
    public String recipeId;

    @Extra
    public LatestRecipeImage latestRecipeImage;

    /**
     * A value of -1 means no position was requested. It is reset to -1 after the first jump.
     */
    @Extra
    public int showIndex = -1;

    /**
     * Index the next page request starts from. It equals the number of images received since the
     * last reset to 0.
     */
    @InstanceState
    public int offset = 0;
    @InstanceState
    public int imageCount = 0;

    @Bean
    public RecipeController recipeController;

    private RecipeImageFullscreenAdapter adapter;
    private final ArrayList<RecipeImage> recipeImages = new ArrayList<RecipeImage>();
    /**
     * Set while a page request is pending. It keeps `onPageSelected` from stacking requests, and
     * it tells `update` whether to retry after reconnecting.
     */
    private boolean newPageLoading = false;
    private boolean afterResume = false;

    public RecipeImageFullscreenActivity() {
        super("de.app.rezept.show.picture", "ckandroid_rezeptbild");
    }

    @Override
    protected void onStop() {
        // Pending requests are dropped when the screen stops, and the flag is cleared so that
        // paging can request again later.
        recipeController.cancelAllRequests();
        newPageLoading = false;

        super.onStop();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        trackingSingleton.trackIOLDeviceOrientation("ckandroid_rezeptbild");
    }

    @Override
    public void onResume() {
        super.onResume();

        // Any value other than 0, including -1, causes the next selection at a position above 0 to
        // be ignored once.
        if (showIndex != 0) {
            afterResume = true;
        }

        if (recipeId != null) {
            // Images kept from before a stop are not fetched again. Only an empty list triggers a
            // fresh load from offset 0.
            if (recipeImages.isEmpty()) {
                // nothing is loaded yet, so start from the first image
                offset = 0;
                // load enough images to reach the requested index
                int count = 50;
                // Example: with a showIndex of 40, 90 images are fetched so that the target is
                // already loaded; with a showIndex of 20, the base 50 is enough.
                if (showIndex != -1 && showIndex > 25) {
                    count += showIndex;
                }
                getRecipeImageList(count);
            }
        } else if (latestRecipeImage != null) {
            // only pass latest recipe image
            imageCount = 1;
            // Builds a list entry from the latest image's fields. With `imageCount` set to 1, the
            // pager shows only this image.
            RecipeImage image = new RecipeImage();
            image.setId(latestRecipeImage.getImage().getId());
            image.setOwner(latestRecipeImage.getImage().getOwner());
            image.setRating(latestRecipeImage.getImage().getRating());
            image.setRecipeId(latestRecipeImage.getRecipe().getId());

            recipeImages.add(image);
            adapter.notifyDataSetChanged();
        }
    }

    @AfterViews
    public void init() {
        adapter = new RecipeImageFullscreenAdapter(getSupportFragmentManager(), this);
        // Keeps one page on each side of the current one alive.
        recipeImagePager.setOffscreenPageLimit(1);
        recipeImagePager.setOnPageChangeListener(this);
        recipeImagePager.setAdapter(adapter);
    }

    private void getRecipeImageList(int count) {
        newPageLoading = true;
        // The progress view appears only for the initial load. Later pages arrive while the pager
        // stays visible.
        if (recipeImages.isEmpty()) {
            message.setVisibility(View.GONE);
            recipeImagePager.setVisibility(View.GONE);
            progress.setVisibility(View.VISIBLE);
        }

        recipeController.getRecipeImageList(this, recipeId, count, offset, 2, 0);
    }

    @Override
    public void recipeImageListResponse(RecipeImageResponse response) {
        imageCount = response.getCount();
        // A response for offset 0 replaces whatever was loaded, instead of appending to it.
        if (offset == 0) {
            recipeImages.clear();
        }

        for (RecipeImage item : response.getResults()) {
            // The recipe id is stamped onto every image as it arrives.
            item.setRecipeId(recipeId);
            recipeImages.add(item);
        }
        // Example: when the first response brings 50 images, offset becomes 50, and the next page
        // starts there.
        offset += response.getResults().size();
        showResults();
        newPageLoading = false;
    }

    private void showResults() {
        adapter.notifyDataSetChanged();

        if (showIndex != -1) {
            // Jumps to the requested image only once, after the first results arrive.
            recipeImagePager.setCurrentItem(showIndex);
            showIndex = -1;
        }

        message.setVisibility(View.GONE);
        recipeImagePager.setVisibility(View.VISIBLE);
        progress.setVisibility(View.GONE);
    }

    @Override
    public void recipeImageListError(VolleyError error) {
        // no images could be received
        if (recipeImages.isEmpty()) {
            message.setText(R.string.common_could_not_connect_to_server);
            message.setVisibility(View.VISIBLE);
            recipeImagePager.setVisibility(View.GONE);
            progress.setVisibility(View.GONE);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        // implements OnPageChangeListener
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // implements OnPageChangeListener
    }

    @Override
    public void onPageSelected(int position) {
        // implements OnPageChangeListener
        if (position > 0 && afterResume) {
            afterResume = false;
        } else {
            trackingSingleton.trackPage("de.app.rezept.show.picture", "ckandroid_rezeptbild");
            // load the next page when nearing the end of the loaded images
            boolean reloadImages = position >= recipeImages.size() - 25 && recipeImages.size() < imageCount && !newPageLoading;
            if (reloadImages) {
                newPageLoading = true;
                // Further pages use the fixed page size, starting at the current offset.
                recipeController.getRecipeImageList(this, recipeId, TelleroApplication.RECIPE_IMAGE_FULLSCREEN_LIMIT, offset, 2, 0);
            }
        }
    }

    @Override
    public RecipeImage getRecipeImage(int position) {
        return recipeImages.get(position);
    }

    @Override
    public int getRecipeImageCount() {
        // Reports the server's total, which can exceed the number loaded so far.
        return imageCount;
    }

    @Override
    public int getRecipeImageLoadedCount() {
        return recipeImages.size();
    }

    @Override
    public void update(Observable observable, Object data) {
        // if internet connection comes back try to load images of pages
        if (connectionSingleton.isConnected() && newPageLoading) {
            int count = 50;
            if (recipeImages.isEmpty()) {
                if (showIndex != -1 && showIndex > 25) {
                    count += showIndex;
                }
            }
            // remove old request
            recipeController.cancelAllRequests();

            this.getRecipeImageList(count);
        }
    }

    /**
     * The menu key is consumed, so it does nothing on this screen.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // disable the menu button in this activity
        return (keyCode == KeyEvent.KEYCODE_MENU) ? true : super.onKeyDown(keyCode, event);
    }
}
