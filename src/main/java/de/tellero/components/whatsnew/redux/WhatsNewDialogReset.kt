/*
 * Sets shouldShowWhatsNewDialogV2 back to true, and is persisted like a hide.
 */
package de.tellero.components.whatsnew.redux

import de.tellero.foundation.redux.CkAction

class WhatsNewDialogReset : CkAction
