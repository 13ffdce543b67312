/*
 * Turns a composable's start edge into a link to the checkbox's end with the padding_16 margin,
 * packaged as a callable that constrainAs accepts.
 */
package de.zendenia.tellero.app.screen.mealplanner

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import de.tellero.foundation.dsy.res.Dimens

internal class CheckboxStartConstraint(private val checkbox: ConstrainedLayoutReference) : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.start.linkTo(checkbox.end, margin = Dimens.padding_16)
    }
}
