/*
 * Shows a vertically paged list of the latest recipe images. The view model is initialized from
 * the params bundle, and its displayModels LiveData drives the list. The first emission builds the
 * adapter and scroll listener and starts loading; each later emission replaces the adapter
 * contents. Scrolling asks the view model for more pages. The adapter maps each display model
 * class to its own view: image tile, loading spinner, paging failure or ad banner.
 */
package de.zendenia.tellero.app.screen.latestrecipeimages

import android.os.Bundle

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import de.zendenia.R
import de.zendenia.tellero.app.ad.banner.AdBannerConfig
import de.zendenia.tellero.app.ad.banner.AdBannerView
import de.zendenia.tellero.app.common.screencontext.ScreenContext
import de.zendenia.tellero.app.inject.ActivityComponent
import de.zendenia.tellero.app.inject.bindComponent
import de.zendenia.tellero.app.screen.common.ReduxActivity
import de.zendenia.tellero.app.util.ui.listitem.KListItemN
import de.zendenia.tellero.app.util.ui.scrolllistener.LinearEndlessScrollListener
import de.zendenia.tellero.app.views.adapter.MultiViewAdapter
import de.zendenia.tellero.app.views.adapter.ViewFactory
import de.zendenia.tellero.app.views.error.PagingFailureDisplayModel
import de.zendenia.tellero.app.views.error.PagingFailureView
import de.zendenia.tellero.app.views.loadingspinner.PagingLoadingSpinner
import de.zendenia.tellero.app.views.loadingspinner.PagingLoadingSpinnerDisplayModel
import de.zendenia.databinding.LatestRecipeImagesActivityBinding
import kotlinx.android.synthetic.main.latest_recipe_images_activity.*

import java.util.ArrayList

class LatestRecipeImagesActivity :
    ReduxActivity<LatestRecipeImagesViewModel, LatestRecipeImagesActivityBinding>(R.layout.latest_recipe_images_activity) {

    /**
     * Resolved on first access, so viewModelFactory must already be set when onCreate first reads
     * it; the provider returns the same instance across configuration changes.
     */
    override val viewModel: LatestRecipeImagesViewModel by lazy {
        ViewModelProviders.of(this, viewModelFactory)
            .get(LatestRecipeImagesViewModel::class.java)
    }

    /**
     * Assigned only in setupList, so its initialization also marks that the first display models
     * have arrived.
     */
    private lateinit var listAdapter: MultiViewAdapter<KListItemN>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setToolbarHomeAsUp()
        setTitle(R.string.latest_recipe_title)
        LatestRecipeImagesParams(paramsBundle)
        viewModel.init(LatestRecipeImagesParams.from(paramsBundle))
        initLiveData()
    }

    private fun initLiveData() {
        viewModel.displayModels.observe(this, Observer {
            setDisplayModels(it)
        })
    }

    override fun onBindComponent(activityComponent: ActivityComponent) {
        bindComponent()
    }

    private fun setDisplayModels(displayModels: List<KListItemN>) {
        // Only the first emission builds the list and starts loading with true; loads triggered by
        // scrolling pass false.
        if (!this::listAdapter.isInitialized) {
            setupList()
            viewModel.loadMore(true)
        }
        // Deferred through the list's message queue, so the contents are replaced after the
        // observer callback returns rather than inside it.
        latest_recipe_images_list.post {
            listAdapter.setAll(displayModels)
        }
    }

    private fun setupList() {
        listAdapter = MultiViewAdapter.create<KListItemN>(
            buildAdapterConfig()
                .withContextMenu(LatestRecipeImageTileView::class.java, ArrayList<String>())
        )
        val llm = LinearLayoutManager(this@LatestRecipeImagesActivity, RecyclerView.VERTICAL, false)
        latest_recipe_images_list.layoutManager = llm
        // The listener shares the layout manager used for the list; each onLoadMore requests
        // another page without the initial flag.
        latest_recipe_images_list.addOnScrollListener(object : LinearEndlessScrollListener(llm) {
            override fun onLoadMore() = viewModel.loadMore(false)
        })

        latest_recipe_images_list.adapter = listAdapter
        // Lets rows of the list open a context menu handled by this activity.
        registerForContextMenu(latest_recipe_images_list)
    }

    /**
     * All list item types must be added to that list.
     */
    private fun buildAdapterConfig() = KListItemN.adapterConfig()
        .add(LatestRecipeImageDisplayModel::class.java, ViewFactory { LatestRecipeImageTileView(this) })
        .add(PagingLoadingSpinnerDisplayModel::class.java, ViewFactory { PagingLoadingSpinner(this) })
        .add(PagingFailureDisplayModel::class.java, ViewFactory { PagingFailureView(this) })
        .add(AdBannerConfig::class.java, ViewFactory { AdBannerView(this).setShouldCache(true).setScreenContext(ScreenContext.LATEST_RECIPE_IMAGES) })
        .build()
}
