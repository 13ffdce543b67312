/*
 * Second step of recipe entry, editing the instructions text of the recipe shared through
 * EnterRecipeActivity_. onPause stores the field's text in the recipe and onResume writes it back
 * into the field, so the text survives moving between steps. onResume also sets this step's action
 * bar title.
 */
package de.zendenia.tellero.recipe.enter;

import android.widget.EditText;

import de.zendenia.R;
import de.zendenia.tellero.EnterRecipeActivity_;
import de.zendenia.tellero.controller.EnterRecipeController;
import de.zendenia.tellero.fragment.BaseFragment;
import de.tellero.api.model.recipe.Recipe;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Bean;
import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.OptionsItem;
import org.androidannotations.annotations.OptionsMenu;
import org.androidannotations.annotations.ViewById;

/**
 * Recipe Instruction
 */
@EFragment(R.layout.fragment_enter_recipe_step_2)
@OptionsMenu(R.menu.fragment_enter_recipe_step)
public class EnterRecipeStep2Fragment extends BaseFragment {

    @ViewById EditText etInstructions;

    @Bean EnterRecipeController enterRecipeController;

    @AfterViews
    void init(){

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
        Recipe recipe = ((EnterRecipeActivity_)getActivity()).recipe;

        // The whole field text replaces the recipe's instructions, so an empty field stores an
        // empty string.
        recipe.setInstructions(etInstructions.getText().toString());
    }

    private void resumeState(){
        Recipe recipe = ((EnterRecipeActivity_)getActivity()).recipe;

        etInstructions.setText(recipe.getInstructions());
    }

    @Override
    public void onPause() {
        // Copying on every pause keeps the shared recipe current before another step reads it or
        // the screen is left.
        saveState();
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Fills the field after super.onResume, overwriting its current text with the stored
        // instructions.
        resumeState();
        ((EnterRecipeActivity_)getActivity()).getSupportActionBar().setTitle(getString(R.string.enter_recipe_title_step_2));
    }
}
