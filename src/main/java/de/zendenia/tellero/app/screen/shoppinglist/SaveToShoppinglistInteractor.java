/*
 * Handles saving a recipe to a shopping list. It combines three flags: whether the Smartlist app
 * is installed, whether its promo should show and whether the user is logged in. If the app is
 * installed, it opens the app for the recipe through an x-callback URL. If not, it routes to a
 * promotion screen, and a positive result from that screen opens or installs the app. Opening the
 * app and accepting the promotion each record a link-out analytics event, labelled as app or
 * store, with the screen origin attached.
 */
package de.zendenia.tellero.app.screen.shoppinglist;

import android.content.Intent;
import android.net.Uri;

import de.tellero.api.model.recipe.Recipe;
import de.tellero.raclette.ViewModelRxExtension;
import de.tellero.raclette.routing.Routes;
import de.tellero.raclette.rx.ForResultReturn;
import de.zendenia.tellero.app.common.screencontext.Origin;
import de.zendenia.tellero.app.service.shoppinglist.ShoppinglistService;
import de.zendenia.tellero.app.service.user.UserService;
import de.zendenia.tellero.app.smartlist.SmartlistInteractor;
import de.zendenia.tellero.app.smartlist.dialog.SaveToSmartlistPromotionParams;
import de.zendenia.tellero.app.smartlist.dialog.SaveToSmartlistPromotionViewModel;
import de.zendenia.tellero.app.tracking.TrackingInteractor;
import de.zendenia.tellero.app.tracking.analytics.AnalyticsAction;
import de.zendenia.tellero.app.util.rx.SubscriberAdapter;

import rx.Observable;

public class SaveToShoppinglistInteractor {
	private final ShoppinglistService shoppinglistService;
	private final SmartlistInteractor smartlistInteractor;
	private final UserService userService;
	private final TrackingInteractor trackingInteractor;

	public SaveToShoppinglistInteractor(ShoppinglistService shoppinglistService, SmartlistInteractor smartlistInteractor, UserService userService, TrackingInteractor trackingInteractor) {
		this.shoppinglistService = shoppinglistService;
		this.smartlistInteractor = smartlistInteractor;
		this.userService = userService;
		this.trackingInteractor = trackingInteractor;
	}

	public void save(Recipe recipe, ViewModelRxExtension rx, String screenOrigin) {
		// combineLatest emits once all three sources have emitted and again whenever any of them
		// emits later, so this may act more than once. Only isSmartlistInstalled decides which
		// branch runs.
		Observable.combineLatest(smartlistInteractor.isSmartlistInstalled(),
								 smartlistInteractor.shouldShowSmartlistPromo(),
								 userService.isUserLoggedInJust(),
								 (isSmartlistInstalled, shouldShowSmartlistPromo, isUserLoggedIn) ->
										 new CombineResult(isSmartlistInstalled, shouldShowSmartlistPromo, isUserLoggedIn))
				  .subscribe(new SubscriberAdapter<CombineResult>() {
					  @Override
					  public void onNext(CombineResult value) {
						  if (value.isSmartlistInstalled) {
							  saveToSmartlist(recipe.getId(), rx, screenOrigin, "save-to-shoppinglist");
						  } else {
							  Origin origin = Origin.from(screenOrigin, "save-to-shoppinglist");
							  rx.navigate()
								.toForResult(Routes.saveToSmartlistPromotion().requestWith(SaveToSmartlistPromotionParams.create().origin(origin)))
								.subscribe(new SubscriberAdapter<ForResultReturn>() {
									@Override
									public void onNext(ForResultReturn value) {
										// Acts only when the promotion returned a non-empty result
										// whose extra holds true under RESULT_KEY. A missing or
										// empty result, or false, does nothing.
										if (value.hasResult() && !value.getResult().isEmpty() && value.getResult().getExtra().getBoolean(SaveToSmartlistPromotionViewModel.RESULT_KEY)) {
											smartlistInteractor.openAppOrInstall();
											trackSmartlistClick(origin, "STORE-de.tellero.cheflist");
										}
									}
								});
						  }
					  }
				  });
	}

	public void saveToSmartlist(String recipeId, ViewModelRxExtension rx, String screenOrigin, String source) {
		trackSmartlistClick(Origin.from(screenOrigin, source), "APP-de.tellero.cheflist");
		String callbackUrlString = "smartlist://x-callback-url/recipe?id=" + recipeId + "&x-success=tellero://rezepte/" + recipeId + "&x-error=tellero://rezepte/" + recipeId;
		Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(callbackUrlString));
		// NEW_TASK lets the intent start its activity outside the caller's task.
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		rx.navigate().to(intent).subscribe(SubscriberAdapter.ignore());
	}

	private void trackSmartlistClick(Origin origin, String storLabel) {
		AnalyticsAction action = AnalyticsAction.create("link-out", storLabel);
		// A null origin is allowed and simply leaves the action without origin data.
		if (origin != null) {
			origin.applyTo(action);
		}
		trackingInteractor.track(action.asEvent());
	}

	/**
	 * Holds the three combined flags. The Boolean arguments are unboxed into primitives here, so a
	 * null from any source would throw.
	 */
	private class CombineResult {
		final boolean isSmartlistInstalled;
		final boolean shouldShowSmartlistPromo;
		final boolean isUserLoggedIn;

		public CombineResult(Boolean isSmartlistInstalled, Boolean shouldShowSmartlistPromo, Boolean isUserLoggedIn) {
			this.isSmartlistInstalled = isSmartlistInstalled;
			this.shouldShowSmartlistPromo = shouldShowSmartlistPromo;
			this.isUserLoggedIn = isUserLoggedIn;
		}
	}
}
