/*
 * Feeds the image pager: each page is a new RecipeImageDetailFragment whose arguments Bundle
 * carries that page's display model. The page count is the size of the list passed in, which is
 * kept as given rather than copied.
 */
package de.zendenia.tellero.app.screen.recipeimage.image;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.List;

public class RecipeImageDetailFragmentAdapter extends FragmentStatePagerAdapter {

    private final List<RecipeImageDetailDisplayModel> displayModels;

    public RecipeImageDetailFragmentAdapter(final FragmentManager fm, final List<RecipeImageDetailDisplayModel> recipeImageDetailDisplayModels) {
        super(fm);
        this.displayModels = recipeImageDetailDisplayModels;
    }

    @Override
    public Fragment getItem(final int position) {
        // Position must lie between 0 and size minus one, since it indexes the list directly.
        RecipeImageDetailDisplayModel displayModel = displayModels.get(position);
        // The display model is stored in the arguments through RecipeImageDetailFragmentParams,
        // whose Bundle constructor reads it back under the same key.
        Bundle bundle = RecipeImageDetailFragmentParams.create().displayModel(displayModel).toArgumentsBundle();
        RecipeImageDetailFragment fragment = new RecipeImageDetailFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getCount() {
        return displayModels.size();
    }
}
