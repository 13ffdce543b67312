/*
 * Turns a recipe and a servings count into display rows for each ingredient group and keeps them
 * current. servingsValue holds the count that drives everything: the add and remove commands
 * change it within 1 to 100, and each value it emits reruns updateIngredients, which publishes a
 * fresh list to ingredients. Later changes also refresh servingsText and fire
 * RecipeServingsSelectedEvent. A change of the selected text size reruns the same list build so
 * the view redraws with the new font. Inputs arrive through RecipeIngredientsParams before
 * onViewModelCreated, or through update afterwards.
 */
package de.zendenia.tellero.app.screen.recipe.standard.detail.ingredients;

import android.os.Bundle;

import de.tellero.api.model.Ingredient;
import de.tellero.api.model.IngredientGroup;
import de.tellero.api.model.recipe.Recipe;
import de.tellero.raclette.rx.Command;
import de.tellero.raclette.rx.Value;
import de.zendenia.R;
import de.zendenia.tellero.app.base.BaseUpdatableViewModel;
import de.zendenia.tellero.app.event.EventBus;
import de.zendenia.tellero.app.screen.recipe.cook.RecipeCookTextSizeInteractor;
import de.zendenia.tellero.app.service.ResourcesService;
import de.zendenia.tellero.app.util.rx.SubscriberAdapter;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class RecipeIngredientsViewModel extends BaseUpdatableViewModel<RecipeIngredientsDisplayModel> {

    /**
     * Filled by RecipeIngredientsParams.inject or by update. recipe has to be set before any
     * servings value is emitted, because updateIngredients and the change event both read it.
     */
    Recipe recipe;
    boolean textSizeIsAdjustable;
    int servings;

    /**
     * Holds only the two servings subscriptions made by setServings, so they can be replaced
     * without touching the text-size subscription.
     */
    private final CompositeSubscription servingsSubscriptions = new CompositeSubscription();

    public final Value<String> title = Value.create();
    /**
     * Starts at 0 so get() returns a number before onViewModelCreated sets the real count.
     */
    public final Value<Integer> servingsValue = Value.create(0);
    public final Value<String> servingsText = Value.create();
    public final Value<List<IngredientGroupDisplayModel>> ingredients = Value.create();

    public final Command<Void> addServing = createAndBindCommand();
    public final Command<Void> removeServing = createAndBindCommand();
    public final Command<String> urlClicked = createAndBindCommand();

    private final EventBus evenBus;
    private final ResourcesService resources;
    public final RecipeCookTextSizeInteractor textSizeInteractor;

    public RecipeIngredientsViewModel(EventBus evenBus, ResourcesService resources, RecipeCookTextSizeInteractor textSizeInteractor) {
        this.evenBus = evenBus;
        this.resources = resources;
        this.textSizeInteractor = textSizeInteractor;
    }

    @Override
    protected void onViewModelCreated(Bundle params) {
        bindCommands();

        // Each text size change after the first maps to the current servings and rebuilds the
        // list, because render reads the font size only when a list arrives.
        textSizeInteractor.selectedTextSize.asObservable()
                .skip(1) // skip first value which is initial selected option
                .map(new Func1<RecipeCookTextSizeInteractor.TextSizeMenuOption, Integer>() {
                    @Override
                    public Integer call(RecipeCookTextSizeInteractor.TextSizeMenuOption option) {
                        return servingsValue.get();
                    }
                })
                .compose(this.<Integer>bindToLifecycle())
                .subscribe(updateIngredients);

        // servings is whatever inject supplied, which is 0 if the bundle had no servings key.
        servingsValue.set(servings);
        setServings();
    }

    @Override
    public void update(RecipeIngredientsDisplayModel model) {
        this.recipe = model.getRecipe();
        this.textSizeIsAdjustable = model.isTextSizeAdjustable();
        // Setting the value before setServings means the new subscription made there starts from
        // the new count.
        servingsValue.set(model.getServings());
        setServings();
    }

    private void setServings() {
        updateServingsText(servingsValue.get());

        // Subscribing delivers the current value, which builds the initial ingredient list. The
        // subscriptions of an earlier call are released first.
        servingsSubscriptions.clear();
        servingsSubscriptions.add(servingsValue.asObservable().compose(bindToLifecycle()).subscribe(
                updateIngredients));

        // skip(1) drops the value delivered on subscribe, so the text refresh and the event run
        // only for real changes and not for each setServings call.
        servingsSubscriptions.add(servingsValue.asObservable().compose(bindToLifecycle())
                .skip(1)
                .subscribe(
                        new SubscriberAdapter<Integer>() {
                            @Override
                            public void onNext(Integer newServings) {
                                updateServingsText(newServings);
                                evenBus.fire(new RecipeServingsSelectedEvent(newServings, recipe.getId()));
                            }
                        }));
    }

    private void updateServingsText(Integer servings) {
        if (servings == null) {
            return;
        }

        // The count is passed twice: once to pick the plural form and once as the format argument,
        // so for example 1 and 4 select different wording.
        String servingsText = resources.quantityString(R.plurals.recipe_ingredients_person_count, servings,
                servings);
        this.servingsText.set(servingsText);
    }

    private final Action1<Integer> updateIngredients = new Action1<Integer>() {
        @Override
        public void call(final Integer servings) {
            // Built on a computation thread. Any failure while mapping the groups yields an empty
            // list, which render shows as an empty table.
            Observable.from(recipe.getIngredientGroups())
                    .subscribeOn(Schedulers.computation())
                    .map(new Func1<IngredientGroup, IngredientGroupDisplayModel>() {
                        @Override
                        public IngredientGroupDisplayModel call(IngredientGroup ingredientGroup) {
                            // Both the recipe's own servings and the selected count go to
                            // Ingredient.getAmountAndUnit, which produces the amount text for the
                            // chosen count.
                            return new IngredientGroupDisplayModel(ingredientGroup.getHeader(),
                                    asDisplayModels(ingredientGroup.getIngredients(), recipe.getServings(), servings));
                        }
                    })
                    .toList()
                    .onErrorReturn(new Func1<Throwable, List<IngredientGroupDisplayModel>>() {
                        @Override
                        public List<IngredientGroupDisplayModel> call(Throwable throwable) {
                            return new ArrayList<>();
                        }
                    })
                    .subscribe(ingredients.asSetAction());
        }
    };

    private List<IngredientDisplayModel> asDisplayModels(List<Ingredient> ingredients, Integer originalCount, Integer changedCount) {
        List<IngredientDisplayModel> displayModels = new ArrayList<>(recipe.getIngredientGroups().size());

        for (Ingredient ingredient : ingredients) {
            final String nameWithUsageInfo = ingredient.getNameWithUsageInfo();
            final String amountWithUnit = ingredient.getAmountAndUnit(originalCount, changedCount);
            IngredientDisplayModel ingredientDisplayModel = new IngredientDisplayModel(amountWithUnit, nameWithUsageInfo);

            // Links are kept only for partner recipes, and only when they point outside
            // tellero.de.
            if (recipe.isPartnerRecipe() && ingredient.hasUrl() && !isTelleroUrl(ingredient.getUrl())) {
                ingredientDisplayModel.setUrl(ingredient.getUrl());
            }

            displayModels.add(ingredientDisplayModel);
        }

        return displayModels;
    }

    /**
     * A plain substring test, so a match anywhere in the url, including its path or query, counts.
     */
    private boolean isTelleroUrl(final String s) {
        return s.contains("tellero.de/");
    }

    private void bindCommands() {
        addServing.subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                // Increments stop at 100 and decrements at 1, so 100 stays 100 and 1 stays 1. Each
                // accepted change emits on servingsValue and rebuilds the list.
                if (servingsValue.get() < 100) {
                    servingsValue.set(servingsValue.get() + 1);
                }
            }
        });
        removeServing.subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                if (servingsValue.get() > 1) {
                    servingsValue.set(servingsValue.get() - 1);
                }
            }
        });
    }

}
