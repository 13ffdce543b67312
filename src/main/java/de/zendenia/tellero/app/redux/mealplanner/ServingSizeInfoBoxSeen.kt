/*
 * This class has no properties, so any two instances carry identical information.
 */
package de.zendenia.tellero.app.redux.mealplanner

import de.tellero.foundation.redux.CkAction

class ServingSizeInfoBoxSeen : CkAction
