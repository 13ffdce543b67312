/*
 * Payload-free action whose type alone identifies the sync cleanup.
 */
package de.zendenia.tellero.app.redux.cookbook

import de.tellero.foundation.redux.CkAction

class CookbookSyncCleanup: CkAction
