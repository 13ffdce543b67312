/*
 * Renders a Glance home-screen widget from the WidgetData held by its state definition.
 * provideGlance hands composition to WidgetContent, which wraps everything in a rounded, full-size
 * background. It then shows one of three things: a progress indicator while loading, a
 * size-specific layout when data is available, or a refresh button otherwise. Responsive size mode
 * makes Glance compose once per declared DpSize, so LocalSize matches one of the companion sizes
 * and selects the layout. Tapping an available widget opens the app's launch activity with the
 * data's deeplink.
 */
package de.tellero.feature.widget.ui

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.DpSize
import androidx.glance.GlanceId
import androidx.glance.GlanceModifier
import androidx.glance.GlanceTheme
import androidx.glance.LocalContext
import androidx.glance.LocalSize
import androidx.glance.action.clickable
import androidx.glance.appwidget.GlanceAppWidget
import androidx.glance.appwidget.SizeMode
import androidx.glance.appwidget.action.actionStartActivity
import androidx.glance.appwidget.appWidgetBackground
import androidx.glance.appwidget.provideContent
import androidx.glance.background
import androidx.glance.currentState
import androidx.glance.layout.Alignment
import androidx.glance.layout.Box
import androidx.glance.layout.Spacer
import androidx.glance.layout.fillMaxSize
import de.tellero.feature.widget.WidgetData
import de.tellero.feature.widget.WidgetStateDefinition

class Widget : GlanceAppWidget() {

    override val stateDefinition: WidgetStateDefinition = WidgetStateDefinition

    /**
     * Glance composes the content once for each size in this set and reports that exact size
     * through LocalSize, which is why the when below can compare sizes by equality.
     */
    override val sizeMode = SizeMode.Responsive(
        setOf(smallMode, normalMode, largeMode)
    )

    override suspend fun provideGlance(context: Context, id: GlanceId) {
        provideContent {
            WidgetContent()
        }
    }

    /**
     * The return inside apply exits the function with the configured launch intent. If the package
     * has no launch intent, a plain empty Intent is returned instead. NEW_TASK is required when
     * starting an activity from outside an activity, and CLEAR_TOP removes activities stacked
     * above an existing instance.
     */
    private fun createStartIntent(context: Context, deeplink: String): Intent {
        context.packageManager.getLaunchIntentForPackage(context.packageName)?.apply {
            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
            data = Uri.parse(deeplink)
            return this
        }
        return Intent()
    }

    @Composable
    private fun WidgetContent() {
        val data = currentState<WidgetData>()
        val actualSize = LocalSize.current

        GlanceTheme(colors = CkColorProvider) {

            // widget background
            Box(modifier =  GlanceModifier.fillMaxSize().appWidgetBackground().appWidgetBackgroundCornerRadius(), contentAlignment = Alignment.Center
            ) {
                when (data) {
                    is WidgetData.Loading -> Box(
                        contentAlignment = Alignment.Center,
                        modifier = GlanceModifier
                            .fillMaxSize()
                            .background(GlanceTheme.colors.background)
                    ) {
                        WidgetProgressIndicator()
                    }
                    is WidgetData.Available -> Box(
                        contentAlignment = Alignment.Center,
                        modifier = GlanceModifier
                            .fillMaxSize()
                            .background(GlanceTheme.colors.background)
                    ) {

                        // This when has no else branch, so a size outside the three renders no
                        // layout, only the overlay below.
                        when (actualSize) {
                            smallMode ->  WidgetSmall(data)
                            normalMode -> WidgetNormal(data)
                            largeMode -> WidgetLarge(data)
                        }

                        // Drawn after the layout in the same Box, so it stacks on top and catches
                        // taps across the whole widget area.
                        Spacer(
                            modifier = GlanceModifier
                                .fillMaxSize()
                                .clickable(
                                    onClick = actionStartActivity(createStartIntent(LocalContext.current, data.deeplink))
                                )
                            )
                    }
                    else -> Box(
                        contentAlignment = Alignment.Center,
                        modifier = GlanceModifier
                            .fillMaxSize()
                            .background(GlanceTheme.colors.background)
                    ) {
                        WidgetRefreshButton()
                    }
                }
            }
        }
    }

    companion object {
        private val smallMode = DpSize(Dimens.size_120, Dimens.size_40)
        /**
         * Normal and large share a width and differ only in height, so the platform chooses
         * between them by the widget's vertical space.
         */
        private val normalMode = DpSize(Dimens.size_180, Dimens.size_120)
        private val largeMode = DpSize(Dimens.size_180, Dimens.size_240)
    }

}
