/*
 * Shows a home-screen out-of-support banner. OutOfSupportSection reads the state's isAdFree flag
 * to set top spacing and its isDoomsDay flag to set severity, then hands onMoreInfo to the
 * snackbar's action button.
 */
package de.zendenia.tellero.app.screen.home.sections.outofsupport

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp

import de.zendenia.tellero.app.screen.search.components.CkInlineSnackbar
import androidx.compose.ui.text.AnnotatedString
import de.tellero.foundation.dsy.element.snackbar.CkSnackbarDisplayModel
import de.tellero.foundation.dsy.res.AppTheme
import de.tellero.foundation.dsy.res.Dimens
import de.zendenia.R
import de.zendenia.tellero.app.screen.compose.resources.CkBackgroundPreviews

@Composable
fun OutOfSupportSection(sectionState: OutOfSupportSectionState, padding: Dp = Dimens.padding_0, onMoreInfo: () -> Unit) {
    // Top padding is 12 only when the section is ad-free and zero otherwise; start and end use the
    // caller's padding, which defaults to padding_0.
    Box(
        modifier = Modifier.padding(
            start = padding,
            top = if (sectionState.isAdFree) Dimens.padding_12 else Dimens.padding_0,
            end = padding
        ),
        contentAlignment = Alignment.TopStart,
    ) {
        OutOfSupportSnackbar(sectionState.isDoomsDay, onMoreInfo)
    }
}

@Composable
fun OutOfSupportSnackbar(isDoomsDay: Boolean, onMoreInfo: () -> Unit) {
    // One flag sets both text and category: true gives the doomsday text with Danger, and false
    // gives the warning text with Warning. The action label is the same in both cases.
    CkInlineSnackbar(
        text = AnnotatedString(stringResource(if (isDoomsDay) R.string.out_of_support_snackbar_doomsday_text else R.string.out_of_support_snackbar_warning_text)),
        category = if (isDoomsDay) CkSnackbarDisplayModel.Category.Danger else CkSnackbarDisplayModel.Category.Warning,
        ctaText = stringResource(R.string.out_of_support_snackbar_more_info),
        ctaAction = onMoreInfo,
    )
}

/**
 * The two previews cover the warning case and the doomsday case.
 */
@CkBackgroundPreviews
@Composable
private fun OutOfSupportSnackbarPreview() {
    AppTheme {
        OutOfSupportSnackbar(false, onMoreInfo = {})
    }
}

@CkBackgroundPreviews
@Composable
private fun OutOfSupportSnackbarDoomsDayPreview() {
    AppTheme {
        OutOfSupportSnackbar(true, onMoreInfo = {})
    }
}
