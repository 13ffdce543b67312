/*
 * Keeps the signed-in user's saved searches in one replaying relay and changes that list through
 * backend calls. savedSearchesStream reacts to login state by emptying the relay or starting a
 * load, then returns the relay. Create, update, delete and reorder each call the API on the io
 * scheduler, send failures through the error support as snackbars, and drive the shared loading
 * indicator. Update, delete and reorder write a new list into the relay only after their server
 * call emits, so a failed call leaves the relay as it was. Two static functions turn a list into
 * display models and mark its first and last entries.
 */
package de.zendenia.tellero.app.screen.savedsearches;

import com.jakewharton.rxrelay.BehaviorRelay;

import de.tellero.api.model.notification.message.SavedSearchEdited;
import de.tellero.api.model.notification.message.SavedSearchSaved;
import de.tellero.api.model.notification.message.SavedSearchesOrdered;
import de.tellero.api.model.savedsearch.SavedSearch;
import de.tellero.api.model.savedsearch.SavedSearchOrderRequest;
import de.tellero.api.model.savedsearch.SavedSearchResponse;
import de.tellero.raclette.routing.Routes;
import de.tellero.raclette.rx.ForResultReturn;
import de.tellero.raclette.rx.RxNavigationControllerExt;
import de.zendenia.R;
import de.zendenia.tellero.app.error.DefaultErrorMapping;
import de.zendenia.tellero.app.error.ErrorSupport;
import de.zendenia.tellero.app.error.UiErrorEvent;
import de.zendenia.tellero.app.event.EventBus;
import de.zendenia.tellero.app.service.ApiService;
import de.zendenia.tellero.app.service.ResourcesService;
import de.zendenia.tellero.app.service.user.UserService;
import de.zendenia.tellero.app.util.CollectionUtil;
import de.zendenia.tellero.app.util.rx.SubscriberAdapter;
import de.zendenia.tellero.app.util.ui.IsLoadingSupport;
import de.zendenia.tellero.app.views.dialog.edittext.EditTextDialogParams;
import de.zendenia.tellero.app.views.dialog.edittext.EditTextDialogViewModel;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class SavedSearchesService {

    /**
     * Built with DefaultErrorMapping(resources, false); every request chain passes through its
     * unwrapAndApply, and failures are turned into snackbar events with pushError.
     */
    private final ErrorSupport errorSupport;
    /**
     * One indicator shared by all requests of this service, handed to the view model through
     * getIsLoading so the screen shows a single loading state.
     */
    private final IsLoadingSupport isLoading = new IsLoadingSupport();

    private final ApiService api;
    private final UserService user;
    private final ResourcesService resources;
    private final SavedSearchTrackingInteractor savedSearchTrackingInteractor;

    /**
     * Sent as the limit of the single load request; no further pages are requested, so the list
     * holds only what that one call returns.
     */
    public static final int SAVED_SEARCH_LIMIT = 100;

    public SavedSearchesService(
            EventBus eventBus,
            ApiService api,
            UserService user,
            ResourcesService resources,
            SavedSearchTrackingInteractor savedSearchTrackingInteractor) {
        this.savedSearchTrackingInteractor = savedSearchTrackingInteractor;
        this.errorSupport = new ErrorSupport(eventBus, new DefaultErrorMapping(resources, false));
        this.api = api;
        this.user = user;
        this.resources = resources;
    }

    /**
     * Replays the latest list to every new subscriber and never terminates; update, delete and
     * reorder read its current value with getValue, which stays null until a first list has been
     * written.
     */
    private final BehaviorRelay<List<SavedSearch>> savedSearchesSubject = BehaviorRelay.create();

    /**
     * For each login-state emission the relay is emptied when logged out or a background load is
     * started when logged in. The same relay is returned in both cases, and the loaded list
     * reaches subscribers later, when loadSavedSearches writes it.
     */
    public Observable<List<SavedSearch>> savedSearchesStream() {
        return user.isUserLoggedIn()
                .flatMap(logedIn -> {
                    if (!logedIn) {
                        // Clearing right away means a logged-out screen never keeps showing the
                        // previous account's searches.
                        savedSearchesSubject.call(new ArrayList<>());
                    } else {
                        loadSavedSearches();
                    }
                    return savedSearchesSubject.asObservable();
                });
    }

    public void reloadSavedSearches() {
        loadSavedSearches();
    }

    /**
     * Fire-and-forget load: the response's results are flattened and collected into one list that
     * replaces the relay value. The empty error handler keeps a failed load from being an
     * unhandled Rx error and leaves the relay holding its previous list.
     */
    private void loadSavedSearches() {
        api
                .client().recipe().api()
                .getSavedSearch(
                        null,
                        api.getAuthToken(),
                        SAVED_SEARCH_LIMIT)
                .subscribeOn(Schedulers.io())
                .compose(errorSupport.unwrapAndApply())
                .compose(isLoading.apply())
                .map(SavedSearchResponse::getResults)
                .flatMap(Observable::from)
                .toList()
                .subscribe(savedSearchesSubject, e -> { });
    }

    /**
     * The relay is not touched here, so the new entry appears only after a later load. On success,
     * tracking receives the saved search returned by the server, not the argument. On failure, a
     * snackbar event is pushed with the original throwable attached.
     */
    public void createSavedSearch(final SavedSearch savedSearch) {
        api
                .client().recipe().api()
                .saveSearch(
                        null,
                        api.getAuthToken(),
                        savedSearch)
                .subscribeOn(Schedulers.io())
                .compose(errorSupport.unwrapAndApply())
                .compose(isLoading.apply())
                .doOnError(e -> errorSupport.pushError(UiErrorEvent.create()
                        .displayType(UiErrorEvent.DisplayType.Snackbar)
                        .text(resources.string(R.string.SavedSearches_create_error_snackbar_text))
                        .original(e))
                ).subscribe(new SubscriberAdapter<SavedSearchSaved>() {
                    @Override
                    public void onNext(SavedSearchSaved response) {
                        savedSearchTrackingInteractor.trackSaveSavedSearchesSuccess(response.getSavedSearch());
                    }
                });
    }

    public void updateSavedSearch(final SavedSearch updatedSavedSearch) {
        /*
         * update on the server first, then replace the entry in the local list
         */
        api.client().recipe().api()
                .editSavedSearch(
                        null,
                        api.getAuthToken(),
                        updatedSavedSearch.getId(),
                        updatedSavedSearch)
                .subscribeOn(Schedulers.io())
                .compose(isLoading.apply())
                .compose(errorSupport.unwrapAndApply())
                .doOnError(e -> errorSupport.pushError(UiErrorEvent.create()
                        .displayType(UiErrorEvent.DisplayType.Snackbar)
                        .text(resources.string(R.string.SavedSearches_update_error_snackbar_text))
                        .original(e))
                ).map(new Func1<SavedSearchEdited, SavedSearch>() {
                    @Override
                    public SavedSearch call(SavedSearchEdited savedSearchEdited) {
                        return updatedSavedSearch;
                    }
                })
                .flatMap(editedSavedSearch -> Observable
                        .just(savedSearchesSubject.getValue())
                        .flatMap(Observable::from)
                        .map(search -> {
                            if (search.getId().equals(editedSavedSearch.getId())) {
                                return editedSavedSearch;
                            } else {
                                return search;
                            }
                        })
                        .toList())
                .subscribe(new SubscriberAdapter<List<SavedSearch>>() {
                    @Override
                    public void onNext(List<SavedSearch> savedSearches) {
                        savedSearchesSubject.call(savedSearches);
                    }
                });
    }

    /**
     * After the server answers, every entry with the deleted id is filtered out of the current
     * relay list and the result is written back. For example, ids [1, 2, 3] minus 2 give [1, 3].
     * The snackbar for a failure carries no original throwable, and the empty error handler leaves
     * the relay unchanged.
     */
    public void deleteSavedSearch(final SavedSearch savedSearch) {
        api.client().recipe().api()
                .deleteSavedSearch(null, api.getAuthToken(), savedSearch.getId())
                .subscribeOn(Schedulers.io())
                .compose(isLoading.apply())
                .compose(errorSupport.unwrapAndApply())
                .doOnError(new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        errorSupport.pushError(UiErrorEvent.create()
                                .displayType(UiErrorEvent.DisplayType.Snackbar)
                                .text(resources.string(R.string.saved_search_delete_failed)));
                    }
                })
                .flatMap(o -> Observable.from(savedSearchesSubject.getValue()))
                .filter(item -> !savedSearch.getId().equals(item.getId()))
                .toList()
                .subscribe(savedSearchesSubject, e -> { });
    }

    /**
     * Opens the edit-text dialog prefilled with the current description and titled for renaming.
     * When a result comes back, the new text is read from the result extras under
     * EditTextDialogViewModel.RESULT_KEY and sent through updateSavedSearch.
     */
    public void renameSavedSearch(final SavedSearch savedSearch, RxNavigationControllerExt navigationController) {
        String text = savedSearch.getDescriptionText();
        navigationController.toForResult(Routes.edittext()
                        .requestWith(
                                EditTextDialogParams.create()
                                        .text(text)
                                        .dialogtitle(resources.string(R.string.saved_search_rename_search))
                        )
        ).subscribe(new SubscriberAdapter<ForResultReturn>() {
            @Override
            public void onNext(ForResultReturn forResultReturn) {
                String newText = forResultReturn.getResult().getExtra().getString(EditTextDialogViewModel.RESULT_KEY);

                // Editing a copy leaves the instance held in the relay unchanged until the server
                // accepts the new name; only then does updateSavedSearch swap it in.
                SavedSearch updatedSavedSearch = copy(savedSearch);
                updatedSavedSearch.setDescriptionText(newText);

                updateSavedSearch(updatedSavedSearch);
            }
        });
    }

    /**
     * A copy of the current relay list is rearranged by CollectionUtil.moveElementUp and handed to
     * updateOrder. The relay's own list is never reordered in place, so the visible order changes
     * only once the server has confirmed it.
     */
    public void reorderUp(SavedSearch savedSearch) {
        Observable
                .just(savedSearchesSubject.getValue())
                .map(currentSavedSearches -> {
                    ArrayList<SavedSearch> copyList = new ArrayList<>(currentSavedSearches);
                    CollectionUtil.moveElementUp(copyList, savedSearch);
                    return copyList;
                })
                .subscribe(savedSearches -> updateOrder(new ArrayList<>(savedSearches)));
    }

    /**
     * Mirror of reorderUp using CollectionUtil.moveElementDown on a copy; the relay changes only
     * through updateOrder's success path.
     */
    public void reorderDown(SavedSearch savedSearch) {
        Observable
                .just(savedSearchesSubject.getValue())
                .map(currentSavedSearches -> {
                    ArrayList<SavedSearch> copyList = new ArrayList<>(currentSavedSearches);
                    CollectionUtil.moveElementDown(copyList, savedSearch);
                    return copyList;
                })
                .subscribe(savedSearches -> updateOrder(new ArrayList<>(savedSearches)));
    }

    /**
     * The given order is reduced to ids and sent as one sort request. For example, [C(3), A(1),
     * B(2)] sends ids [3, 1, 2]. observeOn(io) moves the mapping and the request off the calling
     * thread. On success the caller's list itself, not a server response, becomes the relay value.
     */
    private void updateOrder(final List<SavedSearch> savedSearches) {
        Observable.from(savedSearches)
                .observeOn(Schedulers.io())
                .map(SavedSearch::getId)
                .toList()
                .flatMap(ids -> api.client().recipe().api()
                        .sortSavedSearches(
                                null,
                                api.getAuthToken(),
                                new SavedSearchOrderRequest(new ArrayList<>(ids)))
                        .compose(errorSupport.unwrapAndApply())
                        .compose(isLoading.apply()))
                .doOnError(e -> errorSupport.pushError(UiErrorEvent.create()
                        .displayType(UiErrorEvent.DisplayType.Snackbar)
                        .text(resources.string(R.string.saved_search_reorder_failed)))
                ).subscribe(new SubscriberAdapter<SavedSearchesOrdered>() {
                    @Override
                    public void onNext(SavedSearchesOrdered savedSearchesOrdered) {
                        savedSearchesSubject.call(savedSearches);
                    }
                });
    }

    public IsLoadingSupport getIsLoading() {
        return isLoading;
    }

    /**
     * Wraps each saved search in a SavedSearchDisplayModel in the same order; an empty list gives
     * an empty list.
     */
    public static final Func1<List<SavedSearch>, List<SavedSearchDisplayModel>> DisplayDecorator = new Func1<List<SavedSearch>, List<SavedSearchDisplayModel>>() {
        @Override
        public List<SavedSearchDisplayModel> call(List<SavedSearch> savedSearches) {
            List<SavedSearchDisplayModel> list = new ArrayList<>();
            for (SavedSearch savedSearch : savedSearches) {
                list.add(new SavedSearchDisplayModel(savedSearch));
            }
            return list;
        }
    };

    /**
     * Changes the given models in place: every first and last flag is cleared, then index 0 is
     * marked first and the final index last. For three items, item 0 is first and item 2 is last,
     * and a single item gets both flags. An empty list is returned untouched.
     */
    public static final Func1<List<SavedSearchDisplayModel>, List<SavedSearchDisplayModel>> FirstLastDecorator = new Func1<List<SavedSearchDisplayModel>, List<SavedSearchDisplayModel>>() {
        @Override
        public List<SavedSearchDisplayModel> call(List<SavedSearchDisplayModel> items) {
            if (!items.isEmpty()) {
                for (SavedSearchDisplayModel item : items) {
                    item.setFirst(false);
                    item.setLast(false);
                }
                items.get(0).setFirst(true);
                items.get(items.size() - 1).setLast(true);
            }

            return items;
        }
    };

    /**
     * Copies id, description, last-modified and parameters into a new SavedSearch, so the rename
     * path can change the description without editing the listed instance.
     */
    private static SavedSearch copy(SavedSearch savedSearch) {
        SavedSearch copy = new SavedSearch();
        copy.setId(savedSearch.getId());
        copy.setDescriptionText(savedSearch.getDescriptionText());
        copy.setLastModified(savedSearch.getLastModified());
        copy.setParameters(savedSearch.getParameters());
        return copy;
    }

}
