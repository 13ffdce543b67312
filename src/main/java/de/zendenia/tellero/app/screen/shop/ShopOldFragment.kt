/*
 * Renders the older shop page: a hint text whose tail is a link that calls openFaq on the view
 * model, and a container rebuilt from the proItems stream. Each emitted list clears the container
 * and adds one view per display model, with the view class chosen by the model's subtype.
 */
package de.zendenia.tellero.app.screen.shop

import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import de.tellero.raclette.Bind
import de.tellero.raclette.android.UpdatableCustomView
import de.zendenia.R
import de.zendenia.tellero.app.base.BaseFragment
import de.zendenia.tellero.app.screen.shop.items.ShopItemActiveAboView
import de.zendenia.tellero.app.screen.shop.items.ShopItemProductDisplayModel
import de.zendenia.tellero.app.screen.shop.items.ShopItemProductView
import de.zendenia.tellero.app.util.rx.SubscriberAdapter
import de.zendenia.databinding.ShopOldFragmentBinding

@Bind(layoutResource = R.layout.shop_old_fragment, viewModel = ShopOldViewModel::class)
class ShopOldFragment : BaseFragment<ShopOldViewModel, ShopOldFragmentBinding>() {

    override fun onViewModelCreated() {
        binding().proHintText.text = getClickableText()
        // LinkMovementMethod is what makes the ClickableSpan react to taps; without it the link
        // text is drawn but clicks do nothing.
        binding().proHintText.movementMethod = LinkMovementMethod.getInstance()

        val proItemContainer = binding().proShopItemContainer

        // On every emission the whole container is rebuilt, so views from an earlier list never
        // sit next to new ones.
        rxViewBinder().bind(viewModel().proItems)
                .to(object : SubscriberAdapter<List<ShopItemProductDisplayModel>>() {
                    override fun onNext(shopItemProductDisplayModels: List<ShopItemProductDisplayModel>) {
                        proItemContainer.removeAllViews()

                        for (model in shopItemProductDisplayModels) {
                            val view = getShopItemProductView(model)
                            proItemContainer.addView(view)
                        }
                    }
                })
    }

    // The last characters of the hint text link to the FAQ
    private fun getClickableText(): CharSequence {
        val spannable = SpannableString.valueOf(getString(R.string.shop_pro_only_for_android))
        val span = object : ClickableSpan() {
            override fun onClick(widget: View) {
                viewModel().openFaq()
            }
        }
        // For a 20-character string the span runs from index 15 up to index 19, which is
        // exclusive, so it covers indices 15 to 18 and the final character stays outside the link.
        // A string shorter than 5 characters gives a negative start, which setSpan rejects with an
        // exception.
        spannable.setSpan(span, spannable.length - 5, spannable.length - 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        return spannable
    }

    /**
     * Product, ActiveAbo, ShopOffline and ShopError models each get their own view, filled through
     * update; any other subtype yields null.
     */
    private fun getShopItemProductView(model: ShopItemProductDisplayModel): View? {
        if (model is ShopItemProductDisplayModel.Product) {
            val productView = ShopItemProductView(context)
            productView.update(model)
            return productView
        } else if (model is ShopItemProductDisplayModel.ActiveAbo) {
            val productView = ShopItemActiveAboView(context)
            productView.update(model)
            return productView
        } else if (model is ShopItemProductDisplayModel.ShopOffline) {
            val productView = ShopOfflineView(context)
            productView.update(model)
            return productView
        } else if (model is ShopItemProductDisplayModel.ShopError) {
            val productView = ShopErrorView(context)
            productView.update(model)
            return productView
        }
        return null
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
