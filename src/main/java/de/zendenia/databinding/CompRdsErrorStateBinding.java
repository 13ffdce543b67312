/*
 * Base binding for the comp_rds_error_state layout: it holds the description, headline and image
 * views and an RdsErrorStateDisplayModel. The inflate helpers build it from
 * R.layout.comp_rds_error_state, and a subclass implements setDisplayModel to push the model into
 * the views.
 */
package de.zendenia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.zendenia.R;
import de.zendenia.tellero.app.screen.rezeptdetail.ui.RdsErrorStateDisplayModel;

public abstract class CompRdsErrorStateBinding extends ViewDataBinding {
  @NonNull
  public final TextView description;

  @NonNull
  public final TextView headline;

  @NonNull
  public final ImageView image;

  protected RdsErrorStateDisplayModel mDisplayModel;

  protected CompRdsErrorStateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView description, LinearLayout linearLayout, TextView headline, ImageView image) {
    super(_bindingComponent, _root, _localFieldCount);
    this.description = description;
    this.headline = headline;
    this.image = image;
  }

  public abstract void setDisplayModel(@Nullable RdsErrorStateDisplayModel displayModel);

  @NonNull
  public static CompRdsErrorStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default binding component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CompRdsErrorStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // inflateInternal inflates R.layout.comp_rds_error_state and returns the binding created for
    // it, attaching to root only when attachToRoot is true.
    return ViewDataBinding.<CompRdsErrorStateBinding>inflateInternal(inflater, R.layout.comp_rds_error_state, root, attachToRoot, bindingComponent);
  }

  @Nullable
  public RdsErrorStateDisplayModel getDisplayModel() {
      // Returns the model last given to setDisplayModel, or null if none has been set.
      return mDisplayModel;
  }
}
