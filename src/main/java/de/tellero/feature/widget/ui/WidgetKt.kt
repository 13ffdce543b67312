package de.tellero.feature.widget.ui

import androidx.glance.GlanceModifier
import androidx.glance.appwidget.cornerRadius

/**
 * Below API 31 the modifier is returned unchanged.
 */
internal fun GlanceModifier.appWidgetBackgroundCornerRadius(): GlanceModifier {
    // isSnowCone is api 31 which introduces rounded corner for widgets
    return if (isSnowConeOrHigher()) cornerRadius(Dimens.size_16) else this
}
