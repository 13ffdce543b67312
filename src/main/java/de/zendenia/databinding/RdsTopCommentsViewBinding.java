/*
 * Declares the binding for the rds_top_comments_view layout. It holds three nested comment
 * bindings, the block that holds them, an empty-state view and a bindable display model. Its
 * inflate helpers go through the data binding runtime, and setting the model is left to a
 * subclass.
 */
package de.zendenia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.zendenia.R;
import de.zendenia.tellero.app.screen.rezeptdetail.ui.RdsTopCommentsDisplayModel;

public abstract class RdsTopCommentsViewBinding extends ViewDataBinding {
  /**
   * The three comment rows are separate CommentViewBinding instances, each with its own bindings,
   * rather than plain views.
   */
  @NonNull
  public final CommentViewBinding comment1;

  @NonNull
  public final CommentViewBinding comment2;

  @NonNull
  public final CommentViewBinding comment3;

  /**
   * Holder of the comment rows, exposed as a field next to the empty-state view.
   */
  @NonNull
  public final LinearLayout commentsBlock;

  @NonNull
  public final RelativeLayout emptyState;

  /**
   * Written by the subclass's setDisplayModel and returned by getDisplayModel.
   */
  @Bindable
  protected RdsTopCommentsDisplayModel mDisplayModel;

  protected RdsTopCommentsViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommentViewBinding comment1, CommentViewBinding comment2, CommentViewBinding comment3,
      LinearLayout commentsBlock, TextView commentsCount, RelativeLayout emptyState,
      TextView emptyStateText, ImageView image) {
    super(_bindingComponent, _root, _localFieldCount);
    this.comment1 = comment1;
    this.comment2 = comment2;
    this.comment3 = comment3;
    this.commentsBlock = commentsBlock;
    this.emptyState = emptyState;
  }

  public abstract void setDisplayModel(@Nullable RdsTopCommentsDisplayModel displayModel);

  @NonNull
  public static RdsTopCommentsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component registered with DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RdsTopCommentsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout by resource id and returns the binding made for it.
    return ViewDataBinding.<RdsTopCommentsViewBinding>inflateInternal(inflater, R.layout.rds_top_comments_view, root, attachToRoot, component);
  }

  @Nullable
  public RdsTopCommentsDisplayModel getDisplayModel() {
      return mDisplayModel;
  }
}
