package de.zendenia.tellero.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import de.zendenia.tellero.fragment.recipe.RecipeImageFragment_;
import de.tellero.api.model.recipe.Recipe;
import de.tellero.api.model.recipe.RecipeImage;

/**
 * Adapter class to display recipe image fragments
 */
public class RecipeImageFragmentAdapter extends FragmentStatePagerAdapter {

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
     * @param serviceListener Listener providing the recipe and its images
     */
    public RecipeImageFragmentAdapter(FragmentManager fm, RecipeImageFragmentAdapterListener serviceListener) {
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
        // The fragment receives its own position and the total image count, while the pager itself
        // only shows the loaded images.
        return RecipeImageFragment_.builder()
                .recipe(this.recipeImageFragmentAdapterListener.getRecipe())
                .imageCount(this.recipeImageFragmentAdapterListener.getRecipeImageCount())
                .imagePosition(position)
                .recipeImage(this.recipeImageFragmentAdapterListener.getRecipeImage(position)).build();
    }

    /**
     * Return count of loaded recipe images
     *
     * @return Count of loaded recipe images
     */
    @Override
    public int getCount() {
        // This is the loaded count, not the total count passed to each fragment, so pages beyond
        // it do not exist until more images load.
        return this.recipeImageFragmentAdapterListener.getRecipeImageLoadedCount();
    }

    //
    // interface
    //

    public interface RecipeImageFragmentAdapterListener {
        Recipe getRecipe();

        RecipeImage getRecipeImage(int position);

        int getRecipeImageCount();

        int getRecipeImageLoadedCount();
    }
}
