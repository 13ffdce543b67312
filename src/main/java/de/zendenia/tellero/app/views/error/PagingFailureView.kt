/*
 * Shows a paging failure by inflating its binding into this frame once. Each display model passed
 * to update, null included, is handed straight to the binding.
 */
package de.zendenia.tellero.app.views.error

import android.content.Context
import android.view.LayoutInflater
import android.widget.FrameLayout
import de.tellero.raclette.Updatable
import de.zendenia.databinding.PagingFailureViewBinding

class PagingFailureView(
    context: Context
) : FrameLayout(context), Updatable<PagingFailureDisplayModel> {

    private val binding = PagingFailureViewBinding.inflate(LayoutInflater.from(context), this, true)

    override fun update(item: PagingFailureDisplayModel?) {
        binding.displayModel = item
    }

}
