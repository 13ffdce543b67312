/*
 * Shows recipe categories as a vertical list on a Redux-backed screen. onCreate sets up the
 * toolbar, subscribes to the view model's categories LiveData and then passes the origin from the
 * launch params into the view model. Each emission replaces the whole adapter contents. The
 * adapter and RecyclerView setup happen only on the first emission. Tapping a category row
 * forwards its display model to the view model.
 */
package de.zendenia.tellero.app.screen.categories

import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import de.tellero.raclette.android.AdapterItemClickListener
import de.zendenia.R
import de.zendenia.tellero.app.inject.ActivityComponent
import de.zendenia.tellero.app.inject.bindComponent
import de.zendenia.tellero.app.screen.common.ReduxActivity
import de.zendenia.tellero.app.screen.rezeptdetail.RezeptParams
import de.zendenia.tellero.app.util.ui.listitem.KListItemN
import de.zendenia.tellero.app.views.adapter.MultiViewAdapter
import de.zendenia.tellero.app.views.adapter.ViewFactory
import de.zendenia.databinding.AllCategoriesActivityBinding
import kotlinx.android.synthetic.main.all_categories_activity.*

class AllCategoriesActivity : ReduxActivity<AllCategoriesViewModel, AllCategoriesActivityBinding>(R.layout.all_categories_activity) {

  override val viewModel: AllCategoriesViewModel by lazy {
    ViewModelProviders.of(this, viewModelFactory).get(AllCategoriesViewModel::class.java)
  }

  private lateinit var listAdapter: MultiViewAdapter<KListItemN>

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    setToolbarHomeAsUp()
    setTitle(R.string.all_categories)
    initLiveData()
    val params = RezeptParams.from(paramsBundle)
    // The view model's origin is lateinit and stays unset until this call.
    viewModel.init(params.origin())
  }

  private fun initLiveData() {
    viewModel.categories.observe(this, Observer {
      setCategories(it)
    })
  }

  private fun setCategories(categories: List<KListItemN>) {
    // The adapter is built once, on the first emission. Later emissions reuse it and only swap the
    // items through setAll.
    if (!::listAdapter.isInitialized) setupList()
    listAdapter.setAll(categories)
  }

  private fun buildAdapterConfig(): MultiViewAdapter.AdapterConfig<KListItemN> {
    // Adds RecipeCategoryView as the row view for RecipeCategoryDisplayModel items to the shared
    // KListItemN configuration.
    return KListItemN.adapterConfig()
      .add(RecipeCategoryDisplayModel::class.java, ViewFactory { RecipeCategoryView(this) })
      .build()
  }

  private fun setupList() {
    listAdapter = MultiViewAdapter.create(buildAdapterConfig()
      .withItemClickListener(AdapterItemClickListener { kListItem, _, _ ->
        val displayModel = kListItem.value
        // Clicks on items whose value is not a RecipeCategoryDisplayModel are ignored.
        if (displayModel is RecipeCategoryDisplayModel) {
          viewModel.searchCategory(displayModel)
        }
      }))

    val layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)

    list.layoutManager = layoutManager
    list.adapter = listAdapter
  }

  override fun onBindComponent(activityComponent: ActivityComponent) {
    bindComponent()
  }
}
