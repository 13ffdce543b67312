/*
 * Dialog that builds one Ingredient from an amount, a name and a unit picked from a
 * server-supplied list. Once the views are bound, init starts a Volley GET for the unit list and
 * the spinner is filled when the response arrives. A positive click validates the three inputs,
 * appends the result to the host activity's ingredientsList and closes the dialog. The host must
 * be an EnterRecipeActivity_, since the click handler casts to it. Requests are tagged with this
 * fragment so onDestroyView can cancel a pending unit load.
 */
package de.zendenia.tellero.recipe.enter;

import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.text.TextUtils;
import android.view.Window;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;

import de.zendenia.R;
import de.zendenia.tellero.EnterRecipeActivity;
import de.zendenia.tellero.EnterRecipeActivity_;
import de.zendenia.tellero.controller.EnterRecipeController;
import de.tellero.api.model.Ingredient;
import de.zendenia.tellero.model.recipe.RecipeIngredientUnit;
import de.zendenia.tellero.util.ApiHelper;
import de.zendenia.tellero.util.json.GsonRequest;
import de.zendenia.tellero.util.singleton.VolleySingleton;

import java.util.ArrayList;
import java.util.Arrays;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Bean;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.ViewById;

@EFragment(R.layout.fragment_add_ingredient_dialog)
public class AddIngredientDialogFragment extends DialogFragment
{
    @Bean
    VolleySingleton volleySingleton;
    @Bean
    EnterRecipeController enterRecipeController;
    @ViewById
    Spinner spUnit;
    @ViewById
    EditText etAmount;
    @ViewById
    EditText etIngredient;
    @ViewById
    TextView dialogTitle;
    @ViewById
    TextView buttonNegative;
    @ViewById
    TextView buttonPositive;

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        // The style is set before super.onCreate so that it is in place when the dialog is built
        // later.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.TelleroDialog);
        super.onCreate(savedInstanceState);
    }

    @AfterViews
    public void init()
    {
        getRecipeIngredientUnits();
        // This runs from the views-bound callback, before the fragment's view is placed into the
        // dialog window, which is when requestFeature still takes effect.
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);

        dialogTitle.setText(R.string.enter_recipe_add_ingredient);
        buttonNegative.setText(R.string.action_cancel);
        buttonPositive.setText(R.string.action_add);

        EnterRecipeActivity.openSoftKeyboard(getActivity());
    }

    private void getRecipeIngredientUnits()
    {
        // The request is asynchronous, so the spinner has no items and no selection until
        // onResponse runs; until then a positive click cannot add an ingredient.
        GsonRequest<RecipeIngredientUnit[]> recipeGsonObjRequest = new GsonRequest<>(
                Request.Method.GET,
                ApiHelper.getRecipeIngredientUnitsUrl(),
                RecipeIngredientUnit[].class,
                null,
                new Response.Listener<RecipeIngredientUnit[]>()
                {
                    @Override
                    public void onResponse(RecipeIngredientUnit[] response)
                    {
                        ArrayAdapter<RecipeIngredientUnit> unitAdapter = new ArrayAdapter<>(getActivity(),
                                android.R.layout.simple_list_item_1, new ArrayList<>(Arrays.asList(response)));
                        unitAdapter.setDropDownViewResource(android.R.layout.simple_list_item_1);
                        spUnit.setAdapter(unitAdapter);
                        // Preselects the unit at position 26 of the list as returned by the
                        // server.
                        spUnit.setSelection(26);
                    }
                },
                new Response.ErrorListener()
                {
                    @Override
                    public void onErrorResponse(VolleyError error)
                    {
                        //TODO: error handling
                    }
                });

        // Access the RequestQueue through your singleton class.
        volleySingleton.getRequestQueue().add(recipeGsonObjRequest).setTag(this);
    }

    @Click
    public void buttonPositiveClicked()
    {
        // Stays 0.0 when parsing fails. For example, "1.5" gives 1.5, while "", "abc" or "1,5"
        // throw and leave 0.0, which the check below reports as a missing amount.
        Double ingredientAmount = 0.0;
        try
        {
            ingredientAmount = Double.valueOf(etAmount.getText().toString());
        } catch (NumberFormatException nfe)
        {
        }

        String ingredientString = etIngredient.getText().toString();

        // Both checks run independently, so an empty amount and an empty name show their errors at
        // the same time.
        if (ingredientAmount == 0.0)
        {
            etAmount.setError(getString(R.string.error_no_amount));
        }

        if (TextUtils.isEmpty(ingredientString))
        {
            etIngredient.setError(getString(R.string.error_no_ingredient_name));
        }

        // Adding needs a positive amount, a non-empty name and a selected unit; if any of these is
        // missing the dialog stays open with its field errors.
        if (ingredientAmount > 0.0 && !TextUtils.isEmpty(ingredientString) && spUnit.getSelectedItem() != null)
        {
            Ingredient newIngredient = new Ingredient();

            newIngredient.setAmount(ingredientAmount);
            newIngredient.setName(ingredientString);
            newIngredient.setUnit(((RecipeIngredientUnit) spUnit.getSelectedItem()).getName());
            newIngredient.setUnitId(((RecipeIngredientUnit) spUnit.getSelectedItem()).getId());

            ((EnterRecipeActivity_) getActivity()).ingredientsList.add(newIngredient);

            EnterRecipeActivity.hideSoftKeyboard(getActivity());
            dismiss();
        }
    }

    @Click
    public void buttonNegativeClicked()
    {
        dismiss();
    }

    @Override
    public void onDestroyView()
    {
        // Cancelling by tag stops a late unit response from reaching spUnit after the view is
        // gone.
        volleySingleton.getRequestQueue().cancelAll(this);
        super.onDestroyView();
    }
}
