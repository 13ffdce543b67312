/*
 * Declares the reads the short video feature makes from the root app state: recipe-of-the-day
 * status, consent purpose and consent string, and test preroll display.
 */
package de.tellero.feature.recipedetail.redux.adapter

import de.tellero.foundation.redux.CkAppState

interface IShortVideoSelectorAdapter {
    fun isRecipeOfTheDay(state: CkAppState, recipeId: String): Boolean
    fun isPurpose1Given(state: CkAppState): Boolean
    fun isShowTestPreroll(state: CkAppState): Boolean
    fun consentString(state: CkAppState): String
}
