/*
 * Holds shared composable lambdas for the wizard ingredients screen: plain and padded description
 * blocks, drag handles and section headlines. The row-scoped slots lambda_4 to lambda_7 are passed
 * in pairs into IngredientItem by lambda_8.
 */
package de.zendenia.tellero.app.screen.recipecreate.wizard.ingredients

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import de.tellero.foundation.dsy.element.tables.CkTableSectionHeadline
import de.tellero.foundation.dsy.res.Dimens
import de.zendenia.tellero.app.screen.recipecreate.wizard.elements.WizardDragHandle

internal object `ComposableSingletons$WizardIngredientsScreenKt` {

    internal val lambda_1: @Composable () -> Unit = {
        Description()
    }

    /**
     * Runs as a lazy list item; the horizontal grid padding is applied first, then the bottom
     * padding.
     */
    internal val lambda_2: @Composable LazyItemScope.() -> Unit = {
        Description(
            Modifier
                .padding(horizontal = Dimens.padding_Grid)
                .padding(bottom = Dimens.padding_8)
        )
    }

    internal val lambda_3: @Composable () -> Unit = {
        Description()
    }

    internal val lambda_4: @Composable RowScope.() -> Unit = {
        WizardDragHandle(true, Modifier)
    }

    /**
     * weight(1f) exists only in RowScope, letting the headline fill the width left beside the drag
     * handle.
     */
    internal val lambda_5: @Composable RowScope.() -> Unit = {
        CkTableSectionHeadline("Section Header", Modifier.weight(1f))
    }

    internal val lambda_6: @Composable RowScope.() -> Unit = {
        WizardDragHandle(true, Modifier)
    }

    internal val lambda_7: @Composable RowScope.() -> Unit = {
        CkTableSectionHeadline("Section Header", Modifier.weight(1f))
    }

    // Two sample ingredient rows stacked in a column
    internal val lambda_8: @Composable () -> Unit = {
        Column {
            IngredientItem(0, false, {}, {}, lambda_4, lambda_5)
            // Differs from the row above only in the boolean argument, using its own identical
            // handle and headline slots.
            IngredientItem(0, true, {}, {}, lambda_6, lambda_7)
        }
    }
}
