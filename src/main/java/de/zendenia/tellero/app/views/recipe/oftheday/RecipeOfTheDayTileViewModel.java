/*
 * View model for a recipe-of-the-day tile. update passes the wrapped recipe to
 * BaseRecipeTileViewModel for the usual tile state, then fills title with the promotion date as
 * text. Its settings arrive from outside through RecipeOfTheDayTileParams.inject rather than the
 * constructor, and getSettings hands them to the base class. They must therefore be set before a
 * non-null promotion date is formatted.
 */
package de.zendenia.tellero.app.views.recipe.oftheday;

import de.tellero.api.model.recipe.RecipeOfTheDay;
import de.tellero.raclette.rx.Value;
import de.zendenia.tellero.app.ad.AdFreeInteractor;
import de.zendenia.tellero.app.event.EventBus;
import de.zendenia.tellero.app.firebase.FeatureFlagInteractor;
import de.zendenia.tellero.app.redux.common.Dispatcher;
import de.zendenia.tellero.app.screen.rezeptdetail.RecipeTrackingInteractor;
import de.zendenia.tellero.app.screen.rezeptdetail.ShowUserRecipesInteractor;
import de.zendenia.tellero.app.screen.rezeptdetail.ui.images.RecipeImageLoadInteractor;
import de.zendenia.tellero.app.service.ResourcesService;
import de.zendenia.tellero.app.service.favorite.FavoriteInteractor;
import de.zendenia.tellero.app.service.favorite.FavoritesService;
import de.zendenia.tellero.app.util.date.DateFormatter;
import de.zendenia.tellero.app.views.recipe.BaseRecipeTileViewModel;
import de.zendenia.tellero.app.views.recipe.IRecipeTileViewModel;
import de.zendenia.tellero.app.views.recipe.RecipeTileSettings;

import java.time.ZoneId;
import java.util.Date;

public class RecipeOfTheDayTileViewModel extends BaseRecipeTileViewModel<RecipeOfTheDay>
    implements IRecipeTileViewModel {

    public RecipeOfTheDayTileViewModel(EventBus eventBus,
                                       FavoritesService favoritesService,
                                       ResourcesService resourcesService,
                                       FeatureFlagInteractor featureFlagInteractor,
                                       RecipeTrackingInteractor recipeTrackingInteractor,
                                       ShowUserRecipesInteractor showUserRecipesInteractor,
                                       RecipeImageLoadInteractor recipeImageLoadInteractor,
                                       FavoriteInteractor favoriteInteractor,
                                       AdFreeInteractor adFreeInteractor,
                                       Dispatcher dispatcher) {
        super(eventBus,
              favoritesService,
              resourcesService,
              featureFlagInteractor,
              recipeTrackingInteractor,
              showUserRecipesInteractor,
              recipeImageLoadInteractor,
              favoriteInteractor,
              adFreeInteractor,
              dispatcher);
    }

    /**
     * Package-private so RecipeOfTheDayTileParams in this package can assign it; it stays null
     * until that happens.
     */
    RecipeTileSettings settings;

    public final Value<String> title = Value.create();

    @Override
    protected RecipeTileSettings getSettings() {
        return settings;
    }

    @Override
    public void update(RecipeOfTheDay model) {
        // The recipe goes to the base class first; title is updated afterward from the promotion
        // date of the same model.
        super.update(model.getRecipe());
        title.set(formatTitle(model.getPromotedOn()));
    }

    /**
     * A null date gives an empty title. Otherwise the Date is turned into a ZonedDateTime in the
     * device's default zone and formatted with EEEE_ddMMyyyy() when getShowDateWithYear() is true,
     * or with EEEEddMM() when it is false.
     */
    private String formatTitle(Date promotedOn) {
        if (promotedOn != null) {
            if (settings.getShowDateWithYear()) {
                // Because the zone is the device's, the shown day follows local time. For example,
                // an instant at 23:30 UTC seen in a zone two hours ahead becomes 01:30 on the
                // following day, and that later day is what gets printed.
                return DateFormatter.INSTANCE.EEEE_ddMMyyyy().format(promotedOn.toInstant().atZone(ZoneId.systemDefault()));
            } else {
                return DateFormatter.INSTANCE.EEEEddMM().format(promotedOn.toInstant().atZone(ZoneId.systemDefault()));
            }
        } else {
            return "";
        }
    }
}
