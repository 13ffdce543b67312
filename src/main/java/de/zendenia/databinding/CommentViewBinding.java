/*
 * Declares the comment row's views and its CommentDisplayModel slot, and inflates the comment_view
 * layout into this binding type. The inflate overload without a component uses DataBindingUtil's
 * default component, while the deprecated overload takes one explicitly. The subclass implements
 * setDisplayModel, and getDisplayModel returns the model last set, or null.
 */
package de.zendenia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.hdodenhof.circleimageview.CircleImageView;
import de.zendenia.tellero.app.screen.rezeptdetail.ui.comments.CommentDisplayModel;

public abstract class CommentViewBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView avatar;

  @NonNull
  public final TextView comment;

  @NonNull
  public final LinearLayout helpfulHint;

  @NonNull
  public final ConstraintLayout userInfo;

  @NonNull
  public final TextView userinfo;

  @NonNull
  public final TextView username;

  protected CommentDisplayModel mDisplayModel;

  protected CommentViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView avatar, TextView comment, TextView helpfulhint, LinearLayout helpfulHint,
      ConstraintLayout userInfo, TextView userinfo, TextView username) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.comment = comment;
    this.helpfulHint = helpfulHint;
    this.userInfo = userInfo;
    this.userinfo = userinfo;
    this.username = username;
  }

  /**
   * The implementation stores the model and schedules a rebind of every text, image and visibility
   * it drives.
   */
  public abstract void setDisplayModel(@Nullable CommentDisplayModel displayModel);

  @NonNull
  public static CommentViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form but with the default component, so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommentViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // root and attachToRoot are passed through to the layout inflation, and the result is cast to
    // this binding type.
    return (CommentViewBinding)ViewDataBinding.<CommentViewBinding>inflateInternal(inflater, de.zendenia.R.layout.comment_view, root, attachToRoot, bindingComponent);
  }

  @Nullable
  public CommentDisplayModel getDisplayModel() {
      return mDisplayModel;
  }
}
