/*
 * Declares the binding for the rds_rewe_button_view layout: it keeps the button image view, holds
 * the bindable display model and inflates the layout through the data binding runtime, leaving
 * setDisplayModel to a subclass.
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
import de.zendenia.tellero.app.screen.rezeptdetail.ui.RdsReweButtonDisplayModel;

public abstract class RdsReweButtonViewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView buttonImage;

  /**
   * Written by the subclass's setDisplayModel and read back by getDisplayModel.
   */
  @Bindable
  protected RdsReweButtonDisplayModel mDisplayModel;

  protected RdsReweButtonViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView buttonImage, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonImage = buttonImage;
  }

  public abstract void setDisplayModel(@Nullable RdsReweButtonDisplayModel displayModel);

  @NonNull
  public static RdsReweButtonViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the component registered as default with DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RdsReweButtonViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout by resource id and returns the binding made for it, carrying the given
    // component.
    return ViewDataBinding.<RdsReweButtonViewBinding>inflateInternal(inflater, R.layout.rds_rewe_button_view, root, attachToRoot, component);
  }

  @Nullable
  public RdsReweButtonDisplayModel getDisplayModel() {
      return mDisplayModel;
  }
}
