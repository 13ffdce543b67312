/*
 * Stateless constraint that pins an element's top to its parent's top and lets its width wrap its
 * content.
 */
package de.zendenia.tellero.app.screen.home.sections.teaser.mainslider

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Dimension

internal object ParentTopConstraint : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        with(constrainAs) {
            width = Dimension.wrapContent
            top.linkTo(parent.top)
        }
    }
}
