/*
 * A custom view whose layout and view model class are declared by the @Bind annotation; its only
 * logic feeds the view model's items stream into the four-tile block of that layout.
 */
package de.zendenia.tellero.app.screen.search.start.inspiration

import android.content.Context
import android.util.AttributeSet
import de.tellero.raclette.Bind
import de.zendenia.R
import de.zendenia.tellero.app.base.BaseCustomView
import de.zendenia.databinding.RecentRecipesTeaserViewBinding

@Bind(layoutResource = R.layout.recent_recipes_teaser_view, viewModel = RecentRecipesTeaserViewModel::class)
class RecentRecipesTeaserView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : BaseCustomView<RecentRecipesTeaserViewModel, RecentRecipesTeaserViewBinding>(context, attrs, defStyleAttr) {

    override fun onViewModelCreated() {
        rxViewBinder().bind(viewModel().items()).to(binding().fourTileBlockRecentRecipes)
    }
}
