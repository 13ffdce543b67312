/*
 * Centers an element vertically on a referenced element and pins its start to the parent start,
 * keeping its default width.
 */
package de.zendenia.tellero.app.screen.mealplanner

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class RecipeImageConstraints(
    private val image: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.centerVerticallyTo(image)
        scope.start.linkTo(scope.parent.start)
    }
}
