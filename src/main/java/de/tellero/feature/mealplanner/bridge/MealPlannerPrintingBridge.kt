/*
 * Abstracts printing a web template as a job with the given title.
 */
package de.tellero.feature.mealplanner.bridge

interface MealPlannerPrintingBridge {
    fun doWebTemplatePrint(template: String, jobTitle: String)
}
