/*
 * Reads device class and orientation from boolean resources, so each answer follows the current
 * resource configuration.
 */
package de.tellero.foundation.dsy.res

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.booleanResource
import de.tellero.foundation.dsy.R

@Composable
fun isPhone(): Boolean = booleanResource(id = R.bool.isPhone)

/**
 * Any device whose isPhone resource is false counts as a tablet.
 */
@Composable
fun isTablet(): Boolean = !isPhone()

@Composable
fun isPortrait(): Boolean = !booleanResource(id = R.bool.isLandscape)

@Composable
fun isLandscape(): Boolean = booleanResource(id = R.bool.isLandscape)
