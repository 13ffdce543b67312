/*
 * Constrain block whose width fills the gap from a referenced element's end, plus size_16, to a
 * guideline.
 */
package de.zendenia.tellero.app.screen.mealplanner

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope
import androidx.constraintlayout.compose.Dimension

import de.tellero.foundation.dsy.res.Dimens

/**
 * Places the element beside the image, centered on it and ending at the right guideline.
 */
class RecipeTextConstraints(
    private val image: ConstrainedLayoutReference,
    private val rightGuideline: ConstraintLayoutBaseScope.VerticalAnchor
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        // The start and end links below replace the horizontal half of this centering, so only
        // vertical centering on the image remains.
        scope.centerTo(image)
        scope.width = Dimension.fillToConstraints
        scope.start.linkTo(image.end, margin = Dimens.size_16)
        scope.end.linkTo(rightGuideline)
    }
}
