/*
 * A frame that inflates its data-binding layout into itself and, on each update, keeps the given
 * recipe card ad model and passes it to the binding.
 */
package de.zendenia.tellero.app.screen.wasmachichheute

import android.content.Context
import android.view.LayoutInflater
import android.widget.FrameLayout

import de.tellero.raclette.Updatable
import de.zendenia.databinding.RecipeCardAdTileViewBinding

class RecipeCardAdTile(
    context: Context,
) : FrameLayout(context), Updatable<RecipeCardAdDisplayModel> {

    private var displayModel: RecipeCardAdDisplayModel? = null
    /**
     * Inflated with attachToParent set to true, so the layout's views become children of this
     * frame.
     */
    private val binding: RecipeCardAdTileViewBinding = RecipeCardAdTileViewBinding.inflate(LayoutInflater.from(context), this, true)

    override fun update(item: RecipeCardAdDisplayModel) {
        displayModel = item
        binding.displayModel = item
    }
}
