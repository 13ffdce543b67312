/*
 * Square spacers that are larger on tablets. M is 16 dp, or 24 dp on tablets. L is 24 or 32 dp,
 * and XXL is 40 or 48 dp.
 */
package de.tellero.foundation.dsy.spacings

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import de.tellero.foundation.dsy.res.isTablet

object CkDynamicSpacer {

    @Composable
    fun M() {
        // Modifier.size sets both width and height, so the same spacer gives the gap in a Row or a
        // Column.
        Spacer(
            modifier = Modifier.size(
                if (isTablet()) {
                    24.dp
                } else {
                    16.dp
                }
            )
        )
    }

    @Composable
    fun L() {
        Spacer(
            modifier = Modifier.size(
                if (isTablet()) {
                    32.dp
                } else {
                    24.dp
                }
            )
        )
    }

    @Composable
    fun XXL() {
        Spacer(
            modifier = Modifier.size(
                if (isTablet()) {
                    48.dp
                } else {
                    40.dp
                }
            )
        )
    }
}
