/*
 * Payload-free Redux action; as a plain class, instances compare by identity.
 */
package de.zendenia.tellero.app.redux.legal

import de.tellero.foundation.redux.CkAction

class NewAgbCancel : CkAction
