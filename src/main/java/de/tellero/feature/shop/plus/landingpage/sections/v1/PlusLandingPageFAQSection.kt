/*
 * Renders the FAQ section of the version 1 landing page from its display model. A centred subtitle
 * and title are followed by an accordion of the FAQ entries, all in one full-width column with
 * grid side insets. The gap before the accordion depends on whether the device is a phone.
 */
package de.tellero.feature.shop.plus.landingpage.sections.v1

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import de.tellero.foundation.dsy.element.accordion.CkAccordion
import de.tellero.foundation.dsy.res.Dimens
import de.tellero.foundation.dsy.res.isPhone

/**
 * All texts arrive as string resource ids and are resolved here with stringResource.
 */
@Composable
internal fun PlusLandingPageFAQSection(displayModel: PlusLandingPageFAQSectionDisplayModel) {
    // Uses the same padding_Grid side inset as the feature summary grid.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = Dimens.padding_Grid),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The subtitle is drawn above the title and is not marked as a heading.
        Text(
            text = stringResource(displayModel.subtitle),
            modifier = Modifier.fillMaxWidth(),
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.h3,
        )
        Spacer(modifier = Modifier.height(Dimens.padding_4))
        // Only this title carries heading semantics, so accessibility services can navigate to the
        // section through it.
        Text(
            text = stringResource(displayModel.title),
            modifier = Modifier
                .fillMaxWidth()
                .semantics { heading() },
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.h1,
        )
        // Phones get a fixed 56.dp gap, while other devices use Dimens.padding_64.
        Spacer(modifier = Modifier.height(if (isPhone()) 56.dp else Dimens.padding_64))
        // Clicks are handed straight to onOpenUrl; what happens with the link is up to the display
        // model.
        CkAccordion(
            items = displayModel.faqs,
            onOpenUrl = displayModel.onOpenUrl,
        )
        // This bottom gap belongs to the section; the next entry's own topMargin is added above
        // that entry.
        Spacer(modifier = Modifier.height(Dimens.padding_24))
    }
}
