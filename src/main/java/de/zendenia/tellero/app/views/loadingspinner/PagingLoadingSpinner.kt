/*
 * A frame layout that inflates the paging spinner layout into itself once, at construction. It
 * takes no display data.
 */
package de.zendenia.tellero.app.views.loadingspinner

import android.content.Context
import android.view.LayoutInflater
import android.widget.FrameLayout
import de.zendenia.databinding.PagingLoadingSpinnerBinding

class PagingLoadingSpinner(context: Context) : FrameLayout(context) {

    private val binding = PagingLoadingSpinnerBinding.inflate(LayoutInflater.from(context), this, true)
}
