package de.zendenia.tellero.app.screen.search.start.ingredients

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import de.tellero.foundation.dsy.res.Dimens
import de.tellero.foundation.dsy.res.isTablet

// Top spacer of the ingredients grid; tablets get no extra padding.
internal val ComposableSingletonsIngredientsSearchStartContentKt1: @Composable LazyGridItemScope.() -> Unit = {
  Spacer(Modifier.height(if (isTablet()) Dimens.padding_0 else Dimens.padding_8))
}
