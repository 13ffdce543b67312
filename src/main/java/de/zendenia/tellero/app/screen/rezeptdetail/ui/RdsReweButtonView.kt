/*
 * Frame layout that inflates its data-binding layout into itself once at construction, then hands
 * each display model to that binding, so the bound layout decides how the button looks and what a
 * click triggers.
 */
package de.zendenia.tellero.app.screen.rezeptdetail.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import de.tellero.raclette.Updatable
import de.zendenia.databinding.RdsReweButtonViewBinding

class RdsReweButtonView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
) : FrameLayout(context, attrs, defStyle), Updatable<RdsReweButtonDisplayModel> {

    private var model: RdsReweButtonDisplayModel? = null
    var binding: RdsReweButtonViewBinding

    init {
        // Passing true attaches the inflated layout to this frame right away, so binding is set
        // before any update call.
        binding = RdsReweButtonViewBinding.inflate(LayoutInflater.from(context), this, true)
    }

    /**
     * Plain setter that forwards to update, giving a setDisplayModel entry point next to the
     * Updatable interface.
     */
    fun setDisplayModel(displayModel: RdsReweButtonDisplayModel) {
        update(displayModel)
    }

    override fun update(displayModel: RdsReweButtonDisplayModel) {
        this.model = displayModel
        this.binding.displayModel = displayModel
    }
}
