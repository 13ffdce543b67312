/*
 * A FrameLayout that inflates the refresh-button binding into itself. On each update it keeps the
 * display model and passes it to the binding, which the layout renders.
 */
package de.zendenia.tellero.app.views.button.refresh

import android.content.Context
import android.view.LayoutInflater
import android.widget.FrameLayout
import de.tellero.raclette.Updatable
import de.zendenia.databinding.CompRefreshButtonBinding

class RefreshButtonView(context: Context): FrameLayout(context), Updatable<RefreshButtonDisplayModel> {

    private val binding: CompRefreshButtonBinding = CompRefreshButtonBinding.inflate(LayoutInflater.from(context), this, true)
    private var displayModel: RefreshButtonDisplayModel? = null

    override fun update(item: RefreshButtonDisplayModel) {
        displayModel = item
        binding.displayModel = item
    }

}
