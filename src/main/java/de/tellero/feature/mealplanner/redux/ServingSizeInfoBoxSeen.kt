package de.tellero.feature.mealplanner.redux

import de.tellero.foundation.redux.CkAction

/**
 * The serving size info box was seen at least once.
 */
class ServingSizeInfoBoxSeen : CkAction
