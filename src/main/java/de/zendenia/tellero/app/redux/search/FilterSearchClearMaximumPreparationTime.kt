/*
 * Action without fields; a plain class, so equals falls back to identity.
 */
package de.zendenia.tellero.app.redux.search

import de.tellero.foundation.redux.CkAction

class FilterSearchClearMaximumPreparationTime : CkAction
