/*
 * View model behind the recipe detail buttons for shopping list, share and cookbook save. Its
 * inputs come through injected params or update(). onStart picks the shopping-list label from a
 * smartlist check, and onResume subscribes the three click commands, the error retry and the
 * servings listener. Share and cookbook save are blocked in offline mode with a toast, while the
 * shopping-list save always runs. The recipe is read from recipeScreenResponse on every use, so
 * that field must be set before onResume.
 */
package de.zendenia.tellero.app.screen.recipe.standard.detail;

import de.tellero.api.model.Ingredient;
import de.tellero.api.model.IngredientGroup;
import de.tellero.api.model.recipe.Recipe;
import de.tellero.api.model.recipe.RecipeScreenResponse;
import de.tellero.raclette.rx.Command;
import de.tellero.raclette.rx.Value;
import de.zendenia.R;
import de.zendenia.tellero.app.base.BaseUpdatableViewModel;
import de.zendenia.tellero.app.common.screencontext.ScreenContext;
import de.zendenia.tellero.app.error.DefaultErrorMapping;
import de.zendenia.tellero.app.error.ErrorSupport;
import de.zendenia.tellero.app.error.UiErrorEvent;
import de.zendenia.tellero.app.event.EventBus;
import de.zendenia.tellero.app.event.ToastEvent;
import de.zendenia.tellero.app.screen.cookbook.CookbookRecipeInteractor;
import de.zendenia.tellero.app.screen.recipe.share.RecipeShareInteractor;
import de.zendenia.tellero.app.screen.recipe.standard.detail.ingredients.RecipeServingsSelectedEvent;
import de.zendenia.tellero.app.screen.shoppinglist.SaveToShoppinglistInteractor;
import de.zendenia.tellero.app.service.ResourcesService;
import de.zendenia.tellero.app.smartlist.SmartlistInteractor;
import de.zendenia.tellero.app.util.rx.SubscriberAdapter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import rx.schedulers.Schedulers;

public class RecipeButtonsSmartlistShareSaveViewModel extends BaseUpdatableViewModel<RecipeButtonsSmartlistShareSave.RecipeButtonsSmartlistShareSaveDisplayModel> {

    /**
     * Commands fed by the layout's click bindings.
     */
    public final Command<Void> saveToShoppinglistClick = createAndBindCommand();
    public final Command<Void> shareClick = createAndBindCommand();
    public final Command<Void> saveToCookbookClick = createAndBindCommand();

    /**
     * Bound by the layout; onStart sets it to one of two string resources.
     */
    public final Value<String> addToShoppinglistLabelText = Value.create();

    private final SmartlistInteractor smartlistInteractor;
    private final ResourcesService resources;
    private final EventBus eventBus;
    /**
     * Public so the view can reach the error handling; its mapping uses this view model's
     * resources.
     */
    public final ErrorSupport errorSupport;
    private final SaveToShoppinglistInteractor saveToShoppinglistInteractor;
    private final CookbookRecipeInteractor cookbookRecipeInteractor;
    private final RecipeShareInteractor recipeShareInteractor;

    /**
     * Filled by the params injector or update(); servings is also updated by
     * RecipeServingsSelectedEvent.
     */
    boolean isOfflineMode;
    RecipeScreenResponse recipeScreenResponse;
    int servings;

    public RecipeButtonsSmartlistShareSaveViewModel(EventBus eventBus,
                                                    SmartlistInteractor smartlistInteractor,
                                                    ResourcesService resources,
                                                    SaveToShoppinglistInteractor saveToShoppinglistInteractor,
                                                    CookbookRecipeInteractor cookbookRecipeInteractor,
                                                    RecipeShareInteractor recipeShareInteractor) {
        this.smartlistInteractor = smartlistInteractor;
        this.resources = resources;
        this.eventBus = eventBus;
        this.errorSupport = new ErrorSupport(eventBus, new DefaultErrorMapping(resources, false));
        this.saveToShoppinglistInteractor = saveToShoppinglistInteractor;
        this.cookbookRecipeInteractor = cookbookRecipeInteractor;
        this.recipeShareInteractor = recipeShareInteractor;
    }

    @Override
    public void update(RecipeButtonsSmartlistShareSave.RecipeButtonsSmartlistShareSaveDisplayModel displayModel) {
        isOfflineMode = displayModel.isOfflineMode();
        recipeScreenResponse = displayModel.getRecipeScreenResponse();
        displayModel.getServings();
    }

    @Override
    protected void onStart() {
        // The check runs on the io scheduler. True selects the smartlist text, and false selects
        // the plain call-to-action text. bindToLifecycle ends the subscription along with the view
        // model's lifecycle.
        smartlistInteractor.isSmartlistInstalledAndPromoActive()
                .subscribeOn(Schedulers.io())
                .compose(bindToLifecycle())
                .subscribe(new SubscriberAdapter<Boolean>() {
                    @Override
                    public void onNext(Boolean isSmartlistPromotionActive) {
                        addToShoppinglistLabelText.set(resources.string(isSmartlistPromotionActive ? R.string.recipeDetail_toShoppinglist_smartlist_text : R.string.recipeDetail_toShoppinglist_cta_text));
                    }
                });
    }

    @Override
    protected void onResume() {
        bindCommands();
    }

    /**
     * Called from onResume, so these subscriptions are set up each time the screen resumes.
     */
    private void bindCommands() {
        saveToCookbookClick.subscribe(new SubscriberAdapter<Void>() {
            @Override
            public void onNext(Void v) {
                if (whenNotInOfflineMode()) {
                    saveToCookbook();
                }
            }
        });

        saveToShoppinglistClick.subscribe(new SubscriberAdapter<Void>() {
            @Override
            public void onNext(Void aVoid) {
                saveToShoppingList();
            }
        });

        shareClick.subscribe(new SubscriberAdapter<Void>() {
            @Override
            public void onNext(Void v) {
                if (whenNotInOfflineMode()) {
                    recipeShareInteractor.shareRecipe(recipe(), recipeScreenResponse.getRecipeImages());
                }
            }
        });

        // Any error response from errorSupport triggers another cookbook save of the same recipe.
        errorSupport.responseCommand()
                .compose(bindToLifecycle())
                .subscribe(new SubscriberAdapter<UiErrorEvent>() {
                    @Override
                    public void onNext(UiErrorEvent error) {
                        saveToCookbook();
                    }
                });

        // Only events carrying this recipe's id pass the filter, so servings changes for other
        // recipes are ignored. recipeScreenResponse must be non-null here, because the id is read
        // when the filter is built.
        eventBus.observe(RecipeServingsSelectedEvent.class)
                .compose(bindToLifecycle())
                .filter(RecipeServingsSelectedEvent.filterByRecipeId(recipeScreenResponse.getRecipe().getId()))
                .subscribe(new SubscriberAdapter<RecipeServingsSelectedEvent>() {
                    @Override
                    public void onNext(RecipeServingsSelectedEvent event) {
                        servings = event.getServings();
                    }
                });
    }

    Recipe recipe() {
        return recipeScreenResponse.getRecipe();
    }


    /**
     * Flattens all ingredient groups into one list in group order; an empty group list gives an
     * empty list.
     */
    private List<Ingredient> getIngredients() {
        final List<Ingredient> ingredients = new ArrayList<>();
        List<IngredientGroup> ingredientGroups = recipe().getIngredientGroups();
        for (IngredientGroup ingredientGroup : ingredientGroups) {
            ingredients.addAll(ingredientGroup.getIngredients());
        }
        return ingredients;
    }


    /**
     * Passes the recipe, rx() and the recipe screen's tracking name to the interactor, which
     * performs the save.
     */
    private void saveToShoppingList() {
        saveToShoppinglistInteractor.save(recipe(),
                rx(),
                ScreenContext.RECIPE.trackingName());
    }


    /**
     * Saves a one-item list; the values from the returned stream are dropped by
     * SubscriberAdapter.ignore().
     */
    private void saveToCookbook() {
        cookbookRecipeInteractor.save(Collections.singletonList(recipe()), null, rx(), false)
                .subscribe(SubscriberAdapter.ignore());
    }

    /**
     * Returns true when online. When offline it fires a toast with the offline error text and
     * returns false, so the caller skips its action.
     */
    private boolean whenNotInOfflineMode() {
        if (isOfflineMode) {
            eventBus.fire(new ToastEvent(resources.string(R.string.error_not_available_offline)));
            return false;
        } else {
            return true;
        }
    }
}
