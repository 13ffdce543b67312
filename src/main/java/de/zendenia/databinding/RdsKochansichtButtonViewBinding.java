/*
 * Declares the binding for the rds_kochansicht_button_view layout, exposing its moreButton view
 * and holding the display model that RdsKochansichtButtonViewBindingImpl stores and reads when the
 * button is clicked.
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

import com.google.android.material.button.MaterialButton;

import de.zendenia.R;
import de.zendenia.tellero.app.screen.rezeptdetail.ui.KochansichtButtonDisplayModel;

public abstract class RdsKochansichtButtonViewBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton moreButton;

  @Bindable
  protected KochansichtButtonDisplayModel mDisplayModel;

  protected RdsKochansichtButtonViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton moreButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.moreButton = moreButton;
  }

  /**
   * The implementation stores the model, which may be null, and schedules a rebind.
   */
  public abstract void setDisplayModel(@Nullable KochansichtButtonDisplayModel displayModel);

  @NonNull
  public static RdsKochansichtButtonViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates using the default binding component set for the app.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RdsKochansichtButtonViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding created for it, cast to this
    // type; attachToRoot decides whether the view is added to root.
    return (RdsKochansichtButtonViewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.rds_kochansicht_button_view, root, attachToRoot, component);
  }

  @Nullable
  public KochansichtButtonDisplayModel getDisplayModel() {
      // Returns the last model passed to setDisplayModel, or null before any.
      return mDisplayModel;
  }
}
