/*
 * Custom frame layout that inflates its data-binding layout into itself and hands each display
 * model to the binding, so the layout's expressions read the button text and callbacks from that
 * model.
 */
package de.zendenia.tellero.app.screen.rezeptdetail.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import de.tellero.raclette.Updatable
import de.zendenia.databinding.RdsKochbuchButtonViewBinding

class RdsKochbuchButtonView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : FrameLayout(
    context, attrs, defStyle
), Updatable<RdsKochbuchButtonDisplayModel> {

    private val binding = RdsKochbuchButtonViewBinding.inflate(
        LayoutInflater.from(context),
        this,
        true
    )

    private lateinit var displayModel: RdsKochbuchButtonDisplayModel

    override fun update(model: RdsKochbuchButtonDisplayModel) {
        displayModel = model
        binding.displayModel = displayModel
    }

    /**
     * Forwards to `update()`, so both entry points store and bind the model the same way.
     */
    fun setDisplayModel(displayModel: RdsKochbuchButtonDisplayModel) {
        update(displayModel)
    }
}
