/*
 * Lets the cms middleware work with any app state that exposes a cmsState.
 */
package de.tellero.feature.cms.redux

import de.tellero.foundation.redux.CkAppState

interface CmsAppState : CkAppState {
    val cmsState: CmsState
}
