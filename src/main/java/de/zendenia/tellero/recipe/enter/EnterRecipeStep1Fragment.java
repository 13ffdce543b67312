/*
 * First step of recipe entry, editing the title, subtitle, servings and ingredient list of the
 * recipe object held by the host EnterRecipeActivity_. Input lives in the views while the fragment
 * is shown. onPause copies it into the shared recipe and onResume copies it back, so the data
 * survives moving between steps. Ingredients are listed through the injected adapter, and the add
 * button opens a child dialog for a new ingredient.
 */
package de.zendenia.tellero.recipe.enter;

import android.widget.EditText;
import android.widget.ListView;
import android.widget.Spinner;

import de.zendenia.R;
import de.zendenia.tellero.EnterRecipeActivity_;
import de.zendenia.tellero.adapter.EnterRecipeIngredientAdapter;
import de.zendenia.tellero.controller.EnterRecipeController;
import de.zendenia.tellero.fragment.BaseFragment;
import de.tellero.api.model.IngredientGroup;
import de.tellero.api.model.recipe.Recipe;
import de.zendenia.tellero.util.singleton.VolleySingleton;

import java.util.ArrayList;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Bean;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.OptionsItem;
import org.androidannotations.annotations.OptionsMenu;
import org.androidannotations.annotations.ViewById;

/**
 * Recipe general Data
 *
 * title
 * subtitle
 * portions
 * ingredient
 */

@EFragment(R.layout.fragment_enter_recipe_step_1)
@OptionsMenu(R.menu.fragment_enter_recipe_step)
public class EnterRecipeStep1Fragment extends BaseFragment {

    //Views
    @ViewById ListView lvIngredients;
    @ViewById EditText etRecipeName;
    @ViewById EditText etRecipeSubtitle;
    @ViewById EditText etRecipeServings;
    @ViewById Spinner spUnit;

    //Beans
    @Bean EnterRecipeIngredientAdapter adapter;
    @Bean VolleySingleton volleySingleton;
    @Bean EnterRecipeController enterRecipeController;

    @AfterViews
    void init(){
        // The adapter's ingredientsList is also what saveState stores in the recipe, so the
        // visible list and the saved ingredients come from the same source.
        lvIngredients.setAdapter(adapter);
    }

    @OptionsItem(R.id.enter_recipe_save)
    void save(){
        getActivity().onBackPressed();
    }

    @OptionsItem(android.R.id.home)
    void goBack(){
        getActivity().onBackPressed();
    }

    private void saveState(){
        // Every step fragment reads and writes this same recipe instance on the activity, and the
        // cast requires the host to be EnterRecipeActivity_.
        Recipe recipe = ((EnterRecipeActivity_) getActivity()).recipe;

        recipe.setTitle(etRecipeName.getText().toString());
        recipe.setSubtitle(etRecipeSubtitle.getText().toString());

        //set ingredients
        ArrayList<IngredientGroup> ingredientGroups = new ArrayList<>();
        IngredientGroup group = new IngredientGroup();
        group.setHeader(null);
        // All ingredients go into one group with no header, and this one-group list replaces
        // whatever groups the recipe held before.
        group.setIngredients(adapter.ingredientsList);

        ingredientGroups.add(group);
        recipe.setIngredientGroups(ingredientGroups);

        try{
            // Empty or non-numeric text, or a number outside int range such as 3000000000, throws
            // here and is swallowed, so servings keeps its previous value.
            recipe.setServings(Integer.parseInt(etRecipeServings.getText().toString()));
        } catch (NumberFormatException ex){
            //Not a int value
        }
    }

    private void resumeState(){
        //Resume edited input
        Recipe recipe = ((EnterRecipeActivity_) getActivity()).recipe;

        etRecipeName.setText(recipe.getTitle());
        etRecipeSubtitle.setText(recipe.getSubtitle());
        // Servings is written back only when it is set; otherwise the field keeps its current
        // text.
        if (recipe.getServings() != null){
            etRecipeServings.setText(String.valueOf(recipe.getServings()));
        }
    }

    @Click
    void btAddIngredientClicked(){
        // The dialog is shown through the child fragment manager and tagged with this fragment's
        // own tag.
        AddIngredientDialogFragment_.builder().build().show(getChildFragmentManager(), getTag());
    }

    @Override
    public void onPause() {
        //Save state when leaving fragment
        saveState();
        // Saving on every pause keeps the shared recipe current before another step reads it or
        // the user leaves the screen.
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();

        // Runs after super.onResume and refills the fields from the recipe, including input saved
        // on an earlier visit.
        resumeState();

        ((EnterRecipeActivity_)getActivity()).getSupportActionBar().setTitle(getString(R.string.enter_recipe_title_step_1));
    }
}
