/*
 * Abstract view holder for one shopping-list tile; it exposes the content area, the dots image,
 * the product count, the shared-user info and the title as public final views, plus the view model
 * a subclass binds, and forwards the binding component, root and observed-field count to
 * ViewDataBinding.
 */
package de.zendenia.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import de.zendenia.tellero.app.screen.shoppinglist.ShoppinglistTileViewModel;

public abstract class ShoppinglistTileViewBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout collectionContent;

  @NonNull
  public final ImageView dots;

  @NonNull
  public final TextView productCount;

  @NonNull
  public final TextView sharedUserInfo;

  @NonNull
  public final TextView title;

  protected ShoppinglistTileViewModel mViewModel;

  protected ShoppinglistTileViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout collectionContent, ImageView dots, TextView productCount,
      TextView sharedUserInfo, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.collectionContent = collectionContent;
    this.dots = dots;
    this.productCount = productCount;
    this.sharedUserInfo = sharedUserInfo;
    this.title = title;
  }
}
