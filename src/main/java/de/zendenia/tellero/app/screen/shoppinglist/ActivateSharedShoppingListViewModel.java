/*
 * View model for accepting a shared shopping list. On creation it subscribes to the login state
 * twice. One subscription drives showContent. The other reacts only to logged-in emissions: it
 * sends the injected id with the user's token to the share endpoint, then syncs local lists, shows
 * a success toast and swaps this screen for the shopping list. The cancel command swaps it for
 * home instead.
 */
package de.zendenia.tellero.app.screen.shoppinglist;

import android.os.Bundle;

import de.tellero.api.model.shoppinglist.ActivateSharedShoppingListRequest;
import de.tellero.api.model.shoppinglist.ActivateSharedShoppinglistResponse;
import de.tellero.raclette.routing.Routes;
import de.tellero.raclette.rx.Command;
import de.tellero.raclette.rx.Value;
import de.zendenia.R;
import de.zendenia.tellero.app.base.BaseViewModel;
import de.zendenia.tellero.app.error.ErrorSupport;
import de.zendenia.tellero.app.event.EventBus;
import de.zendenia.tellero.app.event.ToastEvent;
import de.zendenia.tellero.app.service.ApiService;
import de.zendenia.tellero.app.service.ResourcesService;
import de.zendenia.tellero.app.service.shoppinglist.ShoppinglistService;
import de.zendenia.tellero.app.service.user.UserService;
import de.zendenia.tellero.app.tracking.TrackingInteractor;
import de.zendenia.tellero.app.util.rx.SubscriberAdapter;
import de.zendenia.tellero.app.util.ui.IsLoadingSupport;

import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class ActivateSharedShoppingListViewModel extends BaseViewModel {

	/**
	 * Package-private so the params' inject can set it. It is read inside the flatMap only when a
	 * logged-in value arrives, so it must be set before that.
	 */
	String sharedShoppingListId;

	public Command<Void> cancelClick = createAndBindCommand();
	public final IsLoadingSupport isLoading = new IsLoadingSupport();
	private final ErrorSupport errorSupport;
	public final Value<Boolean> showContent = Value.create(false);
	private final UserService userService;
	private final ApiService apiService;
	private final EventBus eventBus;
	private final ShoppinglistService shoppinglistService;
	private final ResourcesService resources;
	private final TrackingInteractor tracking;

	ActivateSharedShoppingListViewModel(UserService userService,
										ApiService apiService,
										EventBus eventBus,
										ShoppinglistService shoppinglistService,
										ResourcesService resources,
										TrackingInteractor tracking) {
		super();
		this.errorSupport = new ErrorSupport(eventBus);
		this.userService = userService;
		this.apiService = apiService;
		this.eventBus = eventBus;
		this.shoppinglistService = shoppinglistService;
		this.resources = resources;
		this.tracking = tracking;
	}

	@Override
	protected void onViewModelCreated(Bundle savedInstanceState) {

		bindCommands();

		// Mirrors the login state into showContent, so the content stays hidden while the user is
		// logged out.
		userService.isUserLoggedIn()
				   .compose(bindToLifecycle())
				   .subscribe(showContent.setSubscriber());

		// False emissions are filtered out, so a logged-out user triggers no request. Every true
		// emission starts a new share call.
		userService.isUserLoggedIn()
				   .compose(bindToLifecycle())
				   .filter(isLoggedIn -> isLoggedIn)
				   .compose(isLoading.apply())
				   .flatMap(isLoggedIn -> apiService.client()
													.shoppinglist()
													.api()
													.share(userService.getToken(), new ActivateSharedShoppingListRequest(sharedShoppingListId))
													.subscribeOn(Schedulers.io())
													.compose(bindToLifecycle())
													.compose(errorSupport.unwrapAndApply()))
				   .subscribe(new SubscriberAdapter<ActivateSharedShoppinglistResponse>() {
					   @Override
					   public void onNext(ActivateSharedShoppinglistResponse response) {
						   shoppinglistService.sync();
						   eventBus.fire(new ToastEvent(resources.string(R.string.share_shoppinglist_activate_success)));
						   // Goes back from this screen first and only then opens the shopping
						   // list route. The cancel command follows the same order with home.
						   navigate().back();
						   navigate().to(Routes.shoppinglist().request());
					   }
				   });
	}

	private void bindCommands() {
		cancelClick.asObservable().subscribe(new Action1<Void>() {
			@Override
			public void call(Void aVoid) {
				navigate().back();
				navigate().to(Routes.home().request());
			}
		});
	}
}
