/*
 * Declares the recipe rating dialog, which takes its layout and its RecipeRatingDialogViewModel
 * from the Bind annotation and all its behavior from BaseDialogFragment.
 */
package de.zendenia.tellero.app.screen.recipe.standard.detail.ratingdialog;

import androidx.databinding.ViewDataBinding;

import de.tellero.raclette.Bind;
import de.zendenia.R;
import de.zendenia.tellero.app.base.BaseDialogFragment;

@Bind(layoutResource = R.layout.recipe_rating_dialog_fragment, viewModel = RecipeRatingDialogViewModel.class)
public class RecipeRatingDialogFragment extends BaseDialogFragment<RecipeRatingDialogViewModel, ViewDataBinding>
{
}
