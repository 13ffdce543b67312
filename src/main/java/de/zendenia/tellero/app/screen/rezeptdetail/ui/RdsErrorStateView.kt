/*
 * A frame layout that shows an error state by handing each received model to its inflated data
 * binding.
 */
package de.zendenia.tellero.app.screen.rezeptdetail.ui

import android.content.Context
import android.view.LayoutInflater
import android.widget.FrameLayout

import de.tellero.raclette.Updatable
import de.zendenia.databinding.CompRdsErrorStateBinding

class RdsErrorStateView(context: Context) : FrameLayout(context), Updatable<RdsErrorStateDisplayModel> {
    private lateinit var model: RdsErrorStateDisplayModel
    /**
     * Inflated in the property initializer, so the binding exists before update can be called.
     */
    private val binding = CompRdsErrorStateBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Each call replaces the stored model and rebinds, so the latest item wins.
     */
    override fun update(item: RdsErrorStateDisplayModel) {
        model = item
        binding.displayModel = item
    }
}
