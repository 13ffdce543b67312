/*
 * Keeps one latest recipe image for a tile and turns two tile actions into navigation. update
 * stores the model in the observable value. The two commands, subscribed in onViewModelCreated,
 * read that value at the moment they fire, so where they lead depends on the last update call.
 */
package de.zendenia.tellero.app.screen.latestrecipeimages;

import android.os.Bundle;

import de.tellero.api.model.recipe.LatestRecipeImage;
import de.tellero.raclette.routing.Routes;
import de.tellero.raclette.rx.Command;
import de.tellero.raclette.rx.Value;
import de.zendenia.tellero.app.base.BaseUpdatableViewModel;
import de.zendenia.tellero.app.screen.recipe.standard.RecipeParams;
import de.zendenia.tellero.app.screen.recipeimage.image.RecipeImageDetailDisplayModel;
import de.zendenia.tellero.app.screen.recipeimage.image.RecipeImageDetailParams;

import rx.functions.Action1;

public class LatestRecipeImageTileViewModel extends BaseUpdatableViewModel<LatestRecipeImage> {

    /**
     * Written only by update and read by both command handlers each time they fire.
     */
    public final Value<LatestRecipeImage> latestRecipeImage = Value.create();
    public final Command<Void> rateCommand = createAndBindCommand();
    public final Command<Void> recipeClickCommand = createAndBindCommand();

    public LatestRecipeImageTileViewModel() {
    }

    @Override
    protected void onViewModelCreated(Bundle savedInstanceState) {
        rateCommand.subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                // Opens the image detail screen with a display model built from the image
                // currently held.
                navigate().to(Routes.recipeImageDetail().requestWith(RecipeImageDetailParams.create()
                        .latestRecipeImage(RecipeImageDetailDisplayModel.from(latestRecipeImage.get()))
                ));
            }
        });

        recipeClickCommand.subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                // Does nothing until update has supplied an image. After that it opens the recipe
                // screen using the id of the image's recipe.
                if (latestRecipeImage.get() != null) {
                    navigate().to(Routes.recipe().requestWith(RecipeParams.create().recipeId(latestRecipeImage.get().getRecipe().getId())));
                }
            }
        });
    }

    @Override
    public void update(LatestRecipeImage model) {
        latestRecipeImage.set(model);
    }
}
