/*
 * Holds the typed view references and the view-model slot for the recipe header, which shows
 * images, title, rating, duration, difficulty and a favourite toggle. A subclass builds the views
 * from the inflated layout and passes them to the constructor, which stores each one in its public
 * final field.
 */
package de.zendenia.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import de.zendenia.tellero.app.screen.recipe.standard.detail.RecipeImageAndTitleCustomViewModel;

import me.relex.circleindicator.CircleIndicator;

public abstract class RecipeImageAndTitleCustomViewBinding extends ViewDataBinding {
    @NonNull
    public final TextView difficulty;
    @NonNull
    public final TextView duration;
    @NonNull
    public final CircleIndicator indicator;
    @NonNull
    public final RatingBar ratingbar;
    @NonNull
    public final ViewPager recipeImages;
    @NonNull
    public final ImageView recipeTileFavorite;
    @NonNull
    public final TextView title;
    @NonNull
    public final TextView votecount;
    /**
     * Set by the subclass's setViewModel and read during its rebinds; null until a model is set.
     */
    protected RecipeImageAndTitleCustomViewModel mViewModel;

    protected RecipeImageAndTitleCustomViewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView difficulty, TextView duration, CircleIndicator indicator, RatingBar ratingbar
        , ViewPager recipeImages, ImageView recipeTileFavorite, TextView title, TextView votecount
        ) {
        // _localFieldCount is how many observable fields the subclass tracks; the implementation
        // passes 7.
        super(_bindingComponent, _root, _localFieldCount);
        this.difficulty = difficulty;
        this.duration = duration;
        this.indicator = indicator;
        this.ratingbar = ratingbar;
        this.recipeImages = recipeImages;
        this.recipeTileFavorite = recipeTileFavorite;
        this.title = title;
        this.votecount = votecount;
    }
}
