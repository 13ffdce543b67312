/*
 * Page fragment whose layout and view model are named by the @Bind annotation; all its behaviour
 * comes from BaseFragment and RecipeImageViewModel.
 */
package de.zendenia.tellero.app.screen.recipe.standard.detail.image;

import de.tellero.raclette.Bind;
import de.zendenia.R;
import de.zendenia.tellero.app.base.BaseFragment;
import de.zendenia.databinding.RecipeImageFragmentBinding;

@Bind(layoutResource = R.layout.recipe_image_fragment, viewModel = RecipeImageViewModel.class)
public class RecipeImageFragment extends BaseFragment<RecipeImageViewModel, RecipeImageFragmentBinding> {
}
