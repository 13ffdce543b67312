/*
 * Defines the contract a recipe tile view binds to: observable Values for image, rating,
 * favourite, subtitle, user name, advertiser logo, padding and ratio, plus the commands for a tile
 * tap, a favourite tap and a username tap, together with the tile's screen context.
 */
package de.zendenia.tellero.app.views.recipe;

import android.graphics.drawable.Drawable;

import de.tellero.api.model.recipe.RecipeBase;
import de.tellero.raclette.rx.Command;
import de.tellero.raclette.rx.Value;

import java.io.File;

public interface IRecipeTileViewModel {

    Value<Boolean> hasNoImage();

    Value<String> imageUrl();

    Value<File> offlineFile();

    Value<RecipeBase> recipe();

    Value<Drawable> ratingLayout();

    Value<Boolean> isFavorite();

    Command<RecipeBase> recipeSelectedCommand();

    Value<Float> aspectRation();

    /**
     * Receives the recipe whose favourite state should be toggled.
     */
    Command<RecipeBase> recipeFavoriteSelectedCommand();

    String getScreenContext();

    Value<Boolean> showFavorite();

    Value<Boolean> showRating();

    Value<Boolean> showUserName();

    Value<String> advertiserLogoUrl();

    Value<Boolean> getShowAdvertiserLogo();

    Value<Boolean> showSubtitle();

    Command<Void> usernameClick();

    Value<Boolean> bounceFavorite();

    Value<Integer> padding();
}
