/*
 * Joins the empty-state support with a real data-bound layout and a raclette Command. The
 * support's emptyState value is watched in two ways: its Rx observable records every model it
 * takes, and a property-changed callback rebinds the view. Lists pushed through applyToList switch
 * the value between NONE and the configured model, and the test checks the view's visibility, its
 * headline and that the button fires the Command. A second test checks that NavParams.inject hands
 * a Bundle's screen context to a view model.
 */
package de.tellero.raclette

import android.os.Bundle
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.Observable
import androidx.test.core.app.ApplicationProvider
import de.tellero.raclette.routing.NavParams
import de.tellero.raclette.rx.Command
import de.zendenia.R
import de.zendenia.databinding.CompEmptyStateBindingImpl
import de.zendenia.tellero.app.common.screencontext.ScreenContext
import de.zendenia.tellero.app.screen.cookbook.loggedout.CookbookLoggedOutViewModel
import de.zendenia.tellero.app.util.ui.emptystate.EmptyStateDisplayModel
import de.zendenia.tellero.app.util.ui.emptystate.EmptyStateSupport
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import rx.Observable.just

/** A view model's empty state (a raclette Value) shown by its bound view, whose button calls the view model's Command. */
@RunWith(RobolectricTestRunner::class)
class EmptyStateCommandTest {
    @Test
    fun emptyListShowsTheEmptyStateAndItsButtonCallsTheCommand() {
        var ctaCalls = 0
        // The subscriber counts each emission, so one click must give exactly one.
        val cta = Command.create<Void>().apply { subscribe { ctaCalls++ } }
        val model = EmptyStateDisplayModel().setHeadlineId(R.string.shoppinglist_empty_state_headline).setCtaCommand(cta)
        val support = EmptyStateSupport(model)
        val seen = mutableListOf<EmptyStateDisplayModel>()
        // This subscription is made before any list goes through, so seen begins with the initial
        // NONE.
        support.emptyState.asObservable().subscribe { seen += it }

        val context = ContextThemeWrapper(ApplicationProvider.getApplicationContext(), R.style.Theme_MaterialComponents_Light)
        val binding = CompEmptyStateBindingImpl(null, LayoutInflater.from(context).inflate(R.layout.comp_empty_state, null))
        // what a screen's binding does with the view model's Value: rebinds the included view on each change
        support.emptyState.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable, propertyId: Int) {
                binding.setEmptyStateDisplayModel(support.emptyState.get())
                binding.executePendingBindings()
            }
        })
        // The callback only fires on changes, so the current value is bound by hand here;
        // executePendingBindings applies it at once.
        binding.setEmptyStateDisplayModel(support.emptyState.get())
        binding.executePendingBindings()
        assertEquals(View.GONE, binding.root.visibility)

        // An empty list sets the configured model, which makes the bound view visible and fills
        // its headline.
        just(emptyList<String>()).compose(support.applyToList()).subscribe()
        assertEquals(View.VISIBLE, binding.root.visibility)
        assertEquals(context.getString(R.string.shoppinglist_empty_state_headline), binding.headline.text.toString())
        binding.emptyStateCta.performClick()
        assertEquals(1, ctaCalls)

        just(listOf("milk")).compose(support.applyToList()).subscribe()
        assertEquals(View.GONE, binding.root.visibility)
        // Each list caused exactly one change: NONE at the start, the model for the empty list,
        // then NONE again for the non-empty one.
        assertEquals(listOf(EmptyStateDisplayModel.NONE, model, EmptyStateDisplayModel.NONE), seen)
    }

    /** What CookbookLoggedOutView.setScreenContext hands its params before its view model exists. */
    @Test
    fun screenContextSetBeforeTheViewModelReachesIt() {
        val viewModel = CookbookLoggedOutViewModel(null, null)
        // The Bundle's screenContext entry is set on the view model, as the identity check below
        // confirms.
        NavParams.inject(viewModel, Bundle().apply { putSerializable("screenContext", ScreenContext.SEARCH) })
        assertSame(ScreenContext.SEARCH, viewModel.screenContext)
    }
}
