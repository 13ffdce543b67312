/*
 * Turns a recipe's ingredient groups into display rows scaled to a chosen servings count and
 * publishes them in the ingredients Value that the view renders. Data arrives either through
 * update() or through fields filled by RecipeIngredientsParams.inject. setServings refreshes the
 * label and subscribes updateIngredients to servingsValue, and a text size change re-runs the same
 * action. The ingredients list is only ever set by updateIngredients. recipe must be set before
 * setServings, because the subscription may invoke updateIngredients, which reads it.
 */
package de.zendenia.tellero.app.screen.rezeptdetail.ui.ingredients;

import android.os.Bundle;

import de.tellero.api.model.Ingredient;
import de.tellero.api.model.IngredientGroup;
import de.tellero.api.model.recipe.Recipe;
import de.tellero.raclette.rx.Value;
import de.zendenia.R;
import de.zendenia.tellero.app.base.BaseUpdatableViewModel;
import de.zendenia.tellero.app.event.EventBus;
import de.zendenia.tellero.app.screen.kochansicht.RecipeCookTextSizeInteractor;
import de.zendenia.tellero.app.service.ResourcesService;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.Subscription;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class RecipeIngredientsViewModel extends
    BaseUpdatableViewModel<RecipeIngredientsDisplayModel>
{    
    public final Value<String> title = Value.create();
    public final Value<Integer> servingsValue = Value.create(0);
    public final Value<String> servingsText = Value.create();
    public final Value<List<IngredientGroupDisplayModel>> ingredients = Value.create();
    
    /**
     * Rebuilds the whole list for one servings value on the computation scheduler. An error raised
     * inside the chain ends in an empty list rather than reaching ingredients.
     */
    private final Action1<Integer> updateIngredients = new Action1<Integer>()
    {
        @Override
        public void call(final Integer servings)
        {
            Observable.from(recipe.getIngredientGroups())
                .subscribeOn(Schedulers.computation())
                .map(new Func1<IngredientGroup, IngredientGroupDisplayModel>()
                {
                    @Override
                    public IngredientGroupDisplayModel call(IngredientGroup group)
                    {
                        // Amounts are scaled from the recipe's own servings to the requested ones.
                        // For example, a recipe for 4 shown for 2 passes (4, 2) to
                        // getAmountAndUnit.
                        return new IngredientGroupDisplayModel(group.getHeader(), asDisplayModels(
                            group.getIngredients(), recipe.getServings(), servings));
                    }
                })
                .toList()
                .onErrorReturn(new Func1<Throwable, List<IngredientGroupDisplayModel>>()
                {
                    @Override
                    public List<IngredientGroupDisplayModel> call(Throwable throwable)
                    {
                        return new ArrayList<>();
                    }
                })
                .subscribe(ingredients.asSetAction());
        }
    };

    private final EventBus evenBus;
    private final ResourcesService resources;
    public final RecipeCookTextSizeInteractor textSizeInteractor;

    public RecipeIngredientsViewModel(EventBus evenBus, ResourcesService resources,
        RecipeCookTextSizeInteractor textSizeInteractor)
    {
        this.evenBus = evenBus;
        this.resources = resources;
        this.textSizeInteractor = textSizeInteractor;
    }

    /**
     * Package-private so RecipeIngredientsParams.inject can fill them. servings is only the
     * initial value copied into servingsValue.
     */
    Recipe recipe;
    boolean textSizeIsAdjustable;
    int servings;

    /**
     * Kept so setServings can drop the previous servings subscription before adding a new one.
     * Without that, each update() would stack another subscriber and rebuild the list several
     * times per change.
     */
    private Subscription servingsSubscription;

    @Override
    protected void onViewModelCreated(Bundle originalBundle)
    {
        // With a null Bundle no stream is started here, so nothing is shown until update() is
        // called.
        if (originalBundle != null)
        {
            textSizeInteractor.selectedTextSize.asObservable()
                    .skip(1)
                    .map(new Func1<RecipeCookTextSizeInteractor.TextSizeMenuOption, Integer>() {
                        @Override
                        public Integer call(RecipeCookTextSizeInteractor.TextSizeMenuOption textSizeMenuOption) {
                            return servingsValue.get();
                        }
                    })
                    .compose(this.<Integer>bindToLifecycle())
                    .subscribe(updateIngredients);
            servingsValue.set(servings);
            setServings();
        }
    }

    @Override
    public void update(RecipeIngredientsDisplayModel displayModel)
    {
        recipe = displayModel.getRecipe();
        textSizeIsAdjustable = displayModel.isTextSizeAdjustable();
        servingsValue.set(displayModel.getServings());
        setServings();
    }

    /**
     * Refreshes the label, then ties updateIngredients to servingsValue until the lifecycle ends
     * or the next call, so each later servings change rebuilds the list.
     */
    private void setServings()
    {
        updateServingsText(servingsValue.get());
        if (servingsSubscription != null)
        {
            servingsSubscription.unsubscribe();
        }
        servingsSubscription = servingsValue.asObservable()
            .compose(this.<Integer>bindToLifecycle())
            .subscribe(updateIngredients);

    }

    /**
     * A null servings leaves the previous label in place. Otherwise the count both picks the
     * plural form and fills the format, e.g. 1 and 4 may select different forms, each formatted
     * with its own count.
     */
    private void updateServingsText(Integer servings)
    {
        if (servings != null)
        {
            final String text = resources.quantityString(
                R.plurals.recipe_ingredients_person_count,
                servings,
                servings);
            servingsText.set(text);
        }
    }

    /**
     * Each Ingredient becomes one display model; the last two constructor arguments are always
     * null here.
     */
    private List<IngredientDisplayModel> asDisplayModels(
        final List<Ingredient> ingredients,
        Integer recipeServings, Integer servings)
    {
        final List<IngredientDisplayModel> ingredientDisplayModels = new ArrayList<>(recipe
            .getIngredientGroups().size());
        for (Ingredient ingredient : ingredients)
        {
            final String name = ingredient.getName();
            final String usageInfo = ingredient.getUsageInfo();
            final String amountAndUnit = ingredient.getAmountAndUnit(recipeServings, servings);

            IngredientDisplayModel model = new IngredientDisplayModel(amountAndUnit, name,
            usageInfo, null ,null);
            ingredientDisplayModels.add(model);
        }
        return ingredientDisplayModels;
    }

    private boolean isTelleroUrl(String url)
    {
        return url.contains("tellero.de/");
    }
}
