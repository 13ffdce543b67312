/*
 * Gives typed access to the nav_drawer_header layout: the header container, a circular user image
 * with a placeholder ImageView, the username text, a pro badge with title and subtitle texts, and
 * a shop image. It also holds the drawer view model as the binding variable, the same view model
 * type the drawer fragment binding uses. inflate passes the layout resource to the data binding
 * library, which builds the concrete subclass. That subclass supplies the eight views through the
 * protected constructor and implements setViewModel.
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

public abstract class NavDrawerHeaderBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.RelativeLayout navheader;

  @NonNull
  public final de.hdodenhof.circleimageview.CircleImageView navheaderUserImage;

  @NonNull
  public final android.widget.ImageView navheaderUserImagePlaceholder;

  @NonNull
  public final android.widget.TextView navheaderUsername;

  @NonNull
  public final android.widget.ImageView proBadgeImage;

  @NonNull
  public final android.widget.TextView proNavSubtitle;

  @NonNull
  public final android.widget.TextView proNavTitle;

  @NonNull
  public final android.widget.ImageView shopImage;

  /**
   * Set only through the subclass's setViewModel, and null until then.
   */
  @Bindable
  protected de.zendenia.tellero.app.navigation.NavDrawerViewModel mViewModel;

  /**
   * Each view argument is stored in the field of the same name, so the subclass must pass them in
   * exactly this parameter order.
   */
  protected NavDrawerHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.RelativeLayout navheader, de.hdodenhof.circleimageview.CircleImageView navheaderUserImage, android.widget.ImageView navheaderUserImagePlaceholder, android.widget.TextView navheaderUsername, android.widget.ImageView proBadgeImage, android.widget.TextView proNavSubtitle, android.widget.TextView proNavTitle, android.widget.ImageView shopImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.navheader = navheader;
    this.navheaderUserImage = navheaderUserImage;
    this.navheaderUserImagePlaceholder = navheaderUserImagePlaceholder;
    this.navheaderUsername = navheaderUsername;
    this.proBadgeImage = proBadgeImage;
    this.proNavSubtitle = proNavSubtitle;
    this.proNavTitle = proNavTitle;
    this.shopImage = shopImage;
  }

  public abstract void setViewModel(@Nullable de.zendenia.tellero.app.navigation.NavDrawerViewModel viewModel);

  @Nullable
  public de.zendenia.tellero.app.navigation.NavDrawerViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static NavDrawerHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the component registered through DataBindingUtil.setDefaultComponent, or null
    // if none was.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NavDrawerHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NavDrawerHeaderBinding>inflateInternal(inflater, de.zendenia.R.layout.nav_drawer_header, root, attachToRoot, component);
  }
}
