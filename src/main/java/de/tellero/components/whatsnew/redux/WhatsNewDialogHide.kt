/*
 * whatsNewReducer handles this by clearing shouldShowWhatsNewDialogV2, and the data store saves
 * afterwards.
 */
package de.tellero.components.whatsnew.redux

import de.tellero.foundation.redux.CkAction

class WhatsNewDialogHide : CkAction
