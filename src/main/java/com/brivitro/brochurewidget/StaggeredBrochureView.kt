/*
 * Lays out brochures in a vertical staggered grid whose column count comes from resources, and
 * pages through results with a scroll listener. configureLayout must install the
 * StaggeredGridLayoutManager, and an adapter must be set before attachPresenter. Otherwise the
 * casts there fail. Scrolling to the end shows a progress item and asks the presenter for the next
 * page.
 */
package com.brivitro.brochurewidget

import ads.EndlessScrollListener
import ads.OnBrochureClickListener
import ads.OnReloadListener
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

class StaggeredBrochureView(
    override val recyclerView: RecyclerView,
) : BaseBrochureView() {

    override fun attachPresenter(brochureWidgetPresenter: BrochurePresenter2) {
        super.attachPresenter(brochureWidgetPresenter)
        // Both casts require that the adapter from createAdapter and the layout manager from
        // configureLayout are already installed.
        val adapter = recyclerView.adapter as StaggeredBrochureAdapter
        val layoutManager = recyclerView.layoutManager as StaggeredGridLayoutManager
        recyclerView.addOnScrollListener(
            InfiniteScrollListener(
                adapter = adapter,
                presenter = brochureWidgetPresenter,
                layoutManager = layoutManager
            )
        )
    }

    override fun createAdapter(
        onBrochureClickListener: OnBrochureClickListener,
        onReloadListener: OnReloadListener,
    ): StaggeredBrochureAdapter {
        return StaggeredBrochureAdapter(
            onBrochureClickListener = onBrochureClickListener,
            reloadListener = onReloadListener
        )
    }

    override fun configureLayout() {
        super.configureLayout()
        val layoutManager = StaggeredGridLayoutManager(
            recyclerView.resources.getInteger(R.integer.grid_offers_column_count),
            StaggeredGridLayoutManager.VERTICAL
        )
        recyclerView.layoutManager = layoutManager
    }

    /**
     * Declared inner so that isLoading can read the outer recyclerView's current item count.
     */
    inner class InfiniteScrollListener(private val adapter: StaggeredBrochureAdapter, private val presenter: BrochurePresenter2, layoutManager: StaggeredGridLayoutManager) :
        EndlessScrollListener(layoutManager) {
        // True once every item the server reported has been shown.
        override fun isLoading(): Boolean {
            // For example, with limit 40 and 20 items this returns false and more pages can load.
            // After resetPaging, limit is 0, so any count returns true until a response sets the
            // total.
            return (recyclerView.layoutManager?.itemCount ?: 0) >= presenter.limit
        }

        override fun isLastPage(): Boolean {
            return adapter.lastPage
        }

        override fun loadMore() {
            adapter.showProgress()
            // The page is incremented before the request, and the presenter decrements it again if
            // the appended load fails.
            presenter.page += 1
            presenter.loadBrochures(presenter.page)
        }
    }
}
