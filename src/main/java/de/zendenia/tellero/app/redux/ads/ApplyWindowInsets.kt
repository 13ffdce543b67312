package de.zendenia.tellero.app.redux.ads

import de.tellero.foundation.redux.CkAction

/**
 * action requesting that window insets be applied to ads
 */
class ApplyWindowInsets : CkAction
