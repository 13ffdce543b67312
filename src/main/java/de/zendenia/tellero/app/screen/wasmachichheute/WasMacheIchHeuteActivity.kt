/*
 * Shows a grid of inspiration content for either a baking or a cooking variant, whose title comes
 * from the view model's content type. onCreate binds the view model, initialises it from the
 * params bundle and then observes its display models. The first emission builds the grid, its
 * spacing decoration and the adapter, and each later emission only replaces the adapter's items.
 * Each model class is mapped to a tile view. The span lookup and the decoration then decide width
 * and spacing by item kind.
 */
package de.zendenia.tellero.app.screen.wasmachichheute

import android.content.Context
import android.graphics.Rect
import android.os.Bundle
import android.view.View

import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import de.tellero.api.model.recipe.RecipeBase
import de.zendenia.R
import de.zendenia.tellero.app.ad.banner.AdBannerConfig
import de.zendenia.tellero.app.ad.banner.AdBannerView
import de.zendenia.tellero.app.inject.ActivityComponent
import de.zendenia.tellero.app.inject.bindComponent
import de.zendenia.tellero.app.redux.wasmacheichheute.WasMacheIchHeuteState.ContentTypes
import de.zendenia.tellero.app.redux.wasmacheichheute.WasMacheIchHeuteState.ContentTypes.BACKEN
import de.zendenia.tellero.app.redux.wasmacheichheute.WasMacheIchHeuteState.ContentTypes.KOCHEN
import de.zendenia.tellero.app.screen.common.ReduxActivity
import de.zendenia.tellero.app.util.ui.listitem.KListItemN
import de.zendenia.tellero.app.views.adapter.MultiViewAdapter
import de.zendenia.tellero.app.views.adapter.ViewFactory
import de.zendenia.tellero.app.views.button.refresh.RefreshButtonDisplayModel
import de.zendenia.tellero.app.views.button.refresh.RefreshButtonView
import de.zendenia.tellero.app.views.recipe.simple.RecipeTile
import de.zendenia.databinding.HometabWasmacheichheuteActivityBinding
import kotlinx.android.synthetic.main.hometab_wasmacheichheute_activity.*

class WasMacheIchHeuteActivity :
    ReduxActivity<WasMacheIchHeuteViewModel, HometabWasmacheichheuteActivityBinding>(R.layout.hometab_wasmacheichheute_activity) {
    // Obtained through the activity's ViewModelProvider, so it lives as long as that provider
    // keeps it. viewModelFactory must be usable by the first access, which happens in onCreate.
    private val viewModelLazy = lazy {
        ViewModelProviders.of(this, viewModelFactory).get(WasMacheIchHeuteViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.viewModel = viewModel
        WasMacheIchHeuteParams(paramsBundle)
        // The view model is initialised before the observer is attached, so the first display
        // models it emits come from these params.
        viewModel.init(WasMacheIchHeuteParams.from(paramsBundle))
        initLiveData()
        title = screenTitle(viewModel.contentType)
        setToolbarHomeAsUp()
    }

    private fun initLiveData() {
        viewModel.displayModels.observe(this) { displayModels ->
            setDisplayModels(displayModels)
        }
    }

    override fun onBindComponent(activityComponent: ActivityComponent) {
        bindComponent()
    }

    private lateinit var listAdapter: MultiViewAdapter<KListItemN>

    private fun setDisplayModels(displayModels: List<KListItemN>?) {
        // Setup runs only once. The span lookup reads listAdapter, which is assigned in this same
        // block before the list gets an adapter, so no layout pass can run before it exists.
        if (!::listAdapter.isInitialized) {
            wasMacheIchHeuteList.layoutManager = createGridLayoutManager()
            wasMacheIchHeuteList.setHasFixedSize(true)
            wasMacheIchHeuteList.addItemDecoration(GridItemDecoration(this))
            listAdapter = MultiViewAdapter.create(buildAdapterConfig())
            wasMacheIchHeuteList.adapter = listAdapter
        }

        // Tracking fires on every non-empty emission, not just the first one. Null or empty lists
        // are skipped.
        if (displayModels != null && displayModels.isNotEmpty()) {
            viewModel.trackAi()
        }

        listAdapter.setAll(displayModels)
    }

    // Each model class is paired with a factory for its tile. Recipes and ad banners get the view
    // model's screen context.
    private fun buildAdapterConfig(): MultiViewAdapter.AdapterConfig<KListItemN> {
        return KListItemN.adapterConfig()

            .add(InspirationHeaderDisplayModel::class.java) { InspirationHeaderTile(this) }
            .add(RecipeBase::class.java, ViewFactory { RecipeTile.create(this, viewModel.screenContext) })
            .add(ImageCardAdDisplayModel::class.java, ViewFactory { ImageCardAdTile(this) })
            .add(RecipeCardAdDisplayModel::class.java, ViewFactory { RecipeCardAdTile(this) })
            .add(RefreshButtonDisplayModel::class.java, ViewFactory { RefreshButtonView(this) })
            .add(
                AdBannerConfig::class.java,
                ViewFactory { AdBannerView(this).setShouldCache(true).setScreenContext(viewModel.screenContext) },
            )
            .build()
    }

    // The grid starts with the column count from the search_result_columns resource.
    private fun createGridLayoutManager(): GridLayoutManager {
        val gridLayoutManager = GridLayoutManager(applicationContext, resources.getInteger(R.integer.search_result_columns))
        gridLayoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                val columnCount = resources.getInteger(R.integer.search_result_columns)
                val viewItemType = listAdapter.getItemViewType(position)

                // These matches only work if the adapter reports a model class's hashCode as its
                // view type. With 2 columns, for example, a header, refresh button or banner takes
                // both columns, while recipe and ad tiles take 1, so they sit two per row.
                return when (viewItemType) {
                    InspirationHeaderDisplayModel::class.java.hashCode(),
                    RefreshButtonDisplayModel::class.java.hashCode(),
                    AdBannerConfig::class.java.hashCode(),
                    -> columnCount
                    else -> 1
                }
            }
        }
        return gridLayoutManager
    }

    // Adds offsets by tile type: right spacing on every tile except the refresh button, and top
    // spacing of one or two units. Views of any other type get no extra offset.
    class GridItemDecoration(context: Context) : RecyclerView.ItemDecoration() {
        private val spacing = context.resources.getDimension(R.dimen.recipe_grid_margin).toInt()
        private val doubleSpacing = context.resources.getDimension(R.dimen.recipe_grid_margin_double).toInt()

        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            when (view) {
                is ImageCardAdTile -> {
                    outRect.right += spacing
                }
                is RecipeCardAdTile -> {
                    outRect.right += spacing
                }
                is InspirationHeaderTile -> {
                    outRect.right += spacing
                    outRect.top += spacing
                }
                is RecipeTile -> {
                    outRect.right += spacing
                    outRect.top += doubleSpacing
                }
                is AdBannerView -> {
                    outRect.right += spacing
                    outRect.top += spacing
                }
                is RefreshButtonView -> {
                    outRect.top += doubleSpacing
                }
            }
        }
    }

    // The when covers both content types with no else branch, so a new enum value fails to compile
    // until it gets a title.
    private fun screenTitle(contentType: ContentTypes): String = when (contentType) {
        BACKEN -> resources.getString(R.string.was_backe_ich_heute)
        KOCHEN -> resources.getString(R.string.was_koche_ich_heute)
    }

    // The first read creates the view model through viewModelLazy, and later reads return the same
    // instance.
    override val viewModel: WasMacheIchHeuteViewModel get() = viewModelLazy.value
}
