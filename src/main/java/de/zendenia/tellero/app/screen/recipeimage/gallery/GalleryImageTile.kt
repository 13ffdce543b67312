/*
 * A grid cell view for one gallery image, which inflates its data-binding layout into itself. On
 * each update, it stores the model and hands it to the binding as its display variable.
 */
package de.zendenia.tellero.app.screen.recipeimage.gallery

import android.content.Context
import android.view.LayoutInflater
import android.widget.FrameLayout
import de.tellero.raclette.Updatable
import de.zendenia.databinding.GalleryImageCustomViewBinding

class GalleryImageTile(context: Context): FrameLayout(context), Updatable<GalleryImageDisplayModel> {

    private val binding = GalleryImageCustomViewBinding.inflate(LayoutInflater.from(context), this, true)
    private var displayModel: GalleryImageDisplayModel? = null

    override fun update(item: GalleryImageDisplayModel) {
        displayModel = item
        binding.display = item
    }
}
