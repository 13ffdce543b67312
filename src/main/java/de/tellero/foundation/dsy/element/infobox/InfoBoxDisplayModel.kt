/*
 * Holds the title, text, optional drawable icon and optional call-to-action for an info box.
 */
package de.tellero.foundation.dsy.element.infobox

import androidx.annotation.DrawableRes

/**
 * icon, ctaText and ctaAction default to null, so a box can have no icon or action; ctaType
 * chooses between button and text-link styling.
 */
data class InfoBoxDisplayModel(
    val title: String,
    val text: String,
    @DrawableRes
    val icon: Int? = null,
    val ctaText: String? = null,
    val ctaAction: (() -> Unit)? = null,
    val ctaType: CtaType = CtaType.Button
) {
    enum class CtaType {
        Button,
        TextLink
    }
}
