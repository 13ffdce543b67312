/*
 * Custom view that shows the how-to video strip for a recipe. It receives its data through
 * setDisplayModel, which updates the view model when it exists and otherwise stores the recipe
 * response as params for the view model to be created with. Once the view model exists, the view
 * subscribes to its howtoVideos list and either hides the section or rebuilds a single
 * HowToVideoStripeView with the current list.
 */
package de.zendenia.tellero.app.screen.recipe.standard.detail;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;

import de.tellero.api.model.recipe.RecipeScreenResponse;
import de.tellero.api.model.video.HowToVideo;
import de.tellero.raclette.Bind;
import de.zendenia.R;
import de.zendenia.tellero.app.base.BaseUpdatableCustomView;
import de.zendenia.tellero.app.common.screencontext.ScreenContext;
import de.zendenia.tellero.app.screen.recipe.standard.detail.howto.HowToVideoStripeView;
import de.zendenia.tellero.app.util.rx.SubscriberAdapter;
import de.zendenia.databinding.RecipeHowToVideosBinding;

import java.util.List;

/**
 * Zubereitungsvideo assoziiert mit Rezept.
 */
@Bind(layoutResource = R.layout.recipe_how_to_videos,
        viewModel = RecipeHowToVideosViewModel.class)
public class RecipeHowToVideos extends BaseUpdatableCustomView<RecipeHowToVideos.RecipeHowToVideosDisplayModel, RecipeHowToVideosViewModel, RecipeHowToVideosBinding> {

    public RecipeHowToVideos(Context context) {
        super(context);
    }

    public RecipeHowToVideos(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RecipeHowToVideos(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onViewModelCreated() {
        super.onViewModelCreated();
        rxViewBinder().bind(viewModel().howtoVideos).to(new SubscriberAdapter<List<HowToVideo>>() {
            @Override
            public void onNext(List<HowToVideo> howTovideos) {
                // Null and empty lists both hide the whole section.
                if (howTovideos == null || howTovideos.size() == 0) {
                    binding().recipeVideos.setVisibility(GONE);
                } else {
                    HowToVideoStripeView stripeview = new HowToVideoStripeView(getContext());
                    stripeview.setScreenContext(ScreenContext.RECIPE_DETAIL_HOWTOS);
                    // Clearing first means each new list replaces the previous strip instead of
                    // adding a second one.
                    binding().recipeVideosPanel.removeAllViews();
                    binding().recipeVideosPanel.addView(stripeview);
                    binding().recipeVideos.setVisibility(VISIBLE);
                    // The list is handed to the strip after it is attached and the section is made
                    // visible.
                    stripeview.update(howTovideos);
                }
            }
        });
    }

    /**
     * Before the view model exists, the data goes into a Bundle under the key
     * "recipeScreenResponse", the same key RecipeHowToVideosParams reads back.
     */
    public void setDisplayModel(RecipeHowToVideosDisplayModel displayModel) {
        if (viewModel() != null) {
            viewModel().update(displayModel);
        } else {
            Bundle args = new Bundle();
            args.putSerializable("recipeScreenResponse", displayModel.recipeScreenResponse);
            setParams(args);
        }
    }

    /**
     * Wraps the recipe response that the fragment passes to this section.
     */
    public static class RecipeHowToVideosDisplayModel {
        final RecipeScreenResponse recipeScreenResponse;

        public RecipeHowToVideosDisplayModel(RecipeScreenResponse recipeScreenResponse) {
            this.recipeScreenResponse = recipeScreenResponse;
        }
    }
}
