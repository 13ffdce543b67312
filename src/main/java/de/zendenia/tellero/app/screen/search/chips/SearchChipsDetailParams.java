/*
 * Carries the detail dialog's title, chip list and origin through a Bundle and into
 * SearchChipsDetailViewModel. Callers start with create() and chain the fluent setters, then
 * toBundle() writes the three values under fixed keys. The Bundle constructor, or from(), reads
 * them back under the same keys, and inject() copies them into the view model's public fields. A
 * key renamed on one side only comes back as null on the other.
 */
package de.zendenia.tellero.app.screen.search.chips;

import android.os.Bundle;

import de.tellero.raclette.routing.NavParams;
import de.zendenia.tellero.app.common.screencontext.Origin;

import java.util.ArrayList;

public final class SearchChipsDetailParams extends NavParams implements NavParams.Injector<SearchChipsDetailViewModel> {

	private String title;
	private ArrayList<ChipDisplayModel> chips;
	private Origin origin;

	@SuppressWarnings("unchecked")
	public SearchChipsDetailParams(Bundle bundle) {
		title = bundle.getString("title");
		// The list is stored with putSerializable, so reading it back needs this unchecked cast;
		// the ArrayList type is kept because ArrayList is Serializable and List is not.
		chips = (ArrayList<ChipDisplayModel>) bundle.getSerializable("chips");
		origin = bundle.getParcelable("origin");
	}

	public SearchChipsDetailParams() {
	}

	public static SearchChipsDetailParams from(Bundle bundle) {
		return new SearchChipsDetailParams(bundle);
	}

	public static SearchChipsDetailParams create() {
		return new SearchChipsDetailParams();
	}

	@Override
	public void inject(SearchChipsDetailViewModel viewModel) {
		// SearchChipsDetailViewModel.onViewModelCreated reads these fields and skips a null title
		// or chip list.
		viewModel.title = title;
		viewModel.chips = chips;
		viewModel.origin = origin;
	}

	public SearchChipsDetailParams title(String title) {
		this.title = title;
		return this;
	}

	public SearchChipsDetailParams chips(ArrayList<ChipDisplayModel> chips) {
		this.chips = chips;
		return this;
	}

	public SearchChipsDetailParams origin(Origin origin) {
		this.origin = origin;
		return this;
	}

	public String title() {
		return title;
	}

	public ArrayList<ChipDisplayModel> chips() {
		return chips;
	}

	public Origin origin() {
		return origin;
	}

	@Override
	public Bundle toBundle() {
		Bundle bundle = new Bundle();
		bundle.putString("title", title);
		bundle.putSerializable("chips", chips);
		bundle.putParcelable("origin", origin);
		return bundle;
	}

}
