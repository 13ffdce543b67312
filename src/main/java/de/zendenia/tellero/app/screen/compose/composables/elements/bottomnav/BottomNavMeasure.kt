/*
 * Names four bottom navigation elements as distinct constants without data.
 */
package de.zendenia.tellero.app.screen.compose.composables.elements.bottomnav

enum class BottomNavMeasure {
    BottomNav,
    BottomNavItem,
    BottomNavItemLabel,
    MeasuredBottomNav
}
