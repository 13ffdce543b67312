/*
 * Field-less action that makes persistReducer add one to loadedStates.
 */
package de.zendenia.tellero.app.redux.persist

import de.tellero.foundation.redux.CkAction

class PersistStateLoadedIncrement : CkAction
