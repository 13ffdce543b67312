package ads

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

/**
 * This class is used to determine if the user has scrolled to the end of the list and calls
 * [loadMore] function.
 * In order You have to implement [loadMore], [isLastPage] and [isLoading] methods.
 */
abstract class EndlessScrollListener(private val layoutManager: RecyclerView.LayoutManager) : RecyclerView.OnScrollListener() {
    /**
     * Threshold is the number of items left to see before [loadMore] is called.
     */
    private val threshold = 5

    protected abstract fun loadMore()
    abstract fun isLastPage(): Boolean
    abstract fun isLoading(): Boolean

    /**
     * Returns the largest entry, or 0 for an empty array; for [3, 7, 5] it returns 7.
     */
    private fun findMaxValue(array: IntArray): Int {

        var maxValue = 0

        for (i in array.indices) {
            if (i == 0) {
                maxValue = array[i]
            } else {
                if (array[i] > maxValue) {
                    maxValue = array[i]
                }
            }
        }

        return maxValue
    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        //countItem: count all item
        //lastVisibleItemPosition get last visible element
        val countItem = layoutManager.itemCount
        // Stays 0 for other layout managers, so loading then triggers once countItem is at most
        // threshold.
        var lastVisibleItemPosition = 0
        if (layoutManager is StaggeredGridLayoutManager) {
            // Passing null lets the manager allocate the array, one entry per span.
            val positions = layoutManager.findLastVisibleItemPositions(null)
            lastVisibleItemPosition = findMaxValue(positions)
        }
        // Also covers GridLayoutManager, which extends LinearLayoutManager.
        if (layoutManager is LinearLayoutManager) {
            lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition()
        }
        // Runs on every scroll callback, so isLoading must report true as soon as loading starts.
        // With 40 items and position 35 visible, 40 <= 35 + 5 triggers loadMore.
        if (!isLastPage() && !isLoading() &&  countItem <= lastVisibleItemPosition + threshold) {
            loadMore()
        }
    }

}
