/*
 * Defines three picker wheels, each pairing a title string resource with a page count: 31 for
 * days, 24 for hours, 60 for minutes.
 */
package de.tellero.foundation.dsy.element.durationpicker

import de.tellero.foundation.dsy.R

internal sealed class PickerWheelType(val titleId: Int, val pageCount: Int) {
    data object Days : PickerWheelType(titleId = R.string.duration_picker_days, pageCount = 31)

    data object Hours: PickerWheelType(titleId = R.string.duration_picker_hours, pageCount = 24)

    data object Minutes: PickerWheelType(titleId = R.string.duration_picker_minutes, pageCount = 60)
}
