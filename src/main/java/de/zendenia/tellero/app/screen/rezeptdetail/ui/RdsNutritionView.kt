/*
 * Frame layout that inflates its nutrition layout into itself and binds the nutrition display
 * model to it.
 */
package de.zendenia.tellero.app.screen.rezeptdetail.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import de.zendenia.databinding.RdsNutritionInformationBinding

class RdsNutritionView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : FrameLayout(
    context, attrs, defStyle
) {

    private var model: RdsNutritionDisplayModel? = null
    var binding: RdsNutritionInformationBinding =
        RdsNutritionInformationBinding.inflate(LayoutInflater.from(context), this, true)

    private fun update(displayModel: RdsNutritionDisplayModel) {
        model = displayModel
        binding.displayModel = displayModel
    }

    /**
     * A null model is ignored, leaving the previous model and binding in place; a non-null one is
     * stored and bound.
     */
    fun setDisplayModel(displayModel: RdsNutritionDisplayModel?) {
        displayModel?.let { update(it) }
    }
}
