/*
 * Adapts the library's BrochureWidget, whose children are placed with relative layout rules, to
 * the app's colours and font, and adds three children of its own: a location caption, a
 * location-selection button and an error panel with a reload action. The constructor restyles the
 * widget, moves the slider and progress bar, lays out the new views, and pads the slider's first
 * and last items by screenPaddingPx. Visibility is then driven by showErrorScreen,
 * showResultScreen and setLoadingState, each of which posts its view changes to the message queue.
 * They share the isError flag, which makes setLoadingState do nothing from an error until
 * showResultScreen clears it.
 */
package de.tellero.component.ad.brivitro.ui

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.View
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.MyLocation
import androidx.compose.material.icons.rounded.Refresh
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.brivitro.brochurewidget.BrochureWidget
import de.tellero.component.ad.brivitro.R
import de.tellero.foundation.dsy.element.button.CkTertiaryButton
import de.tellero.foundation.dsy.element.button.CkTertiaryButtonOffset

class CkBrochureWidget constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
    private val screenPaddingPx: Int = 0
) : BrochureWidget(context, attrs, defStyle) {
    private val locationTextView = TextView(context).apply {
        id = generateViewId()
    }
    /**
     * Both views are looked up by id in the layout the library has already inflated and may be
     * null, which is why every later use goes through a safe call.
     */
    private val recyclerView = findViewById<RecyclerView>(com.brivitro.brochurewidget.R.id.bw_brochure_slider)
    private val progressBar = findViewById<ProgressBar>(com.brivitro.brochurewidget.R.id.bw_loading_progress)
    private val locationButton = ComposeView(context).apply {
        isVisible = false
    }
    private val errorView = ComposeView(context).apply {
        isVisible = false
    }

    private var isError: Boolean = false

    init {
        setTitle("")
        setLayoutType(0)
        setTextColor(context.getColor(de.tellero.foundation.dsy.R.color.primaryTextColor))
        setLightTextColor(context.getColor(de.tellero.foundation.dsy.R.color.secondaryTextColor))
        setButtonColor(context.getColor(de.tellero.foundation.dsy.R.color.primary))
        setProgressBarColor(context.getColor(de.tellero.foundation.dsy.R.color.primary))
        hideLocationButton(true)
        setFont(de.tellero.component.ad.brivitro.R.font.font_family_brivitro)

        // drop the slider's BELOW rule
        val layoutParams = recyclerView?.layoutParams as? LayoutParams
        layoutParams?.removeRule(BELOW)
        // Assigning the changed params back makes the slider request a new layout. If the params
        // are not RelativeLayout params, null is assigned instead.
        recyclerView?.layoutParams = layoutParams

        recyclerView?.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(
                outRect: Rect,
                view: View,
                parent: RecyclerView,
                state: RecyclerView.State
            ) {
                // Without an adapter the count falls back to 100, so only position 99 would get
                // right padding. With 5 items, position 0 gets left padding and position 4 gets
                // right padding. A single item gets only left padding, because when stops at its
                // first match.
                val itemCount = parent.adapter?.itemCount ?: 100
                when (parent.getChildAdapterPosition(view)) {
                    0 -> outRect.left = screenPaddingPx
                    itemCount - 1 -> outRect.right = screenPaddingPx
                }
            }
        })

        locationTextView.isVisible = false
        locationTextView.setTextAppearance(de.tellero.component.ad.brivitro.R.style.TextAppearance_MyTheme_Caption)
        locationTextView.setTextColor(
            ContextCompat.getColor(context, de.tellero.component.ad.brivitro.R.color.location_text)
        )
        val locationTextLayoutParams = RelativeLayout.LayoutParams(
            LayoutParams.WRAP_CONTENT,
            LayoutParams.WRAP_CONTENT
        ).apply {
            addRule(BELOW, com.brivitro.brochurewidget.R.id.bw_brochure_slider)
            // The 8dp top margin is converted to pixels by hand, so a density of 2.0 gives 16px.
            // The side margins line the caption up with the padded slider items.
            setMargins(
                screenPaddingPx,
                (8 * context.resources.displayMetrics.density).toInt(),
                screenPaddingPx,
                0
            )
        }
        locationTextView.layoutParams = locationTextLayoutParams
        addView(locationTextView)

        locationButton.setContent {
            CkTertiaryButton(
                stringResource(id = R.string.brivitro_location_button),
                Icons.Rounded.MyLocation,
                ::showLocationSelectionView,
                Modifier
                    .padding(top = 8.dp)
                    .padding(horizontal = with(LocalDensity.current) { screenPaddingPx.toDp() }),
                offset = CkTertiaryButtonOffset.Start,
            )
        }

        val buttonLayoutParams = LayoutParams(
            LayoutParams.WRAP_CONTENT,
            LayoutParams.WRAP_CONTENT
        ).apply {
            // Anchoring the button to the caption's generated id stacks the views as slider, then
            // caption, then button.
            addRule(BELOW, locationTextView.id)
        }
        locationButton.layoutParams = buttonLayoutParams
        addView(locationButton)

        errorView.setContent {
            Column(
                modifier = Modifier
                    .padding(top = 8.dp)
                    .padding(horizontal = with(LocalDensity.current) { screenPaddingPx.toDp() }),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Text(stringResource(id = R.string.brivitro_fallback_error))
                CkTertiaryButton(
                    stringResource(id = R.string.brivitro_fallback_reload),
                    Icons.Rounded.Refresh,
                    {
                        // Hiding the panel is posted, but reload runs at once. The library's
                        // loading and result callbacks then decide what is shown next.
                        errorView.post {
                            errorView.isVisible = false
                        }
                        reload()
                    },
                    offset = CkTertiaryButtonOffset.Start,
                )
            }
        }
        addView(errorView)

        // change center of progress bar
        progressBar?.layoutParams = (progressBar?.layoutParams as? LayoutParams)?.apply {
            // The progress bar is taken out of the vertical stacking and centred in the whole
            // widget.
            removeRule(BELOW)
            addRule(CENTER_IN_PARENT)
        }
    }

    /**
     * The library calls this on a failed load. isError is set synchronously, so setLoadingState
     * calls that arrive before the posted block runs are already ignored.
     */
    override fun showErrorScreen() {
        isError = true
        post {
            recyclerView?.isVisible = false
            progressBar?.isVisible = false
            locationButton.isVisible = false
            locationTextView.isVisible = false
            errorView.isVisible = true
        }
    }

    /**
     * The error panel becomes INVISIBLE rather than GONE, so it keeps its space in the layout. The
     * progress bar is not touched here.
     */
    fun showResultScreen() {
        isError = false
        post {
            errorView.visibility = View.INVISIBLE
            locationTextView.isVisible = true
            recyclerView?.isVisible = true
            locationButton.isVisible = true
        }
    }

    /**
     * A null city falls back to the "unknown" string, and either value is inserted into the
     * brivitro_city format string.
     */
    fun updateLocationText(newText: String?) {
        locationTextView.text = context.getString(
            R.string.brivitro_city,
            newText ?: context.getString(R.string.brivitro_city_unknown)
        )
    }

    fun setLoadingState(isLoading: Boolean) {
        // showing/hiding should only take place, when there is no error
        // otherwise other logic would have done this
        if (isError) return

        // Only the caption and location button react to loading, and loading hides them. The
        // slider and progress bar are left to the library.
        post {
            locationButton.isVisible = !isLoading
            locationTextView.isVisible = !isLoading
        }
    }
}
