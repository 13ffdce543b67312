/*
 * Shows a one-slide quick-save info box on the home screen, but only when the section state asks
 * for it. Title, text and illustration come from app resources. Closing the box calls back into
 * the state's onClose, and the top spacing depends on whether the user is ad-free.
 */
package de.zendenia.tellero.app.screen.home.sections.infobox

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import de.tellero.foundation.dsy.element.infobox.CkInfoBox
import de.tellero.foundation.dsy.element.infobox.InfoBoxDisplayModel
import de.tellero.foundation.dsy.res.Dimens
import de.zendenia.R
import kotlinx.collections.immutable.persistentListOf

@Composable
fun InfoBoxSection(
    sectionState: InfoBoxSectionState,
    padding: Dp = Dimens.padding_0
) {
    // When showQuickSaveInfoBox is false nothing is composed, so the section takes no space.
    if (sectionState.showQuickSaveInfoBox) {
        // The caller sets the horizontal padding, which defaults to Dimens.padding_0. Top padding
        // is padding_12 only for ad-free users, and bottom padding is always zero. The slide index
        // passed to onClose is ignored because there is only one slide.
        CkInfoBox(
            infoBoxSlides = persistentListOf(
                InfoBoxDisplayModel(
                    title = stringResource(id = R.string.info_box_home_quick_save_title),
                    text = stringResource(id = R.string.info_box_home_quick_save_text),
                    icon = R.drawable.illu_quicksave_info
                )
            ),
            modifier = Modifier.padding(
                start = padding,
                top = if (sectionState.isAdFree) Dimens.padding_12 else Dimens.padding_0,
                end = padding,
                bottom = 0.dp
            ),
            onClose = { _: Int -> sectionState.onClose() }
        )
    }
}
