/*
 * Supplies one RecipeImageFragment per display model to a view pager, passing each model to its
 * fragment as a serialized argument bundle.
 */
package de.zendenia.tellero.app.screen.recipe.standard.detail.image;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class RecipeImageFragmentAdapter extends FragmentStatePagerAdapter {

    private final List<RecipeImageDisplayModel> images;

    public RecipeImageFragmentAdapter(FragmentManager fm, List<RecipeImageDisplayModel> images) {
        super(fm);
        // A null list is replaced by an empty one, so getCount returns 0 instead of throwing.
        this.images = images == null ? new ArrayList<RecipeImageDisplayModel>() : images;
    }

    @Override
    public Fragment getItem(int position) {
        // Position must lie between 0 and getCount() - 1, or the list lookup throws.
        RecipeImageDisplayModel imageDisplayModel = images.get(position);
        Bundle bundle = RecipeImageParams.create()
                .recipeImage(imageDisplayModel)
                .toArgumentsBundle();
        Fragment fragment = new RecipeImageFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getCount() {
        return images.size();
    }
}
