/*
 * Defines button styling defaults: a pill-shaped corner shape taken from the theme's small shape,
 * and content padding made from the vertical and horizontal padding values.
 */
@file:JvmName("CkButtonDefaultsKt")

package de.tellero.foundation.dsy.element.button

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.shape.CornerBasedShape
import androidx.compose.foundation.shape.CornerSize
import androidx.compose.material.Shapes
import androidx.compose.runtime.Composable
import de.tellero.foundation.dsy.res.Dimens

/**
 * CornerSize with an Int is a percentage, so 50 rounds each corner by half the shape's smaller
 * side, giving fully round ends.
 */
val Shapes.buttonShape: CornerBasedShape
	@Composable
	get() = small.copy(CornerSize(50))

val CkButtonPaddingVertical = Dimens.padding_8
val CkButtonPaddingHorizontal = Dimens.padding_16
val CkButtonContentPadding = PaddingValues(horizontal = CkButtonPaddingHorizontal, vertical = CkButtonPaddingVertical)
