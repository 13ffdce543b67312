/*
 * Reads and writes recent search terms through RecentSearchStore and runs each store call on the
 * io scheduler instead of the caller's thread. load() defers, so the store is read anew for every
 * subscription. save() drops blank input and stamps the trimmed term with the current time.
 * deleteAll() starts the clearing and returns at once without a result.
 */
package de.zendenia.tellero.app.screen.search.recent;

import android.text.TextUtils;

import de.zendenia.tellero.app.error.ErrorSupport;
import de.zendenia.tellero.app.util.rx.SubscriberAdapter;

import java.util.Date;
import java.util.List;

import rx.Observable;
import rx.schedulers.Schedulers;

/**
 * Loads recent search terms
 */

public class RecentSearchInteractor {

	private final RecentSearchStore store;

	public RecentSearchInteractor(RecentSearchStore store) {
		this.store = store;
	}

	public Observable<List<RecentSearch>> load() {
		return Observable.defer(() -> Observable.just(store.load())).subscribeOn(Schedulers.io());
	}

	public void save(String searchQuery) {
		// Example: "  pizza " is stored as "pizza", while null or "   " is ignored.
		if(searchQuery != null && !TextUtils.isEmpty(searchQuery.trim())) {
			Observable.just(searchQuery)
				.subscribeOn(Schedulers.io())
				.map(query -> new RecentSearch(searchQuery.trim(), new Date()))
				.compose(ErrorSupport.logOnError(RecentSearchInteractor.class.getSimpleName()))
				.doOnNext(search -> store.save(search))
				.subscribe(SubscriberAdapter.ignore());
		}
	}

	public void deleteAll() {
		Observable.defer(() -> {store.deleteAll(); return null;}).subscribeOn(Schedulers.io()).subscribe(SubscriberAdapter.ignore());
	}
}
