/*
 * A frame layout that inflates the loading spinner layout into itself from each of the three
 * standard view constructors, so it works both from code and from XML. Its empty companion is
 * named DisplayModel.
 */
package de.zendenia.tellero.app.views.loadingspinner

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import de.zendenia.R

class SimpleLoadingSpinner : FrameLayout {
    constructor(context: Context) : super(context) {
        create(context)
    }

    constructor(context: Context, attrs: AttributeSet?): super(context, attrs) {
        create(context)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int): super(context, attrs, defStyleAttr) {
        create(context)
    }

    private fun create(context: Context) {
        LayoutInflater.from(context).inflate(R.layout.comp_loading_spinner, this)
    }

    companion object DisplayModel
}
