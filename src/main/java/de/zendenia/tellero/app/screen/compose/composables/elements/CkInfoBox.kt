/*
 * Renders a card of one or more swipeable info slides, with an optional close button and a page
 * indicator when there is more than one slide. CkInfoBox owns a single pager state that the pager,
 * the indicator, the slide-change reporting and the close callback all read. Each slide is drawn
 * by InfoBoxSlide, which picks a phone or tablet layout. Both layouts share the title and body
 * block and the icon. A call-to-action button appears only when both its text and its action are
 * present.
 */
package de.zendenia.tellero.app.screen.compose.composables.elements

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign

import de.tellero.foundation.dsy.element.button.CkCloseButton
import de.tellero.foundation.dsy.element.button.CkSecondaryButton
import de.tellero.foundation.dsy.element.lists.CkMeasuredSubComposables
import de.tellero.foundation.dsy.pager.HorizontalPagerIndicator
import de.tellero.foundation.dsy.res.AppTheme
import de.tellero.foundation.dsy.res.Dimens
import de.tellero.foundation.dsy.res.isPhone
import de.tellero.foundation.dsy.res.CkTextStyle
import de.tellero.foundation.dsy.res.interactionInactive
import de.tellero.foundation.dsy.shape.ckRoundedCornerWithEdgeShape
import de.tellero.foundation.dsy.shape.EdgeOffset
import de.tellero.foundation.dsy.shape.EdgeSize
import de.zendenia.tellero.app.R
import de.zendenia.tellero.app.screen.compose.resources.CkBackgroundPreviews

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.takeWhile

@Composable
fun CkInfoBox(
    infoBoxSlides: ImmutableList<InfoBoxDisplayModel>,
    modifier: Modifier = Modifier,
    onClose: ((index: Int) -> Unit)? = null,
    onSlideChanged: ((previousIndex: Int, index: Int) -> Unit)? = null
) {
    // The page count is read from the list on each query, so the pager follows the current size of
    // infoBoxSlides.
    val pagerState = rememberPagerState { infoBoxSlides.size }
    // Keyed only on pagerState, so the collector is started once per pager state and is not
    // restarted when the callback lambda changes.
    LaunchedEffect(pagerState) {
        // snapshotFlow emits the current page as soon as collection starts, so the first call is
        // (0, 0). A later swipe from 0 to 2 reports (0, 2), and swiping back to 1 reports (2, 1).
        var previousPage = 0
        // When onSlideChanged is null, takeWhile ends the flow at its first value, so nothing is
        // collected and the coroutine finishes.
        snapshotFlow { pagerState.currentPage }
            .takeWhile { onSlideChanged != null }
            .distinctUntilChanged()
            .collect { page ->
                onSlideChanged?.invoke(previousPage, page)
                previousPage = page
            }
    }
    // The tablet width is applied after the caller's modifier and only caps the width; narrower
    // constraints still win.
    val widthModifier = modifier.widthIn(max = Dimens.tabletInfoBoxWidth)
    // The edge moves to the top-end corner exactly when a close button is drawn there.
    val shape = ckRoundedCornerWithEdgeShape(
        EdgeSize.LARGE,
        if (onClose != null) EdgeOffset.TOP_END else EdgeOffset.TOP_START
    )

    Surface(modifier = widthModifier, shape = shape, elevation = Dimens.lifted) {
        Box {
            // The extra top and bottom padding applies under the same condition that adds the
            // close button, so the card's content spacing changes with onClose.
            Column(
                modifier = Modifier.padding(
                    top = if (onClose != null) Dimens.padding_36 else Dimens.padding_24,
                    bottom = if (onClose != null) Dimens.padding_32 else Dimens.padding_24
                ),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // Every slide is handed over as its own composable, while the pager inside the
                // content lambda draws only the page it is showing.
                CkMeasuredSubComposables(infoBoxSlides.map { slide ->
                    @Composable { InfoBoxSlide(slide) }
                }, content = { _, maxHeight ->
                    HorizontalPager(
                        pagerState
                    ) { currentPage ->
                        InfoBoxSlide(infoBoxSlides[currentPage])
                    }
                })
                // A single slide has nothing to page through, so both the spacer and the indicator
                // are left out.
                if (infoBoxSlides.size > 1) {
                    Spacer(Modifier.height(Dimens.padding_32))
                    HorizontalPagerIndicator(
                        pagerState = pagerState,
                        pageCount = infoBoxSlides.size,
                        modifier = Modifier.align(Alignment.CenterHorizontally),
                        activeColor = MaterialTheme.colors.primary,
                        inactiveColor = MaterialTheme.colors.interactionInactive
                    )
                }
            }
            // The index is read when the button is clicked, so the caller gets the slide that is
            // visible at that moment, not the one shown at composition.
            onClose?.let { onClose ->
                CkCloseButton(
                    onClick = { onClose(pagerState.currentPage) }, modifier = Modifier.align(
                        Alignment.TopEnd
                    ))
            }
        }
    }
}

/**
 * Shared by both slide layouts: a primary-coloured serif heading, a small gap, then the body text,
 * all start-aligned.
 */
@Composable
private fun InfoBoxText(title: String, text: String) {
    Column(
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = title,
            color = MaterialTheme.colors.primary,
            textAlign = TextAlign.Start,
            style = CkTextStyle.H3.Serif.style
        )
        Spacer(Modifier.height(Dimens.padding_8))
        Text(
            text = text, textAlign = TextAlign.Start, style = MaterialTheme.typography.body1
        )
    }
}

/**
 * Puts the icon to the left of the text. The row centres them vertically, so a short text block
 * lines up with the middle of the icon.
 */
@Composable
private fun InfoBoxSlideTablet(model: InfoBoxDisplayModel) {
    Row(
        modifier = Modifier.fillMaxWidth().padding(
            horizontal = Dimens.padding_24
        ),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        // With no icon, the row starts directly with the text, without the 24 spacing.
        model.icon?.let { icon ->
            InfoBoxIcon(icon)
            Spacer(Modifier.width(Dimens.padding_24))
        }
        // End alignment only moves children narrower than the column, which pushes the
        // call-to-action button to the right edge under the text.
        Column(
            verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.End
        ) {
            InfoBoxText(model.title, model.text)
            // Both the label and the action are required; if either is null, the button and its
            // spacer are omitted.
            if (model.ctaText != null && model.ctaAction != null) {
                Spacer(Modifier.height(Dimens.padding_16))
                CkSecondaryButton(model.ctaText, model.ctaAction)
            }
        }
    }
}

/**
 * Stacks the icon, text and button vertically and centres them horizontally across the full width.
 */
@Composable
private fun InfoBoxSlidePhone(model: InfoBoxDisplayModel) {
    Column(
        modifier = Modifier.fillMaxWidth().padding(
            horizontal = Dimens.padding_24
        ),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // With an icon, the gap below it is 16. Without one, only a 4 spacer keeps the text
        // slightly off the top.
        if (model.icon != null) {
            InfoBoxIcon(model.icon)
            Spacer(Modifier.height(Dimens.padding_16))
        } else {
            Spacer(Modifier.height(Dimens.padding_4))
        }
        InfoBoxText(model.title, model.text)
        if (model.ctaText != null && model.ctaAction != null) {
            Spacer(Modifier.height(Dimens.padding_16))
            CkSecondaryButton(model.ctaText, model.ctaAction)
        }
    }
}

// Layout depends on isPhone(). Use CkMeasuredSubcomposables if config differs depending on isPhone()
@Composable
private fun InfoBoxSlide(model: InfoBoxDisplayModel) {
    if (isPhone()) {
        InfoBoxSlidePhone(model)
    } else {
        InfoBoxSlideTablet(model)
    }
}

/**
 * Tint is Unspecified so the drawable keeps its own colours. The null description leaves the icon
 * unannounced by accessibility services.
 */
@Composable
private fun InfoBoxIcon(icon: Int) {
    Icon(
        painter = painterResource(id = icon), contentDescription = null, tint = Color.Unspecified
    )
}

/**
 * Two slides plus a close callback, which shows the pager indicator and the top-end edge layout.
 */
@CkBackgroundPreviews
@Composable
private fun CkInfoBoxDefaultPreview() {
    AppTheme {
        CkInfoBox(infoBoxSlides = persistentListOf(
            InfoBoxDisplayModel(
                icon = R.drawable.book_reference,
                title = "Neues Rezeptformat",
                text = "Seit dem 17. April 2023 gibt es bei Rezeptwelt neue Rezepte zu entdecken. Nimm sie in deine Merkliste auf, um sie deinen bevorzugten Rezepten hinzuzufügen oder als Favoriten zu bewerten."
            ),
            InfoBoxDisplayModel(
                icon = R.drawable.bell,
                title = "Neue Funktion",
                text = "Ob Alle Lebensmittel, Regionale und saisonale Lebensmittel, Ohne Einschränkung oder Bio oder Alle Lebensmittel – beantworte eine kurze Frage und erhalte Rezeptvorschläge. Probiere es aus und finde dein Wunschgericht!",
            )
        ), onClose = {})
    }
}

/**
 * A single slide with both call-to-action fields set, so the button appears and the indicator is
 * hidden.
 */
@CkBackgroundPreviews
@Composable
private fun CkInfoBoxCtaPreview() {
    AppTheme {
        CkInfoBox(infoBoxSlides = persistentListOf(
            InfoBoxDisplayModel(
                icon = R.drawable.book_reference,
                title = "Neues Rezeptformat",
                text = "Seit dem 17. April 2023 gibt es bei Rezeptwelt neue Rezepte zu entdecken. Nimm sie in deine Merkliste auf, um sie deinen bevorzugten Rezepten hinzuzufügen oder als Favoriten zu bewerten.",
                ctaText = "Herzaktion starten",
                ctaAction = {})
        ), onClose = {})
    }
}
