/*
 * Shifts a floating action button by the same negative amount on both axes, using a larger shift
 * on tablets than on other devices.
 */
package de.zendenia.tellero.app.screen.compose.composables.elements

import androidx.compose.foundation.layout.offset
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

import de.tellero.foundation.dsy.res.Dimens
import de.tellero.foundation.dsy.res.isTablet

@Composable
fun Modifier.ckFabGridOffset(): Modifier {
    return then(
        Modifier.offset(CkFabGridOffset, CkFabGridOffset)
    )
}

val CkFabGridOffset: Dp
    @Composable
    get() {
        // Negated so the offset moves the element toward the start and top edges, for example by
        // Dimens.padding_16 on tablets.
        return -if (isTablet()) Dimens.padding_16 else Dimens.padding_8
    }
