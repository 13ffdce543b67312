package de.zendenia.tellero.app.redux.profile

import de.tellero.foundation.redux.CkAction

/**
 * Payload-free action; ProfileMiddleware calls sharingFeature.shareApp when it sees one.
 */
class ShareAppAction : CkAction
