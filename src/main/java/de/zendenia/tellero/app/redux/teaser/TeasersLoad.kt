/*
 * Action with no payload; its class alone signals a request for the teasers.
 */
package de.zendenia.tellero.app.redux.teaser

import de.tellero.foundation.redux.CkAction

class TeasersLoad : CkAction
