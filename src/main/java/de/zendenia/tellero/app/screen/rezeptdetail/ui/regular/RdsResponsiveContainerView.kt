/*
 * Shows the responsive container of the recipe detail screen by wrapping a data-binding layout in
 * a FrameLayout; update keeps the latest item and sets it on the binding, which fills every
 * section the layout binds.
 */
package de.zendenia.tellero.app.screen.rezeptdetail.ui.regular

import android.content.Context
import android.view.LayoutInflater
import android.widget.FrameLayout

import de.tellero.raclette.Updatable
import de.zendenia.databinding.RdsResponsiveContainerBinding

class RdsResponsiveContainerView(context: Context) : FrameLayout(context), Updatable<RdsResponsiveContainerDisplayModel> {
    /**
     * attachToRoot true puts the inflated layout directly inside this frame.
     */
    private val binding: RdsResponsiveContainerBinding = RdsResponsiveContainerBinding.inflate(LayoutInflater.from(context), this, true)
    private var model: RdsResponsiveContainerDisplayModel? = null

    override fun update(item: RdsResponsiveContainerDisplayModel) {
        model = item
        binding.displayModel = item
    }
}
