/*
 * Action with no data that asks for the data privacy text to be loaded.
 */
package de.zendenia.tellero.app.redux.legal

import de.tellero.foundation.redux.CkAction

class DataPrivacyLoad : CkAction
