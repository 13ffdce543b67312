/*
 * Shows a recipe's images in a swipeable pager and loads them from the server one page at a time.
 * onResume either requests the first page or shows images restored from saved state.
 * recipeImageListResponse appends each page, advances offset and refreshes the adapter, which
 * reads images and counts back through the listener getters. onPageSelected asks for the next page
 * as the user nears the end of the loaded list, and newPageLoading stops it from starting a second
 * request while one is pending. A connectivity change re-sends a pending request, and errors
 * either show a message or go through expired-token handling, which requests the list again once
 * the token is resolved.
 */
package de.zendenia.tellero.fragment.recipe;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.android.volley.VolleyError;

import de.zendenia.R;
import de.zendenia.tellero.RecipeImagesGridActivity_;
import de.zendenia.tellero.TelleroApplication;
import de.zendenia.tellero.adapter.RecipeImageFragmentAdapter;
import de.zendenia.tellero.controller.RecipeController;
import de.zendenia.tellero.fragment.BaseFragment;
import de.tellero.api.model.notification.AbstractNotification;
import de.tellero.api.model.recipe.Recipe;
import de.tellero.api.model.recipe.RecipeBase;
import de.tellero.api.model.recipe.RecipeImage;
import de.tellero.api.model.recipe.RecipeImageResponse;
import de.zendenia.tellero.util.NotificationParser;
import de.zendenia.tellero.util.singleton.ConnectionSingleton;
import de.zendenia.tellero.util.singleton.UserSingleton;

import java.util.ArrayList;
import java.util.Observable;
import java.util.Observer;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Bean;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.FragmentArg;
import org.androidannotations.annotations.InstanceState;
import org.androidannotations.annotations.ViewById;

@EFragment(R.layout.fragment_recipe_content_images)
public class RecipeContentImagesFragment extends BaseFragment implements RecipeImageFragmentAdapter.RecipeImageFragmentAdapterListener, RecipeController.RecipeImageListListener, ViewPager.OnPageChangeListener, Observer {

    @Bean
    public ConnectionSingleton connectionSingleton;

    @Bean
    public UserSingleton userSingleton;

    private RecipeImageFragmentAdapter adapter;

    @FragmentArg
    @InstanceState
    public Recipe recipe;
    @FragmentArg
    @InstanceState
    public String recipeId;

    @Bean
    public RecipeController recipeController;

    @ViewById
    public ViewPager recipeImagePager;

    @ViewById
    public TextView recipeImageEmpty;

    @ViewById
    public ProgressBar progress;

    @ViewById
    public TextView message;

    @InstanceState
    public ArrayList<RecipeImage> recipeImages = new ArrayList<RecipeImage>();

    /**
     * Number of images received so far; it is sent as the offset of the next request, and 0 makes
     * the next response replace the list instead of extending it.
     */
    @InstanceState
    public int offset = 0;
    /**
     * -1 means no response yet. Afterwards it holds the total reported by the server, which caps
     * paging in onPageSelected. Saved with recipeImages, so paging continues after a restore.
     */
    @InstanceState
    public int imageCount = -1;
    private boolean newPageLoading = false; // Flag that controls duplicate requests

    /**
     * Set when a drag begins and cleared when the pager starts settling.
     */
    private boolean dragging = false;

    @Override
    public void onStop() {
        super.onStop();
        // Stopping cancels any pending request, so the flag must be reset here; otherwise
        // onPageSelected would never request another page after coming back.
        recipeController.cancelAllRequests();
        newPageLoading = false;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The connection observer is only registered between onResume and onPause, so update()
        // only runs while the fragment is in front.
        connectionSingleton.addObserver(this);

        if (recipeId != null) {
            // Nothing has been loaded only when the list is empty and no response has arrived yet.
            // After a restore with images, or after a response that reported zero images, the
            // saved state is shown without a new request.
            if (recipeImages.isEmpty() && imageCount == -1) {
                getRecipeImageList();
            } else {
                showResults();
            }
        } else {
            // Without a recipe id no request can be made, so a generic error replaces the pager.
            message.setText(R.string.common_unknown_error);

            recipeImagePager.setVisibility(View.GONE);
            progress.setVisibility(View.GONE);
            message.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        connectionSingleton.deleteObserver(this);
    }


    @AfterViews
    public void init() {
        adapter = new RecipeImageFragmentAdapter(getChildFragmentManager(), this);
        recipeImagePager.setAdapter(adapter);
        // Keeps six pages on each side of the current one alive in the pager.
        recipeImagePager.setOffscreenPageLimit(6);
        recipeImagePager.setOnPageChangeListener(this);
    }

    private void getRecipeImageList() {
        newPageLoading = true;

        // The spinner appears only for the first load; later pages load while the pager stays
        // visible.
        if (recipeImages.isEmpty()) {
            recipeImagePager.setVisibility(View.INVISIBLE);
            progress.setVisibility(View.VISIBLE);
            message.setVisibility(View.GONE);
        }

        recipeController.getRecipeImageList(
                this,
                recipeId,
                TelleroApplication.RECIPE_IMAGE_LIMIT,
                offset,
                2,
                0);
    }

    @Override
    public void recipeImageListResponse(RecipeImageResponse recipeImageResponse) {
        // The server total is refreshed on every response and caps further paging.
        imageCount = recipeImageResponse.getCount();

        // A response for offset 0 is a first page, so it replaces any earlier entries rather than
        // appending to them.
        if (offset == 0) {
            recipeImages.clear();
        }

        for (RecipeImage recipeImage : recipeImageResponse.getResults()) {
            // Each image is given the fragment's recipe id before being stored.
            recipeImage.setRecipeId(recipeId);
            recipeImages.add(recipeImage);
        }

        // The offset grows by the number of images actually returned, e.g. from 20 to 40 after a
        // page of 20; an empty page leaves it unchanged.
        offset += recipeImageResponse.getResults().size();

        showResults();

        // Cleared only after the views are updated, so onPageSelected can request the next page
        // from here on.
        newPageLoading = false;
    }

    /**
     * Refreshes the adapter, then shows the pager if it has entries or the empty view if not. The
     * empty branch reads recipe, so recipe is expected to be set by then.
     */
    private void showResults() {
        adapter.notifyDataSetChanged();

        if (adapter.getCount() > 0) {
            recipeImagePager.setVisibility(View.VISIBLE);

            progress.setVisibility(View.GONE);
            message.setVisibility(View.GONE);
        } else {
            recipeImageEmpty.setVisibility(View.VISIBLE);

            recipeImagePager.setVisibility(View.GONE);
            progress.setVisibility(View.GONE);
            message.setVisibility(View.GONE);

            // Private recipes get an empty text in the empty view.
            if (recipe.getType() == RecipeBase.TYPE_PRIVATE) {
                recipeImageEmpty.setText("");
            }
        }
    }

    @Click(R.id.add_new_image)
    public void addNewImageClick() {
        // Adding images is only offered for non-private recipes; the grid activity is started with
        // the first-image flag set.
        if (recipe.getType() != RecipeBase.TYPE_PRIVATE) {
            RecipeImagesGridActivity_.intent(getActivity()).recipe(recipe).addFirstImageClick(true).start();
        }
    }

    @Override
    public void recipeImageListError(VolleyError volleyError) {
        // An error only replaces the view when nothing is shown yet; pages already loaded stay
        // visible. newPageLoading stays true here, so the next connectivity change in update()
        // re-sends the request.
        if (recipeImages.isEmpty()) {
            message.setText(R.string.common_could_not_connect_to_server);

            recipeImagePager.setVisibility(View.GONE);
            progress.setVisibility(View.GONE);
            message.setVisibility(View.VISIBLE);
        }

        AbstractNotification abstractNotification = NotificationParser.byVolleyError(volleyError);

        if (abstractNotification != null) {
            // handleExpiredToken returning false means the error was not handled as an expired
            // token, so a generic error is shown. When it resolves a token, the same page is
            // requested again at the current offset.
            if (
                    !userSingleton.handleExpiredToken(abstractNotification, getChildFragmentManager(),
                            new UserSingleton.ExpiredTokenResolvedListener() {
                                @Override
                                public void expiredTokenResolved() {
                                    getRecipeImageList();
                                }

                                @Override
                                public void expiredTokenNotResolved() {
                                    message.setText(R.string.common_authentication_required);

                                    recipeImagePager.setVisibility(View.GONE);
                                    progress.setVisibility(View.GONE);
                                    message.setVisibility(View.VISIBLE);
                                }
                            }
                    )) {
                message.setText(R.string.common_unknown_error);

                recipeImagePager.setVisibility(View.GONE);
                progress.setVisibility(View.GONE);
                message.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public RecipeImage getRecipeImage(int position) {
        // position must be below getRecipeImageLoadedCount().
        return recipeImages.get(position);
    }

    @Override
    public Recipe getRecipe() {
        return recipe;
    }

    @Override
    public int getRecipeImageCount() {
        // The server total, which is -1 before the first response; it can exceed the number of
        // images loaded so far.
        return imageCount;
    }

    @Override
    public int getRecipeImageLoadedCount() {
        return recipeImages.size();
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        // Loads ahead when the selected page is within 25 of the end of the loaded list. Example:
        // with 40 loaded out of 100, selecting position 15 triggers a request because 15 >= 15.
        // While imageCount is -1 no request starts here, since the size is never below -1.
        if (position >= recipeImages.size() - 25 && recipeImages.size() < imageCount && !newPageLoading) {
            newPageLoading = true;
            getRecipeImageList();
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        if (state == ViewPager.SCROLL_STATE_DRAGGING) {
            dragging = true;
        } else if (state == ViewPager.SCROLL_STATE_SETTLING) {
            if (dragging) {
                dragging = false;
            }
        }
    }

    @Override
    public void update(Observable observable, Object data) {
        // Only a request that is still pending is retried when the connection returns; the old one
        // is cancelled first, so the same offset is not requested twice.
        if (connectionSingleton.isConnected()) {
            if (newPageLoading) {
                recipeController.cancelAllRequests();
                getRecipeImageList();
            }
        }
    }

}
