/*
 * Drives the saved searches screen. Each resume tracks a page view, selects the drawer entry, and
 * binds the recipe-click and list subscriptions to the lifecycle. The list arrives from the
 * service stream through empty-state handling that also watches login state; it is stored in a
 * Value and exposed as decorated display models. The empty state's call-to-action opens the search
 * start screen, and answering an error event asks the service to reload the list.
 */
package de.zendenia.tellero.app.screen.savedsearches;

import android.os.Bundle;

import de.tellero.api.model.savedsearch.SavedSearch;
import de.tellero.raclette.routing.Routes;
import de.tellero.raclette.rx.Command;
import de.tellero.raclette.rx.Value;
import de.zendenia.R;
import de.zendenia.tellero.app.base.BaseViewModel;
import de.zendenia.tellero.app.common.screencontext.Origin;
import de.zendenia.tellero.app.error.DefaultErrorMapping;
import de.zendenia.tellero.app.error.ErrorSupport;
import de.zendenia.tellero.app.error.UiErrorEvent;
import de.zendenia.tellero.app.event.EventBus;
import de.zendenia.tellero.app.redux.rezept.RezeptOpen;
import de.zendenia.tellero.app.screen.search.start.SearchStartScreenParams;
import de.zendenia.tellero.app.service.ResourcesService;
import de.zendenia.tellero.app.service.user.UserService;
import de.zendenia.tellero.app.tracking.TrackingEvent;
import de.zendenia.tellero.app.tracking.TrackingInteractor;
import de.zendenia.tellero.app.util.rx.SubscriberAdapter;
import de.zendenia.tellero.app.util.ui.IsLoadingSupport;
import de.zendenia.tellero.app.util.ui.emptystate.EmptyStateDisplayModel;
import de.zendenia.tellero.app.util.ui.emptystate.EmptyStateSupport;
import de.zendenia.tellero.app.views.recipe.RecipeTileClickedEvent;

import java.util.List;

import rx.Observable;
import rx.functions.Action1;

public class SavedSearchesViewModel extends BaseViewModel {

    private final TrackingInteractor tracking;
    private final EventBus eventBus;
    private final UserService userService;

    /**
     * Separate from the service's own error support; its responseCommand is the trigger for
     * reloading the list.
     */
    public final ErrorSupport errorSupport;

    private final SavedSearchesService savedSearchesService;

    /**
     * Fired by the empty state's button; the subscriber that navigates is attached in
     * onViewModelCreated.
     */
    private final Command<Void> emptyStateCtaCommand = createAndBindCommand();

    private final EmptyStateDisplayModel emptyStateDisplayModel = new EmptyStateDisplayModel()
            .setHeadlineId(R.string.saved_search_title)
            .setDrawableId(R.drawable.ic_search_green_24dp)
            .setTextId(R.string.saved_search_empty_state_text)
            .setCtaButtonTextId(R.string.saved_search_empty_state_cta_text)
            .setCtaCommand(emptyStateCtaCommand);

    public final EmptyStateSupport emptyStateSupport = new EmptyStateSupport(emptyStateDisplayModel);

    /**
     * Holds the latest list from the service stream, and displayModels derives everything from it.
     */
    private final Value<List<SavedSearch>> savedSearches = Value.create();

    public SavedSearchesViewModel(EventBus eventBus, ResourcesService resourcesService, UserService userService, SavedSearchesService savedSearchesService, TrackingInteractor tracking) {
        this.userService = userService;
        this.tracking = tracking;
        this.errorSupport = new ErrorSupport(eventBus, new DefaultErrorMapping(resourcesService, false));
        this.savedSearchesService = savedSearchesService;
        this.eventBus = eventBus;
    }

    @Override
    protected void onResume() {
        tracking.track(TrackingEvent.newPage(TrackingEvent.PageId.SAVED_SEARCHES));
        setSelectedMenu(eventBus, R.id.drawer_menu_saved_searches);
        bindRecipeClick();
        bindOnResume();
    }

    private void bindOnResume() {
        // The list stream passes through emptyStateSupport combined with the login stream before
        // being stored, so the empty state sees both the list and the login state.
        savedSearchesService.savedSearchesStream()
                .compose(bindToLifecycle())
                .compose(emptyStateSupport.applyToListCombinedWith(userService.isUserLoggedIn()))
                .subscribe(new SubscriberAdapter<List<SavedSearch>>() {
                    @Override
                    public void onNext(List<SavedSearch> item) {
                        savedSearches.set(item);
                    }
                });
        // Each response starts a new background load, and its result reaches savedSearches through
        // the stream subscribed above.
        errorSupport.responseCommand()
                .compose(bindToLifecycle())
                .subscribe(new Action1<UiErrorEvent>() {
                    @Override
                    public void call(UiErrorEvent uiErrorEvent) {
                        /*
                         * reload the list from the backend
                         */
                        savedSearchesService.reloadSavedSearches();
                    }
                });
    }

    /**
     * Every stored list is rebuilt into fresh display models and then given first and last flags.
     * A list of three searches thus yields models flagged first, neither, last.
     */
    Observable<List<SavedSearchDisplayModel>> displayModels() {
        return savedSearches.asObservable()
                .map(SavedSearchesService.DisplayDecorator)
                .map(SavedSearchesService.FirstLastDecorator);
    }

    /**
     * Returns the service's own indicator, so every service request drives this screen's loading
     * state.
     */
    public IsLoadingSupport isLoading() {
        return savedSearchesService.getIsLoading();
    }

    @Override
    protected void onViewModelCreated(Bundle savedInstanceState) {
        // Subscribed once at creation instead of on each resume; the origin tags the search start
        // request as coming from this screen's new-saved-search action.
        emptyStateCtaCommand.subscribe(v -> navigate()
                .to(Routes.searchStart()
                        .requestWith(SearchStartScreenParams
                                .create()
                                .origin(Origin.from("savedsearches", "new-saved-search"))))
        );
    }

    /**
     * Each recipe tile click on the event bus opens that recipe, with the origin tagged as
     * savedsearches, while the screen is active.
     */
    private void bindRecipeClick() {
        eventBus
                .observe(RecipeTileClickedEvent.class)
                .compose(bindToLifecycle())
                .subscribe(event -> {
                    navigateTo(new RezeptOpen(event.getRecipeBase(), Origin.from("savedsearches")));
                });
    }

}
