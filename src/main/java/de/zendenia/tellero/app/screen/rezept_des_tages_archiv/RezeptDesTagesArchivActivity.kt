/*
 * Shows the recipe-of-the-day archive as a ViewPager with one tab per month. The view model's
 * months LiveData drives the screen: each emission rebuilds the pager adapter from the tab list.
 * Each page selection is reported back to the view model as a swipe interaction. The view model is
 * created lazily from viewModelFactory, so the factory must be ready before viewModel is first
 * read.
 */
package de.zendenia.tellero.app.screen.rezept_des_tages_archiv

import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.viewpager.widget.ViewPager
import de.zendenia.R
import de.zendenia.tellero.app.inject.ActivityComponent
import de.zendenia.tellero.app.inject.bindComponent
import de.zendenia.tellero.app.redux.rezept_des_tages.RezeptDesTagesActions
import de.zendenia.tellero.app.screen.common.ReduxActivity
import de.zendenia.databinding.RezeptDesTagesArchivActivityBinding

/**
 * The Rezept des Tages archive
 */
class RezeptDesTagesArchivActivity : ReduxActivity<RezeptDesTagesArchivViewModel, RezeptDesTagesArchivActivityBinding>(R.layout.rezept_des_tages_archiv_activity) {

    /**
     * Lazy, so ViewModelProviders runs only on the first read of viewModel, and later reads get
     * the same instance.
     */
    private val viewModelHolder: RezeptDesTagesArchivViewModel by lazy {
        ViewModelProviders.of(this, viewModelFactory).get(RezeptDesTagesArchivViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        enableNavDrawerViewSupport()
        setToolbarHomeAsMenu()
        setTitle(R.string.recipe_of_the_day_archive)
        initLiveData()
    }

    private fun initLiveData() {
        // Runs again on every months emission, so each emission builds a new adapter.
        viewModel.months.observe(this, Observer { months -> bindViewPager(months) })
    }

    override fun onBindComponent(activityComponent: ActivityComponent) = bindComponent()

    private val pageChangeListener = object : ViewPager.SimpleOnPageChangeListener() {
        override fun onPageSelected(position: Int) {
            viewModel.onPageChanged(position, RezeptDesTagesActions.Interaction.SWIPE)
        }
    }

    private fun bindViewPager(months: List<RezeptDesTagesArchivTabsAdapter.RdtArchivTabInfo>) {
        val viewpager = findViewById<ViewPager>(R.id.viewpager)!!
        viewpager.adapter = RezeptDesTagesArchivTabsAdapter(supportFragmentManager, months)
        // Removing the listener before adding it keeps exactly one copy registered across repeated
        // bindViewPager calls; otherwise each emission would add another, and one swipe would call
        // onPageChanged several times.
        viewpager.removeOnPageChangeListener(pageChangeListener)
        viewpager.addOnPageChangeListener(pageChangeListener)
    }

    /**
     * Delegates to the lazy holder so the base class sees a single view model instance.
     */
    override val viewModel: RezeptDesTagesArchivViewModel get() = viewModelHolder

}
