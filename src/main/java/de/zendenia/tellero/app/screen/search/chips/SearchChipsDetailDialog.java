/*
 * Shows the chip list held by SearchChipsDetailViewModel as Material chips inside the dialog's
 * container. Once the view model exists, the dialog subscribes to getChips() for the lifetime of
 * the fragment. For each list it clears the container, turns every model into a Chip and adds the
 * chips on the main thread. onCreateView calls setFeatureNotTitle before the base class builds the
 * view, and onResume calls stretchWidth each time the dialog resumes.
 */
package de.zendenia.tellero.app.screen.search.chips;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.chip.Chip;

import de.tellero.raclette.Bind;
import de.zendenia.R;
import de.zendenia.tellero.app.base.BaseDialogFragment;
import de.zendenia.tellero.app.util.rx.SubscriberAdapter;
import de.zendenia.databinding.SearchChipsDetailDialogBinding;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;

/**
 * {@link androidx.fragment.app.DialogFragment} which displays all (suggested) search terms
 */

@Bind(viewModel = SearchChipsDetailViewModel.class, layoutResource = R.layout.search_chips_detail_dialog)
public class SearchChipsDetailDialog extends BaseDialogFragment<SearchChipsDetailViewModel, SearchChipsDetailDialogBinding> {

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		setFeatureNotTitle();
		return super.onCreateView(inflater, container, savedInstanceState);
	}

	@Override
	public void onResume() {
		super.onResume();
		stretchWidth();
	}

	@Override
	protected void onViewModelCreated() {
		// Each emitted list first empties the container, so a second list replaces the earlier
		// chips instead of being added after them.
		viewModel().getChips().compose(bindToLifecycle())
			.doOnNext(chips -> binding().container.removeAllViews())
			.flatMap(Observable::from)
			.map(model -> {
				Chip chip = new Chip(getContext());
				chip.setChipText(model.getLabel());
				// Only SEARCH models are styled and given a click listener; any other type still
				// yields a chip, but it stays plain and does nothing when tapped.
				switch (model.getType()) {
					case SEARCH:
						ChipStyler.style(chip, ChipDisplayModel.Type.SEARCH);
						chip.setOnClickListener(view -> {
							// The click only forwards the model; the view model's searchChipClick
							// subscriber does the navigation.
							viewModel().searchChipClick.call(model);
						});
						break;
				}
				return chip;
			})
			.observeOn(AndroidSchedulers.mainThread())
			.subscribe(new SubscriberAdapter<Chip>() {
				@Override
				public void onNext(Chip chip) {
					// observeOn above puts this addView on the main thread even though the chips
					// are built upstream of it.
					binding().container.addView(chip);
				}
			});
	}
}
