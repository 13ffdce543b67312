/*
 * Lets the user pick which ingredients of a recipe go onto a shopping list. Ingredients from all
 * groups are flattened into one multiple-choice list and all are checked at first. The confirm
 * button is enabled only while at least one row is checked, and it is re-checked after every tap.
 * Confirming collects the checked ingredients and passes them to the listener before dismissing.
 * The listener is the parent fragment when there is one, otherwise the activity; it is bound in
 * onAttach and cleared in onDetach.
 */
package de.zendenia.tellero.fragment.shoppinglist;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.util.SparseBooleanArray;
import android.view.View;
import android.view.Window;
import android.widget.ListView;
import android.widget.TextView;

import de.zendenia.R;
import de.zendenia.tellero.adapter.ShoppingListIngredientSelectionAdapter;
import de.tellero.api.model.Ingredient;
import de.tellero.api.model.IngredientGroup;
import de.tellero.api.model.recipe.Recipe;
import de.zendenia.tellero.util.singleton.DatastoreSingleton;
import de.zendenia.tellero.util.singleton.TrackingSingleton;

import java.util.ArrayList;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Bean;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.FragmentArg;
import org.androidannotations.annotations.ItemClick;
import org.androidannotations.annotations.ViewById;

@EFragment(R.layout.fragment_shopping_list_ingredient_selection_dialog)
public class ShoppingListIngredientSelectionDialogFragment extends DialogFragment {

    @Bean
    public TrackingSingleton trackingSingleton;

    @Bean
    public DatastoreSingleton datastoreSingleton;

    @ViewById
    public TextView dialogTitle;

    @ViewById
    public TextView buttonNegative;

    @ViewById
    public TextView buttonPositive;

    /**
     * Its ingredient groups supply the rows, and its own servings value goes to the adapter.
     */
    @FragmentArg
    public Recipe recipe;

    /**
     * Requested servings, passed to the adapter next to the recipe's own servings.
     */
    @FragmentArg
    public Integer servings;

    @ViewById
    public ListView ingredientsList;

    @ViewById
    public View dialogContent;

    private ShoppingListIngredientSelectionAdapter adapter;

    /**
     * Non-null only between onAttach and onDetach.
     */
    private ShoppingListIngredientSelectionListener shoppingListIngredientSelectionListener;

    public interface ShoppingListIngredientSelectionListener {
        void shoppingListIngredientsSelected(ArrayList<Ingredient> ingredients);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The parent fragment takes priority when the dialog was shown as a child; a host that
        // does not implement the interface makes this cast throw ClassCastException.
        if (getParentFragment() != null) {
            this.shoppingListIngredientSelectionListener = (ShoppingListIngredientSelectionListener) getParentFragment();
        } else {
            this.shoppingListIngredientSelectionListener = (ShoppingListIngredientSelectionListener) activity;
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        this.shoppingListIngredientSelectionListener = null;
    }

    @Override
    public void onResume() {
        super.onResume();
        trackingSingleton.trackPage("de.app.rezept.select.ingred");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        setStyle(DialogFragment.STYLE_NORMAL, R.style.TelleroDialog);
        super.onCreate(savedInstanceState);
    }

    @AfterViews
    public void init() {
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);

        // apply customizations
        dialogTitle.setText(R.string.shopping_list_ingredients_title);
        buttonPositive.setText(R.string.shopping_list_ingredients_confirm);
        buttonNegative.setText(R.string.action_cancel);

        // The adapter receives both the recipe's own servings and the requested servings.
        adapter = new ShoppingListIngredientSelectionAdapter(
                getActivity(),
                R.layout.item_target_multiple,
                recipe.getServings(),
                servings);

        ingredientsList.setAdapter(adapter);

        ingredientsList.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);

        fillIngredientList();
    }

    private void fillIngredientList() {
        // Clearing first keeps repeated calls from adding the ingredients twice.
        adapter.clear();
        // Rows follow group order, then ingredient order within each group, so positions match
        // that flattened order when reading selections.
        for (IngredientGroup group : recipe.getIngredientGroups()) {
            for (Ingredient ingredient : group.getIngredients()) {
                adapter.add(ingredient);
            }
        }
        // Notifying before checking rows makes the ListView's count match the items just added.
        adapter.notifyDataSetChanged();
        // Every row starts checked; two groups with 3 and 2 ingredients give 5 checked rows and an
        // enabled confirm button.
        for (int i = 0; i < ingredientsList.getCount(); i++) {
            ingredientsList.setItemChecked(i, true);
        }

        validateButtonPositive();
    }

    private void validateButtonPositive() {
        int selected = 0;
        // Positions never touched read as false, so only checked rows are counted.
        SparseBooleanArray selection = ingredientsList.getCheckedItemPositions();
        for (int i = 0; i < adapter.getCount(); i++) {
            if (selection.get(i)) {
                selected++;
            }
        }
        if (selected > 0) {
            buttonPositive.setEnabled(true);
        } else {
            buttonPositive.setEnabled(false);
        }
    }

    @Click(R.id.button_positive)
    public void confirmIngredients() {
        ArrayList<Ingredient> ingredients = new ArrayList<>();

        SparseBooleanArray selection = ingredientsList.getCheckedItemPositions();
        // Iterates adapter positions in the same flattened order, so the result keeps recipe
        // order.
        for (int i = 0; i < adapter.getCount(); i++) {
            if (selection.get(i)) {
                ingredients.add(adapter.getItem(i));
            }
        }

        trackingSingleton.trackAction("de.app.rezept.select.ingred", "shoppinglist.recipe.insert");
        // The listener gets the list before dismiss, while the dialog is still attached.
        shoppingListIngredientSelectionListener.shoppingListIngredientsSelected(ingredients);
        dismiss();
    }

    @Click(R.id.button_negative)
    public void cancel() {
        dismiss();
    }

    @ItemClick(R.id.ingredients_list)
    public void onItemClick(int position) {
        validateButtonPositive();
    }

}
