/*
 * Declares the binding for the cook view screen. It holds direct references to the header, timing,
 * instruction, note, ingredient and rating views of one inflated layout, plus the view model field
 * that a subclass binds into them. The views arrive through the protected constructor and are
 * stored once as final fields, so they cannot be swapped after construction.
 */
package de.zendenia.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import de.hdodenhof.circleimageview.CircleImageView;
import de.zendenia.tellero.app.screen.kochansicht.RecipeCookViewViewModel;
import de.zendenia.tellero.app.screen.rezeptdetail.ui.ingredients.RecipeIngredientsView;

/**
 * The class is abstract, so instances come only from a subclass that passes the looked-up views to
 * the constructor.
 */
public abstract class RecipeCookActivityBinding extends ViewDataBinding {
  public final CircleImageView avatar;

  public final TextView difficulty;

  public final TextView duration;

  public final TextView instructions;

  public final TextView instructionsCookingTime;

  public final TextView instructionsCookingTimeLabel;

  public final TextView instructionsPreperationTime;

  public final TextView instructionsPreperationTimeLabel;

  public final TextView instructionsRestingTime;

  public final TextView instructionsRestingTimeLabel;

  public final TextView meineNotiz;

  public final RecipeIngredientsView recipeIngredients;

  public final RatingBar recipeRatingbar;

  public final TextView title;

  public final TextView usertext;

  public final TextView votecount;

  /**
   * This field is protected and non-final so a subclass can assign it; it stays null until set.
   */
  protected RecipeCookViewViewModel mViewModel;

  /**
   * _localFieldCount is handed to ViewDataBinding and sets how many observable fields the binding
   * can track.
   */
  protected RecipeCookActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView avatar, TextView difficulty, TextView duration, TextView instructions,
      TextView instructionsCookingTime, TextView instructionsCookingTimeLabel,
      TextView instructionsPreperationTime, TextView instructionsPreperationTimeLabel,
      TextView instructionsRestingTime, TextView instructionsRestingTimeLabel,
      TableLayout tableLayout11, TextView meineNotiz, LinearLayout nutritionInfoV16Title,
      NestedScrollView recipeDetailBody, RecipeIngredientsView recipeIngredients,
      RatingBar recipeRatingbar, TextView title, TextView usertext, TextView v11, TextView votecount) {
    // The base constructor runs first, before any view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.difficulty = difficulty;
    this.duration = duration;
    this.instructions = instructions;
    this.instructionsCookingTime = instructionsCookingTime;
    this.instructionsCookingTimeLabel = instructionsCookingTimeLabel;
    this.instructionsPreperationTime = instructionsPreperationTime;
    this.instructionsPreperationTimeLabel = instructionsPreperationTimeLabel;
    this.instructionsRestingTime = instructionsRestingTime;
    this.instructionsRestingTimeLabel = instructionsRestingTimeLabel;
    this.meineNotiz = meineNotiz;
    this.recipeIngredients = recipeIngredients;
    this.recipeRatingbar = recipeRatingbar;
    this.title = title;
    this.usertext = usertext;
    this.votecount = votecount;
  }
}
