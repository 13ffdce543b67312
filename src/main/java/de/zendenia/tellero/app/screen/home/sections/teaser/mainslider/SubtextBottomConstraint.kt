/*
 * Places an element below the subtext reference it was built with, separated by the
 * Dimens.padding_16 margin, and lets its width wrap its content.
 */
package de.zendenia.tellero.app.screen.home.sections.teaser.mainslider

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension
import de.tellero.foundation.dsy.res.Dimens

/**
 * The reference must belong to the same ConstraintLayout as the element this constraint is applied
 * to.
 */
internal class SubtextBottomConstraint(private val subtext: ConstrainedLayoutReference) : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        with(constrainAs) {
            top.linkTo(subtext.bottom, margin = Dimens.padding_16)
            width = Dimension.wrapContent
        }
    }
}
