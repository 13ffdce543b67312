/*
 * Holds the brandbox tile's image view and its view-model slot.
 * CampaignBrandboxTileViewBindingImpl passes in the mapped ImageView, and its setViewModel stores
 * the model and marks it for rebinding.
 */
package de.zendenia.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import de.zendenia.tellero.app.screen.partnerrecipes.CampaignBrandboxTileViewModel;

public abstract class CampaignBrandboxTileViewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView partnerBrandBox;

  protected CampaignBrandboxTileViewModel mViewModel;

  protected CampaignBrandboxTileViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView partnerBrandBox) {
    super(_bindingComponent, _root, _localFieldCount);
    this.partnerBrandBox = partnerBrandBox;
  }
}
