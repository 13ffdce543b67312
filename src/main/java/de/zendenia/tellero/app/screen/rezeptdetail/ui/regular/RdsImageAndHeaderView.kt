/*
 * Shows the image-and-header section of the recipe detail screen by wrapping a data-binding layout
 * in a FrameLayout; update stores the item and hands it to the binding, which redraws the bound
 * views.
 */
package de.zendenia.tellero.app.screen.rezeptdetail.ui.regular

import android.content.Context
import android.view.LayoutInflater
import android.widget.FrameLayout

import de.tellero.raclette.Updatable
import de.zendenia.databinding.RdsImageAndHeaderViewBinding

class RdsImageAndHeaderView(context: Context) : FrameLayout(context), Updatable<RdsImageAndHeaderDisplayModel> {

    /**
     * Inflating with attachToRoot true makes the layout this frame's child, so nothing else has to
     * add it.
     */
    private val binding: RdsImageAndHeaderViewBinding = RdsImageAndHeaderViewBinding.inflate(LayoutInflater.from(context), this, true)
    private var model: RdsImageAndHeaderDisplayModel? = null

    override fun update(item: RdsImageAndHeaderDisplayModel) {
        model = item
        binding.displayModel = item
    }
}
