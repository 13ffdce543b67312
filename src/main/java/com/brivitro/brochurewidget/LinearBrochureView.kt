// Stands in for the brochure widget SDK's horizontal slider layout (LinearBrochureView, missing from the tree); kept beside the SDK code because it builds the tree's adapter.
package com.brivitro.brochurewidget

import ads.OnBrochureClickListener
import ads.OnReloadListener
import androidx.recyclerview.widget.RecyclerView

/** One horizontal row of brochures that snaps to a tile. */
class LinearBrochureView(
    override val recyclerView: RecyclerView,
) : BaseBrochureView() {

    override fun configureLayout() {
        super.configureLayout()
        HorizontalSnapHelper.install(recyclerView)
    }

    override fun createAdapter(
        onBrochureClickListener: OnBrochureClickListener,
        onReloadListener: OnReloadListener,
    ): BrochureAdapter = object : BrochureAdapter(onBrochureClickListener, onReloadListener) {}
}
