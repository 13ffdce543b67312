/*
 * Reads imprintContent from app state, which must be a CmsAppState or the cast throws.
 */
package de.tellero.feature.cms.redux

import de.tellero.foundation.redux.CkAppState

private fun CkAppState.asCmsState() = (this as CmsAppState).cmsState

fun CkAppState.selectCmsImprintContent() = asCmsState().imprintContent
