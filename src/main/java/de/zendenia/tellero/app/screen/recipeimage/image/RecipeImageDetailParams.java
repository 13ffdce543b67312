/*
 * Carries the arguments of the recipe image detail screen: recipe id, selected image id, a display
 * model and the navigation origin. The fluent setters fill the fields, and toBundle writes them
 * under fixed keys. The Bundle constructor reads them back under the same keys, and inject copies
 * all four into RecipeImageDetailViewModel.
 */
package de.zendenia.tellero.app.screen.recipeimage.image;

import android.os.Bundle;

import de.tellero.raclette.routing.NavParams;
import de.zendenia.tellero.app.common.screencontext.Origin;

@SuppressWarnings("checkstyle:all")
public final class RecipeImageDetailParams extends NavParams implements NavParams.Injector<RecipeImageDetailViewModel> {

    private String recipeId;
    private String selectedImageId;
    private RecipeImageDetailDisplayModel latestRecipeImage;
    private Origin origin;

    public RecipeImageDetailParams(Bundle args) {
        // Keys must match those written in toBundle; absent keys leave the matching field null.
        recipeId = args.getString("recipeId");
        selectedImageId = args.getString("selectedImageId");
        latestRecipeImage = (RecipeImageDetailDisplayModel) args.getSerializable("latestRecipeImage");
        // The origin travels as a Parcelable and the display model as a Serializable, so each must
        // be read with the matching getter.
        origin = (Origin) args.getParcelable("origin");
    }

    public RecipeImageDetailParams() {
    }

    public static RecipeImageDetailParams from(Bundle args) {
        return new RecipeImageDetailParams(args);
    }

    public static RecipeImageDetailParams create() {
        return new RecipeImageDetailParams();
    }

    @Override
    public void inject(RecipeImageDetailViewModel viewModel) {
        // Every field is copied, including nulls, so the view model sees exactly what the Bundle
        // or setters provided.
        viewModel.recipeId = recipeId;
        viewModel.selectedImageId = selectedImageId;
        viewModel.latestRecipeImage = latestRecipeImage;
        viewModel.origin = origin;
    }

    public RecipeImageDetailParams recipeId(String recipeId) {
        this.recipeId = recipeId;
        return this;
    }

    public RecipeImageDetailParams selectedImageId(String selectedImageId) {
        this.selectedImageId = selectedImageId;
        return this;
    }

    public RecipeImageDetailParams latestRecipeImage(RecipeImageDetailDisplayModel latestRecipeImage) {
        this.latestRecipeImage = latestRecipeImage;
        return this;
    }

    public RecipeImageDetailParams origin(Origin origin) {
        this.origin = origin;
        return this;
    }

    public String recipeId() {
        return recipeId;
    }

    public String selectedImageId() {
        return selectedImageId;
    }

    public RecipeImageDetailDisplayModel latestRecipeImage() {
        return latestRecipeImage;
    }

    public Origin origin() {
        return origin;
    }

    @Override
    public Bundle toBundle() {
        Bundle args = new Bundle();
        args.putString("recipeId", recipeId);
        args.putString("selectedImageId", selectedImageId);
        // A null display model or origin is stored as null and read back as null by the Bundle
        // constructor.
        args.putSerializable("latestRecipeImage", latestRecipeImage);
        args.putParcelable("origin", origin);
        return args;
    }
}
