/*
 * Maps a grid index to its span by calling span with the index and the item at it.
 */
package de.zendenia.tellero.app.screen.partnercampaignrecipes

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope

private class ItemsIndexedSpanLambda(
    private val span: LazyGridItemSpanScope.(index: Int, item: Any) -> GridItemSpan,
    private val items: List<Any>
  ) :
    Function2<LazyGridItemSpanScope, Int, GridItemSpan> {
  override fun invoke(scope: LazyGridItemSpanScope, index: Int): GridItemSpan {
    // The scope becomes the receiver of span, so span can read line sizes such as maxLineSpan.
    return span(
        scope, index,
        this.items[index]
      )
  }
}
