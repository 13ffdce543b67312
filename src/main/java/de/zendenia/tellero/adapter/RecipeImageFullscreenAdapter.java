package de.zendenia.tellero.adapter;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import de.zendenia.tellero.fragment.recipe.RecipeImageFullscreenFragment;
import de.zendenia.tellero.fragment.recipe.RecipeImageFullscreenFragment_;
import de.tellero.api.model.recipe.RecipeImage;

/**
 * Adapter class to display recipe image fullscreen fragments
 */
public class RecipeImageFullscreenAdapter extends FragmentStatePagerAdapter {

    //
    // members
    //

    private final RecipeImageFullscreenAdapterListener recipeImageFullscreenAdapterListener;

    //
    // constructor
    //

    /**
     * Constructor
     *
     * @param fm              FragmentManager to use
     * @param serviceListener Listener providing the recipe images
     */
    public RecipeImageFullscreenAdapter(FragmentManager fm, RecipeImageFullscreenAdapterListener serviceListener) {
        super(fm);
        this.recipeImageFullscreenAdapterListener = serviceListener;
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
        // Arguments go into a Bundle so they survive when the FragmentManager recreates the
        // fragment; putSerializable requires RecipeImage to be Serializable.
        Bundle bundle = new Bundle();
        bundle.putSerializable("recipeImage", this.recipeImageFullscreenAdapterListener.getRecipeImage(position));
        bundle.putInt("imageCount", this.recipeImageFullscreenAdapterListener.getRecipeImageCount());
        bundle.putInt("imagePosition", position);

        RecipeImageFullscreenFragment fragment = RecipeImageFullscreenFragment_.builder().build();
        // Arguments are set right after building, before the pager adds the fragment.
        fragment.setArguments(bundle);

        return fragment;
    }

    /**
     * Return count of loaded recipe images
     *
     * @return Count of loaded recipe images
     */
    @Override
    public int getCount() {
        // The pager shows only loaded images, while imageCount passes the total to each fragment.
        return this.recipeImageFullscreenAdapterListener.getRecipeImageLoadedCount();
    }

    //
    // interface
    //

    public interface RecipeImageFullscreenAdapterListener {
        RecipeImage getRecipeImage(int position);

        int getRecipeImageCount();

        int getRecipeImageLoadedCount();
    }
}
