/*
 * Turns a recipe screen response into observable values for the recipe header: the image pages, an
 * empty-images flag, preparation time, difficulty, a rating drawable, favorite status and the
 * offline flag. The public fields recipeScreen, random, isOfflineMode and origin are filled from
 * outside, and onViewModelCreated reads them. That method publishes the values, starts a
 * lifecycle-bound favorite lookup on the io scheduler, and only then subscribes handlers to the
 * three commands. The view observes recipeImages and bounceFavorite. Later display models reach
 * the view model only through update.
 */
package de.zendenia.tellero.app.screen.recipe.standard.detail;

import android.graphics.drawable.Drawable;
import android.os.Bundle;

import de.tellero.api.model.recipe.Recipe;
import de.tellero.api.model.recipe.RecipeImage;
import de.tellero.api.model.recipe.RecipeScreenResponse;
import de.tellero.raclette.routing.Routes;
import de.tellero.raclette.rx.Command;
import de.tellero.raclette.rx.Value;
import de.zendenia.R;
import de.zendenia.tellero.app.base.BaseUpdatableViewModel;
import de.zendenia.tellero.app.common.screencontext.Origin;
import de.zendenia.tellero.app.screen.recipe.RecipeTrackingInteractor;
import de.zendenia.tellero.app.screen.recipe.standard.detail.image.RecipeImageDisplayModel;
import de.zendenia.tellero.app.screen.recipe.standard.detail.image.RecipeImageUrlInteractor;
import de.zendenia.tellero.app.screen.rezeptdetail.ui.rate.RezeptRateParams;
import de.zendenia.tellero.app.service.ResourcesService;
import de.zendenia.tellero.app.service.favorite.FavoriteInteractor;
import de.zendenia.tellero.app.service.favorite.FavoritesService;
import de.zendenia.tellero.app.util.rx.SubscriberAdapter;

import java.util.ArrayList;
import java.util.List;

import rx.schedulers.Schedulers;

public class RecipeImageAndTitleCustomViewModel extends BaseUpdatableViewModel<RecipeImageAndTitleCustomViewModel.RecipeImageAndTitleDisplayModel> {
    public final Value<Boolean> hasNoImages = Value.create();
    public final Value<List<RecipeImageDisplayModel>> recipeImages = Value.create();
    public final Value<Boolean> isOfflineModeValue = Value.create(false);
    public final Value<Boolean> showImageIndicator = Value.create(false);
    public final Value<Recipe> recipe = Value.create();
    public final Value<List<RecipeImage>> images = Value.create();
    public final Value<Boolean> isFavorite = Value.create();
    public final Value<Integer> preparationTime = Value.create(0);
    public final Value<Integer> difficulty = Value.create(0);
    public final Value<Drawable> ratingLayout = Value.create();

    public RecipeScreenResponse recipeScreen;
    public boolean random;
    public boolean isOfflineMode;
    public Origin origin;

    /**
     * All three commands are created in the constructor but receive handlers only in bindCommands,
     * during onViewModelCreated.
     */
    public final Command<Void> recipeFavoriteSelectedCommand;
    public final Command<Void> voteClick;
    public final Command<Void> noImageClick;

    /**
     * Starts false and changes only through callBounceFavorite.
     */
    public final Value<Boolean> bounceFavorite = Value.create(false);

    private final RecipeImageUrlInteractor recipeImageUrlInteractor;
    private final FavoriteInteractor favoriteInteractor;
    private final RecipeTrackingInteractor trackingInteractor;
    private final ResourcesService resources;
    private final FavoritesService favoritesService;

    /**
     * Only creates the commands and stores collaborators. Screen data is not touched here, because
     * recipeScreen is assigned after construction.
     */
    public RecipeImageAndTitleCustomViewModel(RecipeImageUrlInteractor recipeImageUrlInteractor,
                                              FavoritesService favoritesService,
                                              FavoriteInteractor favoriteInteractor,
                                              RecipeTrackingInteractor trackingInteractor,
                                              ResourcesService resources) {

        recipeFavoriteSelectedCommand = createAndBindCommand();
        voteClick = createAndBindCommand();
        noImageClick = createAndBindCommand();

        this.recipeImageUrlInteractor = recipeImageUrlInteractor;
        this.favoritesService = favoritesService;
        this.favoriteInteractor = favoriteInteractor;
        this.trackingInteractor = trackingInteractor;
        this.resources = resources;
    }

    @Override
    protected void onViewModelCreated(Bundle viewModelState) {
        // Reset to false first. setRecipeImages flips it to true when the image list is null or
        // empty.
        hasNoImages.set(false);
        // Set before setRecipeImages and the favorite lookup, because both read recipe.get().
        recipe.set(recipeScreen.getRecipe());
        preparationTime.set(recipeScreen.getRecipe().getPreparationTime());
        difficulty.set(recipeScreen.getRecipe().getDifficulty());
        setRecipeImages(recipeScreen.getRecipeImages(), recipeScreen.getRecipe().getHasVideo());
        // The drawable is ck_rating only when a rating exists and its vote count is nonzero. For
        // example, a null rating or 0 votes gives ck_no_rating, and 12 votes gives ck_rating.
        ratingLayout.set(resources.drawable(recipeScreen.getRecipe().getRating() != null && recipeScreen.getRecipe().getRating().getNumVotes() != 0 ? R.drawable.ck_rating : R.drawable.ck_no_rating));
        isOfflineModeValue.set(isOfflineMode);
        // The result is pushed into isFavorite through its setter subscriber, and bindToLifecycle
        // ties the subscription to this view model's lifecycle. Until the lookup emits, isFavorite
        // stays null.
        favoritesService.isFavorite(recipe.get().getId())
                .subscribeOn(Schedulers.io())
                .compose(bindToLifecycle())
                .subscribe(isFavorite.setSubscriber());

        bindCommands();
    }

    private void bindCommands() {
        recipeFavoriteSelectedCommand.subscribe(new SubscriberAdapter<Void>() {
            @Override
            public void onNext(Void aVoid) {
                // The bounce pulse is sent before the toggle, so the animation does not wait on
                // it. Tracking counts as a save only when isFavorite holds a known false value. A
                // null state, meaning the lookup has not returned, skips tracking.
                callBounceFavorite();

                favoriteInteractor.toggleFavorite(recipe.get());
                if (isFavorite.isNotNull() && !isFavorite.get()) {
                    trackingInteractor.trackRecipeFavoriteSaved(recipe.get());
                }
            }
        });

        voteClick.subscribe(new SubscriberAdapter<Void>() {
            @Override
            public void onNext(Void aVoid) {
                // Reads isOfflineModeValue rather than the isOfflineMode field, so an offline flag
                // changed through update also blocks navigation to the rating screen.
                if (!isOfflineModeValue.get()) {
                    navigate().to(Routes.recipeRating().requestWith(RezeptRateParams.create().recipeId(recipe.get().getId())));
                }
            }
        });

        noImageClick.subscribe(new SubscriberAdapter<Void>() {
            @Override
            public void onNext(Void aVoid) {
                // Fired from the no-image state. It opened the image gallery with an upload, a
                // screen this build leaves out (the program has no place for it), so it does nothing.
            }
        });
    }

    // Emits a short true/false pulse so the view plays the bounce animation once
    private void callBounceFavorite() {
        bounceFavorite.set(true);
        bounceFavorite.set(false);
    }

    /**
     * With a non-empty list, offline mode builds a single page from the recipe's preview image id,
     * whatever the list length. Online mode builds one page per image. For example, online with 3
     * images and hasVideo gives 3 pages, only the first marked for video, and the indicator is
     * shown. Offline with the same input gives 1 page and no indicator. A null or empty list sets
     * only hasNoImages, and recipeImages is never set.
     */
    private void setRecipeImages(List<RecipeImage> recipeImages, boolean hasVideo) {
        if (recipeImages != null && !recipeImages.isEmpty()) {
            List<RecipeImageDisplayModel> recipeImageDisplayModels = new ArrayList<>();
            if (isOfflineMode) {
                recipeImageDisplayModels.add(new RecipeImageDisplayModel(recipe.get().getId(), recipe.get().getPreviewImageId(), recipeImageUrlInteractor.urlForDetail(recipe.get().getId(), recipe.get().getPreviewImageId(), recipe.get().isPrivateRecipe())));
            } else {
                boolean isFirstRecipe = true;
                for (RecipeImage image : recipeImages) {
                    RecipeImageDisplayModel displayModel = new RecipeImageDisplayModel(recipe.get().getId(), image.getId(),
                            recipeImageUrlInteractor.urlForDetail(recipe.get().getId(), image.getId(), recipe.get().isPrivateRecipe()));
                    // isFirstRecipe flips only when hasVideo is true. Either way, only the first
                    // image can get the video marker.
                    if (isFirstRecipe && hasVideo) {
                        displayModel.setShowVideo(true);
                        isFirstRecipe = false;
                    }
                    recipeImageDisplayModels.add(displayModel);
                }
            }
            // The indicator shows only for more than one page, so 1 page gives false and 2 pages
            // give true.
            showImageIndicator.set(recipeImageDisplayModels.size() > 1 ? true : false);
            this.recipeImages.set(recipeImageDisplayModels);
        } else {
            hasNoImages.set(true);
        }
    }

    /**
     * Only the offline flag and the recipe are refreshed. The images, rating drawable, time,
     * difficulty, favorite status and the recipeScreen field keep their values from creation.
     */
    @Override
    public void update(RecipeImageAndTitleDisplayModel displayModel) {
        isOfflineModeValue.set(displayModel.isOfflineMode);
        recipe.set(displayModel.recipeScreen.getRecipe());
    }

    /**
     * Carries the same four values as RecipeImageAndTitleCustomParams. The view copies them into a
     * Bundle when no view model exists yet.
     */
    public static class RecipeImageAndTitleDisplayModel {
        public RecipeScreenResponse recipeScreen;
        public boolean random;
        public boolean isOfflineMode;
        public Origin origin;

        public RecipeImageAndTitleDisplayModel(RecipeScreenResponse recipeScreen, boolean random, boolean isOfflineMode, Origin origin) {
            this.recipeScreen = recipeScreen;
            this.random = random;
            this.isOfflineMode = isOfflineMode;
            this.origin = origin;
        }
    }
}
