/*
 * Shows recipes similar to a given recipe as a grid. onCreate reads the recipe id from the launch
 * params, passes it to the view model's init and then observes its similarRecipes LiveData. Each
 * emission reaches setSimilarRecipes, which builds the grid, decoration and adapter on the first
 * emission only and then adds the items. The adapter holds recipe tiles and ad banners, and taps
 * on recipe entries go back to the view model together with their position.
 */
package de.zendenia.tellero.app.screen.rezeptdetail.ui.similar

import android.os.Bundle
import android.view.View

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.GridLayoutManager

import de.tellero.api.model.recipe.RecipeBase
import de.tellero.raclette.android.AdapterItemClickListener
import de.tellero.raclette.android.support.MultiCustomViewAdapter
import de.tellero.raclette.android.support.UpdatableCustomViewFactory
import de.zendenia.R
import de.zendenia.tellero.app.ad.banner.AdBannerConfig
import de.zendenia.tellero.app.ad.banner.AdBannerView
import de.zendenia.tellero.app.common.screencontext.ScreenContext
import de.zendenia.tellero.app.inject.ActivityComponent
import de.zendenia.tellero.app.inject.bindComponent
import de.zendenia.tellero.app.screen.common.ReduxActivity
import de.zendenia.tellero.app.screen.search.GridItemDecoration
import de.zendenia.tellero.app.util.ui.listitem.ListItem
import de.zendenia.tellero.app.views.recipe.simple.RecipeTile
import de.zendenia.databinding.SimilarRecipeActivityBinding
import kotlinx.android.synthetic.main.similar_recipe_activity.*

class SimilarRecipesActivity : ReduxActivity<SimilarRecipesViewModel, SimilarRecipeActivityBinding>(R.layout.similar_recipe_activity) {

    lateinit var listAdapter: MultiCustomViewAdapter<ListItem<RecipeBase>>

    // ViewModelProviders keeps one instance per activity across configuration changes; it is
    // created on first access with the factory the base class provides.
    private val lazyViewModel by lazy {
        ViewModelProviders.of(this, viewModelFactory)
                .get(SimilarRecipesViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        title = resources.getString(R.string.similar_recipes)
        setToolbarHomeAsUp()

        viewModel.init(SimilarRecipesParams.from(paramsBundle).recipeId())
        initLiveData()
    }

    private fun initLiveData() {
        viewModel.similarRecipes.observe(this,
                Observer {
                    setSimilarRecipes(it)
                })
    }

    private fun setSimilarRecipes(similarRecipes: List<ListItem<RecipeBase>>) {
        // Setup runs only on the first emission; later emissions skip it, so the layout manager
        // and the item decoration are not added twice.
        if (!this::listAdapter.isInitialized) {
            // The span lookup reads listAdapter, but layout only asks for spans once the adapter
            // is attached at the end of this block, and by then listAdapter is assigned.
            similarRecipesList.layoutManager = createGridLayoutManager()
            similarRecipesList.setHasFixedSize(true)
            similarRecipesList.addItemDecoration(GridItemDecoration(this))

            listAdapter = createAdapter { recipeTile, item, position ->
                if (item.isItem()) {
                    viewModel.recipeClick(item, position)
                }
            }

            similarRecipesList.adapter = listAdapter
        }
        listAdapter.addAll(similarRecipes)
    }

    private fun createAdapter(itemClickHandler: (View, ListItem<RecipeBase>, Int) -> Unit):
            MultiCustomViewAdapter<ListItem<RecipeBase>> {

        // adapterConfig gets one view factory for recipe tiles and one for ad banners, and the
        // click listener is attached to that configuration before the adapter is built.
        return ListItem.adapterConfig(
                object : UpdatableCustomViewFactory<RecipeBase> {
                    override fun create() =
                            RecipeTile.create(this@SimilarRecipesActivity, ScreenContext.RECIPE_SIMILAR).apply {
                                // The tile's first child is made non-clickable and non-focusable
                                // so it does not take the touch, leaving the tap to the adapter's
                                // item listener.
                                getChildAt(0).isEnabled = false
                                getChildAt(0).isClickable = false
                                getChildAt(0).isFocusable = false
                            }
                },
        object : UpdatableCustomViewFactory<AdBannerConfig> {
            override fun create() = AdBannerView(this@SimilarRecipesActivity).setScreenContext(ScreenContext.RECIPE_SIMILAR)
        }).withItemClickListener(
                object : AdapterItemClickListener<ListItem<RecipeBase>> {
                    override fun onClick(item: ListItem<RecipeBase>, position: Int, view: View) {
                        itemClickHandler(view, item, position)
                    }
                }
        ).let {
            MultiCustomViewAdapter.create(it)
        }
    }

    private fun createGridLayoutManager(): GridLayoutManager {
        return GridLayoutManager(
                applicationContext,
                resources.getInteger(R.integer.search_result_columns)
        ).apply {
            spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int {
                    // With a column count of 2, for example, a view type 0 entry returns 2 and
                    // fills a whole row, while every other entry returns 1 and sits two to a row.
                    val manualSpanSize = resources.getInteger(R.integer.search_result_columns)
                    val columnSpan = 1
                    // view type 0 spans the full row
                    return when (listAdapter.getItemViewType(position)) {
                        0 -> manualSpanSize
                        else -> columnSpan
                    }
                }
            }
        }
    }

    override fun onBindComponent(activityComponent: ActivityComponent) {
        bindComponent()
    }

    // The base class's viewModel resolves to the lazy instance, so the first access in onCreate
    // creates it.
    override val viewModel get() = lazyViewModel
}
