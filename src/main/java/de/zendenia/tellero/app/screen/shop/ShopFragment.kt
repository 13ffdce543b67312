/*
 * Shows the benefits of the shop offer in a RecyclerView. The view model comes from
 * ViewModelProviders with the injected factory. Each shopOfferDisplayModel emission passes its
 * benefits list to setBenefits, which builds the adapter on first use and afterwards only replaces
 * the items. The adapter maps ShopProductBenefitDisplayModel items to ShopProductBenefitView rows.
 */
package de.zendenia.tellero.app.screen.shop

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import de.zendenia.R
import de.zendenia.tellero.app.inject.FragmentComponent
import de.zendenia.tellero.app.inject.bindComponent
import de.zendenia.tellero.app.screen.common.ReduxFragment
import de.zendenia.tellero.app.screen.shop.items.ShopProductBenefitDisplayModel
import de.zendenia.tellero.app.screen.shop.items.ShopProductBenefitView
import de.zendenia.tellero.app.screen.shop.items.ShopProductItemDisplayModel
import de.zendenia.tellero.app.util.ui.listitem.KListItemN
import de.zendenia.tellero.app.views.adapter.MultiViewAdapter
import de.zendenia.tellero.app.views.adapter.ViewFactory
import de.zendenia.databinding.ShopFragmentBinding
import kotlinx.android.synthetic.main.shop_fragment.view.shop_product_benefits

class ShopFragment :
  ReduxFragment<ShopViewModel, ShopFragmentBinding>(R.layout.shop_fragment) {

  override val viewModel: ShopViewModel by lazy {
    ViewModelProviders.of(this, viewModelFactory).get(ShopViewModel::class.java)
  }
  private var listAdapter: MultiViewAdapter<KListItemN>? = null

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // Cleared for each new view, so setBenefits builds a fresh adapter for the new RecyclerView
    // instead of keeping the one attached to a destroyed view.
    listAdapter = null

    // Observing with viewLifecycleOwner stops updates once the view is destroyed, so setBenefits
    // runs only while view is non-null.
    viewModel.shopOfferDisplayModel.observe(viewLifecycleOwner, object : Observer<ShopProductItemDisplayModel> {
      override fun onChanged(it: ShopProductItemDisplayModel) {
        setBenefits(it.benefits)
      }
    })
  }

  override fun onBindComponent(fragmentComponent: FragmentComponent) {
    bindComponent()
  }

  private fun setBenefits(it: List<KListItemN>) {
    // RecyclerView and adapter are set up once per view, for its first list. Later emissions only swap
    // the items.
    if (listAdapter == null) {
      view!!.shop_product_benefits.layoutManager = LinearLayoutManager(context)
      view!!.shop_product_benefits.setHasFixedSize(true)
      view!!.shop_product_benefits.isNestedScrollingEnabled = false
      listAdapter = MultiViewAdapter.create(buildAdapterConfig())
      view!!.shop_product_benefits.adapter = listAdapter
    }

    // Replaces all rows with the latest benefits list.
    listAdapter!!.setAll(it)
  }

  private fun buildAdapterConfig(): MultiViewAdapter.AdapterConfig<KListItemN> {
    return KListItemN.adapterConfig()
      .add(ShopProductBenefitDisplayModel::class.java, object : ViewFactory {
        override fun create(): View? {
          // Yields null when the fragment has no context, for example after it is detached.
          return context?.let { ShopProductBenefitView(it) }
        }
      })
      .build()
  }
}
