/*
 * Shares a shopping list as a text link through the system chooser. share resolves the list's
 * server id, syncing first if the local list is not yet synced, and routes errors through
 * ErrorSupport. On success it builds an ACTION_SEND intent whose text is the base link plus that
 * id, then navigates to the chooser.
 */
package de.zendenia.tellero.app.service.shoppinglist;

import android.content.Intent;

import de.tellero.raclette.routing.NavigationController;
import de.tellero.raclette.rx.lifecycle.ViewModelLifecycleProvider;
import de.zendenia.R;
import de.zendenia.tellero.app.error.ErrorSupport;
import de.zendenia.tellero.app.event.EventBus;
import de.zendenia.tellero.app.service.ResourcesService;
import de.zendenia.tellero.app.tracking.TrackingInteractor;
import de.zendenia.tellero.app.util.rx.SubscriberAdapter;
import de.zendenia.tellero.greendao.ShoppingList;

import rx.Observable;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class ShareShoppinglistInteractor {

	private static final String SHOPPINGLIST_SHARE_LINK_BASE_URL = "https://www.recipes.example/shoppinglist/share/";

	private final ErrorSupport errorSupport;
	private final ShoppinglistService shoppinglistService;
	private final ResourcesService resources;
	private final TrackingInteractor tracking;

	public ShareShoppinglistInteractor(ShoppinglistService shoppingListService, ResourcesService resources, TrackingInteractor tracking, EventBus eventBus) {
		// ErrorSupport is built here from the event bus rather than injected, so each interactor
		// has its own.
		this.errorSupport = new ErrorSupport(eventBus);
		this.shoppinglistService = shoppingListService;
		this.resources = resources;
		this.tracking = tracking;
	}

	/**
	 * Errors are handled by the composed ErrorSupport transformer, so the subscriber only handles
	 * onNext, which receives the resolved server id as the share token.
	 */
	public void share(long shoppinglistId, ViewModelLifecycleProvider lifecycleProvider, NavigationController navigationController) {
		shoppingListServerId(shoppinglistId, lifecycleProvider)
				.compose(errorSupport.<String>apply())
				.subscribe(new SubscriberAdapter<String>() {
					@Override
					public void onNext(String shareToken) {
						callShareLink(shareToken, navigationController);
					}
				});
	}

	/**
	 * Both list reads run on the io scheduler and pass through the provider's lifecycle binding.
	 */
	private Observable<String> shoppingListServerId(final long shoppinglistId, final ViewModelLifecycleProvider lifecycleProvider) {
		return shoppinglistService.shoppinglistJust(shoppinglistId)
				.subscribeOn(Schedulers.io())
				.compose(lifecycleProvider.<ShoppingList>bindToLifecycle())
				.flatMap(new Func1<ShoppingList, Observable<String>>() {
					@Override
					public Observable<String> call(ShoppingList shoppingList) {
						// A synced list already carries a server id; an unsynced one triggers a
						// full sync, then the same list is re-read by id, whatever the sync emits.
						if (shoppingList.getIsSynced()) {
							return Observable.just(shoppingList.getServerId());
						} else {
							return shoppinglistService.syncJust()
									.flatMap(new Func1<Boolean, Observable<String>>() {
										@Override
										public Observable<String> call(Boolean aBoolean) {
											// The list is re-read instead of reusing the outer
											// shoppingList, which was loaded before the sync, so
											// the server id reflects the state after syncing.
											return shoppinglistService.shoppinglistJust(shoppinglistId)
													.subscribeOn(Schedulers.io())
													.compose(lifecycleProvider.<ShoppingList>bindToLifecycle())
													.flatMap(new Func1<ShoppingList, Observable<String>>() {
														@Override
														public Observable<String> call(ShoppingList shoppingList) {
															return Observable.just(shoppingList.getServerId());
														}
													});
										}
									});
						}
					}
				});
	}

	private void callShareLink(String shareToken, NavigationController navigationController) {
		Intent sharingIntent = new Intent(Intent.ACTION_SEND);
		sharingIntent.setType("text/plain");
		sharingIntent.putExtra(Intent.EXTRA_TEXT, getShareLink(shareToken));
		navigationController.to(Intent.createChooser(sharingIntent, resources.string(R.string.share_shoppinglist_intent_title)));
	}

	private String getShareLink(String shareToken) {
		// The token is appended unchanged after the base's trailing slash, e.g. abc gives the base
		// followed by abc.
		return SHOPPINGLIST_SHARE_LINK_BASE_URL + shareToken;
	}
}
