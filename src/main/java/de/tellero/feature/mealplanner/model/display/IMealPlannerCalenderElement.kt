/*
 * Common type for calendar list items, each exposing a string key.
 */
package de.tellero.feature.mealplanner.model.display

interface IMealPlannerCalenderElement {
  val key: String
}
