/*
 * Holds every argument of one CookbookCollectionsScreenContent call so that the call can be run
 * again later with a new composer and changed value. The view model, the thirteen callbacks and
 * the two Int masks are fixed at construction. invoke adds only the composer, which may be null,
 * and changedArgument.
 */
package de.zendenia.tellero.app.screen.cookbook.collections

import androidx.compose.runtime.Composer

class CookbookCollectionsScreenLambda11(
    val model: CookbookCollectionsViewModel,
    val onContent1: () -> Unit,
    val onContent2: Function1<*, *>,
    val onContent3: Function3<*, *, *, *>,
    val onContent4: Function4<*, *, *, *, *>,
    val onContent5: Function2<*, *, *>,
    val onContent6: () -> Unit,
    val onContent7: Function1<*, *>,
    val onContent8: () -> Unit,
    val onContent9: (String) -> Unit,
    val onContent10: Function2<*, *, *>,
    val onContent11: Function2<*, *, *>,
    val onContent12: Function1<*, *>,
    val onContent13: () -> Unit,
    val changed: Int,
    val changedFlags: Int,
) : Function2<Composer?, Int, Unit> {
    /**
     * changed, changedFlags and changedArgument are all Int and go in that order, with composer
     * between the last two. Swapping them still compiles, so keep their positions in step with the
     * callee.
     */
    public override fun invoke(composer: Composer?, changedArgument: Int): Unit =
        CookbookCollectionsScreenContent(
            model,
            onContent1,
            onContent2,
            onContent3,
            onContent4,
            onContent5,
            onContent6,
            onContent7,
            onContent8,
            onContent9,
            onContent10,
            onContent11,
            onContent12,
            onContent13,
            changed,
            changedFlags,
            composer,
            changedArgument,
        )
}
