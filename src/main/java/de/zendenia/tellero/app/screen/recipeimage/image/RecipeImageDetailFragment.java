/*
 * Shows one page of the image pager; the annotation binds the layout resource and
 * RecipeImageDetailFragmentViewModel, and the class adds no behaviour.
 */
package de.zendenia.tellero.app.screen.recipeimage.image;

import de.tellero.raclette.Bind;
import de.zendenia.R;
import de.zendenia.tellero.app.base.BaseFragment;
import de.zendenia.databinding.RecipeImageDetailFragmentBinding;

@Bind(
    layoutResource = R.layout.recipe_image_detail_fragment,
    viewModel = RecipeImageDetailFragmentViewModel.class
)
public class RecipeImageDetailFragment extends BaseFragment<RecipeImageDetailFragmentViewModel, RecipeImageDetailFragmentBinding> {
}
