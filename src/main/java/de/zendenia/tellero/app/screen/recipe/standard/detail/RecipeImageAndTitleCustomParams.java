/*
 * Converts the four inputs of the recipe image and title view model between a Bundle and typed
 * fields. Fluent setters fill the fields, and toBundle writes them under fixed string keys. The
 * Bundle constructor reads the same keys back, and inject copies the fields into the view model's
 * public fields. The keys also match the ones RecipeImageAndTitleCustomView writes in
 * setDisplayModel, so changing a key means changing it in all three places.
 */
package de.zendenia.tellero.app.screen.recipe.standard.detail;

import android.os.Bundle;

import de.tellero.api.model.recipe.RecipeScreenResponse;
import de.tellero.raclette.routing.NavParams;
import de.zendenia.tellero.app.common.screencontext.Origin;

@SuppressWarnings("unused")
public final class RecipeImageAndTitleCustomParams extends NavParams implements NavParams.Injector<RecipeImageAndTitleCustomViewModel> {

    private RecipeScreenResponse recipeScreen;
    private boolean random;
    private boolean isOfflineMode;
    private Origin origin;

    /**
     * Reads all four entries. Absent boolean keys come back as false by Bundle's default. Absent
     * serializable or parcelable keys come back as null, and the cast on recipeScreen is unchecked
     * until the value is used.
     */
    public RecipeImageAndTitleCustomParams(Bundle bundle) {
        recipeScreen = ((RecipeScreenResponse) bundle.getSerializable("recipeScreen"));
        random = bundle.getBoolean("random");
        isOfflineMode = bundle.getBoolean("isOfflineMode");
        origin = bundle.getParcelable("origin");
    }

    public RecipeImageAndTitleCustomParams() {
    }

    public static RecipeImageAndTitleCustomParams from(Bundle bundle) {
        return new RecipeImageAndTitleCustomParams(bundle);
    }

    public static RecipeImageAndTitleCustomParams create() { return new RecipeImageAndTitleCustomParams(); }

    /**
     * Plain field copies into the view model. Its onViewModelCreated dereferences recipeScreen, so
     * a view model that gets a null recipeScreen here fails there.
     */
    @Override
    public void inject(RecipeImageAndTitleCustomViewModel viewModel) {
        viewModel.recipeScreen = recipeScreen;
        viewModel.random = random;
        viewModel.isOfflineMode = isOfflineMode;
        viewModel.origin = origin;
    }

    /**
     * Writes each field under the same key the Bundle constructor reads. A round trip through
     * toBundle and from(bundle) therefore restores all four values.
     */
    @Override
    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        bundle.putSerializable("recipeScreen", recipeScreen);
        bundle.putBoolean("random", random);
        bundle.putBoolean("isOfflineMode", isOfflineMode);
        bundle.putParcelable("origin", origin);
        return bundle;
    }

    /**
     * Each setter returns this so values can be chained, as in
     * create().recipeScreen(response).random(false).origin(origin).
     */
    public RecipeImageAndTitleCustomParams recipeScreen(RecipeScreenResponse recipeScreen) {
        this.recipeScreen = recipeScreen;
        return this;
    }

    public RecipeImageAndTitleCustomParams random(boolean random) {
        this.random = random;
        return this;
    }

    public RecipeImageAndTitleCustomParams isOfflineMode(boolean isOfflineMode) {
        this.isOfflineMode = isOfflineMode;
        return this;
    }

    public RecipeImageAndTitleCustomParams origin(Origin origin) {
        this.origin = origin;
        return this;
    }

    public RecipeScreenResponse recipeScreen() {
        return recipeScreen;
    }

    public boolean random() {
        return random;
    }

    public boolean isOfflineMode() {
        return isOfflineMode;
    }

    public Origin origin() {
        return origin;
    }
}
