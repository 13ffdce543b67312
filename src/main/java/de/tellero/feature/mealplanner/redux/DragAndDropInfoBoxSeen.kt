/*
 * Public, payload-free action; separate instances never compare equal, as equality is by identity.
 */
package de.tellero.feature.mealplanner.redux

import de.tellero.foundation.redux.CkAction

class DragAndDropInfoBoxSeen : CkAction
