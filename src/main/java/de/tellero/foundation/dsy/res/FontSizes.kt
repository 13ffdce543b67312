/*
 * Named text sizes in sp units for Compose; Font_22 stays private to this object.
 */
package de.tellero.foundation.dsy.res

import androidx.compose.ui.unit.sp

object FontSizes {
    val Font_32 = 32.sp
    val Font_30 = 30.sp
    val Font_24 = 24.sp
    private val Font_22 = 22.sp
    val Font_20 = 20.sp
    val Font_18 = 18.sp
    val Font_16 = 16.sp
    val Font_14 = 14.sp
    val Font_12 = 12.sp
    val Font_9 = 9.sp
}
