/*
 * Extends BrochureWidget with a location caption, a location-selection button and an error panel
 * with a reload button, and restyles the slider and progress bar it finds by id. The init block
 * sets colors and font, pads only the outer slider items, and stacks caption, button and error
 * panel below the slider using relative layout rules. showErrorScreen, showResultScreen and
 * setLoadingState switch visibilities inside post, and the isError flag set by the first two makes
 * setLoadingState do nothing while the error panel is showing. updateLocationText fills the
 * caption from a city name.
 */
package de.tellero.component.brivitro.ui

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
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
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.brivitro.brochurewidget.BrochureWidget
import com.brivitro.brochurewidget.R
import de.tellero.component.brivitro.R.font
import de.tellero.component.brivitro.R.string
import de.tellero.foundation.dsy.R.color
import de.tellero.foundation.dsy.R.style
import de.tellero.foundation.dsy.element.button.CkTertiaryButton
import de.tellero.foundation.dsy.element.button.CkTertiaryButtonOffset

class CkBrochureWidget @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    // Horizontal screen padding in px, applied to the outer slider items and the views below the slider
    private val screenPaddingPx: Int = 0,
) : BrochureWidget(context, attrs, defStyleAttr) {

    private val locationTextView: TextView
    /**
     * findViewById can return null here, so every later use of the slider and progress bar goes
     * through a safe call.
     */
    private val recyclerView = findViewById<RecyclerView>(R.id.bw_brochure_slider)
    private val progressBar = findViewById<ProgressBar>(R.id.bw_loading_progress)

    private val locationButton: ComposeView = ComposeView(context).apply { visibility = GONE }
    private val errorView: ComposeView = ComposeView(context).apply { visibility = GONE }

    init {
        // A generated id is needed because the location button is positioned BELOW this view by id
        // further down.
        locationTextView = TextView(context).apply { id = generateViewId() }

        title = ""
        layoutType = 0
        textColor = context.getColor(color.primaryTextColor)
        lightTextColor = context.getColor(color.secondaryTextColor)
        buttonColor = context.getColor(color.primary)
        progressBarColor = context.getColor(color.primary)
        hideLocationButton(true)
        setFont(font.font_family_brivitro)

        // Removing the BELOW rule stops the slider from being placed under another view, leaving
        // the added views as the only ones stacked relative to it.
        recyclerView?.layoutParams = (recyclerView?.layoutParams as? LayoutParams)?.also { params ->
            params.removeRule(BELOW)
        }

        recyclerView?.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(
                outRect: Rect,
                view: View,
                parent: RecyclerView,
                state: RecyclerView.State
            ) {
                // Example with 5 items: position 0 gets left padding and position 4 right padding.
                // With a single item only the left side is padded, since when takes the first
                // matching branch. Without an adapter the count falls back to 100.
                val totalCount = parent.adapter?.itemCount ?: 100
                when (val position = parent.getChildAdapterPosition(view)) {
                    0 -> outRect.left = screenPaddingPx
                    totalCount - 1 -> outRect.right = screenPaddingPx
                    // Nur das erste und letzte Item bekommt ein Padding abhängig von seiner Position.
                }
            }
        })

        with(locationTextView) {
            visibility = GONE
            setTextAppearance(style.TextAppearance_MyTheme_Caption)
            setTextColor(ContextCompat.getColor(context, de.tellero.component.brivitro.R.color.location_text))
            layoutParams = LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                .also { params ->
                    params.addRule(BELOW, R.id.bw_brochure_slider)
                    // The 8 dp top margin is converted to px by display density, e.g. 16 px at
                    // density 2.0.
                    params.setMargins(
                        screenPaddingPx,
                        (8 * context.resources.displayMetrics.density).toInt(),
                        screenPaddingPx,
                        0
                    )
                }
        }

        addView(locationTextView)

        // Tapping the button opens the location selection through showLocationSelectionView.
        locationButton.setContent {
            CkTertiaryButton(
                text = stringResource(id = string.brivitro_location_button),
                icon = Icons.Rounded.MyLocation,
                action = ::showLocationSelectionView,
                iconOffset = CkTertiaryButtonOffset.Start,
                modifier = Modifier
                    .padding(top = 8.dp)
                    .padding(horizontal = with(LocalDensity.current) { screenPaddingPx.toDp() })
            )
        }

        locationButton.layoutParams = LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            .also { it.addRule(BELOW, locationTextView.id) }

        addView(locationButton)

        // The error panel shows a fallback message with a reload button and stays hidden until
        // showErrorScreen makes it visible.
        errorView.setContent {
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
                modifier = Modifier
                    .padding(top = 8.dp)
                    .padding(horizontal = with(LocalDensity.current) { screenPaddingPx.toDp() })
            ) {
                Text(text = stringResource(id = string.brivitro_fallback_error))
                CkTertiaryButton(
                    text = stringResource(id = string.brivitro_fallback_reload),
                    icon = Icons.Rounded.Refresh,
                    action = remember(errorView, this@CkBrochureWidget) { {
                        errorView.post {
                            errorView.visibility = GONE
                        }
                        reload()
                    } },
                    iconOffset = CkTertiaryButtonOffset.Start,
                )
            }
        }
        addView(errorView)

        // The spinner is centered in the whole widget instead of sitting under another view.
        progressBar?.layoutParams = (progressBar?.layoutParams as? LayoutParams)?.also { params ->
            params.removeRule(BELOW)
            params.addRule(CENTER_IN_PARENT)
        }
    }

    /**
     * Set only by the two screen methods and read by setLoadingState to ignore loading changes
     * while the error panel is up.
     */
    private var isError = false

    override fun showErrorScreen() {
        isError = true
        // Visibility changes are posted to the view's message queue, so they apply after work
        // already queued, in the order the methods were called.
        post {
            recyclerView?.visibility = GONE
            progressBar?.visibility = GONE

            locationButton.visibility = GONE
            locationTextView.visibility = GONE
            errorView.visibility = VISIBLE
        }
    }

    fun showResultScreen() {
        isError = false
        post {
            // INVISIBLE keeps the error panel's space in the layout, unlike the GONE used
            // elsewhere.
            errorView.visibility = INVISIBLE
            locationTextView.visibility = VISIBLE
            recyclerView?.visibility = VISIBLE
            locationButton.visibility = VISIBLE
        }
    }

    /**
     * A null city formats the unknown-city string into the same template.
     */
    fun updateLocationText(city: String?) {
        // update text of the location view
        locationTextView.text = context.getString(string.brivitro_city, city ?: context.getString(string.brivitro_city_unknown))
    }

    fun setLoadingState(isLoading: Boolean) {

        // Returning early keeps the caption and location button hidden on the error screen even
        // when loading finishes.
        if (isError) return

        post {
            locationButton.visibility = if (isLoading) GONE else VISIBLE
            locationTextView.visibility = if (isLoading) GONE else VISIBLE
        }
    }
}
