package de.zendenia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.zendenia.R;

/**
 * A {@link ViewDataBinding ViewDataBinding} for the recipe ingredient group row layout.
 */
public abstract class RecipeItemIngredientGroupBinding extends ViewDataBinding {
  /**
   * Its top padding, not its margin, is driven by withTopMargin.
   */
  @NonNull
  public final TextView recipeItemIngredientGroupName;

  /**
   * The top margin flag for the group name
   */
  protected Boolean mWithTopMargin;

  /**
   * Called by the generated subclass with the views found in the layout.
   * @param _bindingComponent Used to bind views.
   * @param _root The root view of the layout.
   * @param _localFieldCount The expected number of fields.
   */
  protected RecipeItemIngredientGroupBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView recipeItemIngredientGroupName) {
    // The group name view is stored only after the superclass constructor has run.
    super(_bindingComponent, _root, _localFieldCount);
    this.recipeItemIngredientGroupName = recipeItemIngredientGroupName;
  }

  /**
   * Sets the top margin flag for the group name
   * @param withTopMargin true if top margin is desired
   */
  public abstract void setWithTopMargin(@Nullable Boolean withTopMargin);

  /**
   * Inflate the layout with databinding support
   * @param inflater LayoutInflater
   * @param root ViewGroup
   * @param attachToRoot boolean
   * @return RecipeItemIngredientGroupBinding
   */
  @NonNull
  public static RecipeItemIngredientGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // DataBindingUtil may return a null default component, and that null is passed on unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflate the layout with databinding support
   * @param inflater LayoutInflater
   * @param root ViewGroup
   * @param attachToRoot boolean
   * @param component The DataBindingComponent
   * @return RecipeItemIngredientGroupBinding
   */
  @NonNull
  @Deprecated
  public static RecipeItemIngredientGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The recipe_item_ingredient_group layout must bind to this class, or the cast of the inflated
    // binding fails.
    return ViewDataBinding.<RecipeItemIngredientGroupBinding>inflateInternal(inflater, R.layout.recipe_item_ingredient_group, root, attachToRoot, component);
  }

  @Nullable
  public Boolean getWithTopMargin() {
      return mWithTopMargin;
  }
}
