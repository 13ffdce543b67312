/*
 * Holds the single destination the cms feature navigates to, the imprint.
 */
package de.tellero.feature.cms.navigation

import de.tellero.feature.cms.ui.imprint.CmsImprintDestination

object CmsNavigation {
    val imprint = CmsImprintDestination()
}
