// Stands in for the brochure widget SDK's grid adapter (StaggeredBrochureAdapter, missing from the tree); kept beside the SDK code because it extends the tree's adapter.
package com.brivitro.brochurewidget

import ads.OnBrochureClickListener
import ads.OnReloadListener
import android.view.LayoutInflater
import android.view.ViewGroup

/** The grid adapter: while a further page loads, a progress row follows the brochures. */
class StaggeredBrochureAdapter(
    onBrochureClickListener: OnBrochureClickListener,
    reloadListener: OnReloadListener,
) : BrochureAdapter(onBrochureClickListener, reloadListener) {
    /** Set once a further page came back empty. */
    var lastPage = false
        private set

    private val progressShown get() = loading && !showError && items.isNotEmpty()

    fun showProgress() = showLoading()

    override fun addBrochures(brochures: List<Brochure>) {
        lastPage = brochures.isEmpty()
        super.addBrochures(brochures)
    }

    override fun setBrochures(brochures: List<Brochure>) {
        lastPage = false
        super.setBrochures(brochures)
    }

    override fun getItemCount(): Int = if (progressShown) items.size + 1 else super.getItemCount()

    override fun getItemId(position: Int): Long =
        if (progressShown && position == items.size) -4 else super.getItemId(position)

    override fun getItemViewType(position: Int): Int =
        if (progressShown && position == items.size) R.layout.bw_loader else super.getItemViewType(position)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder =
        if (viewType == R.layout.bw_loader) {
            ProgressViewHolder(LayoutInflater.from(parent.context).inflate(viewType, parent, false))
        } else {
            super.onCreateViewHolder(parent, viewType)
        }
}
