/*
 * Shows a recipe's title, preparation time, difficulty and rating; the recipe comes from the
 * arguments or saved state and can be swapped through setRecipe. Once views are bound, init fills
 * them through populate and routes touches on the rating bar to a RecipeRating flow. setRecipe
 * calls populate only while the fragment is visible; otherwise it just stores the new recipe.
 */
package de.zendenia.tellero.fragment.recipe;

import android.view.MotionEvent;
import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;

import de.zendenia.R;
import de.zendenia.tellero.fragment.BaseFragment;
import de.tellero.api.model.recipe.Recipe;
import de.zendenia.tellero.util.singleton.UserSingleton;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Bean;
import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.FragmentArg;
import org.androidannotations.annotations.InstanceState;
import org.androidannotations.annotations.ViewById;

@EFragment(R.layout.fragment_recipe_content_meta)
public class RecipeContentMetaFragment extends BaseFragment {

  @FragmentArg @InstanceState
  public Recipe recipe;

  @ViewById
  TextView title;

  @ViewById
  TextView duration;

  @ViewById
  TextView difficulty;

  @ViewById
  RatingBar rating;

  @Bean
  UserSingleton userSingleton;

  @AfterViews
  public void init() {
    if (recipe != null) {
      populate();

      // only recipes of type 0 can be rated
      rating.setOnTouchListener((v, ev) -> {
        // Returning true consumes every touch, so the bar never changes its own value; only a
        // finger lift on a type 0 recipe starts rating.
        if (ev.getAction() == MotionEvent.ACTION_UP && recipe.getType() == 0) {
          RecipeRating r = new RecipeRating(userSingleton, getFragmentManager(), recipe);
          r.rate();
        }

        return true;
      });
    }
  }

  public void setRecipe(Recipe recipe) {
    this.recipe = recipe;
    if (isVisible()) {
      populate();
    }
  }

  private void populate() {
    if (recipe.getTitle() != null) {
      title.setText(recipe.getTitle());
    }
    if (recipe.getRating() != null) {
      // The nested rating is converted to float for the bar.
      rating.setRating(recipe.getRating().getRating().floatValue());
      rating.setEnabled(true);
    }
    else {
      rating.setRating(0);
      rating.setEnabled(true);
      rating.setFocusable(true);
    }
    if (recipe.getPreparationTime() != null) {
      // The count picks the plural form and is also inserted as the number, so 45 gives the plural
      // form showing 45.
      duration.setText(getResources().getQuantityString(R.plurals.time_minutes, recipe.getPreparationTime(), recipe.getPreparationTime()));
    }
    else {
      // INVISIBLE keeps the view's space, so the rest of the layout does not shift.
      duration.setVisibility(View.INVISIBLE);
    }
    if (recipe.getDifficulty() != null) {
      // The difficulty is used as an index into the string array and must lie within its bounds.
      difficulty.setText(getActivity().getResources().getStringArray(R.array.recipe_difficulties)[recipe.getDifficulty()]);
    }
    else {
      difficulty.setVisibility(View.INVISIBLE);
    }
  }
}
