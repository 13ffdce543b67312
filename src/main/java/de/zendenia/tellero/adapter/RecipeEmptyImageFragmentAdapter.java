package de.zendenia.tellero.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import de.zendenia.tellero.fragment.recipe.RecipeEmptyImageFragment_;
import de.tellero.api.model.recipe.RecipeImage;

/**
 * Adapter class to display empty recipe image fragments
 */
public class RecipeEmptyImageFragmentAdapter extends FragmentStatePagerAdapter {

    //
    // members
    //

    private final RecipeImageFragmentAdapterListener recipeImageFragmentAdapterListener;

    //
    // constructor
    //

    /**
     * Constructor
     *
     * @param fm              FragmentManager to use
     * @param serviceListener Listener providing the recipe image counts
     */
    public RecipeEmptyImageFragmentAdapter(FragmentManager fm, RecipeImageFragmentAdapterListener serviceListener) {
        super(fm);
        this.recipeImageFragmentAdapterListener = serviceListener;
    }

    //
    // methods
    //

    /**
     * Create the fragment on given position
     *
     * @param position Position of fragment
     * @return Fragment
     */
    @Override
    public Fragment getItem(int position) {
        // Every page gets an identical empty fragment, and position is never used.
        return RecipeEmptyImageFragment_.builder().build();
    }

    /**
     * Return count of loaded recipe images
     *
     * @return Count of loaded recipe images
     */
    @Override
    public int getCount() {
        // The page count follows the loaded image count; when it changes, the pager has to be told
        // with notifyDataSetChanged.
        return this.recipeImageFragmentAdapterListener.getRecipeImageLoadedCount();
    }

    //
    // interface
    //

    public interface RecipeImageFragmentAdapterListener {
        /**
         * Only getRecipeImageLoadedCount is called by this adapter; the other two methods are
         * never used here.
         */
        RecipeImage getRecipeImage(int position);

        int getRecipeImageCount();

        int getRecipeImageLoadedCount();
    }
}
