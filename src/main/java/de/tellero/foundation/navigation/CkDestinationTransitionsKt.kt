/*
 * Builds the enter and exit transitions behind CkDestinationTransitions from three shared tween
 * specs. Every builder first calls animateTransition on the scope's initial and target entries.
 * When that returns false, the builder returns EnterTransition.None or ExitTransition.None.
 * Otherwise it returns a fade, a fade combined with a scale, or a vertical slide. The JvmName
 * annotation sets the Java facade class name to CkDestinationTransitionsKt.
 */
@file:JvmName("CkDestinationTransitionsKt")

package de.tellero.foundation.navigation

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.FastOutLinearInEasing
import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.scaleIn
import androidx.compose.animation.scaleOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.ui.unit.IntOffset
import androidx.navigation.NavBackStackEntry

/**
 * Uses 300 ms with tween's default easing; it drives every fade and scale here except the two slow
 * fade-ins.
 */
private val animationSpec: FiniteAnimationSpec<Float> =
    tween(
        durationMillis = 300,
    )

/**
 * Twice the standard duration, used only by slowFadeEnterTransition and
 * slowFadePopEnterTransition.
 */
private val slowAnimationSpec: FiniteAnimationSpec<Float> =
    tween(
        durationMillis = 600,
    )

/**
 * Typed over IntOffset because slides move by pixel offsets; it keeps the same 300 ms as the fades
 * but uses FastOutLinearInEasing, which starts slow and ends fast.
 */
private val slideAnimationSpec: FiniteAnimationSpec<IntOffset> =
    tween(
        durationMillis = 300,
        easing = FastOutLinearInEasing,
    )

// No animation when switching between two different bottom navigation roots
private fun AnimatedContentTransitionScope<NavBackStackEntry>.animateTransition(): Boolean {
    // If a destination has no parent graph, or the parent has no route, the two sides cannot be
    // compared, so the transition animates.
    val bottomNavRoot =
        initialState.destination.parent?.route ?: return true
    val targetBottomNavRoot =
        targetState.destination.parent?.route ?: return true

    // Returns false only when both parent routes pass isBottomNavRootRoute and differ. For
    // example, parents home and search give false, while two destinations that both sit under home
    // give true and animate.
    return !(
        targetBottomNavRoot.isBottomNavRootRoute() &&
            bottomNavRoot.isBottomNavRootRoute() &&
            bottomNavRoot != targetBottomNavRoot
    )
}

internal fun AnimatedContentTransitionScope<NavBackStackEntry>.defaultEnterTransition(): EnterTransition {
    return if (animateTransition()) {
        // The + runs both effects on the same 300 ms clock; scaleIn starts the content at 90% size
        // and grows it to full while it fades in.
        fadeIn(animationSpec) + scaleIn(animationSpec, 0.9f)
    } else {
        EnterTransition.None
    }
}

internal fun AnimatedContentTransitionScope<NavBackStackEntry>.defaultExitTransition(): ExitTransition {
    return if (animateTransition()) {
        fadeOut(animationSpec)
    } else {
        ExitTransition.None
    }
}

internal fun AnimatedContentTransitionScope<NavBackStackEntry>.defaultPopEnterTransition(): EnterTransition {
    return if (animateTransition()) {
        fadeIn(animationSpec)
    } else {
        EnterTransition.None
    }
}

internal fun AnimatedContentTransitionScope<NavBackStackEntry>.defaultPopExitTransition(): ExitTransition {
    return if (animateTransition()) {
        // Mirrors the forward enter: the popped screen fades out while it shrinks to 90%.
        fadeOut(animationSpec) + scaleOut(animationSpec, 0.9f)
    } else {
        ExitTransition.None
    }
}

/**
 * This matches defaultPopEnterTransition; the fade set drops the scale in both directions.
 */
internal fun AnimatedContentTransitionScope<NavBackStackEntry>.fadeEnterTransition(): EnterTransition {
    return if (animateTransition()) {
        fadeIn(animationSpec)
    } else {
        EnterTransition.None
    }
}

internal fun AnimatedContentTransitionScope<NavBackStackEntry>.fadeExitTransition(): ExitTransition {
    return if (animateTransition()) {
        fadeOut(animationSpec)
    } else {
        ExitTransition.None
    }
}

internal fun AnimatedContentTransitionScope<NavBackStackEntry>.fadePopEnterTransition(): EnterTransition {
    return if (animateTransition()) {
        fadeIn(animationSpec)
    } else {
        EnterTransition.None
    }
}

internal fun AnimatedContentTransitionScope<NavBackStackEntry>.fadePopExitTransition(): ExitTransition {
    return if (animateTransition()) {
        fadeOut(animationSpec)
    } else {
        ExitTransition.None
    }
}

internal fun AnimatedContentTransitionScope<NavBackStackEntry>.slowFadeEnterTransition(): EnterTransition {
    return if (animateTransition()) {
        fadeIn(slowAnimationSpec)
    } else {
        EnterTransition.None
    }
}

internal fun AnimatedContentTransitionScope<NavBackStackEntry>.slowFadeExitTransition(): ExitTransition {
    // The exit keeps the 300 ms spec, so the old screen has faded out before the 600 ms fade-in
    // finishes.
    return if (animateTransition()) {
        fadeOut(animationSpec)
    } else {
        ExitTransition.None
    }
}

internal fun AnimatedContentTransitionScope<NavBackStackEntry>.slowFadePopEnterTransition(): EnterTransition {
    return if (animateTransition()) {
        fadeIn(slowAnimationSpec)
    } else {
        EnterTransition.None
    }
}

internal fun AnimatedContentTransitionScope<NavBackStackEntry>.slowFadePopExitTransition(): ExitTransition {
    return if (animateTransition()) {
        fadeOut(animationSpec)
    } else {
        ExitTransition.None
    }
}

internal fun AnimatedContentTransitionScope<NavBackStackEntry>.verticalSlideEnterTransition(): EnterTransition {
    return if (animateTransition()) {
        // The lambda maps the full height to the starting offset, so the screen begins one full
        // height below and slides up to zero.
        slideInVertically(slideAnimationSpec) { it }
    } else {
        EnterTransition.None
    }
}

internal fun AnimatedContentTransitionScope<NavBackStackEntry>.verticalSlideExitTransition(): ExitTransition {
    return if (animateTransition()) {
        // The screen being left only fades while the new one slides in.
        fadeOut(animationSpec)
    } else {
        ExitTransition.None
    }
}

internal fun AnimatedContentTransitionScope<NavBackStackEntry>.verticalSlidePopEnterTransition(): EnterTransition {
    return if (animateTransition()) {
        fadeIn(animationSpec)
    } else {
        EnterTransition.None
    }
}

internal fun AnimatedContentTransitionScope<NavBackStackEntry>.verticalSlidePopExitTransition(): ExitTransition {
    return if (animateTransition()) {
        // Reverses the enter slide: the target offset is the full height, so the popped screen
        // moves down until it lies fully below.
        slideOutVertically(slideAnimationSpec) { it }
    } else {
        ExitTransition.None
    }
}
