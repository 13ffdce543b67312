/*
 * Action with no data; ProfileTrackingMiddleware turns it into a data-privacy page view plus a
 * navigation event.
 */
package de.zendenia.tellero.app.redux.profile

import de.tellero.foundation.redux.CkAction

class ClickDataPrivacyPolicyTrack : CkAction
