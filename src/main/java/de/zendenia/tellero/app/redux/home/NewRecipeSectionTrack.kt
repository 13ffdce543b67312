/*
 * Action with no payload that HomeTrackingMiddleware logs as a scroll-depth event for the new
 * recipes section.
 */
package de.zendenia.tellero.app.redux.home

import de.tellero.foundation.redux.CkAction

class NewRecipeSectionTrack : CkAction
