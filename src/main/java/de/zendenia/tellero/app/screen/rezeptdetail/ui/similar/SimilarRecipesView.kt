/*
 * Shows a horizontally scrolling, snapping row of recipe tiles inside a frame layout. The
 * constructor inflates the bound layout, sizes the tiles, and wires a LinearLayoutManager and a
 * MultiCustomViewAdapter whose factory builds a RecipeTile for each RecipeBase item. Each update
 * stores the display model first, hands it to the binding, then replaces all adapter items. Tiles
 * created after that take their click listener from that model.
 */
package de.zendenia.tellero.app.screen.rezeptdetail.ui.similar

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.FrameLayout

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import de.tellero.api.model.recipe.RecipeBase
import de.tellero.raclette.Updatable
import de.tellero.raclette.UpdatableViewModel
import de.tellero.raclette.android.UpdatableCustomView
import de.tellero.raclette.android.support.MultiCustomViewAdapter
import de.tellero.raclette.android.support.UpdatableCustomViewFactory
import de.zendenia.R
import de.zendenia.tellero.app.common.screencontext.ScreenContext
import de.zendenia.tellero.app.screen.search.HorizontalListItemDecoration
import de.zendenia.tellero.app.util.ui.GravitySnapHelper
import de.zendenia.tellero.app.util.ui.listitem.ListItemN
import de.zendenia.tellero.app.views.recipe.simple.RecipeTile
import de.zendenia.databinding.RdsSimilarRecipesViewBinding

import kotlinx.android.synthetic.main.rds_similar_recipes_view.view.recipesList

class SimilarRecipesView(context: Context) : FrameLayout(context), Updatable<SimilarRecipesViewDisplayModel> {

    var binding: RdsSimilarRecipesViewBinding
    lateinit var displayModel: SimilarRecipesViewDisplayModel
    private lateinit var listAdapter: MultiCustomViewAdapter<ListItemN>

    init {
        binding = RdsSimilarRecipesViewBinding.inflate(LayoutInflater.from(context), this, true)

        // A snap helper is attached only when no fling listener is set yet, so the view never
        // installs a second one on the same list.
        if (recipesList.onFlingListener != null) Unit else {
            GravitySnapHelper(Gravity.START).attachToRecyclerView(recipesList)
        }

        // tiles are narrowed so that neighbouring tiles stay partly visible on small screens
        val displayMetrics = resources.displayMetrics
        // The tile width is the smaller of the dimension and 40 percent of the screen width. On a
        // 720 px screen, 720 / 2.5 = 288, so a 320 px dimension is cut to 288 and the next tile
        // peeks in.
        val tileWidth = resources.getDimensionPixelOffset(R.dimen.size_160).let {
            val itemWidthWithOverHangingNeighbors = displayMetrics.widthPixels / 2.5
            if (itemWidthWithOverHangingNeighbors < it) itemWidthWithOverHangingNeighbors.toInt() else it
        }

        listAdapter = MultiCustomViewAdapter.create(ListItemN.adapterConfig()
            .add(RecipeBase::class.java, object : UpdatableCustomViewFactory<RecipeBase> {

                // Reads the lateinit displayModel, so a tile may only be created after update has
                // set it; the adapter gets its first items in that same call.
                override fun create(): UpdatableCustomView<RecipeBase, out UpdatableViewModel<out RecipeBase>, *> {
                    return RecipeTile.create(context, ScreenContext.RECIPE.trackingName(), displayModel.clickSimilarRecipe()).apply {
                        val params = RecyclerView.LayoutParams(tileWidth, RecyclerView.LayoutParams.WRAP_CONTENT)
                        layoutParams = params
                    }
                }
            })
            .build()
        )
        recipesList.run {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            setHasFixedSize(true)
            addItemDecoration(HorizontalListItemDecoration(context))
            adapter = listAdapter
        }

    }

    override fun update(displayModel: SimilarRecipesViewDisplayModel) {
        this.displayModel = displayModel
        binding.displayModel = displayModel
        displayModel.run {
            updateAdapter(recipes)
        }
    }

    private fun updateAdapter(recipes: List<RecipeBase>) {
        listAdapter.setAll(recipes.map(ListItemN::of))
    }

}
