/*
 * Drives the screen that lists all shopping lists. On creation it turns the service's stream of
 * stored lists into display models, parsing each list's JSON info to attach shared users, and
 * publishes the result into shoppinglists. Other subscriptions set the sync text, login-based
 * action visibility, the empty-state flag and the smartlist promo flag. shoppinglists() derives
 * what the view shows by rewrapping each item, inserting ad banners and, unless dismissed, a
 * promotion entry. onResume marks the menu entry and tracks the screen view, and
 * onViewModelDestroy calls the service's syncIfNeeded.
 */
package de.zendenia.tellero.app.screen.shoppinglist;

import android.os.Bundle;

import com.google.gson.Gson;

import de.tellero.api.model.shoppinglist.ShoppingListInfoModel;
import de.tellero.api.serialize.GsonFactory;
import de.tellero.raclette.rx.Command;
import de.tellero.raclette.rx.Value;
import de.zendenia.R;
import de.zendenia.tellero.app.ad.banner.AdBannerConfig;
import de.zendenia.tellero.app.ad.banner.AdBannerList3Decorator;
import de.zendenia.tellero.app.base.BaseViewModel;
import de.zendenia.tellero.app.common.screencontext.ScreenContext;
import de.zendenia.tellero.app.error.ErrorSupport;
import de.zendenia.tellero.app.event.EventBus;
import de.zendenia.tellero.app.preferences.PreferencesService;
import de.zendenia.tellero.app.service.ResourcesService;
import de.zendenia.tellero.app.service.shoppinglist.ShoppinglistService;
import de.zendenia.tellero.app.service.user.UserService;
import de.zendenia.tellero.app.smartlist.SmartlistInteractor;
import de.zendenia.tellero.app.smartlist.rdspromotion.RdsPromotionDisplayModel;
import de.zendenia.tellero.app.tracking.TrackingEvent;
import de.zendenia.tellero.app.tracking.TrackingInteractor;
import de.zendenia.tellero.app.tracking.analytics.AnalyticsScreenView;
import de.zendenia.tellero.app.util.rx.SubscriberAdapter;
import de.zendenia.tellero.app.util.ui.IsLoadingSupport;
import de.zendenia.tellero.app.util.ui.emptystate.EmptyStateDisplayModel;
import de.zendenia.tellero.app.util.ui.emptystate.EmptyStateSupport;
import de.zendenia.tellero.app.util.ui.listitem.ListItem;
import de.zendenia.tellero.app.util.ui.listitem.ListItem3;
import de.zendenia.tellero.greendao.ShoppingList;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class ShoppinglistViewModel extends BaseViewModel {
    /**
     * Private source list. The view reads the decorated form through shoppinglists().
     */
    private final Value<List<ListItem<ShoppinglistDisplayModel>>> shoppinglists = Value.create();
    /**
     * Holds text of the form "Synced=true" or "Synced=false", taken from isSyncedStream.
     */
    public final Value<String> isDirty = Value.create();
    public final Value<Boolean> showActions = Value.create();
    public final Value<Boolean> showEmptyState = Value.create();
    public final Value<Boolean> isSmartlistPromoActive = Value.create();

    private final Command<Void> emptyStateCtaCommand = createAndBindCommand();

    /**
     * Empty state with a headline, a grey shopping-list icon, a text and a call-to-action button
     * wired to emptyStateCtaCommand.
     */
    private final EmptyStateDisplayModel emptyStateDisplayModel = new EmptyStateDisplayModel()
            .setHeadlineId(R.string.shoppinglist_empty_state_headline)
            .setDrawableId(R.drawable.ic_shoppinglist_grey_24dp)
            .setTextId(R.string.shoppinglist_empty_state_text)
            .setCtaButtonTextId(R.string.shoppinglist_empty_state_cta_text)
            .setCtaCommand(emptyStateCtaCommand);

    public final EmptyStateSupport emptyStateSupport = new EmptyStateSupport(emptyStateDisplayModel);

    public final Command<Void> syncClick = createAndBindCommand();
    public final Command<Void> newClick = createAndBindCommand();

    private final ErrorSupport errorSupport;

    private final TrackingInteractor tracking;
    private final EventBus eventBus;
    private final UserService userService;
    private final ResourcesService resources;
    private final ShoppinglistService shoppinglistService;
    private final SmartlistInteractor smartlistInteractor;
    private final PreferencesService preferencesService;

    ShoppinglistViewModel(EventBus eventBus, ResourcesService resources,
                          TrackingInteractor tracking, UserService userService, ShoppinglistService shoppinglistService,
                          SmartlistInteractor smartlistInteractor,
                          PreferencesService preferencesService) {
        // ErrorSupport is built here from the event bus; its apply() transformer is composed into
        // the list stream.
        this.errorSupport = new ErrorSupport(eventBus);
        this.tracking = tracking;
        this.eventBus = eventBus;
        this.userService = userService;
        this.resources = resources;
        this.shoppinglistService = shoppinglistService;
        this.smartlistInteractor = smartlistInteractor;
        this.preferencesService = preferencesService;
    }

    /**
     * On each emission it rewraps the items as slot-1 ListItem3 entries, runs the ad decorator
     * with items_between_ads spacing, and then may add a promotion entry.
     */
    public Observable<List<ListItem3<ShoppinglistDisplayModel, AdBannerConfig, RdsPromotionDisplayModel>>> shoppinglists() {
        return shoppinglists
                .asObservable()
                .flatMap(items -> Observable.from(items)
                        .map(item -> ListItem3.<ShoppinglistDisplayModel, AdBannerConfig, RdsPromotionDisplayModel>of1(item.getItem())
                        ).toList())
                .map(new AdBannerList3Decorator<ShoppinglistDisplayModel, RdsPromotionDisplayModel>(resources.integer(R.integer.items_between_ads),
                        resources,
                        true)
                        .setAdUnit(resources.adUnit("einkaufsliste"))
                        .map()).doOnNext(new Action1<List<ListItem3<ShoppinglistDisplayModel, AdBannerConfig, RdsPromotionDisplayModel>>>() {
                    @Override
                    public void call(List<ListItem3<ShoppinglistDisplayModel, AdBannerConfig, RdsPromotionDisplayModel>> list) {
                        // The promotion is skipped once the preference keyed by "rds_promotion_"
                        // plus the shopping-list screen's tracking name reports it as dismissed.
                        if (!preferencesService.hasDismissed("rds_promotion_" + ScreenContext.SHOPPINGLIST.trackingName()).get()) {
                            if (list != null && list.size() > 0){
                                // doOnNext changes the emitted list in place, so the decorator's
                                // output must be mutable. With more than 2 entries the promotion
                                // goes at index 2; with 1 or 2 entries it is appended; with none
                                // it is left out. Example: [A, B, C] becomes [A, B, promo, C] and
                                // [A] becomes [A, promo]. These counts include ad entries.
                                if (list.size() > 2) {
                                    list.add(2, ListItem3.<ShoppinglistDisplayModel, AdBannerConfig, RdsPromotionDisplayModel>of3(new RdsPromotionDisplayModel()));
                                } else {
                                    list.add(ListItem3.<ShoppinglistDisplayModel, AdBannerConfig, RdsPromotionDisplayModel>of3(new RdsPromotionDisplayModel()));
                                }
                            }
                        }
                    }
                });
    }

    @Override
    protected void onViewModelCreated(Bundle instanceState) {
        // Runs on io, ends with the lifecycle, and passes through errorSupport before the mapping
        // step.
        shoppinglistService.shoppinglistsStream()
                .subscribeOn(Schedulers.io())
                .compose(bindToLifecycle())
                .compose(errorSupport.<List<ShoppingList>>apply())
                .flatMap(new Func1<List<ShoppingList>, Observable<List<ListItem<ShoppinglistDisplayModel>>>>() {
                    @Override
                    public Observable<List<ListItem<ShoppinglistDisplayModel>>> call(List<ShoppingList> shoppingLists) {
                        List<ListItem<ShoppinglistDisplayModel>> list = new ArrayList<ListItem<ShoppinglistDisplayModel>>();
                        // One Gson is created per emission and reused for the info JSON of every
                        // list in it.
                        Gson gson = GsonFactory.create();
                        for (ShoppingList shoppingList : shoppingLists) {
                            ShoppinglistDisplayModel displayModel = new ShoppinglistDisplayModel(shoppingList.getId(), shoppingList.getName());
                            // A null info or an unshared list leaves the display model without
                            // shared users.
                            ShoppingListInfoModel info = ShoppingListInfoModel.fromJson(gson, shoppingList.getListInfo());
                            if(info != null && info.isSharedList()) {
                                displayModel.setSharedListUser(info.getUsers());
                            }
                            list.add(ListItem.of(displayModel));
                        }
                        return Observable.just(list);
                    }
                })
                .compose(emptyStateSupport.applyToListCombinedWith(userService.isUserLoggedIn()))
                .subscribe(shoppinglists.setSubscriber());

        shoppinglistService.isSyncedStream()
                .subscribeOn(Schedulers.io())
                .compose(bindToLifecycle())
                .subscribe(new SubscriberAdapter<Boolean>() {
                    @Override
                    public void onNext(Boolean isSynced) {
                        isDirty.set("Synced=" + isSynced);
                    }
                });

        userService.isUserLoggedIn()
                .compose(bindToLifecycle())
                .subscribe(
                        new SubscriberAdapter<Boolean>() {
                            @Override
                            public void onNext(Boolean isUserLoggedIn) {
                                showActions.set(isUserLoggedIn);
                            }
                        });

        // Recomputed whenever either the list or the login state changes. It is true only when the
        // user is logged in and the list is null or empty. Example: a logged-out user with 0 lists
        // gives false.
        Observable.combineLatest(
                shoppinglists.asObservable(),
                userService.isUserLoggedIn(),
                (shoppinglists, isUserLoggedIn) ->
                        (isUserLoggedIn && (shoppinglists == null || shoppinglists.size() == 0)))
                .compose(bindToLifecycle())
                .subscribe(showEmptyState.setSubscriber());

        smartlistInteractor.shouldShowSmartlistPromo()
                .subscribeOn(Schedulers.io())
                .compose(bindToLifecycle())
                .subscribe(isSmartlistPromoActive.setSubscriber());

        // Command subscriptions are set up after the data streams.
        bindCommands();
    }

    @Override
    protected void onResume() {
        // Marks the shopping-list entry in the navigation menu and tracks the screen view with the
        // current deeplink on every resume.
        setSelectedMenu(eventBus, R.id.nav_shopping_list);
        tracking.track(AnalyticsScreenView.createWithDeeplink(TrackingEvent.PageId.SHOPPING_LIST, getDeeplink()).asEvent());
    }

    @Override
    protected void onViewModelDestroy() {
        // Leaving the screen calls the service's syncIfNeeded.
        shoppinglistService.syncIfNeeded();
    }

    private void bindCommands() {
        // Each sync button press calls the service's sync() directly.
        syncClick.subscribe(v -> shoppinglistService.sync());
    }

    /**
     * Loading state comes from the service rather than from this view model.
     */
    public IsLoadingSupport isLoading() {
        return shoppinglistService.getIsLoading();
    }

}
