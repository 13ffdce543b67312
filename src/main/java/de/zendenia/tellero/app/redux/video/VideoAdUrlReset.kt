/*
 * Clears the stored video ad URL back to null in the reducer.
 */
package de.zendenia.tellero.app.redux.video

import de.tellero.foundation.redux.CkAction

class VideoAdUrlReset : CkAction
