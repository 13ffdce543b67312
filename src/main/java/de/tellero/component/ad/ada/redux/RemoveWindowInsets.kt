/*
 * Payload-free action; its class alone signals removing window insets, the counterpart to
 * ApplyWindowInsets.
 */
package de.tellero.component.ad.ada.redux

import de.tellero.foundation.redux.CkAction

public class RemoveWindowInsets() : CkAction
