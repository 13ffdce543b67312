/*
 * Binds the drawer's NavigationView to NavDrawerViewModel. Boolean values from the view model swap
 * the badge image or visibility of single menu items. Item taps are forwarded to
 * navItemSelectCommand. The checked state is redrawn from selectedNavItem, which the view model
 * updates when a NavItemSelectedEvent arrives.
 */
package de.zendenia.tellero.app.navigation;

import android.os.Bundle;
import android.view.MenuItem;
import android.widget.ImageView;

import androidx.annotation.IdRes;
import androidx.annotation.Nullable;

import com.google.android.material.navigation.NavigationView;

import de.tellero.raclette.Bind;
import de.zendenia.R;
import de.zendenia.tellero.app.base.BaseFragment;
import de.zendenia.tellero.app.util.rx.SubscriberAdapter;
import de.zendenia.databinding.NavDrawerFragmentBinding;

import rx.android.schedulers.AndroidSchedulers;

/**
 * Super-hero on the stage ;) the side-drawer
 */
@Bind(layoutResource = R.layout.nav_drawer_fragment, viewModel = NavDrawerViewModel.class)
public class NavDrawerFragment extends BaseFragment<NavDrawerViewModel, NavDrawerFragmentBinding> {

	@Override
	public void onCreate(@Nullable final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	protected void onViewModelCreated() {
		super.onViewModelCreated();

		// Each binding keeps one menu item's action-view image in step with a Boolean value; the
		// cookbook badge value is never set to true by the view model, so it stays cleared.
		rxViewBinder().bind(viewModel().showFavoritesProBadge).to(applyBadge(R.id.nav_favorites));
		rxViewBinder().bind(viewModel().showCookbookProBadge).to(applyBadge(R.id.nav_cook_book));
		rxViewBinder().bind(viewModel().showIngredientsSearchProBadge).to(applyBadge(R.id.nav_ingredients_search));
		// The view model only drives this value when the legacy shop flow is disabled; otherwise
		// the item keeps its default visible state.
		rxViewBinder().bind(viewModel().showIngredientsSearch).to(setVisibility(R.id.nav_ingredients_search));

		binding().navView.setNavigationItemSelectedListener(item -> {
			int itemId = item.getItemId();
			viewModel().navItemSelectCommand.call(itemId);
			// Returning false stops NavigationView from checking the tapped item itself; the check
			// mark is set only by the selectedNavItem subscription below.
			return false;
		});

		// Menu changes must happen on the main thread, hence observeOn; bindToLifecycle ends the
		// subscription with the fragment.
		viewModel().selectedNavItem.asObservable()
				.compose(bindToLifecycle())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(itemId -> {
					// A null id leaves the current check marks untouched.
					if (itemId != null) {
						final NavigationView navView = binding().navView;
						final int size = navView.getMenu().size();
						// Only top-level items are visited, and exactly the item whose id matches
						// is checked; for example, nav_search checks that one item and unchecks
						// all the others.
						for (int i = 0; i < size; i++) {
							final MenuItem menuItem = navView.getMenu().getItem(i);
							menuItem.setChecked(menuItem.getItemId() == itemId);
						}
					}
				});
	}

	private SubscriberAdapter<Boolean> applyBadge(@IdRes int id) {
		return new SubscriberAdapter<Boolean>() {
			@Override
			public void onNext(final Boolean shouldShow) {
				if (shouldShow) {
					applyBadgeImage(id);
				} else {
					clearBadgeImage(id);
				}
			}
		};
	}

	private SubscriberAdapter<Boolean> setVisibility(@IdRes int menuItemId) {
		return new SubscriberAdapter<Boolean>() {
			@Override
			public void onNext(final Boolean visible) {
				binding().navView.getMenu().findItem(menuItemId).setVisible(visible);
			}
		};
	}

	/**
	 * This assumes the item's action view is an ImageView. Clearing the badge sets a transparent
	 * drawable instead of removing the view, so the view stays in place.
	 */
	private void applyBadgeImage(@IdRes int id) {
		ImageView actionView = (ImageView) binding()
				.navView.getMenu()
				.findItem(id)
				.getActionView();
		actionView.setImageResource(R.drawable.ic_pro_flag);
	}

	private void clearBadgeImage(@IdRes int id) {
		ImageView actionView = (ImageView) binding()
				.navView.getMenu()
				.findItem(id)
				.getActionView();
		actionView.setImageResource(R.drawable.transparent_radius);
	}

}
