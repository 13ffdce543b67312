/*
 * FrameLayout tile that shows an ImageCardAdDisplayModel by handing each update to its data
 * binding.
 */
package de.zendenia.tellero.app.screen.wasmachichheute

import android.content.Context
import android.view.LayoutInflater
import android.widget.FrameLayout
import de.tellero.raclette.Updatable
import de.zendenia.databinding.ImageCardAdTileViewBinding

class ImageCardAdTile(context: Context) : FrameLayout(context), Updatable<ImageCardAdDisplayModel> {

    private var displayModel: ImageCardAdDisplayModel? = null
    /**
     * With attachToRoot true, the inflated layout becomes a child of this frame once, at
     * construction.
     */
    private var binding = ImageCardAdTileViewBinding.inflate(LayoutInflater.from(context), this, true)

    override fun update(item: ImageCardAdDisplayModel) {
        displayModel = item
        binding.displayModel = item
    }
}
