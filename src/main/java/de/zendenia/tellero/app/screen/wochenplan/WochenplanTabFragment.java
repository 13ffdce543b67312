/*
 * Shows one Wochenplan category as a one-column list of recipe tiles, with a week spinner.
 * create() packs the tab's arguments into a Bundle that ends up as WochenplanTabViewModel fields.
 * Once the view model exists, the list adapter and the spinner are bound to its streams. The
 * visibility callbacks feed onVisible, which drives page-impression tracking in the view model.
 */
package de.zendenia.tellero.app.screen.wochenplan;

import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;

import de.tellero.raclette.Bind;
import de.tellero.raclette.android.support.CustomViewAdapter;
import de.zendenia.R;
import de.zendenia.tellero.app.base.BaseLazyFragment;
import de.zendenia.tellero.app.common.screencontext.Origin;
import de.zendenia.tellero.app.common.screencontext.ScreenContext;
import de.zendenia.tellero.app.screen.hometabs.tips.VerticalListItemDecoration;
import de.zendenia.tellero.app.util.ResourceUtil;
import de.zendenia.tellero.app.views.recipe.RecipeTileSettings;
import de.zendenia.tellero.app.views.recipe.oftheday.RecipeOfTheDayTileView;
import de.zendenia.databinding.WochenplanTabFragmentBinding;

@Bind(layoutResource = R.layout.wochenplan_tab_fragment, viewModel = WochenplanTabViewModel.class)
public class WochenplanTabFragment extends BaseLazyFragment<WochenplanTabViewModel, WochenplanTabFragmentBinding> {

	/**
	 * The caller's flag is stored as surpressFirstPi. Passing the arguments through
	 * Fragment.instantiate puts them on the fragment, so the framework can recreate it with the
	 * same values.
	 */
	public static WochenplanTabFragment create(Context context, ScreenContext screenContext, String categoryId, Origin origin, boolean surpressFirstPiTracking) {
		final Bundle arguments = WochenplanTabParams.create()
				.screenContext(screenContext)
				.categoryId(categoryId)
				.surpressFirstPi(surpressFirstPiTracking)
				.origin(origin)
				.toArgumentsBundle();

		return (WochenplanTabFragment) Fragment.instantiate(context, WochenplanTabFragment.class.getName(), arguments);
	}

	@Override
	protected void onVisibleViewModelSafe() {
		// Setting this to true makes the view model try to send a page impression, which only goes
		// out once items have loaded.
		viewModel().onVisible.set(true);
	}

	@Override
	protected void onInvisibleViewModelSafe() {
		viewModel().onVisible.set(false);
	}

	@Override
	protected void onViewModelCreated() {
		super.onViewModelCreated();
		// Every tile reads the view model's screen context, so screenContext must already be
		// injected when the view model is created.
		final CustomViewAdapter adapter = CustomViewAdapter.create(() -> RecipeOfTheDayTileView.create(getActivityContext(),
				RecipeTileSettings
						.create()
						.setScreenContext(viewModel().screenContext())
						.setImageFormat(getString(R.string.imageformat_recipe_tile_large))
						.setAspectRatio(ResourceUtil.getFloat(getActivityContext(), R.dimen.recipe_large_aspectratio))));

		binding().list.setAdapter(adapter);
		final GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 1);
		binding().list.setLayoutManager(layoutManager);
		binding().list.addItemDecoration(new VerticalListItemDecoration(getActivityContext()));
		rxViewBinder().bindCollection(viewModel().items).toSetAll(adapter);
		// weeks() and selectedIndex() both come from the shared WochenplanInteractor, and a
		// spinner choice reaches weekSelected, which the view model forwards to setSelectedWeek
		// after resume.
		rxViewBinder().bindCollection(viewModel().weeks()).to(binding().weekSpinner, viewModel().weekSelected,
				viewModel().selectedIndex());
	}
}
