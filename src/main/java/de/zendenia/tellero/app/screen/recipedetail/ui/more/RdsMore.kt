/*
 * Renders the recipe detail "more" section as a full-width column: a header string from resources,
 * a fixed Dimens.padding_8 gap, then the display model's miscellaneous text in body style. The
 * caller supplies only the display model and an optional inset, and a private preview shows sample
 * text under the app theme.
 */
package de.zendenia.tellero.app.screen.recipedetail.ui.more

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp

import de.tellero.foundation.dsy.res.AppTheme
import de.tellero.foundation.dsy.res.Dimens
import de.zendenia.R

/**
 * Although named topMargin, this value is used as horizontal padding, so it insets the column on
 * the left and right and adds no space above it.
 */
@Composable
fun RdsMore(displayModel: RdsMoreDisplayModel, topMargin: Dp = Dimens.size_0) {
  Column(
      modifier =
          Modifier.fillMaxWidth()
              .padding(
                  horizontal = topMargin,
              )) {
        Text(text = stringResource(id = R.string.recipe_more_header), style = MaterialTheme.typography.h2)
        Spacer(modifier = Modifier.height(Dimens.padding_8))
        Text(text = displayModel.miscellaneousText, style = MaterialTheme.typography.body1)
      }
}

/**
 * The preview wraps the section in AppTheme so it renders under the app's theme. The unused-member
 * warning is suppressed because only preview tooling calls this private function.
 */
@Preview @Composable @Suppress("UnusedPrivateMember")
private fun RdsMorePreview() {
  AppTheme {
    RdsMore(
        displayModel =
            RdsMoreDisplayModel(
                recipeId = "123",
                miscellaneousText = "Zusätzlich noch Zucker hinzufügen für die Süße.",
            ))
  }
}
