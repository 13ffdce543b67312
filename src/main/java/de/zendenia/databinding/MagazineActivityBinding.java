/*
 * Abstract binding type for the magazine_activity layout, exposing its category spinner, toolbar
 * and web view plus the view model stored for them. The inflate methods build it from that layout.
 * A subclass implements setViewModel and writes mViewModel, which getViewModel reads back.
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

public abstract class MagazineActivityBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatSpinner categorySpinner;

  @NonNull
  public final androidx.appcompat.widget.Toolbar toolbar;

  @NonNull
  public final android.webkit.WebView webview;

  @Bindable
  protected de.zendenia.tellero.app.screen.magazine.MagazineViewModel mViewModel;

  /**
   * Stores the three views in the order spinner, toolbar, web view, the same order in which the
   * subclass casts binding entries 1 to 3. The field count passes straight to ViewDataBinding.
   */
  protected MagazineActivityBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.appcompat.widget.AppCompatSpinner categorySpinner, androidx.appcompat.widget.Toolbar toolbar, android.webkit.WebView webview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.categorySpinner = categorySpinner;
    this.toolbar = toolbar;
    this.webview = webview;
  }

  /**
   * The subclass stores the model and schedules a rebind, so getViewModel is null until then.
   */
  public abstract void setViewModel(@Nullable de.zendenia.tellero.app.screen.magazine.MagazineViewModel viewModel);

  @Nullable
  public de.zendenia.tellero.app.screen.magazine.MagazineViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static MagazineActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MagazineActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, the view is returned without being added to root.
    return ViewDataBinding.<MagazineActivityBinding>inflateInternal(inflater, de.zendenia.R.layout.magazine_activity, root, attachToRoot, component);
  }
}
