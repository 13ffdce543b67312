/*
 * Abstract binding for the comp_ingredients_bottom_sheet layout that gives direct access to six
 * views: three MaterialButtons (cancel, ingredient request and submit), a filter EditText, a
 * ScrollView and an IngredientsChipsView. It holds an IngredientsBottomSheetViewModel whose setter
 * a subclass supplies. Both inflate methods end in ViewDataBinding.inflateInternal with this
 * layout id.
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

public abstract class CompIngredientsBottomSheetBinding extends ViewDataBinding {
  @NonNull
  public final com.google.android.material.button.MaterialButton cancelButton;

  @NonNull
  public final android.widget.EditText filterEditText;

  @NonNull
  public final com.google.android.material.button.MaterialButton ingredientRequestButton;

  @NonNull
  public final android.widget.ScrollView ingredientScrollView;

  @NonNull
  public final de.zendenia.tellero.app.screen.zutatensuche.IngredientsChipsView ingredientsChipsView;

  @NonNull
  public final com.google.android.material.button.MaterialButton submitButton;

  @Bindable
  protected de.zendenia.tellero.app.screen.zutatensuche.bottomsheet.IngredientsBottomSheetViewModel mViewModel;

  /**
   * Three parameters share the MaterialButton type, so a swapped argument would still compile and
   * bind the wrong button; callers must pass views in exactly this order.
   */
  protected CompIngredientsBottomSheetBinding(Object _bindingComponent, View _root, int _localFieldCount, com.google.android.material.button.MaterialButton cancelButton, android.widget.EditText filterEditText, com.google.android.material.button.MaterialButton ingredientRequestButton, android.widget.ScrollView ingredientScrollView, de.zendenia.tellero.app.screen.zutatensuche.IngredientsChipsView ingredientsChipsView, com.google.android.material.button.MaterialButton submitButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelButton = cancelButton;
    this.filterEditText = filterEditText;
    this.ingredientRequestButton = ingredientRequestButton;
    this.ingredientScrollView = ingredientScrollView;
    this.ingredientsChipsView = ingredientsChipsView;
    this.submitButton = submitButton;
  }

  public abstract void setViewModel(@Nullable de.zendenia.tellero.app.screen.zutatensuche.bottomsheet.IngredientsBottomSheetViewModel viewModel);

  @Nullable
  public de.zendenia.tellero.app.screen.zutatensuche.bottomsheet.IngredientsBottomSheetViewModel getViewModel() {
    // Null until setViewModel has run.
    return mViewModel;
  }

  @NonNull
  public static CompIngredientsBottomSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component when the caller gives none.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CompIngredientsBottomSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CompIngredientsBottomSheetBinding>inflateInternal(inflater, de.zendenia.R.layout.comp_ingredients_bottom_sheet, root, attachToRoot, component);
  }
}
