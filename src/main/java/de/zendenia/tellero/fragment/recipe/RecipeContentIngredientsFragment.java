/*
 * Shows a recipe's ingredients and lets the user change the number of servings they are computed
 * for. populate chooses the servings count, loads an ad and tells the listener, which is the
 * parent fragment or else the host activity. It then builds either the free-text view for private
 * recipes or a table of group headers and ingredient rows. Each row's views and ingredient are
 * kept in ingredientElements, so the add and remove buttons only rewrite texts through
 * updateIngredients instead of rebuilding the table. Names and amounts come from the ingredient
 * itself, which is given the recipe's own servings and the chosen count.
 */
package de.zendenia.tellero.fragment.recipe;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TableLayout;
import android.widget.TextView;

import de.zendenia.R;
import de.zendenia.tellero.ads.AdHolder;
import de.zendenia.tellero.fragment.BaseFragment;
import de.tellero.api.model.Ingredient;
import de.tellero.api.model.IngredientGroup;
import de.tellero.api.model.recipe.Recipe;
import de.tellero.api.model.recipe.RecipeBase;
import de.zendenia.tellero.util.FeatureFlags;
import de.zendenia.tellero.util.singleton.DatastoreSingleton;

import java.util.ArrayList;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Bean;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.FragmentArg;
import org.androidannotations.annotations.InstanceState;
import org.androidannotations.annotations.ViewById;

@EFragment(R.layout.fragment_recipe_content_ingredients)
public class RecipeContentIngredientsFragment extends BaseFragment {

    /**
     * Told about the current servings count after populate and after each add or remove.
     */
    public interface RecipeIngredientsServingsListener {
        public void recipeIngredientsServingsChanged(int servings);
    }

    private RecipeIngredientsServingsListener recipeIngredientsServingsListener;


    @ViewById
    public TextView ingredientsPublicLabel;

    @ViewById
    public View ingredientsPublicLayout;

    @ViewById
    public TableLayout ingredientsPublicList;

    @ViewById
    public TextView ingredientsPrivateLabel;

    @ViewById
    public TextView ingredientsPrivateText;

    @ViewById
    public View ingredientsPrivateLayout;

    @ViewById
    public Button addButton;

    @ViewById
    public Button removeButton;

    @ViewById
    AdHolder recipeContentDetailsAdBelowServings;

    @FragmentArg
    @InstanceState
    public Recipe recipe;
    @FragmentArg
    @InstanceState
    public Integer presetServings;
    /**
     * The user's chosen count, saved across recreation; it is null until populate runs.
     */
    @InstanceState
    public Integer servings;

    /**
     * One entry per ingredient row in the public table, cleared and refilled on each populate.
     */
    private final ArrayList<IngredientElement> ingredientElements = new ArrayList<IngredientElement>();

    @Bean
    DatastoreSingleton datastoreSingleton;


    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        // When nested, the parent fragment is the listener, otherwise the activity; whichever it
        // is must implement the interface, or the cast throws ClassCastException.
        if (getParentFragment() != null) {
            recipeIngredientsServingsListener = (RecipeIngredientsServingsListener) getParentFragment();
        } else {
            recipeIngredientsServingsListener = (RecipeIngredientsServingsListener) activity;
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Cleared on detach; populate checks it for null before calling it.
        recipeIngredientsServingsListener = null;
    }

    @AfterViews
    public void init() {
        if (recipe != null) {
            populate();
        }
    }

    /**
     * Stores the recipe and preset, and builds the views at once only while the fragment is
     * visible; otherwise it only stores them.
     */
    public void setRecipe(Recipe recipe, Integer presetServings) {
        this.recipe = recipe;
        this.presetServings = presetServings;
        if (isVisible()) {
            populate();
        }
    }

    private void populate() {
 	    // A preset wins over any saved choice; a saved count is kept otherwise, and the recipe's
 	    // default is used only when there is neither. Example: no preset, saved 6, recipe 4 gives
 	    // 6.
 	    if (presetServings != null) {
            servings = presetServings;
        } else if (servings == null) {
            servings = recipe.getServings();
        }

        // A recipe without a type renders nothing beyond the servings count set above.
        if (recipe == null || recipe.getType() == null) {
            return;
        }

        // The ad is shown unless campaigns are enabled and the recipe is a partner recipe.
        if (!FeatureFlags.Campaigns || !recipe.isPartnerRecipe()) {
            recipeContentDetailsAdBelowServings.loadAd(recipe.findKeywords());
            recipeContentDetailsAdBelowServings.setVisibility(View.VISIBLE);
        }

        if (recipeIngredientsServingsListener != null) {
            recipeIngredientsServingsListener.recipeIngredientsServingsChanged(servings);
        }

        if (recipe.getType() == RecipeBase.TYPE_PRIVATE) {
            ingredientsPrivateLayout.setVisibility(View.VISIBLE);
            ingredientsPublicLayout.setVisibility(View.GONE);

            // Picks the plural form matching servings and inserts the number.
            ingredientsPrivateLabel.setText(getActivity().getResources().getQuantityString(R.plurals.recipe_ingredients_person_count, servings, servings));
            ingredientsPrivateText.setText(recipe.getIngredientsText());
        } else {
            ingredientsPrivateLayout.setVisibility(View.GONE);
            ingredientsPublicLayout.setVisibility(View.VISIBLE);

            ingredientsPublicLabel.setText(getActivity().getResources().getQuantityString(R.plurals.recipe_ingredients_person_count, servings, servings));

            // Both are cleared so repeated populates do not duplicate rows and updateIngredients
            // does not touch rows that were removed.
            ingredientsPublicList.removeAllViews();
            ingredientElements.clear();
        LayoutInflater inflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        for (IngredientGroup ingredientGroups : recipe.getIngredientGroups()) {
            // Only groups with a header get a header row; header rows are not stored in
            // ingredientElements, since they do not depend on servings.
            if(ingredientGroups.hasHeader()) {
                final View viewGroup = inflater.inflate(R.layout.item_recipe_ingredient_group, ingredientsPublicList, false);
                TextView groupName = (TextView) viewGroup.findViewById(R.id.group_name);
                groupName.setText(ingredientGroups.getHeader());
                ingredientsPublicList.addView(viewGroup);
            }

            for (Ingredient ingredient : ingredientGroups.getIngredients()) {
                IngredientElement ingredientElement = new IngredientElement();

                View viewIngredients = inflater.inflate(R.layout.item_recipe_ingredient, ingredientsPublicList, false);

                TextView amount = (TextView) viewIngredients.findViewById(R.id.amount);
                TextView name = (TextView) viewIngredients.findViewById(R.id.ingredient_name);

                ingredientElement.name = name;
                ingredientElement.amount = amount;
                ingredientElement.ingredient = ingredient;

                // Both the name and the amount are given the recipe's base servings and the chosen
                // count, so both can change when the count changes.
                ingredientElement.name.setText(ingredient.getCleanedName(recipe.getServings(), servings) + " " + ingredient.getUsageInfo());
                ingredientElement.amount.setText(ingredient.getAmountAndUnit(recipe.getServings(), servings));

                ingredientElements.add(ingredientElement);

                ingredientsPublicList.addView(viewIngredients);
            }
        }

        }
    }

    @Click
    void addButton(View clickedView) {
        addServing();
    }

    @Click
    void removeButton(View clickedView) {
        removeServing();
    }

    private void addServing() {
        // Keeps servings in the range 1 to 100: at 100 add does nothing, and at 1 remove does
        // nothing.
        if (servings < 100) {
            servings++;
            updateIngredients();
            recipeIngredientsServingsListener.recipeIngredientsServingsChanged(servings);
        }
    }

    private void removeServing() {
        if (servings > 1) {
            servings--;
            updateIngredients();
            recipeIngredientsServingsListener.recipeIngredientsServingsChanged(servings);
        }
    }

    /**
     * Rewrites the public label and every stored row from the current count; the private label is
     * only set in populate.
     */
    private void updateIngredients() {
        ingredientsPublicLabel.setText(getActivity().getResources().getQuantityString(R.plurals.recipe_ingredients_person_count, servings, servings));

        for (IngredientElement ingredientElement : ingredientElements) {
            ingredientElement.name.setText(ingredientElement.ingredient.getCleanedName(recipe.getServings(), servings) + " " + ingredientElement.ingredient.getUsageInfo());
            ingredientElement.amount.setText(ingredientElement.ingredient.getAmountAndUnit(recipe.getServings(), servings));
        }
    }

    /**
     * Links one ingredient row's text views to the ingredient they display.
     */
    private static class IngredientElement {
        public TextView name;

        public TextView amount;

        public Ingredient ingredient;
    }

    /**
     * Null until populate has chosen a count.
     */
    public Integer getServings() {
        return servings;
    }

}
