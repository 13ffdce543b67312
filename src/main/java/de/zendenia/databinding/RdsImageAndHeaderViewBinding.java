/*
 * Declares the binding type for rds_image_and_header_view. It exposes no views, only the display
 * model that each implementation stores. inflate returns whichever implementation the data-binding
 * runtime creates for that layout.
 */
package de.zendenia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.zendenia.R;
import de.zendenia.tellero.app.screen.rezeptdetail.ui.regular.RdsImageAndHeaderDisplayModel;

public abstract class RdsImageAndHeaderViewBinding extends ViewDataBinding {
  // variables
  @Nullable
  protected RdsImageAndHeaderDisplayModel mDisplayModel;

  /**
   * No views are passed up; the subclasses hand in a local field count of 0.
   */
  protected RdsImageAndHeaderViewBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setDisplayModel(@Nullable RdsImageAndHeaderDisplayModel displayModel);

  @NonNull
  public static RdsImageAndHeaderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default DataBindingComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RdsImageAndHeaderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The runtime picks the implementation class for the layout id and returns it as this base
    // type.
    return ViewDataBinding.<RdsImageAndHeaderViewBinding>inflateInternal(inflater, R.layout.rds_image_and_header_view, root, attachToRoot, component);
  }

  @Nullable
  public RdsImageAndHeaderDisplayModel getDisplayModel() {
      return mDisplayModel;
  }
}
