// Stands in for the brochure widget SDK's slider layout interface (BrochureLayout, missing from the tree); kept beside the SDK code because it names the tree's adapter and presenter.
package com.brivitro.brochurewidget

import ads.OnBrochureClickListener
import ads.OnReloadListener

/** How the widget's slider lays out its brochures. */
interface BrochureLayout {
    /** Sets the slider's layout manager. */
    fun attach()

    /** Lets the layout ask the presenter for more brochures. */
    fun bindPresenter(presenter: BrochurePresenter2)

    fun createAdapter(onBrochureClickListener: OnBrochureClickListener, onReloadListener: OnReloadListener): BrochureAdapter
}
