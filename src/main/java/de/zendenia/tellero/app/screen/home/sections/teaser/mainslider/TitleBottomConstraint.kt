/*
 * Places an element directly below the given title reference with no margin. Its height prefers to
 * wrap its content but may shrink when the constraints are tighter.
 */
package de.zendenia.tellero.app.screen.home.sections.teaser.mainslider

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

internal class TitleBottomConstraint(private val title: ConstrainedLayoutReference) : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        with(constrainAs) {
            top.linkTo(title.bottom)
            height = Dimension.preferredWrapContent
        }
    }
}
