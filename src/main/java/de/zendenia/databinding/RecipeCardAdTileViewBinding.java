/*
 * Abstract base for the ad recipe card tile binding. It exposes the vote count, image, rating bar
 * and title views and holds the bindable RecipeCardAdDisplayModel. Its static inflate helpers
 * inflate recipe_card_ad_tile_view through the data binding library and return the typed binding.
 */
package de.zendenia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.zendenia.tellero.app.screen.wasmachichheute.RecipeCardAdDisplayModel;
import de.zendenia.tellero.app.views.FixedAspectRelativeLayout;

public abstract class RecipeCardAdTileViewBinding extends ViewDataBinding {
  @NonNull
  public final TextView numberVotes;

  @NonNull
  public final ImageView recipeTileImage;

  @NonNull
  public final RatingBar recipeTileRating;

  @NonNull
  public final TextView recipeTileTitle;

  @Bindable
  protected RecipeCardAdDisplayModel mDisplayModel;

  protected RecipeCardAdTileViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView autogenText, TextView numberVotes, ImageView recipeTileImage,
      FixedAspectRelativeLayout recipeTileImageContainer, RatingBar recipeTileRating,
      TextView recipeTileTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.numberVotes = numberVotes;
    this.recipeTileImage = recipeTileImage;
    this.recipeTileRating = recipeTileRating;
    this.recipeTileTitle = recipeTileTitle;
  }

  public abstract void setDisplayModel(@Nullable RecipeCardAdDisplayModel displayModel);

  /**
   * Uses the default binding component from DataBindingUtil and delegates to the four-argument
   * overload.
   */
  @NonNull
  public static RecipeCardAdTileViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RecipeCardAdTileViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the tile layout with the given parent and component and returns it typed as this
    // binding; with attachToRoot true the view is added to root.
    return ViewDataBinding.<RecipeCardAdTileViewBinding>inflateInternal(inflater, de.zendenia.R.layout.recipe_card_ad_tile_view, root, attachToRoot, component);
  }

  /**
   * Returns null until a display model has been stored.
   */
  @Nullable
  public RecipeCardAdDisplayModel getDisplayModel() {
      return mDisplayModel;
  }
}
