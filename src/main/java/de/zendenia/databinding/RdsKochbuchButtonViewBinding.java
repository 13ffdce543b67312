/*
 * Declares the binding for the rds_kochbuch_button_view layout, exposing its infoText view and a
 * display model field that a concrete subclass binds from.
 */
package de.zendenia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.zendenia.R;
import de.zendenia.tellero.app.screen.rezeptdetail.ui.RdsKochbuchButtonDisplayModel;

public abstract class RdsKochbuchButtonViewBinding extends ViewDataBinding {
  @NonNull
  public final TextView infoText;

  @Bindable
  protected RdsKochbuchButtonDisplayModel mDisplayModel;

  protected RdsKochbuchButtonViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon, ImageView rating, TextView infoText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.infoText = infoText;
  }

  /**
   * A concrete subclass stores the model, which may be null, and is expected to schedule the
   * rebind.
   */
  public abstract void setDisplayModel(@Nullable RdsKochbuchButtonDisplayModel displayModel);

  @NonNull
  public static RdsKochbuchButtonViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates using the default binding component set for the app.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RdsKochbuchButtonViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding created for it, cast to this
    // type; attachToRoot decides whether the view is added to root.
    return (RdsKochbuchButtonViewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.rds_kochbuch_button_view, root, attachToRoot, component);
  }

  @Nullable
  public RdsKochbuchButtonDisplayModel getDisplayModel() {
      // Returns the last model passed to setDisplayModel, or null before any.
      return mDisplayModel;
  }
}
