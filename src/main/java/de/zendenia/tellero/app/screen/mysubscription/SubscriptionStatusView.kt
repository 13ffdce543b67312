/*
 * A list row for subscription status that inflates its layout into itself once, when it is
 * constructed. Each update hands the new display model to the binding, which fills the row's views
 * from it.
 */
package de.zendenia.tellero.app.screen.mysubscription

import android.content.Context
import android.view.LayoutInflater
import android.widget.FrameLayout
import de.tellero.raclette.Updatable
import de.zendenia.databinding.SubscriptionStatusViewBinding

class SubscriptionStatusView(context: Context) : FrameLayout(context),
    Updatable<SubscriptionStatusDisplayModel> {

    private lateinit var binding: SubscriptionStatusViewBinding

    private var model: SubscriptionStatusDisplayModel? = null

    init {
        binding = SubscriptionStatusViewBinding.inflate(LayoutInflater.from(context), this, true)
    }

    override fun update(item: SubscriptionStatusDisplayModel) {
        model = item
        binding.displayModel = item
    }
}
