/*
 * Drives the cookbook overview screen by exposing observable state (category list, action and FAB
 * visibility, sync feature highlight) and two commands for a view to bind to. On creation it
 * subscribes to login state, the commands, the category stream and the category sync status, each
 * tied to the view model lifecycle. Categories flow from CookbookCategoryInteractor into display
 * models held in the private collections value, which cookbookCollections turns into ad-decorated
 * list items. The sync command starts a full sync, and the new command opens the category edit
 * dialog and hands its result to the interactor for creation.
 */
package de.zendenia.tellero.app.screen.cookbook.overview;

import android.os.Bundle;

import de.tellero.api.model.cookbook.CookbookCategoryCreateResponse;
import de.tellero.raclette.ViewModelLifecycleState;
import de.tellero.raclette.routing.Routes;
import de.tellero.raclette.rx.Command;
import de.tellero.raclette.rx.ForResultReturn;
import de.tellero.raclette.rx.Value;
import de.zendenia.R;
import de.zendenia.tellero.app.ad.banner.AdBannerListDecorator;
import de.zendenia.tellero.app.base.BaseViewModel;
import de.zendenia.tellero.app.error.ErrorSupport;
import de.zendenia.tellero.app.event.EventBus;
import de.zendenia.tellero.app.event.ToastEvent;
import de.zendenia.tellero.app.screen.cookbook.CookbookCategoryInteractor;
import de.zendenia.tellero.app.screen.cookbook.category.CookbookCategoryDisplayModel;
import de.zendenia.tellero.app.screen.cookbook.dialog.CookbookCategoryEditDialogParams;
import de.zendenia.tellero.app.service.ResourcesService;
import de.zendenia.tellero.app.service.cookbook.CookbookException;
import de.zendenia.tellero.app.service.cookbook.CookbookService;
import de.zendenia.tellero.app.service.cookbook.CookbookSyncErrorMapping;
import de.zendenia.tellero.app.service.user.UserService;
import de.zendenia.tellero.app.tracking.TrackingEvent;
import de.zendenia.tellero.app.tracking.TrackingInteractor;
import de.zendenia.tellero.app.tracking.analytics.AnalyticsAction;
import de.zendenia.tellero.app.tracking.analytics.AnalyticsScreenView;
import de.zendenia.tellero.app.util.rx.SubscriberAdapter;
import de.zendenia.tellero.app.util.ui.IsLoadingSupport;
import de.zendenia.tellero.app.util.ui.featureinfo.FeatureHighlightInteractor;
import de.zendenia.tellero.app.util.ui.listitem.ListItem;
import de.zendenia.tellero.greendao.CbCategory;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.schedulers.Schedulers;

public class CookbookViewModel extends BaseViewModel {

    private final ErrorSupport errorSupport;

    private final EventBus eventBus;
    private final CookbookService cookbookService;

    /**
     * Latest category display models; written only by the subscriber set up in bindCategories and
     * read only through cookbookCollections.
     */
    private final Value<List<CookbookCategoryDisplayModel>> collections = Value.create();

    public final Value<Boolean> showActions = Value.create();
    public final Value<Boolean> showFab = Value.create();
    /**
     * Starts as false so the sync highlight stays hidden until checkRecoFeatureHighlight delivers
     * a result.
     */
    public final Value<Boolean> showSyncFeatureHighlight = Value.create(false);
    public final Command<Void> syncClick = createAndBindCommand();
    private final TrackingInteractor trackingInteractor;
    private final ResourcesService resources;
    private final UserService userService;
    private final FeatureHighlightInteractor featureHighlightInteractor;
    private final CookbookCategoryInteractor cookbookCategoryInteractor;

    public final Command<Void> newClick = createAndBindCommand();

    public CookbookViewModel(CookbookService cookbookService,
                             EventBus eventBus,
                             ResourcesService resources,
                             TrackingInteractor trackingInteractor,
                             UserService userService,
                             FeatureHighlightInteractor featureHighlightInteractor,
                             CookbookCategoryInteractor cookbookCategoryInteractor) {
        this.trackingInteractor = trackingInteractor;
        this.eventBus = eventBus;
        this.userService = userService;
        this.featureHighlightInteractor = featureHighlightInteractor;
        this.cookbookCategoryInteractor = cookbookCategoryInteractor;
        // Errors passed to errorSupport are mapped through CookbookSyncErrorMapping and reported
        // via the event bus, both for the category stream and for failed category syncs.
        this.errorSupport = new ErrorSupport(eventBus, new CookbookSyncErrorMapping(resources));
        this.cookbookService = cookbookService;
        this.resources = resources;
    }

    public IsLoadingSupport isLoading() {
        return cookbookService.getIsLoading();
    }

    /**
     * Each emission of collections builds a fresh list that wraps every model in a ListItem, in
     * the same order. The list then goes through AdBannerListDecorator, which inserts ads at the
     * spacing given by the items_between_ads resource using the kochbuchuebersicht ad unit.
     */
    public Observable<List<ListItem<CookbookCategoryDisplayModel>>> cookbookCollections() {
        return collections.asObservable()
                .map(recipeDisplayModels -> {
                    List<ListItem<CookbookCategoryDisplayModel>> listItems = new ArrayList<>();
                    for (CookbookCategoryDisplayModel model : recipeDisplayModels) {
                        listItems.add(ListItem.<CookbookCategoryDisplayModel>of(model));
                    }
                    return listItems;
                })
                .map(new AdBannerListDecorator<CookbookCategoryDisplayModel>(resources.integer(R.integer.items_between_ads), resources, true)
                        .setAdUnit(resources.adUnit("kochbuchuebersicht"))
                        .map());
    }

    @Override
    protected void onViewModelCreated(Bundle savedInstanceState) {
        // showFab is also written by bindCategories, so its current value comes from whichever of
        // the two streams emitted last.
        userService.isUserLoggedIn()
                .compose(bindToLifecycle())
                .subscribe(new SubscriberAdapter<Boolean>() {
                    @Override
                    public void onNext(Boolean isLoggedIn) {
                        showActions.set(isLoggedIn);
                        showFab.set(isLoggedIn);
                    }
                });
        // The commands are subscribed here, so clicks only reach createCategory or syncAll after
        // onViewModelCreated has run.
        bindCommands();
        bindCategories();
        bindCategoryRecipeSyncStatus();
    }

    @Override
    protected void onResume() {
        // Runs on every resume, so the menu selection and the screen-view tracking repeat each
        // time the screen comes back.
        setSelectedMenu(eventBus, R.id.main_menu_cbs);
        trackingInteractor.track(AnalyticsScreenView.createWithDeeplink(TrackingEvent.PageId.COOKBOOK, getDeeplink())
                .asEvent());
    }

    /**
     * With the 200 ms debounce only the last status in a burst is handled: false followed by true
     * within 100 ms reports no error, while a lone false is reported once 200 ms pass without
     * another emission.
     */
    private void bindCategoryRecipeSyncStatus() {
        cookbookCategoryInteractor.hasAllCategoryRecipesAfterSync()
                .compose(bindToLifecycle())
                .debounce(200, TimeUnit.MILLISECONDS)
                .doOnNext(allSucceeded -> {
                    if (!allSucceeded) {
                        errorSupport.handleError(new CookbookException(R.string.cookbook_error_category_sync_failed));
                    }
                }).subscribe();
    }

    /**
     * Category lists are produced on the computation scheduler. If the stream fails, onErrorReturn
     * emits an empty list, so the screen shows no categories, and the stream then completes, so
     * later category changes are not received.
     */
    private void bindCategories() {
        cookbookCategoryInteractor.categoriesStream()
                .subscribeOn(Schedulers.computation())
                .compose(bindToLifecycle())
                .compose(errorSupport.apply())
                .onErrorReturn(throwable -> new ArrayList<>())
                .flatMap(cbCategories -> {
                    // Only the server id, name, description text and editable flag are carried
                    // over into each display model.
                    List<CookbookCategoryDisplayModel> result = new ArrayList<>();
                    for (CbCategory cbCategory : cbCategories) {
                        CookbookCategoryDisplayModel category = new CookbookCategoryDisplayModel(
                                cbCategory.getServerId(),
                                cbCategory.getName(),
                                cbCategory.getDescriptionText(),
                                cbCategory.isEditable());
                        result.add(category);
                    }
                    return Observable.just(result);
                })
                .doOnNext(cbCategories -> {
                    // An empty list leaves showFab and the sync highlight unchanged.
                    if (cbCategories.size() != 0) {
                        // Every non-empty emission starts a new highlight subscription.
                        checkRecoFeatureHighlight();
                        // set twice so observers always see a change
                        showFab.set(false);
                        showFab.set(true);
                    }
                })
                .subscribe(collections.setSubscriber());


        // Each ratio string is forwarded unchanged as a tracking label.
        cookbookCategoryInteractor.getOfflineAvailableCategoryRatio()
                .compose(bindToLifecycle())
                .subscribe(new SubscriberAdapter<String>() {
                    @Override
                    public void onNext(String value) {
                        trackOfflineState(value);
                    }
                });
    }

    /**
     * Sends a "state" action named "offline-cookbooks" whose label is the given ratio string.
     */
    private void trackOfflineState(String value) {
        AnalyticsAction action = AnalyticsAction.create("state", "offline-cookbooks");
        action.label(value);
        trackingInteractor.track(action.asEvent());
    }

    /**
     * Copies each answer for the "cookbook_sync" highlight into showSyncFeatureHighlight.
     */
    private void checkRecoFeatureHighlight() {
        featureHighlightInteractor.shouldHighlightJust("cookbook_sync")
                .compose(bindToLifecycle())
                .subscribe(showSyncFeatureHighlight.setSubscriber());
    }

    private void bindCommands() {
        // The refresh is tracked before syncAll is called.
        syncClick.subscribe(aVoid -> {
            trackingInteractor.track(TrackingEvent.newAction(TrackingEvent.ActionId.VIEW_REFRESHED));
            cookbookService.syncAll();
        });
        newClick.subscribe(aVoid -> createCategory());
    }

    /**
     * Opens the category edit route for a result in mode 1. The request stays subscribed until the
     * VIEWMODEL_DESTROY event rather than using bindToLifecycle. The "name" and "desc" extras of
     * the result are passed to createCategory, and a saved toast is shown for each response it
     * emits.
     */
    private void createCategory() {
        trackingInteractor.track(TrackingEvent.newPage(TrackingEvent.PageId.COOKBOOK_CATEGORY_CREATE));
        rx().navigate()
                .toForResult(Routes.cookbookCategoryEdit()
                        .requestWith(CookbookCategoryEditDialogParams.create()
                                .mode(1)))
                .compose(bindUntilEvent(ViewModelLifecycleState.VIEWMODEL_DESTROY))
                .flatMap((ForResultReturn frr) -> {
                    String name = frr.getResult().getExtra().getString("name");
                    String desc = frr.getResult().getExtra().getString("desc");
                    return cookbookCategoryInteractor.createCategory(name, desc);
                })
                .subscribe(new SubscriberAdapter<CookbookCategoryCreateResponse>() {
                    @Override
                    public void onNext(CookbookCategoryCreateResponse createResponse) {
                        eventBus.fire(new ToastEvent(resources.string(R.string.cookbook_collection_saved)));
                    }
                });
    }

}
