// Stands in for the brochure widget SDK's base slider layout (BaseBrochureView, missing from the tree); kept beside the SDK code because it names the tree's presenter.
package com.brivitro.brochurewidget

import androidx.recyclerview.widget.RecyclerView

abstract class BaseBrochureView : BrochureLayout {
    abstract val recyclerView: RecyclerView

    /** Detaches a snap helper that an earlier layout set on the slider. */
    open fun configureLayout() {
        recyclerView.onFlingListener = null
    }

    open fun attachPresenter(brochureWidgetPresenter: BrochurePresenter2) {}

    override fun attach() = configureLayout()

    override fun bindPresenter(presenter: BrochurePresenter2) = attachPresenter(presenter)
}
