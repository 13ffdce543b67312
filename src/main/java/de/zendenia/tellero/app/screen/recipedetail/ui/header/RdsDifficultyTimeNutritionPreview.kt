/*
 * Previews the difficulty, time and nutrition row in two stacked variants. They share every value
 * except nutrition, so both states can be compared in one view.
 */
package de.zendenia.tellero.app.screen.recipedetail.ui.header

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment

@DevicePreviews
@Composable
private fun RdsDifficultyTimeNutritionPreview() {
    RKPreviewLayout {
          // Arrangement.Top with no spacing places the two variants directly one below the other,
          // both aligned to the start edge, so any difference in their height or layout shows side
          // by side.
          Column(
              verticalArrangement = Arrangement.Top,
              horizontalAlignment = Alignment.Start,
              ) {
              // This variant sets nutrition, so the nutrition value is present.
              RdsDifficultyTimeNutrition(
                  RdsDifficultyTimeNutritionDisplayModel(
                      recipeId = "123",
                      difficulty = "Normal",
                      time = "10min",
                      nutrition = 900,
                  )
              )
              // nutrition is nullable; this variant covers the null case.
              RdsDifficultyTimeNutrition(
                  RdsDifficultyTimeNutritionDisplayModel(
                      recipeId = "123",
                      difficulty = "Normal",
                      time = "10min",
                      nutrition = null,
                      )
              )
          }
    }
}
