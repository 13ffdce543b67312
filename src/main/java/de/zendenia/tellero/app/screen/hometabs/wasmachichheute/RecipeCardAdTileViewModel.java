/*
 * Holds the observable state for one recipe ad card and reacts to clicks on it. update takes a
 * RecipeCardDisplayModel and keeps it for the click handler. From it, update derives the recipe,
 * rating bar visibility, rating drawable and image URL. The click subscription set up in
 * onViewModelCreated reads that stored model, reports a tracking event with position, campaign id
 * and screenContext, and then opens the recipe's target URL. For that reason update must have run
 * before a click is handled.
 */
package de.zendenia.tellero.app.screen.hometabs.wasmachichheute;

import android.graphics.drawable.Drawable;
import android.os.Bundle;

import de.tellero.api.model.inspiration.CardAd;
import de.tellero.raclette.rx.Command;
import de.tellero.raclette.rx.Value;
import de.zendenia.R;
import de.zendenia.tellero.app.base.BaseUpdatableViewModel;
import de.zendenia.tellero.app.log.Logging;
import de.zendenia.tellero.app.screen.home.UrlOpenInteractor;
import de.zendenia.tellero.app.service.ResourcesService;
import de.zendenia.tellero.app.util.rx.SubscriberAdapter;

public class RecipeCardAdTileViewModel extends BaseUpdatableViewModel<RecipeCardDisplayModel> {

    public final Value<Drawable> ratingLayout = Value.create();

    public final Value<String> imageUrl = Value.create();

    public final Value<Boolean> showRatingBar = Value.create(false);

    /**
     * Starts at 0.8 and is never changed in this class.
     */
    public final Value<Float> aspectRatio = Value.create(0.8F);

    public final Command<Void> clickCommand = createAndBindCommand();

    public final Value<CardAd.Recipe> recipeCardAd = Value.create();

    private final WasMacheIchHeuteTrackingInteractor trackingInteractor;

    private final UrlOpenInteractor urlOpenInteractor;

    private ResourcesService resourcesService;

    /**
     * Last model given to update; the click handler reads it at click time, so a click always
     * reports the most recently bound card.
     */
    private RecipeCardDisplayModel model;

    /**
     * Package-private so RecipeCardAdTileParams.inject can assign it; it is null when the params
     * carried no screen context.
     */
    String screenContext;

    public RecipeCardAdTileViewModel(WasMacheIchHeuteTrackingInteractor trackingInteractor,
                                     UrlOpenInteractor urlOpenInteractor,
                                     ResourcesService resourcesService) {
        this.trackingInteractor = trackingInteractor;
        this.urlOpenInteractor = urlOpenInteractor;
        this.resourcesService = resourcesService;
    }

    @Override
    protected void onViewModelCreated(Bundle params) {
        clickCommand.subscribe(new SubscriberAdapter<Void>() {
            @Override
            public void onNext(Void aVoid) {
                // Tracking is called before the URL is opened, and both use the same stored model,
                // so the event and the navigation refer to one card.
                trackingInteractor.trackCardAdClick(model.getRecipe(), model.getPos(), model.getCampaignId(), RecipeCardAdTileViewModel.this.screenContext);
                urlOpenInteractor.open(model.getRecipe().getTargetUrl());
            }
        });
    }

    @Override
    public void update(RecipeCardDisplayModel cardModel) {
        this.model = cardModel;

        // ad model
        recipeCardAd.set(cardModel.getRecipe());
        // Visible only when a recipe exists and its rating is non-null. The drawable below depends
        // on the vote count instead: a rated recipe with 0 votes shows the bar with ck_no_rating.
        showRatingBar.set(cardModel.getRecipe() != null && cardModel.getRecipe().getRating() != null);
        // Picks ck_rating when the recipe exists and its vote count is not 0, otherwise
        // ck_no_rating. The null check comes first, so a null recipe takes the ck_no_rating branch
        // without being dereferenced.
        ratingLayout.set(
                resourcesService.drawable(
                        (
                                cardModel.getRecipe() != null &&
                                        cardModel.getRecipe().getNumVotes() != 0
                        ) ? R.drawable.ck_rating : R.drawable.ck_no_rating)
        );

        // Any exception while reading the image URL is logged and clears imageUrl, so the rest of
        // the card still updates.
        try {
            imageUrl.set(cardModel.getRecipe().getImages().s().getUrl());
        } catch (Exception e) {
            Logging.e("no image in RecipeCardDisplayModel.", e);
            imageUrl.set(null);
        }
    }
}
