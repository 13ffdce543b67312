/*
 * Field-less action that makes persistReducer add one to loadingStates.
 */
package de.zendenia.tellero.app.redux.persist

import de.tellero.foundation.redux.CkAction

class PersistStateLoadingIncrement : CkAction
