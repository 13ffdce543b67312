/*
 * Abstract view holder for the Smartlist promotion dialog; it exposes the cancel text, the primary
 * call-to-action button and the nested promo-teaser binding, and holds the view model a subclass
 * binds, while the constructor also registers the teaser as a contained binding of this one.
 */
package de.zendenia.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import de.zendenia.tellero.app.smartlist.dialog.SmartlistPromotionViewModel;

public abstract class SmartlistPromotionDialogBinding extends ViewDataBinding {
  @NonNull
  public final TextView cancel;

  @NonNull
  public final MaterialButton primaryCta;

  @NonNull
  public final CompSmartlistPromoBinding promoTeaser;

  protected SmartlistPromotionViewModel mViewModel;

  protected SmartlistPromotionDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView cancel, MaterialButton primaryCta,
      CompSmartlistPromoBinding promoTeaser) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancel = cancel;
    this.primaryCta = primaryCta;
    this.promoTeaser = promoTeaser;
    setContainedBinding(this.promoTeaser);
  }
}
