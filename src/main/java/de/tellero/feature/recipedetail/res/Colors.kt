/*
 * Colors for the video time bar (unplayed, buffered, played), added as extensions on material
 * Colors, plus a top-level color for the player's shutter background.
 */
package de.tellero.feature.recipedetail.res

import androidx.compose.material.Colors
import androidx.compose.ui.graphics.Color

import de.tellero.foundation.dsy.res.CkColors

val Colors.timebarUnplayed: Color
    get() = CkColors.broccoli_15

val Colors.timebarBuffered: Color
    get() = CkColors.broccoli_45

val Colors.timebarPlayed: Color
    get() = CkColors.broccoli_100

val shutterBackgroundColor: Color
    get() = CkColors.olive_100
