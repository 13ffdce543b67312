/*
 * Draws the FAQ section of a lazy shop list: a headline, then an accordion built from the FAQs in
 * the view state.
 */
package de.zendenia.tellero.app.screen.shop

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

import de.tellero.foundation.dsy.element.accordion.CkAccordion
import de.tellero.foundation.dsy.res.Dimens
import de.zendenia.R

internal class ShopFaqsItem(
    private val viewState: State<ShopViewState>
) {
    /**
     * Declared as a LazyItemScope extension, so it can only be called inside a lazy list item
     * block.
     */
    @Composable
    fun LazyItemScope.Content() {
        Column(
            modifier = Modifier
                .padding(top = Dimens.padding_8)
                .fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = stringResource(id = R.string.shop_faqs_headline),
                style = MaterialTheme.typography.h2
            )
            // Separates the headline from the accordion, while the column's own padding_8 sits
            // above the headline.
            Spacer(modifier = Modifier.height(Dimens.padding_32))
            // Reading viewState.value here recomposes this item whenever the view state changes.
            CkAccordion(viewState.value.shopFaqs)
        }
    }
}
