/*
 * Shows one subscription plan as a rounded card view. The card inflates its data-bound layout into
 * itself once, at construction. Each update call then hands the display model to the binding and
 * wires the model's link-click callback into two description texts.
 */
package de.zendenia.tellero.app.screen.shop.items

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.TextView

import androidx.core.content.ContextCompat

import de.tellero.raclette.Updatable
import de.zendenia.R
import de.zendenia.tellero.app.util.extensions.setTextWithLinkSupport
import de.zendenia.databinding.SubscriptionPlanCardBinding

class SubscriptionPlanCardItem(context: Context, attrs: AttributeSet) : FrameLayout(context, attrs), Updatable<ShopSubscriptionPlanDisplayModel> {

	private val binding = SubscriptionPlanCardBinding.inflate(LayoutInflater.from(context), this, true)

	init {
		background = ContextCompat.getDrawable(context, R.drawable.round_corners_with_one_edge_bottom_left_white)
	}

	override fun update(availablePackage: ShopSubscriptionPlanDisplayModel) {
		binding.availablePackage = availablePackage

		// Link handling is set again on every update, so both descriptions call the current
		// model's onLinkClick rather than an earlier one.
		findViewById<TextView>(R.id.agbCheckboxDescription)!!.setTextWithLinkSupport(availablePackage.onLinkClick)
		findViewById<TextView>(R.id.agbDescription)!!.setTextWithLinkSupport(availablePackage.onLinkClick)
	}
}
