/*
 * Holds the CTA button of the comp_request_ingredient layout and a nullable
 * RequestIngredientViewModel that a subclass binds to it. inflate builds the binding from that
 * layout resource through ViewDataBinding.inflateInternal. setViewModel is left abstract, and
 * getViewModel returns only what that implementation stored in mViewModel.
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

public abstract class CompRequestIngredientBinding extends ViewDataBinding {
  @NonNull
  public final com.google.android.material.button.MaterialButton ctaButton;

  /**
   * Null until set; CompRequestIngredientBindingImpl then binds a null click command to the
   * button.
   */
  @Bindable
  protected de.zendenia.tellero.app.screen.zutatensuche.requestingredient.RequestIngredientViewModel mViewModel;

  protected CompRequestIngredientBinding(Object _bindingComponent, View _root, int _localFieldCount, com.google.android.material.button.MaterialButton ctaButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ctaButton = ctaButton;
  }

  public abstract void setViewModel(@Nullable de.zendenia.tellero.app.screen.zutatensuche.requestingredient.RequestIngredientViewModel viewModel);

  @Nullable
  public de.zendenia.tellero.app.screen.zutatensuche.requestingredient.RequestIngredientViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static CompRequestIngredientBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Variant that takes an explicit binding component; the three-argument inflate calls it with
   * DataBindingUtil's default component.
   */
  @NonNull
  @Deprecated
  public static CompRequestIngredientBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CompRequestIngredientBinding>inflateInternal(inflater, de.zendenia.R.layout.comp_request_ingredient, root, attachToRoot, component);
  }
}
