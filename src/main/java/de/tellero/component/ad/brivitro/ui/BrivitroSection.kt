/*
 * Renders a titled section that hosts a brochure widget from the Brivitro library inside Compose.
 * BrivitroSection lays out a heading row and gives BrivitroSlider a callback that reads the shared
 * BrivitroApi's current longitude and latitude and hands them to dispatchLocationUpdate.
 * BrivitroSlider initializes that API when the first widget is created, seeds it with stored
 * coordinates if there are any, and builds the widget. It calls the callback whenever a load
 * finishes, finds nothing or fails on the network. Recomposition only pushes the location text
 * into the widget that already exists.
 */
package de.tellero.component.ad.brivitro.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView

import com.brivitro.brochurewidget.BrochureWidget
import com.brivitro.brochurewidget.BrivitroApi

import de.tellero.component.ad.brivitro.R
import de.tellero.component.ad.brivitro.model.BrivitroInformation
import de.tellero.component.ad.brivitro.redux.BrivitroLocationUpdate

import java.io.IOException

/** Displays the heading of the component and the Brivitro brochure slider */
@Composable
public fun BrivitroSection(
    brivitroInformation: BrivitroInformation,
    dispatchLocationUpdate: (BrivitroLocationUpdate) -> Unit,
    horizontalPadding: Dp,
) {
    Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
        Row(
            modifier = Modifier
                .padding(horizontal = horizontalPadding)
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Bottom
        ) {
            // weight(1f) gives the title all width left over after the promo tag, so the tag stays
            // at the row's end and a long title wraps to at most two lines.
            Text(
                text = stringResource(id = R.string.brivitro_teaser_title),
                style = MaterialTheme.typography.h2,
                maxLines = 2,
                modifier = Modifier
                    .semantics { heading() }
                    .weight(1f)
            )
            Text(
                text = stringResource(id = R.string.promo_tag),
                style = MaterialTheme.typography.caption,
            )
        }

        Spacer(modifier = Modifier.size(8.dp))

        BrivitroSlider(brivitroInformation, {
            // The check guards getInstance, because the API is only initialized inside the
            // slider's factory; before that no update is dispatched.
            if (BrivitroApi.isInitialized()) {
                val api = BrivitroApi.getInstance()
                dispatchLocationUpdate(
                    BrivitroLocationUpdate(
                        api.locationLongitude,
                        api.locationLatitude
                    )
                )
            }
        }, horizontalPadding)
    }
}

@Composable
private fun BrivitroSlider(
    brivitroInformation: BrivitroInformation,
    updateLocation: () -> Unit,
    horizontalPadding: Dp,
) {
    // The classic view takes pixels, so the Dp padding is converted with the current density and
    // truncated, e.g. 16.dp at density 2.0 gives 32.
    val padding: Int = with(LocalDensity.current) { horizontalPadding.toPx().toInt() }
    AndroidView(
        factory = { context ->
            if (!BrivitroApi.isInitialized()) {
                // Initialization and seeding run only for the first widget in the process; later
                // widgets reuse the API and whatever location it already holds.
                BrivitroApi.initialize(
                    context,
                    "YOUR_BRIVITRO_PARTNER_ID",
                    "YOUR_BRIVITRO_SECRET"
                )
                // With null coordinates no location is set here, and the API keeps its own.
                brivitroInformation.coordinates?.let { coordinates ->
                    BrivitroApi.getInstance()
                        .setLocation(coordinates.latitude, coordinates.longitude)
                }
            }
            val widget = CkBrochureWidget(context, screenPaddingPx = padding)
            widget.setLoadListener(object : BrochureWidget.OnLoadListener {
                override fun onLoaded(brochureWidget: BrochureWidget) {
                    updateLocation()
                    widget.showResultScreen()
                }

                override fun onNoResults(brochureWidget: BrochureWidget?) {
                    updateLocation()
                    widget.showResultScreen()
                }

                // A network error still reports the location, but unlike the other two outcomes it
                // does not switch to the result screen.
                override fun onNetworkError(brochureWidget: BrochureWidget?, error: IOException) {
                    updateLocation()
                }

                // The library's loading flag is passed straight to the widget, which may toggle
                // between true and false several times.
                override fun isLoading(loading: Boolean) {
                    widget.setLoadingState(loading)
                }
            })
            widget
        },
        update = { widget -> widget.updateLocationText(brivitroInformation.location) },
        modifier = Modifier.fillMaxWidth()
    )
}
