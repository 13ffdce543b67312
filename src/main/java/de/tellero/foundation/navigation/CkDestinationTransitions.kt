/*
 * Defines four named sets of transitions. Each set pairs an enter, an exit, a pop-enter and a
 * pop-exit builder from CkDestinationTransitionsKt, so a destination picks one object instead of
 * four lambdas. Every builder first consults animateTransition and may return no animation at all.
 */
package de.tellero.foundation.navigation

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.navigation.NavBackStackEntry

/**
 * Each property is a lambda with the scope as receiver, so the initial and target back stack
 * entries are read only when it runs, and each call builds a new transition.
 */
public sealed class CkDestinationTransitions(
    public val enterTransition: AnimatedContentTransitionScope<NavBackStackEntry>.() -> EnterTransition,
    public val exitTransition: AnimatedContentTransitionScope<NavBackStackEntry>.() -> ExitTransition,
    public val popEnterTransition: AnimatedContentTransitionScope<NavBackStackEntry>.() -> EnterTransition,
    public val popExitTransition: AnimatedContentTransitionScope<NavBackStackEntry>.() -> ExitTransition,
) {
    /**
     * Fades plus a 0.9 scale on forward enter and on pop exit; the other two directions only fade.
     */
    public data object DefaultDestinationTransitions :
        CkDestinationTransitions(
            { defaultEnterTransition() },
            { defaultExitTransition() },
            { defaultPopEnterTransition() },
            { defaultPopExitTransition() },
        )

    public data object FadeDestinationTransitions :
        CkDestinationTransitions(
            { fadeEnterTransition() },
            { fadeExitTransition() },
            { fadePopEnterTransition() },
            { fadePopExitTransition() },
        )

    /**
     * Only the enter and pop-enter fades take 600 ms; both exits stay at 300 ms.
     */
    public data object SlowFadeDestinationTransitions :
        CkDestinationTransitions(
            { slowFadeEnterTransition() },
            { slowFadeExitTransition() },
            { slowFadePopEnterTransition() },
            { slowFadePopExitTransition() },
        )

    /**
     * Forward enter slides up from one full height below and pop exit slides back down; the other
     * two directions fade.
     */
    public data object VerticalSlideTransitions :
        CkDestinationTransitions(
            { verticalSlideEnterTransition() },
            { verticalSlideExitTransition() },
            { verticalSlidePopEnterTransition() },
            { verticalSlidePopExitTransition() },
        )
}
