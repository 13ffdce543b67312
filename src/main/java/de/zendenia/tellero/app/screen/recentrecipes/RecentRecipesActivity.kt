/*
 * Shows the recently viewed recipes as a grid of tiles, with a navigation drawer and a menu action
 * that clears the list. onCreate sets up the drawer, toolbar and title, subscribes to the view
 * model's recentRecipes LiveData and then passes the origin from the params bundle to
 * viewModel.init. Each emitted list goes to setRecipes. On the first call, setRecipes builds the
 * grid layout, decoration and adapter. On every call, it replaces the adapter's contents. The
 * clear menu item only forwards to viewModel.clearList.
 */
package de.zendenia.tellero.app.screen.recentrecipes

import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.GridLayoutManager
import de.tellero.api.model.recipe.RecipeBase
import de.tellero.raclette.android.support.CustomViewAdapter
import de.tellero.raclette.android.support.UpdatableCustomViewFactory
import de.zendenia.R
import de.zendenia.tellero.app.common.screencontext.ScreenContext
import de.zendenia.tellero.app.inject.ActivityComponent
import de.zendenia.tellero.app.inject.bindComponent
import de.zendenia.tellero.app.screen.common.ReduxActivity
import de.zendenia.tellero.app.screen.search.GridItemDecoration
import de.zendenia.tellero.app.views.recipe.simple.RecipeTile
import de.zendenia.databinding.RecentRecipesActivityBinding
import kotlinx.android.synthetic.main.recent_recipes_activity.*

class RecentRecipesActivity : ReduxActivity<RecentRecipesActivityViewModel, RecentRecipesActivityBinding>(R.layout.recent_recipes_activity) {

    // Resolved on first access, and the same instance is returned afterwards; ViewModelProviders
    // keeps it across configuration changes of this activity.
    private val viewModelInstance: RecentRecipesActivityViewModel by lazy { ViewModelProviders.of(this, viewModelFactory)[RecentRecipesActivityViewModel::class.java] }
    // Created on the first list emission in setRecipes, which uses isInitialized to run its
    // one-time RecyclerView setup.
    private lateinit var listAdapter: CustomViewAdapter<RecipeBase>

    override val viewModel: RecentRecipesActivityViewModel get() = viewModelInstance

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        enableNavDrawerViewSupport()
        setToolbarHomeAsMenu()
        setTitle(R.string.recent_recipes)
        // Observation is registered before viewModel.init; LiveData delivers its latest value once
        // the activity is started, so a value set during init still reaches setRecipes.
        initLiveData()

        val params = RecentRecipesParams.from(paramsBundle)
        viewModel.init(params.origin())
    }

    private fun initLiveData() {
        // The observer is bound to this activity's lifecycle, so it stops receiving values once
        // the activity is destroyed.
        viewModel.recentRecipes.observe(this, Observer { value ->
            setRecipes(value)
        })
    }

    private fun setRecipes(recipes: List<RecipeBase>?) {
        if (!::listAdapter.isInitialized) {
            // The column count comes from a resource, so a value of 3 gives rows of three tiles.
            list.layoutManager = GridLayoutManager(this, resources.getInteger(R.integer.search_result_columns))
            //TODO check if performance increases by setting this in xml
            list.setHasFixedSize(true)

            // Set up more custom lines for Recipe tiles
            list.addItemDecoration(GridItemDecoration(this.baseContext))

            // The factory lambda runs each time the adapter needs a new tile view, and every tile
            // is created with ScreenContext.SEARCH_START_LETZTE_REZEPTE.
            listAdapter = CustomViewAdapter.create(UpdatableCustomViewFactory<RecipeBase> {
                RecipeTile.create(this, ScreenContext.SEARCH_START_LETZTE_REZEPTE)
            })
            list.adapter = listAdapter
        }

        // Runs on every emission, including the first, and replaces the whole list rather than
        // merging.
        listAdapter.setAll(recipes)
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.recent_recipes_menu, menu)
        // Returning true makes the inflated menu visible.
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // Returns true to mark the clear action as handled; any other item id falls through to
            // the superclass.
            R.id.action_clear_list -> {
                viewModel.clearList()
                true
            }

            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onBindComponent(activityComponent: ActivityComponent) {
        bindComponent()
    }
}
