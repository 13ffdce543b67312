/*
 * Data-binding holder for the qrcode_scanner_activity layout. It exposes the scanner view and the
 * toolbar as final fields and declares no bindable variables. inflate passes the layout resource
 * to ViewDataBinding.inflateInternal; the three-argument form supplies the default component.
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

public abstract class QrcodeScannerActivityBinding extends ViewDataBinding {
  @NonNull
  public final me.dm7.barcodescanner.zbar.ZBarScannerView scannerView;

  @NonNull
  public final androidx.appcompat.widget.Toolbar toolbar;

  /**
   * Both views come from the subclass's slot array and never change after construction.
   */
  protected QrcodeScannerActivityBinding(Object _bindingComponent, View _root, int _localFieldCount, me.dm7.barcodescanner.zbar.ZBarScannerView scannerView, androidx.appcompat.widget.Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.scannerView = scannerView;
    this.toolbar = toolbar;
  }

  @NonNull
  public static QrcodeScannerActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil.getDefaultComponent, so binding adapters registered there apply.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static QrcodeScannerActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The type argument only casts the result, so the layout resource must resolve to this class
    // or a subclass of it.
    return ViewDataBinding.<QrcodeScannerActivityBinding>inflateInternal(inflater, de.zendenia.R.layout.qrcode_scanner_activity, root, attachToRoot, component);
  }
}
