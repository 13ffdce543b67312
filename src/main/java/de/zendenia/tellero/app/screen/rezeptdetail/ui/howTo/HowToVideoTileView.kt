/*
 * Renders one how-to video tile. The view inflates its binding layout into itself at construction,
 * and each update hands the new display model to that binding while keeping it in displayModel.
 */
package de.zendenia.tellero.app.screen.rezeptdetail.ui.howTo

import android.content.Context
import android.view.LayoutInflater
import android.widget.FrameLayout
import de.tellero.raclette.Updatable
import de.zendenia.databinding.HowToVideoTileBinding

class HowToVideoTileView(
        context: Context
) : FrameLayout(context), Updatable<HowToVideoTileDisplayModel> {

    lateinit var displayModel: HowToVideoTileDisplayModel
    var binding: HowToVideoTileBinding = HowToVideoTileBinding.inflate(LayoutInflater.from(context), this, true)

    override fun update(displayModel: HowToVideoTileDisplayModel) {
        this.displayModel = displayModel
        binding.displayModel = displayModel
    }
}
