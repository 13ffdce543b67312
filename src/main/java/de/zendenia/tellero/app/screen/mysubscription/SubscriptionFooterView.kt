/*
 * A list row that inflates its bound layout into itself once, when it is constructed. On each
 * update it rebinds the footer display model and makes links in the footer text respond to taps.
 */
package de.zendenia.tellero.app.screen.mysubscription

import android.content.Context
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.widget.FrameLayout
import de.tellero.raclette.Updatable
import de.zendenia.databinding.SubscriptionFooterViewBinding

class SubscriptionFooterView(context: Context) : FrameLayout(context),
    Updatable<SubscriptionFooterDisplayModel> {

    private lateinit var binding: SubscriptionFooterViewBinding

    private var model: SubscriptionFooterDisplayModel? = null

    init {
        binding = SubscriptionFooterViewBinding.inflate(LayoutInflater.from(context), this, true)
    }

    override fun update(item: SubscriptionFooterDisplayModel) {
        // Without LinkMovementMethod, link spans in the footer text would be drawn but would not
        // react to taps.
        binding.footerText.movementMethod = LinkMovementMethod.getInstance()
        model = item
        binding.displayModel = item
    }
}
