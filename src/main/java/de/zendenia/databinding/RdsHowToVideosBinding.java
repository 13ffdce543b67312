/*
 * Declares the binding type for the rds_how_to_videos layout. It exposes the container view, holds
 * the display model that the implementation sets, and inflates the layout through the data-binding
 * runtime, which creates the matching implementation.
 */
package de.zendenia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import de.zendenia.R;
import de.zendenia.tellero.app.screen.rezeptdetail.ui.howTo.RdsHowToVideosViewDisplayModel;

public abstract class RdsHowToVideosBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout container;

  @Bindable
  protected RdsHowToVideosViewDisplayModel mDisplayModel;

  /**
   * The title and videos views are accepted as parameters, but only container is kept in a field.
   */
  protected RdsHowToVideosBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout container, TextView title, RecyclerView videos) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
  }

  public abstract void setDisplayModel(@Nullable RdsHowToVideosViewDisplayModel displayModel);

  @Nullable
  public RdsHowToVideosViewDisplayModel getDisplayModel() {
    return mDisplayModel;
  }

  @NonNull
  public static RdsHowToVideosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default DataBindingComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RdsHowToVideosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout by id and returns the binding that the runtime creates
    // for it, with the component passed through.
    return ViewDataBinding.<RdsHowToVideosBinding>inflateInternal(inflater, R.layout.rds_how_to_videos, root, attachToRoot, component);
  }
}
