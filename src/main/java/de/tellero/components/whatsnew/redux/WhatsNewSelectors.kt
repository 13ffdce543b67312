package de.tellero.components.whatsnew.redux

import de.tellero.foundation.redux.CkAppState

/**
 * Throws ClassCastException unless the app state also implements WhatsNewAppState.
 */
fun CkAppState.asWhatsNewState(): WhatsNewState = (this as WhatsNewAppState).whatsNewState

fun CkAppState.selectShouldShowWhatsNewDialog(): Boolean = asWhatsNewState().shouldShowWhatsNewDialogV2

fun CkAppState.selectShouldShowCookbookNavIndicator(): Boolean = asWhatsNewState().shouldShowCookbookNavIndicatorV1
