/*
 * Third step of recipe entry, covering preparation, cooking and resting times, calories and a
 * difficulty level chosen from a spinner. Values move between the views and the recipe on the host
 * EnterRecipeActivity_. onPause validates the fields and copies them in, and onResume copies
 * stored values back, skipping any that are still unset. Numeric text is stored only when it
 * parses as a non-negative int, with fitsInt guarding the range. Difficulty is stored as the
 * spinner's position index.
 */
package de.zendenia.tellero.recipe.enter;

import android.text.TextUtils;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.Spinner;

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
 * Recipe Times
 * @PROPERTIES
 *
 * preparation time
 * cooking time
 * resting time
 *
 * kCal
 * difficulty
 */
@EFragment(R.layout.fragment_enter_recipe_step_3)
@OptionsMenu(R.menu.fragment_enter_recipe_step)
public class EnterRecipeStep3Fragment extends BaseFragment {

    @ViewById EditText etPreparationTime;
    @ViewById EditText etCookingTime;
    @ViewById EditText etRestingTime;
    @ViewById EditText etCalories;

    @ViewById Spinner spSkillLevel;

    @Bean EnterRecipeController enterRecipeController;

    @AfterViews
    void init(){
        // The spinner entries come from the recipe_difficulties array, and saveState stores the
        // selected position, so the array order decides which entry each stored difficulty number
        // refers to.
        spSkillLevel.setAdapter(ArrayAdapter.createFromResource(getActivity(), R.array.recipe_difficulties, android.R.layout.simple_list_item_1));
    }

    @OptionsItem(R.id.enter_recipe_save)
    void save(){
        getActivity().onBackPressed();
    }

    @OptionsItem(android.R.id.home)
    void goBack(){
        getActivity().onBackPressed();
    }

    /**
     * A number is stored only when its field is non-empty and contains digits only. Otherwise the
     * recipe keeps its previous value. Signs and decimals are rejected by isDigitsOnly. A digit
     * string beyond int range, e.g. 3000000000, is skipped as well and keeps the previous value.
     */
    private void saveState() throws NumberFormatException{
        Recipe recipe = ((EnterRecipeActivity_)getActivity()).recipe;

        //PreparationTime
        if (!TextUtils.isEmpty(etPreparationTime.getText().toString())
                && TextUtils.isDigitsOnly(etPreparationTime.getText().toString())
                && fitsInt(etPreparationTime.getText().toString())){
            // The three checks short-circuit in order, so parseInt runs only on text already known
            // to parse: for 45 all three pass and 45 is stored, while for 4a the digit check fails
            // and the old value stays.
            recipe.setPreparationTime(Integer.parseInt(etPreparationTime.getText().toString()));
        }

        //CookingTime
        if (!TextUtils.isEmpty(etCookingTime.getText().toString())
                && TextUtils.isDigitsOnly(etCookingTime.getText().toString())
                && fitsInt(etCookingTime.getText().toString())){
            recipe.setCookingTime(Integer.parseInt(etCookingTime.getText().toString()));
        }

        //RestingTime
        if (!TextUtils.isEmpty(etRestingTime.getText().toString())
                && TextUtils.isDigitsOnly(etRestingTime.getText().toString())
                && fitsInt(etRestingTime.getText().toString())){
            recipe.setRestingTime(Integer.parseInt(etRestingTime.getText().toString()));
        }

        //kCalories
        if (!TextUtils.isEmpty(etCalories.getText().toString())
                && TextUtils.isDigitsOnly(etCalories.getText().toString())
                && fitsInt(etCalories.getText().toString())){
            recipe.setkCalories(Integer.parseInt(etCalories.getText().toString()));
        }

        // Unlike the numeric fields, difficulty is written on every pause, so the spinner's
        // current position replaces any earlier value.
        recipe.setDifficulty(spSkillLevel.getSelectedItemPosition());
    }

    /**
     * Parses the text only as a test, returning true when Integer.parseInt succeeds and false on
     * NumberFormatException: 2147483647 fits, 2147483648 does not.
     */
    private static boolean fitsInt(String value){
        try {
            Integer.parseInt(value);
            return true;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    private void resumeState(){
        //Resume edited input
        Recipe recipe = ((EnterRecipeActivity_)getActivity()).recipe;

        // A null value means nothing was stored yet, so the field is left as it is rather than
        // filled with text.
        if (recipe.getPreparationTime() != null){
            etPreparationTime.setText(recipe.getPreparationTime().toString());
        }

        if (recipe.getCookingTime() != null){
            etCookingTime.setText(recipe.getCookingTime().toString());
        }

        if (recipe.getRestingTime() != null){
            etRestingTime.setText(recipe.getRestingTime().toString());
        }

        if (recipe.getkCalories() != null){
            etCalories.setText(recipe.getkCalories().toString());
        }

        if (recipe.getDifficulty() != null){
            // The stored difficulty is used directly as a spinner position, matching the index
            // that saveState wrote.
            spSkillLevel.setSelection(recipe.getDifficulty());
        }
    }

    @Override
    public void onPause() {
        // Validation happens on each pause. Invalid text stays in its field but is not copied into
        // the recipe.
        saveState();
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();

        // Called after super.onResume, so the fields show what the recipe holds, including values
        // saved on an earlier visit to this step.
        resumeState();

        ((EnterRecipeActivity_)getActivity()).getSupportActionBar().setTitle(getString(R.string.enter_recipe_title_step_3));
    }

}
