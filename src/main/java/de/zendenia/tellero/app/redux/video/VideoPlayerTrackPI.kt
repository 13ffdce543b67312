/*
 * Declares a CkAction with no fields, so dispatching it conveys only its type.
 */
package de.zendenia.tellero.app.redux.video

import de.tellero.foundation.redux.CkAction

class VideoPlayerTrackPI : CkAction
