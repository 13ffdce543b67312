/*
 * Drives the create-saved-search dialog, starting from a Search that must be injected before
 * onViewModelCreated. It fills the name field from the search query and allows saving only for
 * non-blank text. On save it builds a SavedSearch, tracks it, hands it to SavedSearchesService,
 * shows a toast and navigates back. The Value fields hold the state the layout binds to, and the
 * Command fields receive its clicks.
 */
package de.zendenia.tellero.app.screen.savedsearches;

import android.os.Bundle;

import de.tellero.api.model.savedsearch.SavedSearch;
import de.tellero.api.model.search.Search;
import de.tellero.raclette.rx.Command;
import de.tellero.raclette.rx.Value;
import de.zendenia.R;
import de.zendenia.tellero.app.base.BaseViewModel;
import de.zendenia.tellero.app.event.EventBus;
import de.zendenia.tellero.app.event.ToastEvent;
import de.zendenia.tellero.app.service.ResourcesService;
import de.zendenia.tellero.app.service.user.UserService;
import de.zendenia.tellero.app.tracking.TrackingEvent;
import de.zendenia.tellero.app.tracking.TrackingInteractor;

import rx.Observable;

public class CreateSavedSearchDialogViewModel extends BaseViewModel {

    private final SavedSearchesService savedSearchesService;
    private final UserService userService;
    private final TrackingInteractor tracking;
    private final SavedSearchTrackingInteractor savedSearchTrackingInteractor;
    private final EventBus eventBus;
    private final ResourcesService resourcesService;
    /**
     * Package-private so that CreateSavedSearchDialogParams.inject can set it. It stays null until
     * that happens.
     */
    Search search;
    public final Command<Void> cancelClick = createAndBindCommand();
    public final Command<Void> saveClick = createAndBindCommand();
    public final Value<String> edittext = Value.create();
    public final Value<Boolean> saveActive = Value.create();
    /**
     * Starts as true, so a save made without touching the toggle applies the order value in
     * createSavedSearch.
     */
    public final Value<Boolean> dailyRandom = Value.create(true);
    public final Value<Boolean> showContent = Value.create();
    public final Command<Void> dailyRandomClick = createAndBindCommand();

    public CreateSavedSearchDialogViewModel(SavedSearchesService savedSearchesService,
                                            UserService userService,
                                            TrackingInteractor tracking,
                                            SavedSearchTrackingInteractor savedSearchTrackingInteractor,
                                            EventBus eventBus,
                                            ResourcesService resourcesService) {
        this.savedSearchesService = savedSearchesService;
        this.userService = userService;
        this.tracking = tracking;
        this.savedSearchTrackingInteractor = savedSearchTrackingInteractor;
        this.eventBus = eventBus;
        this.resourcesService = resourcesService;
    }

    @Override
    protected void onViewModelCreated(Bundle savedInstanceState) {
        // Without a search there is nothing to save, so the dialog closes and no commands or
        // tracking are set up.
        if (search == null) {
            navigate().back();
            return;
        }

        edittext.set(search.getParameters().getQuery());

        // showContent follows the login state emitted by the user service.
        userService.isUserLoggedIn()
                .compose(bindToLifecycle())
                .subscribe(showContent.setSubscriber());

        bindCommands();

        tracking.track(TrackingEvent.newPage(TrackingEvent.PageId.SAVED_SEARCHES_CREATE));
        savedSearchTrackingInteractor.trackSaveSavedSearchesInit(search);
    }

    private void bindCommands() {
        // Flips the flag on each click. Starting from true, the first click gives false and the
        // second gives true again.
        dailyRandomClick.subscribe(v -> dailyRandom.set(!dailyRandom.get()));

        edittext.asObservable()
                .compose(bindToLifecycle())
                .flatMap(s -> Observable.just((s == null || s.trim()
                                .isEmpty() ? false : true)))
                .subscribe(saveActive.setSubscriber());

        // The saved search goes to the service before the toast fires and the dialog navigates
        // back.
        saveClick.subscribe(v -> {
            createSavedSearch();
            eventBus.fire(new ToastEvent(resourcesService.string(R.string.save_search_feedback)));
            navigate().back();
        });

        cancelClick.subscribe(v -> {
            navigate().back();
        });
    }

    private void createSavedSearch() {
        SavedSearch savedSearch = new SavedSearch();
        // The description is the edited text with its surrounding spaces removed; for example, "
        // Pasta  " becomes "Pasta".
        savedSearch.setDescriptionText(edittext.get().trim());
        savedSearch.setParameters(search.getParameters());
        // Set after setParameters, so the order is applied to the parameters the saved search
        // carries.
        if (dailyRandom.get()) {
            // random order
            savedSearch.getParameters().setOrderBy(8);
        }

        savedSearchTrackingInteractor.trackSaveSavedSearchesSubmit(savedSearch);

        savedSearchesService.createSavedSearch(savedSearch);
    }

}
