/*
 * A recipe-of-the-day tile view, tied by @Bind to its layout and to RecipeOfTheDayTileViewModel.
 * The static create overloads all end in the settings overload, which packs the settings into a
 * Bundle set as the view's params. Once the view model exists, the view listens to its
 * bounceFavorite value and bounces the favorite icon each time it turns true.
 */
package de.zendenia.tellero.app.views.recipe.oftheday;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;

import de.tellero.api.model.recipe.RecipeOfTheDay;
import de.tellero.raclette.Bind;
import de.zendenia.tellero.app.base.BaseUpdatableCustomView;
import de.zendenia.tellero.app.common.screencontext.ScreenContext;
import de.zendenia.tellero.app.util.rx.SubscriberAdapter;
import de.zendenia.tellero.app.views.recipe.RecipeTileAnimations;
import de.zendenia.tellero.app.views.recipe.RecipeTileSettings;
import de.zendenia.databinding.RecipeOfTheDayTileViewBinding;

import rx.functions.Func1;

@Bind(layoutResource = de.zendenia.R.layout.recipe_of_the_day_tile_view,
    viewModel = RecipeOfTheDayTileViewModel.class)
public class RecipeOfTheDayTileView
    extends BaseUpdatableCustomView<RecipeOfTheDay, RecipeOfTheDayTileViewModel,
    RecipeOfTheDayTileViewBinding> {


  public RecipeOfTheDayTileView(Context context) {
    super(context);
  }

  public RecipeOfTheDayTileView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public RecipeOfTheDayTileView(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
  }

  /**
   * The String and ScreenContext overloads both end here; they differ only in how they obtain the
   * name given to RecipeTileSettings.of.
   */
  public static RecipeOfTheDayTileView create(Context context, RecipeTileSettings settings) {
    final RecipeOfTheDayTileView recipeOfTheDayTileView = new RecipeOfTheDayTileView(context);
    recipeOfTheDayTileView.setSettings(settings);
    return recipeOfTheDayTileView;
  }

  public static RecipeOfTheDayTileView create(Context context, String screenName) {
    return create(context, RecipeTileSettings.of(screenName));
  }

  public static RecipeOfTheDayTileView create(Context context, ScreenContext screenContext) {
    return create(context, RecipeTileSettings.of(screenContext.name()));
  }

  /**
   * Uses the "settings" key that RecipeOfTheDayTileParams(Bundle) reads, so renaming it on one
   * side leaves the view model's settings null.
   */
  private void setSettings(RecipeTileSettings settings) {
    Bundle params = new Bundle();
    params.putSerializable("settings", settings);
    this.setParams(params);
  }

  @Override protected void onViewModelCreated() {
    // The base setup runs first, so viewModel() and binding() are used only after it.
    super.onViewModelCreated();

    rxViewBinder()
        .bind(viewModel().bounceFavorite().asObservable()
            .filter(new Func1<Boolean, Boolean>() {
              @Override
              public Boolean call(Boolean aBoolean) {
                // Lets only true emissions through, so false values never reach onNext and play no
                // animation.
                return aBoolean;
              }
            }))
        .to(new SubscriberAdapter<Boolean>() {
          @Override
          public void onNext(Boolean event) {
            // Animates the favorite icon inside the included recipeTile layout, using this view's
            // own Context.
            RecipeTileAnimations.bounce(binding().recipeTile.recipeTileFavorite, getContext());
          }
        });
  }
}
