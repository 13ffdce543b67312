/*
 * Stretches a ConstraintLayout element from a vertical guideline to the start of a referenced
 * element, leaving its vertical position unset.
 */
package de.zendenia.tellero.app.screen.mealplanner

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope
import androidx.constraintlayout.compose.Dimension

class QuantityControlsConstraints(
    private val rightGuideline: ConstraintLayoutBaseScope.VerticalAnchor,
    private val quantityControls: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {

    override fun invoke(scope: ConstrainScope) {
        // Width comes from the gap between the two links below, not from content.
        scope.width = Dimension.fillToConstraints
        scope.start.linkTo(rightGuideline)
        scope.end.linkTo(quantityControls.start)
    }
}
