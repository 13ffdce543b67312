/*
 * Backs the chips detail dialog. It holds the title, chip list and origin that
 * SearchChipsDetailParams copies in, and republishes them through Value holders. It also handles
 * chip and close clicks. onViewModelCreated moves the plain fields into the Values, subscribes the
 * commands and then sends a screen-view tracking event. A chip click turns the chip's label into a
 * search query, opens the search route and then navigates back.
 */
package de.zendenia.tellero.app.screen.search.chips;

import android.os.Bundle;

import de.tellero.api.model.search.Search;
import de.tellero.raclette.routing.Routes;
import de.tellero.raclette.rx.Command;
import de.tellero.raclette.rx.Value;
import de.zendenia.tellero.app.base.BaseViewModel;
import de.zendenia.tellero.app.common.screencontext.Origin;
import de.zendenia.tellero.app.screen.search.SearchParams;
import de.zendenia.tellero.app.screen.search.SearchRequest;
import de.zendenia.tellero.app.tracking.TrackingEvent;
import de.zendenia.tellero.app.tracking.TrackingInteractor;
import de.zendenia.tellero.app.tracking.analytics.AnalyticsScreenView;
import de.zendenia.tellero.app.util.rx.SubscriberAdapter;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;

public class SearchChipsDetailViewModel extends BaseViewModel {

	public String title;
	public Value<String> injectedTitle = Value.create();

	public ArrayList<ChipDisplayModel> chips;
	/**
	 * getChips() exposes this holder, and the dialog rebuilds its chip container from each list it
	 * emits.
	 */
	public Value<List<ChipDisplayModel>> injectedChips = Value.create();

	public Command<ChipDisplayModel> searchChipClick = createAndBindCommand();
	public Command<Void> closeClick = createAndBindCommand();

	private final TrackingInteractor tracking;
	public Origin origin;

	public SearchChipsDetailViewModel(TrackingInteractor tracking) {
		this.tracking = tracking;
	}

	@Override
	protected void onViewModelCreated(Bundle state) {
		// When the params carried no title or chips, the matching Value is left unset rather than
		// given a null.
		if (title != null) {
			injectedTitle.set(title);
		}
		if (chips != null) {
			injectedChips.set(chips);
		}
		bindCommands();
		trackPi();
	}

	public Observable<List<ChipDisplayModel>> getChips() {
		return injectedChips.asObservable();
	}

	private void trackPi() {
		AnalyticsScreenView event = AnalyticsScreenView.create(TrackingEvent.PageId.SEARCH_CHIPS_DIALOG);
		// Origin is optional; when present, applyTo adds its data to the screen-view event before
		// the event is tracked.
		if(origin != null) {
			origin.applyTo(event);
		}
		tracking.track(event.asEvent());
	}

	private void bindCommands() {
		searchChipClick
			.subscribe(new SubscriberAdapter<ChipDisplayModel>() {
				@Override
				public void onNext(ChipDisplayModel model) {
					// The search request holds only the chip's label as its query; no other
					// parameters are set.
					Search search = new Search();
					search.getParameters().setQuery(model.getLabel());
					SearchRequest searchRequest = SearchRequest.from(search);
					// The search screen gets its own fixed origin, so this search is attributed to
					// the chips detail dialog rather than to the origin this dialog received.
					navigate().to(Routes.search().requestWith(SearchParams.create().searchRequest(searchRequest).origin(Origin.from("search-chips-detail", "searche-chip"))));
					// Back navigation is issued right after the forward navigation to the search
					// route.
					navigate().back();
				}
			});
		closeClick
			.subscribe(new SubscriberAdapter<Void>() {
				@Override
				public void onNext(Void aVoid) {
					// Close only navigates back; it sends no tracking event.
					navigate().back();
				}
			});
	}

}
