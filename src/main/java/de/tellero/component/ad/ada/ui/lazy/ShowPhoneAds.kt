package de.tellero.component.ad.ada.ui.lazy

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.booleanResource

import de.tellero.component.ad.ada.R

/**
 * just returns the boolean resource showTabletAds negated
 */
@Composable
fun showPhoneAds(): Boolean = !booleanResource(R.bool.showTabletAds)
