/*
 * Declares the binding type for the agb_pdf_webview_activity layout, exposing its WebView and
 * toolbar plus one bindable view-model slot. Either inflate overload loads that layout and returns
 * a concrete subclass. The subclass stores the view model through setViewModel, and getViewModel
 * reads the field back unchanged.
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

public abstract class AgbPdfWebviewActivityBinding extends ViewDataBinding {
  @NonNull
  public final android.webkit.WebView agbPdfWebView;

  @NonNull
  public final androidx.appcompat.widget.Toolbar toolbar;

  /**
   * Holds the value from the subclass's last setViewModel call; it stays null until one happens.
   */
  @Bindable
  protected de.zendenia.tellero.app.screen.legal.agb.pdf.AgbPdfWebViewViewModel mViewModel;

  protected AgbPdfWebviewActivityBinding(Object _bindingComponent, View _root, int _localFieldCount, android.webkit.WebView agbPdfWebView, androidx.appcompat.widget.Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.agbPdfWebView = agbPdfWebView;
    this.toolbar = toolbar;
  }

  public abstract void setViewModel(@Nullable de.zendenia.tellero.app.screen.legal.agb.pdf.AgbPdfWebViewViewModel viewModel);

  @Nullable
  public de.zendenia.tellero.app.screen.legal.agb.pdf.AgbPdfWebViewViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static AgbPdfWebviewActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component, so the result matches the four-argument
    // overload given that component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AgbPdfWebviewActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout is inflated into root only when attachToRoot is true; otherwise root supplies
    // layout parameters only.
    return ViewDataBinding.<AgbPdfWebviewActivityBinding>inflateInternal(inflater, de.zendenia.R.layout.agb_pdf_webview_activity, root, attachToRoot, component);
  }
}
