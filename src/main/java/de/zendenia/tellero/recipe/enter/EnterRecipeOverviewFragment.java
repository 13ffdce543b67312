/*
 * Summary screen of the recipe-entry flow: it shows the Recipe held by the host activity, links to
 * each entry step and handles leaving and submitting. init copies each non-null recipe field into
 * its label, and the activity's selectedCategories and recipeImageId are shared the same way. The
 * back key and the home item share one rule: a recipe with an id is updated as a draft behind a
 * progress overlay, and one without an id opens SubmitRecipeDraftDialogFragment. The submit item
 * is enabled only when recipeValidated finds steps 1 to 3 complete. The controller reports save,
 * update and image results through the listener methods, which hide the overlay and show toasts.
 */
package de.zendenia.tellero.recipe.enter;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.VolleyError;

import de.zendenia.R;
import de.zendenia.tellero.EnterRecipeActivity;
import de.zendenia.tellero.EnterRecipeActivity_;
import de.zendenia.tellero.controller.EnterRecipeController;
import de.zendenia.tellero.fragment.BaseFragment;
import de.tellero.api.model.Ingredient;
import de.tellero.api.model.recipe.Recipe;
import de.zendenia.tellero.util.FragmentHelper;
import de.zendenia.tellero.util.singleton.TrackingSingleton;
import de.zendenia.tellero.util.singleton.UserSingleton;
import de.zendenia.tellero.util.singleton.VolleySingleton;

import java.text.DecimalFormat;
import java.util.Map;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Bean;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.OptionsItem;
import org.androidannotations.annotations.OptionsMenu;
import org.androidannotations.annotations.ViewById;

@EFragment(R.layout.fragment_enter_recipe_overview)
@OptionsMenu(R.menu.fragment_enter_recipe_overview)
public class EnterRecipeOverviewFragment extends BaseFragment implements
        EnterRecipeActivity.SaveDraftListener,
        EnterRecipeActivity.SubmitRecipeListener,
        EnterRecipeActivity.LoadRecipeImageListener,
        EnterRecipeActivity.UpdateDraftListener
{

    @ViewById
    TextView tvRecipeTitle;
    @ViewById
    TextView tvRecipeSubtitle;
    @ViewById
    TextView tvRecipeServings;
    @ViewById
    TextView tvRecipeIngredients;
    @ViewById
    TextView tvRecipeCookingTime;
    @ViewById
    TextView tvRecipePreparationTime;
    @ViewById
    TextView tvRecipeRestingTime;
    @ViewById
    TextView tvRecipeDifficulty;
    @ViewById
    TextView tvRecipeInstructions;
    @ViewById
    TextView tvRecipeCalories;
    @ViewById
    TextView tvCategoriesSelected;
    @ViewById
    TextView tvRecipeImageUploaded;
    @ViewById
    TextView tvStepNumber1;
    @ViewById
    TextView tvStepNumber2;
    @ViewById
    TextView tvStepNumber3;
    @ViewById
    TextView tvStepNumber4;
    @ViewById
    TextView tvStepNumber5;
    @ViewById
    LinearLayout coEntrySteps;
    @Bean
    UserSingleton userSingleton;
    @Bean
    VolleySingleton volleySingleton;
    @Bean
    EnterRecipeController enterRecipeController;
    @Bean
    TrackingSingleton trackingSingleton;
    @ViewById
    ProgressBar progress;
    @ViewById
    FrameLayout overlay;
    /**
     * Set in init to the activity's own recipe object, so the key listener and goBack see the same
     * data the step fragments edit.
     */
    private Recipe recipe;
    private DecimalFormat format;

    @AfterViews
    void init()
    {
        // Amounts print without a trailing separator: 2.0 becomes "2", while 1.5 becomes "1.5" or
        // "1,5" depending on the default locale.
        format = new DecimalFormat();
        format.setDecimalSeparatorAlwaysShown(false);

        recipe = ((EnterRecipeActivity_) getActivity()).recipe;

        // The draft image is requested only for a recipe of type 2 that already has an id; the
        // result arrives in imageLoaded or imageLoadedError.
        if (recipe.getType() != null && recipe.getType() == 2 && recipe.getId() != null)
        {
            enterRecipeController.loadDraftImage(this, recipe.getId());
        }

        if (!TextUtils.isEmpty(recipe.getTitle()))
        {
            tvRecipeTitle.setText(recipe.getTitle());
        }

        if (!TextUtils.isEmpty(recipe.getSubtitle()))
        {
            tvRecipeSubtitle.setText(recipe.getSubtitle());
        }

        if (recipe.getServings() != null)
        {
            // For example, 4 servings shows "4 Portionen".
            tvRecipeServings.setText(Integer.toString(recipe.getServings()) + " Portionen");
        }

        // Only the first ingredient group is shown, and a non-null group list is expected to hold
        // at least one group. Each ingredient becomes one line of amount, unit and name, for
        // example "2 cups flour".
        if (recipe.getIngredientGroups() != null)
        {
            StringBuilder ingredients = new StringBuilder();

            for (Ingredient ingredient : recipe.getIngredientGroups().get(0).getIngredients())
            {
                if (ingredients.length() > 0)
                {
                    ingredients.append("\n");
                }

                //formatter displays whole amounts without a trailing decimal point
                ingredients.append(format.format(ingredient.getAmount()) + " " + ingredient.getUnit() + " " + ingredient.getName());
            }

            // A first group with no ingredients shows the step's prompt text instead of an empty
            // label.
            if (ingredients.length() > 0)
            {
                tvRecipeIngredients.setText(ingredients);
            } else
            {
                tvRecipeIngredients.setText(getString(R.string.enter_recipe_sub_step_ingredients));
            }
        }

        if (recipe.getInstructions() != null)
        {
            tvRecipeInstructions.setText(recipe.getInstructions());
        }

        if (recipe.getPreparationTime() != null)
        {
            // Each time label fills its own format string with the number's toString, so the
            // stored value is shown without conversion.
            tvRecipePreparationTime.setText(String.format(getString(R.string.enter_recipe_preparation_time_format), recipe.getPreparationTime().toString()));
        }

        if (recipe.getCookingTime() != null)
        {
            tvRecipeCookingTime.setText(String.format(getString(R.string.enter_recipe_cooking_time_format), recipe.getCookingTime().toString()));
        }

        if (recipe.getRestingTime() != null)
        {
            tvRecipeRestingTime.setText(String.format(getString(R.string.enter_recipe_resting_time_format), recipe.getRestingTime().toString()));
        }

        if (recipe.getkCalories() != null)
        {
            tvRecipeCalories.setText(String.format(getString(R.string.enter_recipe_calories_format), recipe.getkCalories().toString()));
        }

        if (recipe.getDifficulty() != null)
        {
            String[] difficulties = getResources().getStringArray(R.array.recipe_difficulties);
            // The stored difficulty is used as an index into the difficulties array, so it must
            // lie between 0 and the array length minus one.
            tvRecipeDifficulty.setText(difficulties[recipe.getDifficulty()]);
        }

        if (!((EnterRecipeActivity_) getActivity()).selectedCategories.isEmpty())
        {
            StringBuilder categoryTitles = new StringBuilder();

            // Category titles are joined in the map's iteration order, for example two entries
            // give "Soups, Quick".
            for (Map.Entry<String, String> entry : ((EnterRecipeActivity_) getActivity()).selectedCategories.entrySet())
            {
                if (categoryTitles.length() > 0)
                {
                    categoryTitles.append(", ");
                }
                categoryTitles.append(entry.getValue());
            }

            tvCategoriesSelected.setText(categoryTitles.toString());
        }

        // A null image flag leaves the label as laid out; only true or false replace its text.
        if (recipe.getHasImage() != null)
        {
            if (recipe.getHasImage())
            {
                tvRecipeImageUploaded.setText(getString(R.string.enter_recipe_step_recipe_image_uploaded));
            } else
            {
                tvRecipeImageUploaded.setText(getString(R.string.enter_recipe_step_no_recipe_image_uploaded));
            }
        }


        //activate listener when back button is pressed
        getView().setFocusableInTouchMode(true);
        // The root view must be focusable and focused to receive key events, or the back-key
        // listener below never fires.
        getView().requestFocus();

        getView().setOnKeyListener(onKeyListener);
    }

    View.OnKeyListener onKeyListener = new View.OnKeyListener()
    {
        @Override
        public boolean onKey(View v, int keyCode, KeyEvent event)
        {

            boolean isEventProcessed = false;
                // Only ACTION_DOWN is handled, so the matching ACTION_UP does not start a second
                // update. Returning true consumes the key, so the activity does not also pop this
                // screen.
                if ((event.getAction() == KeyEvent.ACTION_DOWN) && (keyCode == KeyEvent.KEYCODE_BACK))
                {
                    // A recipe with an id already exists as a draft, so the draft is updated in
                    // place and draftUpdated or draftUpdatedError later hides the overlay.
                    if (!TextUtils.isEmpty(recipe.getId()))
                    {
                        //update existing draft on back press
                        overlay.setVisibility(View.VISIBLE);
                        progress.setVisibility(View.VISIBLE);
                        enterRecipeController.updateDraft(EnterRecipeOverviewFragment.this, recipe.getId());
                    } else
                    {
                        // A recipe without an id has no draft yet, so the user is asked in a
                        // dialog how to continue.
                        SubmitRecipeDraftDialogFragment submitRecipeDraftDialogFragment = SubmitRecipeDraftDialogFragment_.builder().build();
                        submitRecipeDraftDialogFragment.show(getActivity().getSupportFragmentManager(), EnterRecipeOverviewFragment_.class.getName());
                    }
                    isEventProcessed = true;
                }

            return isEventProcessed;
        }
    };

    @OptionsItem(android.R.id.home)
    void goBack()
    {
        // Same branching as the back key, so both ways out of the screen behave alike.
        if (!TextUtils.isEmpty(recipe.getId()))
        {
            overlay.setVisibility(View.VISIBLE);
            progress.setVisibility(View.VISIBLE);
            enterRecipeController.updateDraft(this, recipe.getId());
        } else
        {
            SubmitRecipeDraftDialogFragment submitRecipeDraftDialogFragment = SubmitRecipeDraftDialogFragment_.builder().build();
            submitRecipeDraftDialogFragment.show(getActivity().getSupportFragmentManager(), EnterRecipeOverviewFragment_.class.getName());
        }
    }

    @OptionsItem(R.id.action_submit)
    void submitRecipe()
    {
        // This fragment is passed for both listener arguments, so it receives both the save
        // results and the submit results.
        enterRecipeController.saveDraft(this, this);
        // The overlay covers the screen until a result callback hides it.
        overlay.setVisibility(View.VISIBLE);
        progress.setVisibility(View.VISIBLE);
    }

    /**
     * Each stepN flag is true while that step is incomplete, and incomplete fields are coloured
     * red as a side effect. Example: title set, 4 servings, two ingredients, empty instructions
     * and 10 minutes preparation leave only step2 true, so the method returns false, paints the
     * instructions red and the step 1 and 3 numbers green.
     */
    private boolean recipeValidated()
    {
        Recipe recipe = ((EnterRecipeActivity_) getActivity()).recipe;
        boolean step1 = true;
        boolean step2 = true;
        boolean step3 = true;

        // Step 1 needs a title, a positive serving count and at least one ingredient in the first
        // group.
        if (TextUtils.isEmpty(recipe.getTitle()) || recipe.getServings() == null || recipe.getServings() <= 0 ||
                recipe.getIngredientGroups() == null || recipe.getIngredientGroups().get(0).getIngredients().size() <= 0)
        {
            step1 = true;
            if (TextUtils.isEmpty(recipe.getTitle()) || recipe.getTitle().length() < 1)
            {
                tvRecipeTitle.setTextColor(Color.RED);
            }
            if (recipe.getServings() == null || recipe.getServings() <= 0)
            {
                tvRecipeServings.setTextColor(Color.RED);
            }
            if (recipe.getIngredientGroups() == null || recipe.getIngredientGroups().get(0).getIngredients().size() < 1)
            {
                tvRecipeIngredients.setTextColor(Color.RED);
            }
        } else
        {
            step1 = false;
            tvStepNumber1.setTextColor(Color.GREEN);
        }
        if (!TextUtils.isEmpty(((EnterRecipeActivity_) getActivity()).recipe.getInstructions()))
        {
            step2 = false;
            tvStepNumber2.setTextColor(Color.GREEN);
        } else
        {
            step2 = true;
            tvRecipeInstructions.setTextColor(Color.RED);
        }
        // Step 3 needs a preparation time above 0; null and 0 both count as missing.
        if (((EnterRecipeActivity_) getActivity()).recipe.getPreparationTime() == null ||
                ((EnterRecipeActivity_) getActivity()).recipe.getPreparationTime() <= 0)
        {
            step3 = true;
            tvRecipePreparationTime.setTextColor(Color.RED);
        } else
        {
            step3 = false;
            tvStepNumber3.setTextColor(Color.GREEN);
        }
        // True only when all three steps are complete.
        return !(step1 || step2 || step3);
    }

    @Override
    public void onResume()
    {
        super.onResume();
        ((EnterRecipeActivity_) getActivity()).getSupportActionBar().setTitle(getString(R.string.title_activity_enter_recipe));
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater)
    {
        super.onCreateOptionsMenu(menu, inflater);

        // set opacity of upload icon in action bar according to completeness of
        // recipe entry
        MenuItem item = menu.findItem(R.id.action_submit);

        // The check runs whenever the menu is built, so the item's state reflects the recipe at
        // that moment.
        if (recipeValidated())
        {
            item.setEnabled(true);
            // enabled
            item.getIcon().setAlpha(255);
        } else
        {
            item.setEnabled(false);
            // disabled
            item.getIcon().setAlpha(100);
        }
    }

    @Click
    void coEnterRecipeStep1Clicked()
    {
        // Steps 1, 2, 3 and 5 reuse fragment instances kept by the activity, so data already
        // entered there is kept.
        FragmentHelper.showFragment(((EnterRecipeActivity_) getActivity()).step1Fragment, getActivity().getSupportFragmentManager(), true);
    }

    @Click
    void coEnterRecipeStep2Clicked()
    {
        FragmentHelper.showFragment(((EnterRecipeActivity_) getActivity()).step2Fragment, getActivity().getSupportFragmentManager(), true);
    }

    @Click
    void coEnterRecipeStep3Clicked()
    {
        FragmentHelper.showFragment(((EnterRecipeActivity_) getActivity()).step3Fragment, getActivity().getSupportFragmentManager(), true);
    }

    @Click
    void coEnterRecipeStep4Clicked()
    {
        // Step 4 gets a new fragment instance on every click.
        FragmentHelper.showFragment(EnterRecipeStep4Fragment_.builder().build(),
                getActivity().getSupportFragmentManager(), true);
    }

    @Click
    void coEnterRecipeStep5Clicked()
    {
        FragmentHelper.showFragment(((EnterRecipeActivity_) getActivity()).step5Fragment,
                getActivity().getSupportFragmentManager(), true);
    }

    @Override
    public void recipeSaved()
    {
        // Only records a tracking action; the overlay is not hidden here.
        trackingSingleton.trackAction("de.app.rezept.submission.list", "recipe.submit");
    }

    @Override
    public void recipeSavedError()
    {
        Toast.makeText(getActivity(), getString(R.string.error_submitting_recipe), Toast.LENGTH_LONG).show();
        overlay.setVisibility(View.GONE);
        progress.setVisibility(View.GONE);
        // After an error the screen is left through the activity's back handling.
        getActivity().onBackPressed();
    }

    @Override
    public void draftSaved()
    {
        // On success the user gets a toast and is taken back through the activity's back handling.
        Toast.makeText(getActivity(), getString(R.string.enter_draft_upload_successful), Toast.LENGTH_LONG).show();
        overlay.setVisibility(View.GONE);
        progress.setVisibility(View.GONE);
        getActivity().onBackPressed();
    }

    @Override
    public void draftSavedError(VolleyError error)
    {
        // Unlike a successful save, a failed save keeps the user on this screen so they can try
        // again.
        Toast.makeText(getActivity(), getString(R.string.error_saving_draft), Toast.LENGTH_LONG).show();
        overlay.setVisibility(View.GONE);
        progress.setVisibility(View.GONE);
    }

    @Override
    public void imageLoaded(String imageId)
    {
        ((EnterRecipeActivity_) getActivity()).recipeImageId = imageId;
    }

    @Override
    public void imageLoadedError()
    {
        Toast.makeText(getActivity(), getString(R.string.error_loading_draft_image), Toast.LENGTH_LONG).show();
    }

    @Override
    public void draftUpdated()
    {
        //go back to recipes without dialog
        overlay.setVisibility(View.GONE);
        progress.setVisibility(View.GONE);
        // The screen is left first, and only then is dismissDraft called on the controller.
        getActivity().onBackPressed();
        enterRecipeController.dismissDraft();
    }

    @Override
    public void draftUpdatedError()
    {
        // The overlay is hidden and the screen stays open, so the user can press back again to
        // retry the update.
        overlay.setVisibility(View.GONE);
        progress.setVisibility(View.GONE);
        Toast.makeText(getActivity(), getString(R.string.error_updating_draft), Toast.LENGTH_LONG).show();
    }

    @Override
    public void draftImageUpdatedError()
    {
        overlay.setVisibility(View.GONE);
        progress.setVisibility(View.GONE);
        Toast.makeText(getActivity(), getString(R.string.error_updating_draft_image), Toast.LENGTH_LONG).show();
    }
}
