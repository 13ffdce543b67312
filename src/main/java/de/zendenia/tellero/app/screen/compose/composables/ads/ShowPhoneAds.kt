/*
 * Returns true when the showTabletAds boolean resource is false for the current configuration.
 */
package de.zendenia.tellero.app.screen.compose.composables.ads

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.booleanResource

import de.zendenia.R

@Composable
fun showPhoneAds() = !booleanResource(id = R.bool.showTabletAds)
