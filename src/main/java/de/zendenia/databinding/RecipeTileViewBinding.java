/*
 * Holds the thirteen view references of the recipe tile layout together with the current tile view
 * model. The views are fixed in the constructor, and setViewModel is left abstract so the concrete
 * binding decides how the model reaches them. RecipeOfTheDayTileViewBindingImpl hands its own view
 * model to this binding through setViewModel during its bind pass.
 */
package de.zendenia.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import de.zendenia.tellero.app.views.FixedAspectRelativeLayout;
import de.zendenia.tellero.app.views.recipe.IRecipeTileViewModel;

/**
 * A {@link ViewDataBinding ViewDataBinding} for the recipe tile layout.
 */
public abstract class RecipeTileViewBinding extends ViewDataBinding {
  /**
   * All view fields are final and assigned once in the constructor, so each keeps pointing at the
   * same view for the life of the binding.
   */
  @NonNull
  public final TextView numberVotes;

  @NonNull
  public final TextView privateLabel;

  @NonNull
  public final ImageView recipeTileAdvertiser;

  @NonNull
  public final RelativeLayout recipeTileAdvertiserContainer;

  @NonNull
  public final ImageView recipeTileFavorite;

  @NonNull
  public final ImageView recipeTileImage;

  @NonNull
  public final FixedAspectRelativeLayout recipeTileImageContainer;

  @NonNull
  public final ImageView recipeTileNoImage;

  @NonNull
  public final RatingBar recipeTileRating;

  @NonNull
  public final TextView recipeTileSubtitle;

  @NonNull
  public final TextView recipeTileTitle;

  @NonNull
  public final ImageView recipeTileVideo;

  @NonNull
  public final TextView usernameLabel;

  /**
   * The IRecipeTileViewModel wrapping the render item
   */
  protected IRecipeTileViewModel mViewModel;

  /**
   * Called by the generated subclass with the views found in the layout.
   * @param _bindingComponent Used to bind views.
   * @param _root The root view of the layout.
   * @param _localFieldCount The expected number of fields.
   */
  protected RecipeTileViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView numberVotes, TextView privateLabel, ImageView recipeTileAdvertiser,
      RelativeLayout recipeTileAdvertiserContainer, ImageView recipeTileFavorite,
      ImageView recipeTileImage, FixedAspectRelativeLayout recipeTileImageContainer,
      ImageView recipeTileNoImage, RatingBar recipeTileRating, TextView recipeTileSubtitle,
      TextView recipeTileTitle, ImageView recipeTileVideo, TextView usernameLabel) {
    // The local field count comes from the caller and fixes how many observables the binding can
    // register.
    super(_bindingComponent, _root, _localFieldCount);
    this.numberVotes = numberVotes;
    this.privateLabel = privateLabel;
    this.recipeTileAdvertiser = recipeTileAdvertiser;
    this.recipeTileAdvertiserContainer = recipeTileAdvertiserContainer;
    this.recipeTileFavorite = recipeTileFavorite;
    this.recipeTileImage = recipeTileImage;
    this.recipeTileImageContainer = recipeTileImageContainer;
    this.recipeTileNoImage = recipeTileNoImage;
    this.recipeTileRating = recipeTileRating;
    this.recipeTileSubtitle = recipeTileSubtitle;
    this.recipeTileTitle = recipeTileTitle;
    this.recipeTileVideo = recipeTileVideo;
    this.usernameLabel = usernameLabel;
  }

  /**
   * Accepts null; callers may pass null when no model is bound, and the concrete binding must
   * handle that.
   */
  public abstract void setViewModel(@Nullable IRecipeTileViewModel viewModel);

  @Nullable
  public IRecipeTileViewModel getViewModel() {
      // Returns the last model stored, which is null until a model has been set.
      return mViewModel;
  }
}
