/*
 * Empty action with no fields; its class alone carries the meaning.
 */
package de.zendenia.tellero.app.redux.search

import de.tellero.foundation.redux.CkAction

class FilterSearchStart:CkAction
