/*
 * Custom view for the recipe header, tied to its layout and RecipeImageAndTitleCustomViewModel
 * through the @Bind annotation. Once the view model exists, the view subscribes to two of its
 * values. The image list rebuilds the image pager and its page indicator. The favorite bounce flag
 * plays a tile animation. setDisplayModel is the single input. It either forwards to the live view
 * model or, before one exists, packs the display model into params.
 */
package de.zendenia.tellero.app.screen.recipe.standard.detail;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;

import androidx.appcompat.app.AppCompatActivity;

import de.tellero.raclette.Bind;
import de.zendenia.R;
import de.zendenia.tellero.app.base.BaseUpdatableCustomView;
import de.zendenia.tellero.app.screen.recipe.standard.detail.image.RecipeImageDisplayModel;
import de.zendenia.tellero.app.screen.recipe.standard.detail.image.RecipeImageFragmentAdapter;
import de.zendenia.tellero.app.util.rx.SubscriberAdapter;
import de.zendenia.tellero.app.views.recipe.RecipeTileAnimations;
import de.zendenia.databinding.RecipeImageAndTitleCustomViewBinding;

import java.util.List;

@Bind(layoutResource = R.layout.recipe_image_and_title_custom_view, viewModel = RecipeImageAndTitleCustomViewModel.class)
public class RecipeImageAndTitleCustomView extends BaseUpdatableCustomView<RecipeImageAndTitleCustomViewModel.RecipeImageAndTitleDisplayModel, RecipeImageAndTitleCustomViewModel, RecipeImageAndTitleCustomViewBinding> {
    public RecipeImageAndTitleCustomView(Context context) {
        super(context);
    }

    public RecipeImageAndTitleCustomView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RecipeImageAndTitleCustomView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onViewModelCreated() {
        // Each emission of the image list replaces the pager adapter. Emissions happen only when
        // the view model has at least one image to show.
        rxViewBinder().bind(viewModel().recipeImages).to(new SubscriberAdapter<List<RecipeImageDisplayModel>>() {
            @Override
            public void onNext(List<RecipeImageDisplayModel> recipeImages) {
                setupRecipeImages(recipeImages);
            }
        });

        // The filter drops false values. The view model's true-then-false pulse therefore triggers
        // exactly one bounce, and the initial false value triggers none.
        rxViewBinder().bind(viewModel().bounceFavorite.asObservable().filter(bounce -> bounce)).to(new SubscriberAdapter<Boolean>() {
            @Override
            public void onNext(Boolean bounce) {
                RecipeTileAnimations.bounce(binding().recipeTileFavorite, getContext());
            }
        });
    }

    /**
     * Before a view model exists, the four values go into a Bundle under the keys
     * RecipeImageAndTitleCustomParams reads. After that, only update is called. Update refreshes
     * the offline flag and the recipe, but not the images.
     */
    public void setDisplayModel(RecipeImageAndTitleCustomViewModel.RecipeImageAndTitleDisplayModel displayModel) {
        if (viewModel() != null) {
            viewModel().update(displayModel);
        } else {
            Bundle bundle = new Bundle();
            bundle.putSerializable("recipeScreen", displayModel.recipeScreen);
            bundle.putParcelable("origin", displayModel.origin);
            bundle.putSerializable("isOfflineMode", displayModel.isOfflineMode);
            bundle.putSerializable("random", displayModel.random);
            setParams(bundle);
        }
    }

    private void setupRecipeImages(List<RecipeImageDisplayModel> recipeImages) {
        // The context is cast to AppCompatActivity to reach its support fragment manager, so
        // inflating this view with any other context throws ClassCastException here. The indicator
        // is reattached after the new adapter is set so that its page count follows the new list.
        binding().recipeImages.setAdapter(new RecipeImageFragmentAdapter(((AppCompatActivity) getContext()).getSupportFragmentManager(), recipeImages));
        binding().indicator.setViewPager(binding().recipeImages);
    }
}
