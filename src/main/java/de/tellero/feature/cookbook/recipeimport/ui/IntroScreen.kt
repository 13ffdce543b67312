/*
 * Defines a fixed set of three intro screen values: None, Paywall and Welcome.
 */
package de.tellero.feature.cookbook.recipeimport.ui

enum class IntroScreen {
    None,
    Paywall,
    Welcome,
}
