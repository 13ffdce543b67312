/*
 * Exposes the selected nutrition type to widget code as an Int.
 */
package de.tellero.feature.widget.redux

interface IWidgetSelectorAdapter {
    val nutritionType: Int
}
