/*
 * Declares the binding for the rds_similar_recipes_view layout: it keeps the root container, holds
 * the bindable display model and inflates the layout through the data binding runtime, with
 * setDisplayModel left to a subclass.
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
import de.zendenia.tellero.app.screen.rezeptdetail.ui.similar.SimilarRecipesViewDisplayModel;

public abstract class RdsSimilarRecipesViewBinding extends ViewDataBinding {
  /**
   * The root view, which the subclass shows or hides as a whole.
   */
  @NonNull
  public final ConstraintLayout container;

  /**
   * Written by the subclass's setDisplayModel and read back by getDisplayModel.
   */
  @Bindable
  protected SimilarRecipesViewDisplayModel mDisplayModel;

  protected RdsSimilarRecipesViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout container, RecyclerView recyclerView, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
  }

  public abstract void setDisplayModel(@Nullable SimilarRecipesViewDisplayModel displayModel);

  @NonNull
  public static RdsSimilarRecipesViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back on the default component registered with DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RdsSimilarRecipesViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout by resource id and returns the binding created for it.
    return ViewDataBinding.<RdsSimilarRecipesViewBinding>inflateInternal(inflater, R.layout.rds_similar_recipes_view, root, attachToRoot, component);
  }

  @Nullable
  public SimilarRecipesViewDisplayModel getDisplayModel() {
      return mDisplayModel;
  }
}
