/*
 * Stacks an element below a referenced element, start-aligned to it and stretched to a vertical
 * guideline, using the same links as the subtitle block.
 */
package de.zendenia.tellero.app.screen.mealplanner

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope
import androidx.constraintlayout.compose.Dimension

import de.tellero.foundation.dsy.res.Dimens

class RecipeTitleConstraints(
    private val title: ConstrainedLayoutReference,
    private val rightGuideline: ConstraintLayoutBaseScope.VerticalAnchor
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        // Width is the gap from the reference's start to the guideline, independent of content.
        scope.width = Dimension.fillToConstraints
        scope.start.linkTo(title.start)
        scope.end.linkTo(rightGuideline)
        scope.top.linkTo(title.bottom, margin = Dimens.padding_8)
        scope.bottom.linkTo(scope.parent.bottom)
    }
}
