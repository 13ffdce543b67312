/*
 * Shows a recipe's source name and URL inside the creation wizard by handing them unchanged to the
 * recipe detail screen's source content, so both screens draw sources the same way.
 */
package de.zendenia.tellero.app.screen.recipecreate.wizard.source

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

import de.tellero.foundation.dsy.res.AppTheme
import de.zendenia.tellero.app.screen.recipedetail.ui.source.RdsSourceContent

@Composable
fun WizardSourceSection(name: String, url: String, openUrl: (link: String) -> Unit) {
    RdsSourceContent(
        name = name,
        url = url,
        openUrl = openUrl
    )
}

/**
 * The empty openUrl lambda makes link taps do nothing in this preview.
 */
@Preview(showBackground = true)
@Composable
private fun SourceSectionPreview() {
    AppTheme {
        WizardSourceSection(
            name = "Essen und Trinken 10/2012",
            url = "www.eut.de",
            openUrl = { }
        )
    }
}
