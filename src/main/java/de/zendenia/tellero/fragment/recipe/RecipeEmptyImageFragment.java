/*
 * Fragment without behaviour of its own that only shows the fragment_recipe_empty_image layout.
 */
package de.zendenia.tellero.fragment.recipe;

import de.zendenia.R;
import de.zendenia.tellero.fragment.BaseFragment;

import org.androidannotations.annotations.EFragment;

@EFragment(R.layout.fragment_recipe_empty_image)
public class RecipeEmptyImageFragment extends BaseFragment {

}
