/*
 * Holds a composable lambda that renders a CkToolbar titled from the profile title string
 * resource, with a null navigation icon.
 */
package de.zendenia.tellero.app.screen.settings.profile

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import de.tellero.foundation.dsy.element.toolbar.CkToolbar
import de.zendenia.R

@Suppress("FunctionNaming")
internal val ProfileScreenLambda1 = @Composable {
    CkToolbar(
        title = stringResource(id = R.string.profile_title),
        navigationIcon = null,
    )
}
