/*
 * Action with no data that asks for the fallback data privacy text to be loaded.
 */
package de.zendenia.tellero.app.redux.legal

import de.tellero.foundation.redux.CkAction

class FallbackDataPrivacyLoad : CkAction
