/*
 * Moves one display model to a pager fragment's view model. The adapter fills it with
 * create().displayModel(..) and turns it into an arguments Bundle. The Bundle constructor reads
 * the model back, and inject hands it to the view model.
 */
package de.zendenia.tellero.app.screen.recipeimage.image;

import android.os.Bundle;

import de.tellero.raclette.routing.NavParams;

@SuppressWarnings("checkstyle:all")
public final class RecipeImageDetailFragmentParams extends NavParams implements NavParams.Injector<RecipeImageDetailFragmentViewModel> {

    private RecipeImageDetailDisplayModel displayModel;

    public RecipeImageDetailFragmentParams(Bundle args) {
        // The key must match the one written in toBundle; a missing key leaves displayModel null.
        displayModel = (RecipeImageDetailDisplayModel) args.getSerializable("displayModel");
    }

    public RecipeImageDetailFragmentParams() {
    }

    public static RecipeImageDetailFragmentParams from(Bundle args) {
        return new RecipeImageDetailFragmentParams(args);
    }

    public static RecipeImageDetailFragmentParams create() {
        return new RecipeImageDetailFragmentParams();
    }

    @Override
    public void inject(RecipeImageDetailFragmentViewModel viewModel) {
        // Must happen before the view model's onViewModelCreated, which dereferences displayModel
        // without a null check.
        viewModel.displayModel = displayModel;
    }

    public RecipeImageDetailFragmentParams displayModel(RecipeImageDetailDisplayModel displayModel) {
        this.displayModel = displayModel;
        return this;
    }

    public RecipeImageDetailDisplayModel displayModel() {
        return displayModel;
    }

    @Override
    public Bundle toBundle() {
        Bundle args = new Bundle();
        args.putSerializable("displayModel", displayModel);
        return args;
    }
}
