/*
 * Screen that shows recipe comments, paging spinners, paging failures and ad banners in one
 * RecyclerView. The view model's displayModels LiveData feeds that list. onCreate passes the
 * parameters read from paramsBundle to viewModel.init and then starts observing. The first
 * emission builds the adapter and the scroll listeners, and every emission replaces all items.
 * Scrolling near the end asks the view model for more comments. Long-pressing a comment offers a
 * report action, which sends a copy of that comment to the view model.
 */
package de.zendenia.tellero.app.screen.rezeptdetail.ui.comments

import android.os.Bundle
import android.view.MenuItem

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager

import de.tellero.api.model.recipe.RecipeComment
import de.tellero.raclette.rx.Value
import de.zendenia.R
import de.zendenia.tellero.app.ad.banner.AdBannerConfig
import de.zendenia.tellero.app.ad.banner.AdBannerView
import de.zendenia.tellero.app.common.screencontext.ScreenContext
import de.zendenia.tellero.app.inject.ActivityComponent
import de.zendenia.tellero.app.inject.bindComponent
import de.zendenia.tellero.app.screen.common.ReduxActivity
import de.zendenia.tellero.app.screen.rezeptdetail.ui.comments.RezeptKommentarViewModel.ContextMenuActions
import de.zendenia.tellero.app.util.ui.listitem.KListItemN
import de.zendenia.tellero.app.util.ui.scrolllistener.FabBehaviorScrollListener
import de.zendenia.tellero.app.util.ui.scrolllistener.LinearEndlessScrollListener
import de.zendenia.tellero.app.views.adapter.MultiViewAdapter
import de.zendenia.tellero.app.views.adapter.ViewFactory
import de.zendenia.tellero.app.views.error.PagingFailureDisplayModel
import de.zendenia.tellero.app.views.error.PagingFailureView
import de.zendenia.tellero.app.views.loadingspinner.PagingLoadingSpinner
import de.zendenia.tellero.app.views.loadingspinner.PagingLoadingSpinnerDisplayModel
import de.zendenia.databinding.RezeptKommentarActivityBinding
import kotlinx.android.synthetic.main.rezept_kommentar_activity.*

class RezeptKommentarActivity :
  ReduxActivity<RezeptKommentarViewModel, RezeptKommentarActivityBinding>(R.layout.rezept_kommentar_activity) {

  // Lazy, so the view model is fetched through viewModelFactory only on first access rather than
  // while the activity is being constructed.
  override val viewModel: RezeptKommentarViewModel by lazy {
    ViewModelProviders.of(this, viewModelFactory)[RezeptKommentarViewModel::class.java]
  }

  private lateinit var listAdapter: MultiViewAdapter<KListItemN>

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setToolbarHomeAsUp()
    RezeptKommentarParams(paramsBundle)
    viewModel.init(
      RezeptKommentarParams.from(
        paramsBundle
      )
    )
    initLiveData()
  }

  private fun initLiveData() {
    viewModel.displayModels.observe(this, Observer { setDisplayModels(it) })
  }

  override fun onBindComponent(activityComponent: ActivityComponent) {
    bindComponent()
  }

  private fun setDisplayModels(displayModels: List<KListItemN>) {
    // The list is built on the first emission rather than in onCreate, so later emissions reuse
    // the same adapter.
    if (!::listAdapter.isInitialized) {
      setupList()
    }
    // Posting defers the replacement to the list's message queue, so setAll runs after the current
    // frame or layout pass instead of during it.
    comments_list.post {
      listAdapter.setAll(displayModels)
    }
  }

  private fun setupList() {
    listAdapter = MultiViewAdapter.create(buildAdapterConfig()
      .withContextMenu(
        CommentView::class.java, arrayListOf(ContextMenuActions.REPORT_COMMENT.action)
      )
    )
    val layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
    comments_list.layoutManager = layoutManager
    // The add_comment button reacts to scrolling through this listener, which is given a Value
    // created with true.
    comments_list.addOnScrollListener(FabBehaviorScrollListener(add_comment, Value.create(true)))
    comments_list.addOnScrollListener(object : LinearEndlessScrollListener(layoutManager) {
      override fun onLoadMore() {
        // Triggered by the endless-scroll listener when the linear list nears its last items.
        viewModel.loadMore(false)
      }
    })
    comments_list.adapter = listAdapter
    // Without this registration, long presses on the list would not open a context menu, and
    // onContextItemSelected would never see the report action.
    registerForContextMenu(comments_list)
  }

  // Maps each display model class to a factory for its row view, so the adapter picks the view
  // type from the class of each item.
  private fun buildAdapterConfig(): MultiViewAdapter.AdapterConfig<KListItemN> {
    return KListItemN.adapterConfig()
      .add(
        CommentDisplayModel::class.java,
        object : ViewFactory {
          override fun create() = CommentView(this@RezeptKommentarActivity)
        })
      .add(
        PagingLoadingSpinnerDisplayModel::class.java,
        object : ViewFactory {
          override fun create() = PagingLoadingSpinner(this@RezeptKommentarActivity)
        })
      .add(
        PagingFailureDisplayModel::class.java,
        object : ViewFactory {
          override fun create() = PagingFailureView(this@RezeptKommentarActivity)
        })
      .add(
        AdBannerConfig::class.java,
        object : ViewFactory {
          // Banner views are cached and tagged with the recipe-comments screen context.
          override fun create() = AdBannerView(this@RezeptKommentarActivity)
            .setShouldCache(true)
            .setScreenContext(ScreenContext.RECIPE_COMMENTS)
        })
      .build()
  }

  // Menu items are matched by title against the action string that was registered for CommentView
  // rows.
  override fun onContextItemSelected(item: MenuItem) = when (item.title) {
    ContextMenuActions.REPORT_COMMENT.action -> {
      // The cast relies on the report action being offered only on CommentView rows, whose items
      // are CommentDisplayModel.
      val comment = (listAdapter.getItemAtLongPress().value as CommentDisplayModel).comment
      // A new RecipeComment carries only id, text and owner. If the display model held a null
      // comment, all three are null.
      viewModel.reportComment(RecipeComment().apply {
        id = comment?.id
        text = comment?.text
        owner = comment?.owner
      })
      // Returning true marks the selection as handled.
      true
    }
    else -> super.onContextItemSelected(item)
  }

}
