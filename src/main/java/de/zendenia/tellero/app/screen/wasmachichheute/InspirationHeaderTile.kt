/*
 * Header tile view that inflates its layout into itself once and passes each
 * InspirationHeaderDisplayModel from update to the binding for rendering.
 */
package de.zendenia.tellero.app.screen.wasmachichheute

import android.content.Context
import android.view.LayoutInflater
import android.widget.FrameLayout
import de.tellero.raclette.Updatable
import de.zendenia.databinding.InspirationHeaderTileViewBinding

class InspirationHeaderTile(context: Context) : FrameLayout(context), Updatable<InspirationHeaderDisplayModel> {

    private var displayModel: InspirationHeaderDisplayModel? = null
    private var binding = InspirationHeaderTileViewBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Setting the binding variable is all the tile does to redraw for a new model.
     */
    override fun update(item: InspirationHeaderDisplayModel) {
        displayModel = item
        binding.displayModel = item
    }
}
