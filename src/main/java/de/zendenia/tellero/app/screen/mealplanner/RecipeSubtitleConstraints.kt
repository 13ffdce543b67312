/*
 * Places an element below a referenced element, start-aligned to it and stretched to a vertical
 * guideline.
 */
package de.zendenia.tellero.app.screen.mealplanner

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope
import androidx.constraintlayout.compose.Dimension

import de.tellero.foundation.dsy.res.Dimens

class RecipeSubtitleConstraints(
    private val title: ConstrainedLayoutReference,
    private val rightGuideline: ConstraintLayoutBaseScope.VerticalAnchor
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.width = Dimension.fillToConstraints
        scope.start.linkTo(title.start)
        scope.end.linkTo(rightGuideline)
        // With top and bottom both linked, the element sits at the default bias between the
        // reference's bottom plus padding_8 and the parent bottom.
        scope.top.linkTo(title.bottom, margin = Dimens.padding_8)
        scope.bottom.linkTo(scope.parent.bottom)
    }
}
