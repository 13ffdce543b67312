/*
 * Models the top stage section of the Plus landing page as an IPlusLandingPageSection. It holds
 * Int title and image values, a composable background color, and a subtitle made of ordered parts
 * sharing one CkTextStyle. The page type and URL callback stay private and are used only to decide
 * and drive the overlay.
 */
package de.tellero.feature.shop.plus.landingpage.sections.v2

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import de.tellero.feature.shop.plus.landingpage.PlusLandingPageType
import de.tellero.feature.shop.plus.landingpage.sections.IPlusLandingPageSection
import de.tellero.foundation.dsy.res.CkTextStyle
import kotlinx.collections.immutable.ImmutableList

data class PlusLandingPageTopStageDisplayModel(
    val title: Int,
    val image: Int,
    val backgroundColor: @Composable () -> Color,
    val subtitleParts: ImmutableList<SubTitlePart>,
    val subtitleStyle: CkTextStyle,
    private val type: PlusLandingPageType,
    private val onOpenUrl: (String) -> Unit,
) : IPlusLandingPageSection {

    /**
     * Each subtitle part is either plain text or a badge with an icon and a content description,
     * so a renderer must handle both cases.
     */
    sealed interface SubTitlePart {
        data class Text(val text: Int) : SubTitlePart
        data class Badge(val icon: Int, val contentDescription: Int) : SubTitlePart
    }

    /**
     * Yields Unit when TopStageOverlayPlus is drawn and null for any other page type, so a caller
     * can tell whether an overlay was emitted.
     */
    @Composable
    fun BoxScope.Overlay(): Unit? =
        if (type == PlusLandingPageType.Plus) {
            TopStageOverlayPlus(onOpenUrl)
        } else {
            null
        }
}
