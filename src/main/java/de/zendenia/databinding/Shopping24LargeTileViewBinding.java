/*
 * Declares the typed view references for a Shopping24 large product tile: an image, an OK button,
 * a title and text views for sale info, ex-price, price and shipping. A concrete subclass passes
 * the views into the constructor, which stores each one in a public final field and forwards the
 * rest to ViewDataBinding.
 */
package de.zendenia.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import de.zendenia.tellero.app.sh24.Shopping24LargeTileViewModel;

public abstract class Shopping24LargeTileViewBinding extends ViewDataBinding {
  public final ImageView image;

  public final MaterialButton okButton;

  public final TextView saleInfo;

  public final TextView textExPrice;

  public final TextView textPrice;

  public final TextView textShipping;

  public final TextView title;

  /**
   * The tile's view model. It stays null until a subclass assigns it.
   */
  protected Shopping24LargeTileViewModel mViewModel;

  protected Shopping24LargeTileViewBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ImageView image, MaterialButton okButton, TextView saleInfo,
      TextView textExPrice, TextView textPrice, TextView textShipping, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.okButton = okButton;
    this.saleInfo = saleInfo;
    this.textExPrice = textExPrice;
    this.textPrice = textPrice;
    this.textShipping = textShipping;
    this.title = title;
  }
}
