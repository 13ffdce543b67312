/*
 * Frame layout for the top-comments section: it inflates its bound layout into itself on
 * construction, and each update stores the model and hands it to the binding. It takes only a
 * Context, so it cannot be inflated from XML.
 */
package de.zendenia.tellero.app.screen.rezeptdetail.ui

import android.content.Context
import android.view.LayoutInflater
import android.widget.FrameLayout

import de.tellero.raclette.Updatable
import de.zendenia.databinding.RdsTopCommentsViewBinding

class RdsTopCommentsView(context: Context) : FrameLayout(context), Updatable<RdsTopCommentsDisplayModel> {

    private var binding: RdsTopCommentsViewBinding
    private var displayModel: RdsTopCommentsDisplayModel? = null

    init {
        binding = RdsTopCommentsViewBinding.inflate(LayoutInflater.from(context), this, true)
    }

    override fun update(item: RdsTopCommentsDisplayModel) {
        displayModel = item
        binding.displayModel = item
    }
}
