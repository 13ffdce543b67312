/*
 * Data-binding holder for the rds_author_view layout. It exposes a circular avatar and three text
 * views and holds a bindable display model, which the subclass sets through setDisplayModel.
 * inflate passes the layout resource to ViewDataBinding.inflateInternal; the three-argument form
 * uses the default component.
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

public abstract class RdsAuthorViewBinding extends ViewDataBinding {
  @NonNull
  public final de.hdodenhof.circleimageview.CircleImageView avatar;

  @NonNull
  public final android.widget.TextView label;

  @NonNull
  public final android.widget.TextView userinfo;

  @NonNull
  public final android.widget.TextView username;

  /**
   * Written only by the subclass's setDisplayModel. getDisplayModel returns null until a model is
   * set.
   */
  @Bindable
  protected de.zendenia.tellero.app.screen.rezeptdetail.ui.RdsAuthorDisplayModel mDisplayModel;

  /**
   * Each view is final and set once from the subclass's mapped slots.
   */
  protected RdsAuthorViewBinding(Object _bindingComponent, View _root, int _localFieldCount, de.hdodenhof.circleimageview.CircleImageView avatar, android.widget.TextView label, android.widget.TextView userinfo, android.widget.TextView username) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.label = label;
    this.userinfo = userinfo;
    this.username = username;
  }

  public abstract void setDisplayModel(@Nullable de.zendenia.tellero.app.screen.rezeptdetail.ui.RdsAuthorDisplayModel displayModel);

  @Nullable
  public de.zendenia.tellero.app.screen.rezeptdetail.ui.RdsAuthorDisplayModel getDisplayModel() {
    return mDisplayModel;
  }

  @NonNull
  public static RdsAuthorViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil.getDefaultComponent, so binding adapters registered there apply.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RdsAuthorViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The type argument only casts the result, so the layout resource must resolve to this class
    // or a subclass of it.
    return ViewDataBinding.<RdsAuthorViewBinding>inflateInternal(inflater, de.zendenia.R.layout.rds_author_view, root, attachToRoot, component);
  }
}
