/*
 * Centres a composable vertically on the image reference and stretches it horizontally from the
 * space reference's end to the parent's end, given where a ConstrainScope block is expected.
 */
package de.zendenia.tellero.app.screen.mealplanner

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class ImageAndSpaceConstraint(
    private val image: ConstrainedLayoutReference,
    private val space: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.centerVerticallyTo(image)
        constrainAs.end.linkTo(constrainAs.parent.end)
        constrainAs.start.linkTo(space.end)
    }
}
