/*
 * Payload-free action whose instances compare by identity, not by value.
 */
package de.zendenia.tellero.app.redux.search

import de.tellero.foundation.redux.CkAction

class PersonalisedSearchInfoBoxCloseTrack() : CkAction
