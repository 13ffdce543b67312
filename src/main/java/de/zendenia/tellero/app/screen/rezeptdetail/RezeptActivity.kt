/*
 * Runs the recipe detail screen. It starts its view model from the launch parameters, then mirrors
 * the view model's live data into a vertical list and the options menu. Widget lists from
 * recipeWidgets go into a multi-view adapter that is built on the first update; when smartfeed
 * data comes along, the smartfeed for that recipe is set up once and attached to the adapter. The
 * recipe id and the favorite and private flags are cached in fields, and each change calls
 * invalidateOptionsMenu so the menu callbacks read fresh values. When the activity finishes, the
 * smartfeed tied to the last known recipe id is destroyed.
 */
package de.zendenia.tellero.app.screen.rezeptdetail

import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON
import androidx.core.app.NavUtils
import androidx.core.app.TaskStackBuilder
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.firebase.crashlytics.FirebaseCrashlytics
import de.zendenia.R
import de.zendenia.tellero.app.ad.banner.AdBannerConfig
import de.zendenia.tellero.app.ad.banner.AdBannerView
import de.zendenia.tellero.app.common.screencontext.ScreenContext
import de.zendenia.tellero.app.inject.ActivityComponent
import de.zendenia.tellero.app.inject.bindComponent
import de.zendenia.tellero.app.screen.common.ReduxActivity
import de.zendenia.tellero.app.screen.rezeptdetail.smartfeed.SmartfeedSupport
import de.zendenia.tellero.app.screen.rezeptdetail.ui.KochansichtButtonDisplayModel
import de.zendenia.tellero.app.screen.rezeptdetail.ui.KochansichtButtonView
import de.zendenia.tellero.app.screen.rezeptdetail.ui.RdsBrandBoxDisplayModel
import de.zendenia.tellero.app.screen.rezeptdetail.ui.RdsBrandBoxView
import de.zendenia.tellero.app.screen.rezeptdetail.ui.RdsErrorStateDisplayModel
import de.zendenia.tellero.app.screen.rezeptdetail.ui.RdsErrorStateView
import de.zendenia.tellero.app.screen.rezeptdetail.ui.RdsTopCommentsDisplayModel
import de.zendenia.tellero.app.screen.rezeptdetail.ui.RdsTopCommentsView
import de.zendenia.tellero.app.screen.rezeptdetail.ui.regular.RdsImageAndHeaderDisplayModel
import de.zendenia.tellero.app.screen.rezeptdetail.ui.regular.RdsImageAndHeaderView
import de.zendenia.tellero.app.screen.rezeptdetail.ui.regular.RdsResponsiveContainerDisplayModel
import de.zendenia.tellero.app.screen.rezeptdetail.ui.regular.RdsResponsiveContainerView
import de.zendenia.tellero.app.screen.rezeptdetail.ui.similar.SimilarRecipesView
import de.zendenia.tellero.app.screen.rezeptdetail.ui.similar.SimilarRecipesViewDisplayModel
import de.zendenia.tellero.app.util.ui.listitem.KListItemN
import de.zendenia.tellero.app.views.adapter.MultiViewAdapter
import de.zendenia.tellero.app.views.adapter.SmartfeedMultiViewAdapter
import de.zendenia.tellero.app.views.adapter.ViewFactory
import de.zendenia.tellero.app.views.loadingspinner.SimpleLoadingSpinner
import de.zendenia.databinding.RezeptActivityBinding

class RezeptActivity : ReduxActivity<RezeptViewModel, RezeptActivityBinding>(R.layout.rezept_activity) {

    /**
     * Resolved on first access through the injected factory; ViewModelProviders returns the same
     * instance for this activity across configuration changes.
     */
    override val viewModel: RezeptViewModel by lazy {
        ViewModelProviders.of(this, viewModelFactory).get(RezeptViewModel::class.java)
    }

    /**
     * Last recipe id reported by the view model or the smartfeed data; onDestroy uses it to
     * destroy the matching smartfeed.
     */
    private var recipeId: String? = null
    private var isFavorite = false
    /**
     * Starts as true, so the menu stays empty until the view model reports a public recipe.
     */
    private var isPrivateRecipe = true
    /**
     * Created on the first widget update in setWidgets, not in onCreate.
     */
    internal lateinit var listAdapter: SmartfeedMultiViewAdapter<KListItemN>
    /**
     * Assigned outside this class; onDestroy checks isInitialized before using it, while
     * setWidgets expects it to be set whenever smartfeed data arrives.
     */
    lateinit var smartfeedSupport: SmartfeedSupport

    override fun onBindComponent(activityComponent: ActivityComponent) {
        bindComponent()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setToolbarHomeAsUp()

        title = ""

        window.addFlags(FLAG_KEEP_SCREEN_ON)

        // Observers are attached before the view model is initialised with the launch parameters.
        initLiveData()

        val params = RezeptParams.from(paramsBundle)
        viewModel.init(params.origin(), params.initialRecipeId(), params.isRandom)
    }

    override fun onDestroy() {
        // Runs only on a real finish, not on a configuration change, and only when a smartfeed was
        // set up and a recipe id is known.
        if (isFinishing && ::smartfeedSupport.isInitialized && recipeId != null) {
            smartfeedSupport.destroy(recipeId!!)
        }
        super.onDestroy()
    }

    private fun initLiveData() {
        viewModel.recipeWidgets.observe(this) { data ->
            setWidgets(data.widgets, data.smartfeed)
        }
        // For the id and both flags, each new value is stored and the menu is invalidated, which
        // makes Android call onCreateOptionsMenu and onPrepareOptionsMenu again.
        viewModel.observableRecipeId.observe(this) {
            recipeId = it
            invalidateOptionsMenu()
        }
        viewModel.isFavorite.observe(this) {
            isFavorite = it
            invalidateOptionsMenu()
        }
        viewModel.isPrivateRecipe.observe(this) {
            isPrivateRecipe = it
            invalidateOptionsMenu()
        }
    }


    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // Private recipes get no menu items; returning true still lets the now empty menu be
        // shown.
        if (!isPrivateRecipe) {
            menuInflater.inflate(R.menu.rezept_menu, menu)
        }
        return true
    }

    override fun onPrepareOptionsMenu(menu: Menu): Boolean {
        if (!isPrivateRecipe) {
            // Exactly one favorite item is visible: with isFavorite false only the mark item
            // shows, with true only the unmark item.
            menu.findItem(R.id.recipe_mark_favorite).isVisible = !isFavorite
            menu.findItem(R.id.recipe_unmark_favorite).isVisible = isFavorite
        }
        return super.onPrepareOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Handled items still fall through to super; only the up action from a deeplink or the
        // recipe-of-the-day notification returns early.
        when (item.itemId) {
            R.id.rezept_menu_share -> viewModel.shareRecipe()
            R.id.rezept_menu_rating -> viewModel.rateRecipe()
            R.id.rezept_menu_print -> viewModel.printRecipe()
            R.id.recipe_mark_favorite -> viewModel.toggleFavorite(true)
            R.id.recipe_unmark_favorite -> viewModel.toggleFavorite(false)
            android.R.id.home -> {
                // When the screen was opened from outside the app, the parent screen may not be in
                // the back stack, so a new task stack ending in the parent activity is started
                // instead of the default up navigation.
                if (viewModel.origin.isFromDeeplink || viewModel.origin.isFrom("notification-recipeoftheday")) {
                    val upIntent = NavUtils.getParentActivityIntent(this)
                    val stackBuilder = TaskStackBuilder.create(this)
                    // getParentActivityIntent returns null when no parent activity is declared,
                    // and the !! then throws.
                    stackBuilder.addNextIntentWithParentStack(upIntent!!)
                    stackBuilder.startActivities()
                    return true
                }
            }
        }

        return super.onOptionsItemSelected(item)
    }

    private fun setWidgets(widgets: List<KListItemN>, smartfeedViewData: SmartfeedViewData?) {

        // The first call builds the adapter and the layout manager; later calls only update the
        // content.
        if (!::listAdapter.isInitialized) {
            val adapterConfig = buildAdapterConfig()
            listAdapter = SmartfeedMultiViewAdapter.create(adapterConfig)
            findViewById<RecyclerView>(R.id.rds_content)!!.apply {
                // An IndexOutOfBoundsException during a layout pass is reported to Crashlytics and
                // swallowed instead of crashing the app.
                layoutManager = object : LinearLayoutManager(this@RezeptActivity, LinearLayoutManager.VERTICAL, false) {
                    override fun onLayoutChildren(recycler: RecyclerView.Recycler?, state: RecyclerView.State?) {
                        try {
                            super.onLayoutChildren(recycler, state)
                        } catch (e: IndexOutOfBoundsException) {
                            FirebaseCrashlytics.getInstance().recordException(e)
                        }
                    }
                }
            }
            findViewById<RecyclerView>(R.id.rds_content)!!.adapter = listAdapter
        }

        // The smartfeed is set up once per recipe id, and later updates for the same id skip this
        // block. Overwriting recipeId makes onDestroy release this smartfeed.
        if (smartfeedViewData != null && !smartfeedSupport.isInitialized(smartfeedViewData.recipeId)) {
            recipeId = smartfeedViewData.recipeId
            smartfeedSupport.initSmartfeed(
                    smartfeedViewData.recipeId,
                    smartfeedViewData.recipeUrl,
                    findViewById<RecyclerView>(R.id.rds_content)!!)
            // Hands the smartfeed that was just created to the adapter before the widget list is
            // applied.
            listAdapter.setSmartFeed(smartfeedSupport.getSmartfeed(smartfeedViewData.recipeId))
        }

        // the items are set in a posted runnable on the list view
        findViewById<RecyclerView>(R.id.rds_content)!!.post {
            // Runs in a later main-thread message after setWidgets returns. Posted updates run in
            // order, so the last widget list delivered wins.
            listAdapter.setAll(widgets)
        }
    }

    /**
     * Maps each display model class to the view that renders it. Ad banners get the recipe screen
     * context and have caching turned on.
     */
    private fun buildAdapterConfig(): MultiViewAdapter.AdapterConfig<KListItemN> {
        return KListItemN.adapterConfig()
                .add(RdsImageAndHeaderDisplayModel::class.java, ViewFactory { RdsImageAndHeaderView(this) })
                .add(RdsResponsiveContainerDisplayModel::class.java, ViewFactory { RdsResponsiveContainerView(this) })
                .add(SimilarRecipesViewDisplayModel::class.java, ViewFactory { SimilarRecipesView(this) })
                .add(SimpleLoadingSpinner.DisplayModel::class.java, ViewFactory { SimpleLoadingSpinner(this) })
                .add(AdBannerConfig::class.java, ViewFactory { AdBannerView(this).setScreenContext(ScreenContext.RECIPE).setShouldCache(true) })
                .add(RdsTopCommentsDisplayModel::class.java, ViewFactory { RdsTopCommentsView(this) })
                .add(RdsErrorStateDisplayModel::class.java, ViewFactory { RdsErrorStateView(this) })
                .add(RdsBrandBoxDisplayModel::class.java, ViewFactory { RdsBrandBoxView(this) })
                .add(KochansichtButtonDisplayModel::class.java, ViewFactory { KochansichtButtonView(this) })
                .build()
    }

}
