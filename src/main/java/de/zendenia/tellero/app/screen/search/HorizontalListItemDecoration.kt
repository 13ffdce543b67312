/*
 * Sets horizontal gaps between list items: the first item is inset from the screen edge on its
 * left, the last item on its right, and each other item gets a smaller gap on its right.
 */
package de.zendenia.tellero.app.screen.search

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import de.zendenia.R

class HorizontalListItemDecoration constructor(context: Context) : RecyclerView.ItemDecoration() {

    private val screenMargin = context.resources.getDimension(R.dimen.screen_margin_horizontal)
    private val margin = context.resources.getDimension(R.dimen.default_margin_12)

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val itemCount = parent.adapter?.itemCount ?: 100
        val position = parent.getChildAdapterPosition(view)
        when {
            position == 0 -> {
                outRect.left = screenMargin.toInt()
                outRect.right = margin.toInt()
            }
            // With only one item, position 0 matches the first branch, so that item gets the small
            // gap on its right rather than the screen margin.
            position == itemCount - 1 -> {
                outRect.right = screenMargin.toInt()
            }
            else -> {
                outRect.right = margin.toInt()
            }
        }
    }
}
