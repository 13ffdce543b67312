/*
 * Field-free action class; equality is by identity, so handlers can only check its type.
 */
package de.zendenia.tellero.app.redux.shop

import de.tellero.foundation.redux.CkAction

class TrackPlusPromoBannerDismissed : CkAction
