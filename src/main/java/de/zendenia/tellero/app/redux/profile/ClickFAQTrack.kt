/*
 * Action with no data; ProfileTrackingMiddleware records it as a navigation event labelled faq.
 */
package de.zendenia.tellero.app.redux.profile

import de.tellero.foundation.redux.CkAction

class ClickFAQTrack : CkAction
