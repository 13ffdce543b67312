/*
 * Base type for the ingredient_recipe_tile layout. It holds twelve views of the tile: four
 * TextViews, five ImageViews, two layout containers and a RatingBar. It also keeps a bindable
 * IngredientsRecipeTileViewModel. Subclasses store the model through setViewModel, and the views
 * are fixed once in the constructor. inflate builds the layout through the data binding library.
 */
package de.zendenia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class IngredientRecipeTileBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView includedIngredients;

  @NonNull
  public final android.widget.TextView includedIngredientsPrefix;

  @NonNull
  public final android.widget.TextView numberVotes;

  @NonNull
  public final android.widget.ImageView recipeTileAdvertiser;

  @NonNull
  public final android.widget.RelativeLayout recipeTileAdvertiserContainer;

  @NonNull
  public final android.widget.ImageView recipeTileFavorite;

  @NonNull
  public final android.widget.ImageView recipeTileImage;

  /**
   * The image container is typed as the app's FixedAspectRelativeLayout rather than a plain
   * RelativeLayout, so callers reach its own methods without a cast.
   */
  @NonNull
  public final de.zendenia.tellero.app.views.FixedAspectRelativeLayout recipeTileImageContainer;

  @NonNull
  public final android.widget.ImageView recipeTileNoImage;

  @NonNull
  public final android.widget.RatingBar recipeTileRating;

  @NonNull
  public final android.widget.TextView recipeTileTitle;

  @NonNull
  public final android.widget.ImageView recipeTileVideo;

  /**
   * Filled only by setViewModel; getViewModel returns the last value, which may be null.
   */
  @Bindable
  protected de.zendenia.tellero.app.screen.zutatensuche.IngredientsRecipeTileViewModel mViewModel;

  /**
   * The view parameters follow the alphabetical order of the field names. Several share a type
   * (four TextViews, five ImageViews), so a subclass that passes two of them in swapped order
   * would still compile but would bind the wrong views.
   */
  protected IngredientRecipeTileBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView includedIngredients, android.widget.TextView includedIngredientsPrefix, android.widget.TextView numberVotes, android.widget.ImageView recipeTileAdvertiser, android.widget.RelativeLayout recipeTileAdvertiserContainer, android.widget.ImageView recipeTileFavorite, android.widget.ImageView recipeTileImage, de.zendenia.tellero.app.views.FixedAspectRelativeLayout recipeTileImageContainer, android.widget.ImageView recipeTileNoImage, android.widget.RatingBar recipeTileRating, android.widget.TextView recipeTileTitle, android.widget.ImageView recipeTileVideo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includedIngredients = includedIngredients;
    this.includedIngredientsPrefix = includedIngredientsPrefix;
    this.numberVotes = numberVotes;
    this.recipeTileAdvertiser = recipeTileAdvertiser;
    this.recipeTileAdvertiserContainer = recipeTileAdvertiserContainer;
    this.recipeTileFavorite = recipeTileFavorite;
    this.recipeTileImage = recipeTileImage;
    this.recipeTileImageContainer = recipeTileImageContainer;
    this.recipeTileNoImage = recipeTileNoImage;
    this.recipeTileRating = recipeTileRating;
    this.recipeTileTitle = recipeTileTitle;
    this.recipeTileVideo = recipeTileVideo;
  }

  public abstract void setViewModel(@Nullable de.zendenia.tellero.app.screen.zutatensuche.IngredientsRecipeTileViewModel viewModel);

  @Nullable
  public de.zendenia.tellero.app.screen.zutatensuche.IngredientsRecipeTileViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static IngredientRecipeTileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the library's default binding component to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IngredientRecipeTileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates ingredient_recipe_tile. root and attachToRoot behave as they do for LayoutInflater.
    return ViewDataBinding.<IngredientRecipeTileBinding>inflateInternal(inflater, de.zendenia.R.layout.ingredient_recipe_tile, root, attachToRoot, component);
  }
}
