/*
 * Two duration picker layouts, one with days, hours and minutes, one without days.
 */
package de.tellero.foundation.dsy.element.durationpicker

enum class CkDurationPickerType {
    DaysHoursMinutes,
    HoursMinutes
}
