package de.zendenia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import de.zendenia.R;
import de.zendenia.tellero.app.screen.rezeptdetail.ui.ingredients.IngredientDisplayModel;

/**
 * A {@link ViewDataBinding ViewDataBinding} for the recipe ingredient row layout.
 */
public abstract class RecipeItemIngredientBinding extends ViewDataBinding {
  @NonNull
  public final TextView recipeItemAmount;

  /**
   * Shown only when the display model has a URL, in place of the plain name. Clicking it passes
   * that URL to the model's openUrl.
   */
  @NonNull
  public final MaterialButton recipeItemIngredientLink;

  @NonNull
  public final TextView recipeItemIngredientName;

  @NonNull
  public final TextView recipeItemIngredientUsageInfo;

  /**
   * The display model of this item
   */
  protected IngredientDisplayModel mDisplayModel;

  /**
   * Called by the generated subclass with the views found in the layout.
   * @param _bindingComponent Used to bind views.
   * @param _root The root view of the layout.
   * @param _localFieldCount The expected number of fields.
   */
  protected RecipeItemIngredientBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView recipeItemAmount, MaterialButton recipeItemIngredientLink,
      TextView recipeItemIngredientName, TextView recipeItemIngredientUsageInfo) {
    // ViewDataBinding uses the local field count to track observed fields. The view fields are
    // assigned only after this call, so the superclass constructor must not rely on them.
    super(_bindingComponent, _root, _localFieldCount);
    this.recipeItemAmount = recipeItemAmount;
    this.recipeItemIngredientLink = recipeItemIngredientLink;
    this.recipeItemIngredientName = recipeItemIngredientName;
    this.recipeItemIngredientUsageInfo = recipeItemIngredientUsageInfo;
  }

  /**
   * Binds a new {@link IngredientDisplayModel IngredientDisplayModel} to the item
   * @param displayModel IngredientDisplayModel
   */
  public abstract void setDisplayModel(@Nullable IngredientDisplayModel displayModel);

  /**
   * Inflate the layout with databinding support
   * @param inflater LayoutInflater
   * @param root ViewGroup
   * @param attachToRoot boolean
   * @return RecipeItemIngredientBinding
   */
  @NonNull
  public static RecipeItemIngredientBinding inflate(@NonNull LayoutInflater inflater,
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
   * @return RecipeItemIngredientBinding
   */
  @NonNull
  @Deprecated
  public static RecipeItemIngredientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the row is added to root, so root must then be non-null. When it
    // is false, root only supplies layout parameters.
    return ViewDataBinding.<RecipeItemIngredientBinding>inflateInternal(inflater, R.layout.recipe_item_ingredient, root, attachToRoot, component);
  }

  @Nullable
  public IngredientDisplayModel getDisplayModel() {
      return mDisplayModel;
  }
}
