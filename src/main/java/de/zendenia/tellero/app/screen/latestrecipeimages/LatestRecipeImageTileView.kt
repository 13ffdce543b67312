/*
 * A list tile that inflates its data-binding layout into itself when constructed. Each update from
 * the adapter stores the display model and assigns it to the binding, replacing whatever a
 * recycled tile showed before.
 */
package de.zendenia.tellero.app.screen.latestrecipeimages

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.widget.FrameLayout

import de.tellero.raclette.Updatable
import de.zendenia.databinding.LatestRecipeImageTileViewBinding

@SuppressLint("ViewConstructor")
class LatestRecipeImageTileView(context: Context) :
    FrameLayout(context),
    Updatable<LatestRecipeImageDisplayModel> {
    private var displayModel: LatestRecipeImageDisplayModel? = null
    private val binding: LatestRecipeImageTileViewBinding =
        LatestRecipeImageTileViewBinding.inflate(LayoutInflater.from(context), this, true)

    override fun update(item: LatestRecipeImageDisplayModel) {
        displayModel = item
        binding.displayModel = item
    }
}
