/*
 * Drives the navigation drawer. Taps on drawer items, on the user entry and on the shop tile
 * become tracking calls, routes or store actions, and the class exposes the Values the drawer
 * reads for pro badges, item visibility, the shop badge and the checked item. Setup is spread over
 * the lifecycle: onViewModelCreated starts the badge and visibility streams, onStart echoes
 * selections from the event bus, and onResume runs bind to subscribe the commands. Preferences
 * keyed by the menu constants link clicks to badges: a click records a has-clicked flag, and the
 * badge streams combine that flag with pro status.
 */
package de.zendenia.tellero.app.navigation;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Pair;

import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;

import com.google.android.gms.analytics.ecommerce.Product;

import de.tellero.api.model.user.User;
import de.tellero.raclette.routing.Routes;
import de.tellero.raclette.rx.Command;
import de.tellero.raclette.rx.Value;
import de.zendenia.R;
import de.zendenia.tellero.app.TelleRoApplication;
import de.zendenia.tellero.app.base.BaseViewModel;
import de.zendenia.tellero.app.common.screencontext.Origin;
import de.zendenia.tellero.app.error.ErrorSupport;
import de.zendenia.tellero.app.error.UiErrorEvent;
import de.zendenia.tellero.app.event.EventBus;
import de.zendenia.tellero.app.firebase.FeatureFlag;
import de.zendenia.tellero.app.firebase.FeatureFlagInteractor;
import de.zendenia.tellero.app.inject.AppContext;
import de.zendenia.tellero.app.preferences.PreferencesService;
import de.zendenia.tellero.app.pro.ProUserInteractor;
import de.zendenia.tellero.app.redux.app.AppState;
import de.zendenia.tellero.app.redux.navigation.LatestRecipeOpen;
import de.zendenia.tellero.app.redux.navigation.SettingsOpen;
import de.zendenia.tellero.app.redux.purchases.PurchaseBridgeService;
import de.zendenia.tellero.app.redux.shop.ShopOpen;
import de.zendenia.tellero.app.redux.user.UserLogin;
import de.zendenia.tellero.app.screen.recentrecipes.RecentRecipesParams;
import de.zendenia.tellero.app.screen.search.start.SearchStartScreenParams;
import de.zendenia.tellero.app.service.user.UserService;
import de.zendenia.tellero.app.tracking.TrackingEvent;
import de.zendenia.tellero.app.tracking.TrackingInteractor;
import de.zendenia.tellero.app.tracking.analytics.AnalyticsAction;
import de.zendenia.tellero.app.util.rx.Predicates;
import de.zendenia.tellero.app.util.rx.SubscriberAdapter;

import java.util.Arrays;
import java.util.List;

import org.obratra.Store;

import rx.Observable;
import rx.Subscription;
import rx.schedulers.Schedulers;

/**
 * View model for the drawer
 */
public class NavDrawerViewModel extends BaseViewModel {

	/**
	 * These keys name both the has-clicked preference and the badge chosen in setShowBadgeValue.
	 */
	public static final String COOKBOOK_NAV_MENU = "cook_book_pro_nav_menu";
	public static final String FAVORITES_PRO_NAV_MENU = "favorites_pro_nav_menu";
	public static final String INGREDIENTS_SEARCH_NAV_MENU = "ingredients_search_nav_menu";

	/**
	 * Features listed here show their badge to non-pro users as well; currently only ingredients
	 * search.
	 */
	public final static List<String> STAND_ALONE_PRO_FEATURES = Arrays.asList(INGREDIENTS_SEARCH_NAV_MENU);

	public final ObservableField<User> currentUser = new ObservableField<>();
	final Command<Integer> navItemSelectCommand = createAndBindCommand();
	public final Command<Void> userClick = createAndBindCommand();
	public final Command<Void> proShopClick = createAndBindCommand();
	/**
	 * Holds the drawable id of the shop badge, or -1 for no badge.
	 */
	public final Value<Integer> proNavBadgeId = Value.create();
	public final Value<Boolean> showLegacyShopText = Value.create(true);
	public final Value<Boolean> showShopTile = Value.create(true);
	/**
	 * Set in onStart from NavItemSelectedEvent and read by the fragment to check the matching menu
	 * item.
	 */
	final Value<Integer> selectedNavItem = Value.createPublish();
	final Value<Boolean> showFavoritesProBadge = Value.create(false);
	final Value<Boolean> showCookbookProBadge = Value.create(false);
	final Value<Boolean> showIngredientsSearchProBadge = Value.create(false);
	/**
	 * Starts visible and is only changed by the pro-status stream, which runs when the legacy shop
	 * flow is off.
	 */
	final Value<Boolean> showIngredientsSearch = Value.create(true);
	public final ErrorSupport errorSupport;

	private final EventBus eventBus;
	private final UserService user;
	private final TrackingInteractor tracking;
	private final PreferencesService preferencesService;
	private final ProUserInteractor proUserInteractor;
	private final PurchaseBridgeService purchaseBridgeService;
	private final FeatureFlagInteractor featureFlagInteractor;
	private final Store<AppState> store;

	@AppContext
	private final Context appContext;

	/**
	 * Kept so that each new error snackbar can unsubscribe the previous responder.
	 */
	private Subscription errorResponseSubscription;

	public NavDrawerViewModel(final EventBus eventBus,
							  final UserService user,
							  final TrackingInteractor tracking,
							  final PreferencesService preferencesService,
							  final ProUserInteractor proUserInteractor,
							  final PurchaseBridgeService purchaseBridgeService,
							  final FeatureFlagInteractor featureFlagInteractor,
							  final Store<AppState> store,
							  @AppContext final Context context) {

		this.errorSupport = new ErrorSupport(eventBus);
		this.eventBus = eventBus;
		this.user = user;
		this.tracking = tracking;
		this.preferencesService = preferencesService;
		this.proUserInteractor = proUserInteractor;
		this.purchaseBridgeService = purchaseBridgeService;
		this.featureFlagInteractor = featureFlagInteractor;
		this.store = store;
		this.appContext = context;
	}

	@Override
	protected void onViewModelCreated(@Nullable final Bundle savedState) {
		bindShopBadge();
		bindProBadges();
		// The legacy shop text follows its feature flag on every creation.
		showLegacyShopText.set(featureFlagInteractor.isFeatureEnabled(FeatureFlag.LegacyShopEnabled));

		// With the legacy flow enabled, the ingredients search item and the shop tile keep their
		// default visible state.
		if (!featureFlagInteractor.isLegacyShopFlowEnabled()) {
			bindItemVisibility();
		}
	}

	@Override
	protected void onResume() {
		// bind runs on every resume, not once at creation.
		bind();
	}

	@Override
	protected void onStart() {
		// This also receives the events that bind fires on item taps, so a tap leads to the check
		// mark through the event bus.
		bindToLifecycle(eventBus.observe(NavItemSelectedEvent.class))
				.subscribe(navDrawerEvent -> selectedNavItem.set(navDrawerEvent.getItemId()));
	}

	private void bindShopBadge() {
		this.preferencesService.hasClickedOnNewAdFreeShop().asObservable()
				.subscribeOn(Schedulers.io())
				.compose(bindToLifecycle())
				.subscribe(new SubscriberAdapter<Boolean>() {
					@Override
					public void onNext(final Boolean hasClicked) {
						// A shop the user has not yet clicked shows the "new" badge; after the
						// first click the -1 value means no badge.
						if (!hasClicked) {
							proNavBadgeId.set(de.zendenia.R.drawable.badge_new);
						} else {
							NavDrawerViewModel.this.proNavBadgeId.set(-1);
						}
					}
				});
	}

	/**
	 * Cookbook is not bound here, so its badge is never shown even though cookbook clicks still
	 * store the flag.
	 */
	private void bindProBadges() {
		bindToProAndHasClickedOnce(FAVORITES_PRO_NAV_MENU);
		bindToProAndHasClickedOnce(INGREDIENTS_SEARCH_NAV_MENU);
	}

	private void bindItemVisibility() {
		bindMenuItemVisibilityToPro(INGREDIENTS_SEARCH_NAV_MENU);

		purchaseBridgeService.hasActiveAdfreeEntitlement()
				.compose(bindToLifecycle())
				.subscribe(new SubscriberAdapter<Boolean>() {
					@Override
					public void onNext(final Boolean hasEntitlement) {
						// The shop tile is hidden while an ad-free entitlement is active.
						showShopTile.set(!hasEntitlement);
					}
				});
	}

	/**
	 * Every navigation request, store action and login from the drawer is tagged with this origin.
	 */
	private Origin origin() {
		return Origin.from("mainmenu");
	}

	protected void bind() {
		navItemSelectCommand.subscribe(new SubscriberAdapter<Integer>() {
			@Override
			public void onNext(final Integer itemId) {
				// The event is fired before the switch, so the checked item updates even for ids
				// that fall into the default case.
				eventBus.fire(new NavItemSelectedEvent(itemId));
				// Most items track a click and then route. Recent recipes and settings dispatch
				// store actions instead, and the three pro items also record a has-clicked flag.
				switch (itemId) {
					case R.id.nav_news:
						trackClick("homescreen", "Startseite");
						navigate().to(Routes.homeAktuelles().request());
						break;
					case R.id.nav_recipes:
						trackClick("wochenplan", "Wochenplan");
						navigate().to(Routes.wochenplan().request());
						break;
					case R.id.nav_search:
						trackClick("search", "Suche");
						navigate().to(Routes.searchStart()
								.requestWith(SearchStartScreenParams.create()
										.origin(origin())));
						break;
					case R.id.nav_ingredients_search:
						trackClick("ingredients-search", "Zutatensuche");
						saveHasClickedProFeature(INGREDIENTS_SEARCH_NAV_MENU);
						navigate().to(Routes.searchStart()
								.requestWith(SearchStartScreenParams.create()
										.origin(origin())
										.initTab(1)));
						break;
					case R.id.nav_cook_book:
						trackClick("cookbook", "Kochbuch");
						saveHasClickedProFeature(COOKBOOK_NAV_MENU);
						navigate().to(Routes.cookbook().request());
						break;
					case R.id.nav_recent_recipes:
						trackClick("recipe-recent", "Letzte Rezepte");
						store.getDispatch().invoke(new LatestRecipeOpen(
								RecentRecipesParams.create()
										.origin(origin()))
						);
						break;
					case R.id.nav_saved_searches:
						trackClick("savedsearches", "Meine Suchen");
						navigate().to(Routes.savedSearches().request());
						break;
					case R.id.nav_favorites:
						trackClick("recipe-favorites", "Merkzettel");
						saveHasClickedProFeature(FAVORITES_PRO_NAV_MENU);
						navigate().to(Routes.favorites().request());
						break;
					case R.id.nav_settings:
						trackClick("settings", "Einstellungen");
						store.getDispatch().invoke(new SettingsOpen());
						break;
					default:
						break;
				}
			}
		});

		userClick.asObservable().subscribe(new SubscriberAdapter<Void>() {
			@Override
			public void onNext(final Void v) {
				// The drawer is closed first. A logged-in user is sent to the logout route,
				// otherwise a UserLogin action is dispatched through the application component's
				// store.
				eventBus.fire(new CloseNavDrawerEvent());
				if (currentUser.get() != null) {
					navigate().to(Routes.logout().request());
				} else {
					TelleRoApplication.appComponent.provideStore().getDispatch().invoke(new UserLogin(origin()));
				}
			}

			@Override
			public void onError(final Throwable error) {
				super.onError(error);
				// Only ActivityNotFoundException leads to the snackbar; any other error goes only
				// to the default handling.
				if (error instanceof ActivityNotFoundException) {
					showErrorSnackbar();
				}
			}
		});

		proShopClick.subscribe(trigger -> {
			trackClick("shop", "In-App Shop");
			// Setting this preference makes bindShopBadge switch proNavBadgeId to -1.
			this.preferencesService.hasClickedOnNewAdFreeShop().set(true);

			TelleRoApplication.appComponent.provideStore().getDispatch().invoke(new ShopOpen(this.origin()));
		});

		// update user info
		bindToLifecycle(user.currentUser()).subscribe(optUser -> {
			// A null user here is what makes userClick choose login instead of logout.
			if (optUser.isPresent()) {
				currentUser.set(optUser.get());
			} else {
				currentUser.set(null);
			}

		});

		// Each drawer-opened event records a page view for the menu.
		bindToLifecycle(eventBus.observe(NavDrawerOpenedEvent.class))
				.subscribe(open -> tracking.track(TrackingEvent.newPage(TrackingEvent.PageId.MENU)));
	}

	private void showErrorSnackbar() {
		String message = "Bitte setze einen Standardbrowser in deinen Einstellungen.";
		errorSupport.pushError(new UiErrorEvent()
				.text(message)
				.callToActionText("Einstellungen")
				.asSnackbar());
		// Every call replaces the previous responder. Tapping the call to action opens the system settings.
		if (errorResponseSubscription != null) {
			errorResponseSubscription.unsubscribe();
		}
		// The responder starts the activity from the application context, so
		// FLAG_ACTIVITY_NEW_TASK is needed, since there is no Activity task to join.
		errorResponseSubscription = errorSupport.responseCommand().asObservable().subscribe(new SubscriberAdapter<UiErrorEvent>() {

			@Override
			public void onNext(final UiErrorEvent uiErrorEvent) {
				final Intent intent = new Intent(Settings.ACTION_SETTINGS);
				intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_TASK_ON_HOME);
				appContext.startActivity(intent);
			}
		});
	}

	/**
	 * Example: trackClick("search", "Suche") sends category "navigation" and action "click", a
	 * product with id search and name Suche, and the label "mainmenu search".
	 */
	private void trackClick(final String id, final String name) {
		final String origin = "mainmenu";
		final String label = origin + " " + id;
		tracking.track(AnalyticsAction.create("navigation", "click")
				.addProduct(new Product().setId(id).setName(name))
				.productActionClick(origin)
				.label(label)
				.asEvent());
	}

	/**
	 * isProUserJust is filtered to true, so only pro users store the flag; a non-pro click leaves
	 * it unset and the badge logic treats the feature as not yet clicked.
	 */
	private void saveHasClickedProFeature(String prefsKey) {
		proUserInteractor.isProUserJust()
				.subscribeOn(Schedulers.io())
				.compose(bindUntilDestroy())
				.filter(Predicates.isTrue())
				.subscribe(new SubscriberAdapter<Boolean>() {
					@Override
					public void onNext(final Boolean isPro) {
						preferencesService.hasClickedOnce(prefsKey).set(true);
					}
				});
	}

	/**
	 * combineLatest emits once both pro status and the flag have a value, then again on each
	 * change. For ingredients search, non-pro shows the badge. Pro and not clicked also shows it,
	 * while pro and clicked hides it. For favorites, non-pro leaves the value as it was.
	 */
	private void bindToProAndHasClickedOnce(String prefsKey) {
		Observable.combineLatest(proUserInteractor.isProUser(),
				preferencesService.hasClickedOnce(prefsKey).asObservable(),
				Pair::new)
				.subscribeOn(Schedulers.io())
				.compose(bindUntilDestroy())
				.subscribe(new SubscriberAdapter<Pair<Boolean, Boolean>>() {
					@Override
					public void onNext(final Pair<Boolean, Boolean> proAndClicked) {
						if (!proAndClicked.first && STAND_ALONE_PRO_FEATURES.contains(prefsKey)) {
							setShowBadgeValue(prefsKey, true);
						}
						if (proAndClicked.first && !proAndClicked.second) {
							setShowBadgeValue(prefsKey, true);
						}

						if (proAndClicked.first && proAndClicked.second) {
							setShowBadgeValue(prefsKey, false);
						}
					}
				});
	}

	/**
	 * The menu item is visible exactly while the user is pro, and the value is updated on each
	 * emission until destroy.
	 */
	private void bindMenuItemVisibilityToPro(String key) {
		proUserInteractor.isProUser()
				.subscribeOn(Schedulers.io())
				.compose(bindUntilDestroy())
				.subscribe(new SubscriberAdapter<Boolean>() {
					@Override
					public void onNext(final Boolean isPro) {
						setShowMenuItem(key, isPro);
					}
				});
	}

	private void setShowBadgeValue(final String key, final boolean showBadge) {
		// Keys not listed here are ignored.
		switch (key) {
			case FAVORITES_PRO_NAV_MENU:
				showFavoritesProBadge.set(showBadge);
				break;
			case COOKBOOK_NAV_MENU:
				showCookbookProBadge.set(showBadge);
				break;
			case INGREDIENTS_SEARCH_NAV_MENU:
				showIngredientsSearchProBadge.set(showBadge);
				break;
			default:
				break;
		}
	}

	private void setShowMenuItem(final String key, final boolean shouldShow) {
		// Only the ingredients search key has a visibility value, so any other key does nothing.
		if (key.equals(INGREDIENTS_SEARCH_NAV_MENU)) {
			showIngredientsSearch.set(shouldShow);
		}
	}
}
