/*
 * Holds a recipe screen response and republishes its how-to video list through the observable
 * howtoVideos value. The response field must already be set when onViewModelCreated runs, because
 * creation reads it directly. Later, update swaps in the response from a new display model and
 * publishes that response's list again.
 */
package de.zendenia.tellero.app.screen.recipe.standard.detail;

import android.os.Bundle;

import de.tellero.api.model.recipe.RecipeScreenResponse;
import de.tellero.api.model.video.HowToVideo;
import de.tellero.raclette.rx.Value;
import de.zendenia.tellero.app.base.BaseUpdatableViewModel;

import java.util.List;

public class RecipeHowToVideosViewModel extends BaseUpdatableViewModel<RecipeHowToVideos.RecipeHowToVideosDisplayModel> {

    /**
     * Package-private and assigned from outside. It is dereferenced without a null check both at
     * creation and in update.
     */
    RecipeScreenResponse recipeScreenResponse;

    public final Value<List<HowToVideo>> howtoVideos = Value.create();

    public RecipeHowToVideosViewModel() {
    }

    @Override
    protected void onViewModelCreated(Bundle viewModelState) {
        super.onViewModelCreated(viewModelState);
        howtoVideos.set(recipeScreenResponse.getHowToVideos());
    }

    @Override
    public void update(RecipeHowToVideos.RecipeHowToVideosDisplayModel displayModel) {
        recipeScreenResponse = displayModel.recipeScreenResponse;
        howtoVideos.set(recipeScreenResponse.getHowToVideos());
    }
}
