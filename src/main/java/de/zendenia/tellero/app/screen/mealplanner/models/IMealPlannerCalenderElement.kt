package de.zendenia.tellero.app.screen.mealplanner.models

/**
 * Interface which describes every item displayed in the mealplanner calendar
 */
interface IMealPlannerCalenderElement {

    /**
     * Unique key of the element
     */
    val key: String

}
