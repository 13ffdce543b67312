/*
 * Shows one shop benefit: the data-bound layout is inflated into this frame at construction, and
 * each update stores the model and passes it to the binding.
 */
package de.zendenia.tellero.app.screen.shop.items

import android.content.Context
import android.view.LayoutInflater
import android.widget.FrameLayout
import de.tellero.raclette.Updatable
import de.zendenia.databinding.CompShopBenefitItemBinding

class ShopProductBenefitView(context: Context) :
  FrameLayout(context),
  Updatable<ShopProductBenefitDisplayModel> {

  /**
   * Last model given to update; null until the first call.
   */
  private var displayModel: ShopProductBenefitDisplayModel? = null
  private var binding =
    CompShopBenefitItemBinding.inflate(LayoutInflater.from(context), this, true)

  override fun update(item: ShopProductBenefitDisplayModel) {
    displayModel = item
    binding.setViewModel(item)
  }
}
