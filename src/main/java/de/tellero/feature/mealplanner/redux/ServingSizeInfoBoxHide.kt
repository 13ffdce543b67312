package de.tellero.feature.mealplanner.redux

import de.tellero.foundation.redux.CkAction

/**
 * The info box about the serving size was seen and can be hidden.
 */
class ServingSizeInfoBoxHide : CkAction
