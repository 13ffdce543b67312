/*
 * Signals with no payload; as a plain class, each instance equals only itself.
 */
package de.tellero.feature.mealplanner.redux

import de.tellero.foundation.redux.CkAction

internal class DragAndDropInfoBoxHide : CkAction
