/*
 * Shows one month of the recipe-of-the-day archive as a single-column list of tiles, optionally
 * with a quick-feedback panel. create puts the month and the feedback flag into the arguments, and
 * onCreate hands them to the view model. The view model then publishes list items through
 * displayModels, and each emission replaces the adapter contents. LiveData delivers only once the
 * fragment is started, which comes after onCreateView has built listAdapter.
 */
package de.zendenia.tellero.app.screen.rezept_des_tages_archiv

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import de.tellero.api.model.recipe.RecipeOfTheDay
import de.tellero.raclette.android.support.MultiCustomViewAdapter
import de.tellero.raclette.android.support.UpdatableCustomViewFactory
import de.zendenia.R
import de.zendenia.tellero.app.common.screencontext.ScreenContext
import de.zendenia.tellero.app.inject.FragmentComponent
import de.zendenia.tellero.app.inject.bindComponent
import de.zendenia.tellero.app.screen.common.ReduxFragment
import de.zendenia.tellero.app.screen.hometabs.tips.VerticalListItemDecoration
import de.zendenia.tellero.app.util.ResourceUtil
import de.zendenia.tellero.app.util.ui.listitem.ListItem2
import de.zendenia.tellero.app.views.feedback.QuickFeedbackPanel
import de.zendenia.tellero.app.views.feedback.QuickFeedbackPanelDisplayModel
import de.zendenia.tellero.app.views.recipe.RecipeTileSettings
import de.zendenia.tellero.app.views.recipe.oftheday.RecipeOfTheDayTileView
import de.zendenia.databinding.RezeptDesTagesArchivFragmentBinding

/**
 * Represents a page inside the Viewpager of the [RezeptDesTagesArchivActivity]. This
 * should show the RecipeOfTheDayTiles for a selected month. Each month is represented by a page.
 */
class RezeptDesTagesArchivFragment : ReduxFragment<RezeptDesTagesArchivFragmentViewModel, RezeptDesTagesArchivFragmentBinding>(R.layout.rezept_des_tages_archiv_fragment) {

    /**
     * Assigned only in setupRecyclerView; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var listAdapter: MultiCustomViewAdapter<ListItem2<RecipeOfTheDay, QuickFeedbackPanelDisplayModel>>

    private val viewModelHolder: RezeptDesTagesArchivFragmentViewModel by lazy {
        ViewModelProviders.of(this, viewModelFactory).get(RezeptDesTagesArchivFragmentViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without arguments, for example when the fragment was not made through create, init is
        // skipped and the view model gets no month.
        arguments?.let {
            viewModel.init(it)
        }
        initLiveData()
    }

    private fun initLiveData() {
        viewModel.displayModels.observe(this, Observer { displayModels -> setDisplayModels(displayModels) })
    }

    override fun onBindComponent(fragmentComponent: FragmentComponent) = bindComponent()

    private fun setDisplayModels(displayModels: List<ListItem2<RecipeOfTheDay, QuickFeedbackPanelDisplayModel>>) {
        // setAll replaces the whole list rather than merging, so each emission must carry the
        // complete month.
        listAdapter.setAll(displayModels)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        val recycler = view?.findViewById<RecyclerView>(R.id.recycler)
        // If the inflated view is null, this step and setupRecyclerView both do nothing, and
        // listAdapter stays unassigned.
        recycler?.addItemDecoration(VerticalListItemDecoration(context))
        setupRecyclerView(view)
        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Tears down the view model each time the view is destroyed, not when the fragment itself
        // is destroyed.
        viewModel.destroy()
    }

    /**
     * Sets up the RecyclerView.
     */
    private fun setupRecyclerView(view: View?) {
        if (view == null) {
            return
        }
        val recyclerView = view.findViewById<RecyclerView>(R.id.recycler)!!

        // Maps the two item types to views: RecipeOfTheDay items become tiles that show the date
        // with the year, use the archive screen context, and take the large image format and
        // aspect ratio from resources; feedback models become QuickFeedbackPanel views.
        val adapterConfig = ListItem2.adapterConfig(
            UpdatableCustomViewFactory<RecipeOfTheDay> {
                RecipeOfTheDayTileView.create(
                    activity, RecipeTileSettings.create()
                        .setShowDateWithYear(true)
                        .setScreenContext(ScreenContext.RECIPE_ARCHIVE)
                        .setImageFormat(getString(R.string.imageformat_recipe_tile_large))
                        .setAspectRatio(ResourceUtil.getFloat(recyclerView.context, R.dimen.recipe_large_aspectratio))
                )
            },
            object : UpdatableCustomViewFactory<QuickFeedbackPanelDisplayModel> {
                override fun create() = QuickFeedbackPanel(activity)
            }
        )

        listAdapter = MultiCustomViewAdapter.create(adapterConfig)
        // A span count of 1 gives one column, so the grid behaves as a vertical list.
        recyclerView.layoutManager = GridLayoutManager(recyclerView.context, 1)
        recyclerView.adapter = listAdapter
    }

    override val viewModel: RezeptDesTagesArchivFragmentViewModel get() = viewModelHolder

    companion object {

        /**
         * Stores each tab value under a view model key constant, and init reads it back from those
         * same keys.
         */
        fun create(tabInfo: RezeptDesTagesArchivTabsAdapter.RdtArchivTabInfo): RezeptDesTagesArchivFragment {
            val fragment = RezeptDesTagesArchivFragment()
            val arguments = Bundle()
            arguments.putSerializable(RezeptDesTagesArchivFragmentViewModel.MONTH_IN_YEAR, tabInfo.monthInYear)
            arguments.putBoolean(RezeptDesTagesArchivFragmentViewModel.WITH_FEEDBACK_PANEL, tabInfo.showFeedbackPanel)
            fragment.arguments = arguments
            return fragment
        }
    }
}
