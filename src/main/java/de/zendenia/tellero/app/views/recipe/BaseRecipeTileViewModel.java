/*
 * Holds the observable state a recipe tile binds to and reacts to the tile's taps. Subclasses
 * supply optional RecipeTileSettings. update(RecipeBase) fills every Value from the recipe and
 * those settings, and starts async loads for the image, the favourite state and the partner logo.
 * onViewModelCreated wires the three commands to navigation, favourite toggling, tracking and the
 * owner's recipe list. The tap handlers read the recipe stored by update, so update must have run
 * before usernameClick fires. Two subscriptions live in fields so that a later update cancels the
 * streams left over from the tile's previous recipe.
 */
package de.zendenia.tellero.app.views.recipe;

import android.graphics.drawable.Drawable;
import android.os.Bundle;

import de.tellero.api.ApiHelper;
import de.tellero.api.model.Rating;
import de.tellero.api.model.recipe.RecipeBase;
import de.tellero.raclette.rx.Command;
import de.tellero.raclette.rx.Value;
import de.zendenia.R;
import de.zendenia.tellero.app.ad.AdFreeInteractor;
import de.zendenia.tellero.app.base.BaseUpdatableViewModel;
import de.zendenia.tellero.app.common.screencontext.Origin;
import de.zendenia.tellero.app.event.EventBus;
import de.zendenia.tellero.app.firebase.FeatureFlag;
import de.zendenia.tellero.app.firebase.FeatureFlagInteractor;
import de.zendenia.tellero.app.redux.common.Dispatcher;
import de.zendenia.tellero.app.redux.rezept.RecipeTileClickTrack;
import de.zendenia.tellero.app.redux.rezept.RecipeTileClicked;
import de.zendenia.tellero.app.screen.rezeptdetail.RecipeTrackingInteractor;
import de.zendenia.tellero.app.screen.rezeptdetail.ShowUserRecipesInteractor;
import de.zendenia.tellero.app.screen.rezeptdetail.ui.images.RecipeImageLoadInteractor;
import de.zendenia.tellero.app.service.ResourcesService;
import de.zendenia.tellero.app.service.favorite.FavoriteInteractor;
import de.zendenia.tellero.app.service.favorite.FavoritesService;
import de.zendenia.tellero.app.util.extensions.RecipeExtensionsKt;
import de.zendenia.tellero.app.util.rx.SubscriberAdapter;

import java.io.File;

import rx.Observable;
import rx.Subscription;
import rx.schedulers.Schedulers;

public abstract class BaseRecipeTileViewModel<T> extends BaseUpdatableViewModel<T> implements IRecipeTileViewModel {

    private final Value<String> imageUrl = Value.create();

    private final Value<File> offlineFile = Value.create();

    private final Value<String> advertiserLogoUrl = Value.create();

    private final Value<Boolean> showAdvertiserLogo = Value.create(false);

    private final Value<RecipeBase> recipe = Value.create();

    private final Value<Drawable> ratingLayout = Value.create();

    private final Value<Boolean> isFavorite = Value.create();

    private final Value<Boolean> bounceFavorite = Value.create(false);

    private final Value<Integer> padding = Value.create(0);

    /**
     * Starts at 0.8 and is only overwritten when the settings carry a positive ratio; update never
     * resets it, so a value set by one recipe stays for the next.
     */
    public final Value<Float> aspectRatio = Value.create(0.8f);

    private final Value<Boolean> showFavorite = Value.create(true);

    private final Value<Boolean> hasNoImage = Value.create(false);

    private final Value<Boolean> showSubtitleValue = Value.create(false);

    private final Value<Boolean> showUserName = Value.create(false);

    private final Value<Boolean> showRating = Value.create(true);

    private final Command<RecipeBase> recipeSelectedCommand = createAndBindCommand();

    private final Command<RecipeBase> recipeFavoriteSelectedCommand = createAndBindCommand();

    private final Command<Void> usernameClick = createAndBindCommand();

    protected final EventBus eventBus;
    private final FavoritesService favoritesService;
    private final ResourcesService resourcesService;
    private final FeatureFlagInteractor featureFlagInteractor;
    private final RecipeTrackingInteractor tracking;
    private final ShowUserRecipesInteractor showUserRecipesInteractor;
    private final RecipeImageLoadInteractor recipeImageLoadInteractor;
    private final FavoriteInteractor favoriteInteractor;
    private final AdFreeInteractor adFreeInteractor;
    private final Dispatcher dispatcher;
    /**
     * Null until the first update, which records showFavorite as it stood after construction and
     * reuses it for every later public recipe.
     */
    private Boolean favoriteDefault;
    /**
     * Stream that decides the partner logo; replaced on each update of a partner recipe.
     */
    private Subscription partnerLogoSubscription;
    /**
     * Stream that feeds isFavorite; replaced on each update where the favourite is shown.
     */
    private Subscription favoriteSubscription;

    public BaseRecipeTileViewModel(EventBus eventBus, FavoritesService favoritesService, ResourcesService resourcesService, FeatureFlagInteractor featureFlagInteractor, RecipeTrackingInteractor tracking, ShowUserRecipesInteractor showUserRecipesInteractor, RecipeImageLoadInteractor recipeImageLoadInteractor, FavoriteInteractor favoriteInteractor, AdFreeInteractor adFreeInteractor, Dispatcher dispatcher) {
        this.eventBus = eventBus;
        this.favoritesService = favoritesService;
        this.resourcesService = resourcesService;
        this.featureFlagInteractor = featureFlagInteractor;
        this.tracking = tracking;
        this.showUserRecipesInteractor = showUserRecipesInteractor;
        this.recipeImageLoadInteractor = recipeImageLoadInteractor;
        this.favoriteInteractor = favoriteInteractor;
        this.adFreeInteractor = adFreeInteractor;
        this.dispatcher = dispatcher;
    }

    public Value<Integer> padding() {
        return padding;
    }

    public Command<Void> usernameClick() {
        return usernameClick;
    }

    protected abstract RecipeTileSettings getSettings();

    public Value<Boolean> bounceFavorite() {
        return bounceFavorite;
    }

    public Value<Boolean> showRating() {
        return showRating;
    }

    public Value<Boolean> showUserName() {
        return showUserName;
    }

    public Value<Boolean> showSubtitle() {
        return showSubtitleValue;
    }

    @Override
    public Value<String> advertiserLogoUrl() {
        return advertiserLogoUrl;
    }

    @Override
    public Value<Boolean> getShowAdvertiserLogo() {
        return showAdvertiserLogo;
    }

    public Value<Boolean> hasNoImage() {
        return hasNoImage;
    }

    public Value<String> imageUrl() {
        return imageUrl;
    }

    public Value<File> offlineFile() {
        return offlineFile;
    }

    public Value<RecipeBase> recipe() {
        return recipe;
    }

    public Value<Drawable> ratingLayout() {
        return ratingLayout;
    }

    public Value<Boolean> isFavorite() {
        return isFavorite;
    }

    public Command<RecipeBase> recipeSelectedCommand() {
        return recipeSelectedCommand;
    }

    @Override
    public Value<Float> aspectRation() {
        return aspectRatio;
    }

    @Override
    public Command<RecipeBase> recipeFavoriteSelectedCommand() {
        return recipeFavoriteSelectedCommand;
    }

    @Override
    public String getScreenContext() {
        // Returns null when the subclass supplies no settings; Origin.from then receives that
        // null.
        return getSettings() != null ? getSettings().getScreenContext() : null;
    }

    @Override
    public Value<Boolean> showFavorite() {
        return showFavorite;
    }

    @Override
    protected void onViewModelCreated(Bundle savedInstanceState) {
        // A recipe tap first navigates with the tile's origin, then dispatches a tracking action
        // carrying the same recipe and origin.
        recipeSelectedCommand.subscribe(new SubscriberAdapter<RecipeBase>() {
            @Override
            public void onNext(RecipeBase item) {
                final RecipeTileClicked recipeTileClicked = new RecipeTileClicked(item, Origin.from(getScreenContext()));
                navigateTo(recipeTileClicked);
                dispatcher.dispatch(new RecipeTileClickTrack(item, Origin.from(getScreenContext())));
            }
        });

        // Toggles the favourite, pulses the bounce, then tracks a save only when isFavorite holds
        // a non-null false at that moment, so an unknown state never counts as a save.
        recipeFavoriteSelectedCommand.subscribe(item -> {
            favoriteInteractor.toggleFavorite(item);
            callBounceFavorite();

            if (isFavorite.isNotNull() && !isFavorite().get()) {
                tracking.trackRecipeFavoriteSaved(item);
            }
        });

        usernameClick.subscribe(new SubscriberAdapter<Void>() {
            @Override
            public void onNext(Void item) {
                openOwnerInfo();
            }
        });

    }

    /**
     * Rebinds this tile to a new recipe, and may be called again for the same tile with another
     * item. Later steps override earlier ones: the settings block at the end can hide the rating
     * that the private/public check just showed.
     */
    public void update(RecipeBase item) {
        recipe.set(item);
        bounceFavorite.set(false);

        // Clearing first keeps the previous recipe's picture off the tile while the new one loads,
        // and also when the new recipe has no preview image.
        clearImages();

        if (RecipeExtensionsKt.hasPreviewImageId(item)) {
            hasNoImage.set(false);
            setImage(item);
        } else {
            hasNoImage.set(true);
        }

        // Cancelling before rebinding stops a logo decision for the previous recipe from arriving
        // late and overwriting this one.
        if (partnerLogoSubscription != null) {
            partnerLogoSubscription.unsubscribe();
        }
        if (item.isPartnerRecipe()) {
            bindPartnerRecipe(item);
        } else {
            // Non-partner recipes get an empty logo URL and a hidden logo straight away, without
            // waiting on any stream.
            advertiserLogoUrl.set("");
            showAdvertiserLogo.set(false);
        }

        // Checkable tiles hide the favourite in their constructor; a public recipe restores that
        // default, not true.
        if (favoriteDefault == null) {
            favoriteDefault = showFavorite.get();
        }
        if (item.isPrivateRecipe()) {
            showFavorite.set(false);
            showRating.set(false);
        } else {
            showFavorite.set(favoriteDefault);
            showRating.set(true);
        }

        // No rating object gives the grey layout, and zero votes also gives grey. For example,
        // null votes or 5 votes both give the coloured layout.
        if (showColoredRatingStars(item.getRating())) {
            ratingLayout.set(resourcesService.drawable(R.drawable.ck_rating));
        } else {
            ratingLayout.set(resourcesService.drawable(R.drawable.ck_no_rating));
        }

        // Needs settings asking for subtitles and a non-empty subtitle; a recipe with subtitle ""
        // shows none even when the settings allow it.
        showSubtitleValue.set(shouldShowSubtitle() && item.getSubtitle() != null && !item.getSubtitle().isEmpty());

        if (favoriteSubscription != null) {
            favoriteSubscription.unsubscribe();
        }
        // When the favourite is hidden no new stream starts, so isFavorite keeps whatever value it
        // last had. The lookup runs on the io scheduler and ends with the view model's lifecycle.
        if (showFavorite.get()) {
            favoriteSubscription = favoritesService.isFavorite(item.getId()).subscribeOn(Schedulers.io()).compose(bindToLifecycle())
                    .subscribe(isFavorite.setSubscriber());
        }

        if (hasSettings()) {
            // Only a true flag acts here; it shows the user name and hides the rating, overriding
            // the showRating value set above.
            if (getSettings().getShowUserName()) {
                showUserName.set(getSettings().getShowUserName());
                showRating.set(!getSettings().getShowUserName());
            }

            // A null or non-positive ratio, e.g. 0, leaves the current aspectRatio unchanged.
            if (getSettings().getAspectRatio() != null && getSettings().getAspectRatio() > 0) {
                aspectRatio.set(getSettings().getAspectRatio());
            }

            padding.set(getSettings().getPadding());
        }
    }

    private void bindPartnerRecipe(final RecipeBase item) {
        // combineLatest emits only once both sources have emitted, then again on each change. The
        // logo shows only when the partner flag is on and the user is not ad-free; for example,
        // flag on and ad-free yields false.
        final Observable<Boolean> showLogoObservable = Observable.combineLatest(
                featureFlagInteractor.isFeatureEnabledJust(FeatureFlag.PartnerRezepte),
                adFreeInteractor.isAdFree(),
                (featureEnabled, adFree) -> {
                    return featureEnabled && !adFree;
                });

        partnerLogoSubscription = showLogoObservable.subscribe(new SubscriberAdapter<Boolean>() {
            @Override
            public void onNext(Boolean show) {
                if (show) {
                    // Builds the logo URL from the owner's id, so a partner recipe must carry an
                    // owner.
                    final String logoUrl = ApiHelper.URL_BASE_V2 + "/aggregations/campaign/advertiser-logo-by-user-id/" + item.getOwner().getId() + "/search_hit_list?channel=app";
                    advertiserLogoUrl.set(logoUrl);
                } else {
                    advertiserLogoUrl.set("");
                }
                showAdvertiserLogo.set(show);
            }
        });
    }

    /**
     * Decides between the coloured and grey rating drawables from the vote count.
     */
    private boolean showColoredRatingStars(Rating rating) {
        if (rating == null) {
            return false;
        }

        return rating.getNumVotes() == null || rating.getNumVotes() != 0;
    }

    private void setImage(RecipeBase item) {
        // The interactor writes the URL or the offline file into the two Values itself; the
        // emitted result is ignored, and the load stops with the lifecycle.
        recipeImageLoadInteractor.load(item, imageUrl, offlineFile, getUrl(item))
                .compose(bindToLifecycle())
                .subscribe(SubscriberAdapter.ignore());
    }

    private void clearImages() {
        offlineFile.set(null);
        imageUrl.set(null);
    }

    /**
     * Sets true and then straight back to false, so observers see a short true pulse and the value
     * rests at false, ready for the next tap.
     */
    private void callBounceFavorite() {
        bounceFavorite.set(true);
        bounceFavorite.set(false);
    }

    /**
     * Relies on update having stored a recipe; a recipe without an owner makes the username tap do
     * nothing.
     */
    private void openOwnerInfo() {
        if (recipe.get().getOwner() != null) {
            showUserRecipesInteractor.show(recipe.get().getOwner(), navigate());
        }
    }

    private String getUrl(RecipeBase item) {
        final String format = getImageFormat(item);
        return ApiHelper.getRecipeImageUrl(item.getId(), item.getPreviewImageId(), format, null);
    }

    /**
     * A format from the settings wins. Otherwise the format comes from a string resource chosen by
     * whether the recipe is private or public.
     */
    private String getImageFormat(RecipeBase item) {
        final String defaultFormat = resourcesService.string(item.isPrivateRecipe() ? R.string.imageformat_recipe_private_tile : R.string.imageformat_recipe_tile);
        return hasSettings() && getSettings().getImageFormat() != null ? getSettings().getImageFormat() : defaultFormat;
    }

    private boolean hasSettings() {
        return getSettings() != null;
    }

    private boolean shouldShowSubtitle() {
        return hasSettings() && getSettings().getShowSubtitle();
    }
}
