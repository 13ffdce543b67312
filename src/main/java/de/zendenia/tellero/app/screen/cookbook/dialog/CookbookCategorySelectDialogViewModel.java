/*
 * Backs a dialog where the user ticks one or more cookbook categories and gets back their server
 * ids. The same dialog can also create a new category by name. On creation it wires the click
 * commands, the name validation and a subscription to the category stream, which rebuilds the
 * display list on each emission. The list held in cookbookCategorySelectDisplayModels is the
 * shared state: clicks recompute the selection from it and re-check its items, and save reads it
 * to build the result bundle. onViewModelCreated reads preselectedCategoryId and mode directly, so
 * these must be set before it runs.
 */
package de.zendenia.tellero.app.screen.cookbook.dialog;

import android.os.Bundle;

import de.tellero.api.model.cookbook.CookbookCategoryCreateResponse;
import de.tellero.raclette.routing.ResultValue;
import de.tellero.raclette.rx.Command;
import de.tellero.raclette.rx.Value;
import de.zendenia.R;
import de.zendenia.tellero.app.base.BaseViewModel;
import de.zendenia.tellero.app.common.HasClickCommand;
import de.zendenia.tellero.app.event.EventBus;
import de.zendenia.tellero.app.event.ToastEvent;
import de.zendenia.tellero.app.screen.cookbook.CookbookCategoryInteractor;
import de.zendenia.tellero.app.service.ResourcesService;
import de.zendenia.tellero.app.service.cookbook.CookbookService;
import de.zendenia.tellero.app.service.user.UserService;
import de.zendenia.tellero.app.util.rx.SubscriberAdapter;
import de.zendenia.tellero.app.util.ui.IsLoadingSupport;
import de.zendenia.tellero.greendao.CbCategory;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.schedulers.Schedulers;

public class CookbookCategorySelectDialogViewModel extends BaseViewModel implements HasClickCommand<CookbookCategorySelectDisplayModel> {

    /**
     * Bundle key under which save returns the selected server ids as a string ArrayList.
     */
    public static final String RESULT_KEY = "categoryIds";

    /**
     * Mode values pick the dialog title in setTitle; a value outside these three leaves
     * dialogTitle unset.
     */
    public static final int MODE_CREATE = 0;
    public static final int MODE_COPY = 1;
    public static final int MODE_MOVE = 2;

    private final ResourcesService resourcesService;
    private final CookbookService cookbookService;
    private final UserService userService;
    private final EventBus eventBus;
    private final CookbookCategoryInteractor cookbookCategoryInteractor;

    public Command<Void> saveClick = createAndBindCommand();
    public Command<Void> cancelClick = createAndBindCommand();
    public Command<Void> categoryCreateClick = createAndBindCommand();
    public Command<Void> hideKeyboard = createAndBindCommand();

    public final Value<Boolean> showContent = Value.create();
    public final Value<Boolean> createEnabled = Value.create(false);

    /**
     * Compared with each category's server id on every list build; if set at creation, it also
     * enables save before any click.
     */
    String preselectedCategoryId;
    /**
     * Either this single id or any entry of inactiveCategoryIds marks a category's row inactive.
     */
    String inactiveCategoryId;
    ArrayList<String> inactiveCategoryIds;

    public final Value<List<CookbookCategorySelectDisplayModel>> cookbookCategorySelectDisplayModels = Value.create();
    public final Command<CookbookCategorySelectDisplayModel> categoryClick = createAndBindCommand();

    public Value<String> dialogTitle = Value.create();
    public Value<String> newCategoryName = Value.create();

    public Value<Boolean> saveEnabled = Value.create(false);

    int mode = MODE_CREATE;

    public CookbookCategorySelectDialogViewModel(
            CookbookService cookbookService,
            ResourcesService resourcesService,
            UserService userService,
            EventBus eventBus,
            CookbookCategoryInteractor cookbookCategoryInteractor) {
        this.resourcesService = resourcesService;
        this.cookbookService = cookbookService;
        this.userService = userService;
        this.eventBus = eventBus;
        this.cookbookCategoryInteractor = cookbookCategoryInteractor;
    }

    public IsLoadingSupport getIsLoading() {
        return cookbookService.getIsLoading();
    }

    @Override
    public Command<CookbookCategorySelectDisplayModel> getClickCommand() {
        return categoryClick;
    }

    @Override
    protected void onViewModelCreated(Bundle bundle) {

        // Save can start enabled because selectedCategoriesServerIds falls back to the preselected
        // id even before the list has arrived.
        if (preselectedCategoryId != null) {
            saveEnabled.set(true);
        }

        bindCommands();
        bindValidation();
        bindCollections();

        setTitle();

        // showContent follows the login state each time isUserLoggedIn emits, not just once.
        userService.isUserLoggedIn()
                .compose(bindToLifecycle())
                .subscribe(showContent.setSubscriber());
    }

    private void setTitle() {
        switch (mode) {
            case MODE_COPY:
                dialogTitle.set(resourcesService.string(R.string.cookbook_select_dialog_copy_title));
                break;
            case MODE_MOVE:
                dialogTitle.set(resourcesService.string(R.string.cookbook_select_dialog_move_title));
                break;
            case MODE_CREATE:
                dialogTitle.set(resourcesService.string(R.string.cookbook_select_dialog_create_title));
                break;
        }
    }

    private void bindCollections() {
        // Each emission builds brand-new display models, so any checks the user has already made
        // would be lost without the merge step below.
        cookbookCategoryInteractor.categoriesStream()
                .subscribeOn(Schedulers.io())
                .compose(bindToLifecycle())
                .flatMap((cbCategories) -> {
                    List<CookbookCategorySelectDisplayModel> displayModels = new ArrayList<>();
                    for (CbCategory cbCategory : cbCategories) {
                        CookbookCategorySelectDisplayModel cookbookCategoryDisplayModel = new CookbookCategorySelectDisplayModel(
                                cbCategory.getId(),
                                cbCategory.getServerId(),
                                cbCategory.getName()
                        );
                        if (inactiveCategoryId != null) {
                            if (cookbookCategoryDisplayModel.getServerId().equals(inactiveCategoryId)) {
                                cookbookCategoryDisplayModel.setActive(false);
                            }
                        }
                        // An empty list is skipped the same way as null; ids that match no
                        // category have no effect.
                        if (inactiveCategoryIds != null && !inactiveCategoryIds.isEmpty()) {
                            for (String id : inactiveCategoryIds) {
                                if (cookbookCategoryDisplayModel.getServerId().equals(id)) {
                                    cookbookCategoryDisplayModel.setActive(false);
                                }
                            }
                        }
                        if (preselectedCategoryId != null) {
                            if (cookbookCategoryDisplayModel.getServerId().equals(preselectedCategoryId)) {
                                cookbookCategoryDisplayModel.setChecked(true);
                            }
                        }
                        // keep the checked state of categories that are already shown
                        if (cookbookCategorySelectDisplayModels.get() != null && cookbookCategorySelectDisplayModels.get().contains(cookbookCategoryDisplayModel)) {
                            // contains and indexOf rely on equals, which compares local id, server
                            // id and name. A category renamed between emissions therefore counts
                            // as new and is shown unchecked.
                            List<CookbookCategorySelectDisplayModel> shownModels =  cookbookCategorySelectDisplayModels.get();
                            CookbookCategorySelectDisplayModel current = shownModels.get(shownModels.indexOf(cookbookCategoryDisplayModel));
                            if (current.getChecked().get()) {
                                cookbookCategoryDisplayModel.setChecked(true);
                            }
                        }

                        displayModels.add(cookbookCategoryDisplayModel);
                    }
                    // Wrapping the list in just makes this flatMap a one-to-one mapping from each
                    // category list to one display list.
                    return Observable.just(displayModels);
                })
                .subscribe(this.cookbookCategorySelectDisplayModels.setSubscriber());
    }

    private void bindCommands() {
        categoryClick
                .subscribe(clickedDisplayModel -> updateClicked(clickedDisplayModel.getServerId()));

        categoryCreateClick
                .subscribe(nothing -> createCategory());

        saveClick
                .asObservable()
                .subscribe(nothing -> {
                    Bundle result = new Bundle();
                    // The copy is needed because putStringArrayList takes an ArrayList, while
                    // selectedCategoriesServerIds is typed as List.
                    result.putStringArrayList(CookbookCategorySelectDialogViewModel.RESULT_KEY, new ArrayList<>(selectedCategoriesServerIds()));

                    navigate().returnResult(new ResultValue(result, null));
                    navigate().back();
                });

        cancelClick
                .asObservable()
                .subscribe(nothing -> {
                    // cancelResult reports no ids to the caller, unlike save, which returns the
                    // result before going back.
                    navigate().cancelResult();
                    navigate().back();
                });
    }

    private void bindValidation() {
        // Each name first disables create; only non-blank names re-enable it. For example, "  "
        // trims to "" and stays disabled, and the null set after a create disables it too.
        newCategoryName.asObservable()
                .compose(bindToLifecycle())
                .doOnNext((name) -> createEnabled.set(false))
                .filter((name) -> name != null && !"".equals(name.trim()))
                .subscribe(new SubscriberAdapter<String>() {
                    @Override
                    public void onNext(String name) {
                        createEnabled.set(true);
                    }
                })
        ;
    }

    /**
     * Before the list has been emitted, only the preselected id, if any, counts as selected.
     */
    private List<String> selectedCategoriesServerIds() {
        List<CookbookCategorySelectDisplayModel> allCategories = cookbookCategorySelectDisplayModels.get();
        List<String> selectedServerIds =  new ArrayList<>();
        if (allCategories == null) {
            if (preselectedCategoryId != null) selectedServerIds.add(preselectedCategoryId);
            return selectedServerIds;
        }

        // Once the list exists, only its checked rows count, collected in list order.
        for (CookbookCategorySelectDisplayModel category : allCategories) {
            if (category.getChecked().get()) selectedServerIds.add(category.getServerId());
        }

        return selectedServerIds;
    }

    private void updateClicked(String clickedServerCategoryId) {
        // Toggles the clicked id within a fresh copy of the selection. For example, with [a]
        // selected, clicking b gives [a, b], and clicking a again gives [b].
        List<String> currentlySelectedCategories = selectedCategoriesServerIds();
        if (currentlySelectedCategories.contains(clickedServerCategoryId)) currentlySelectedCategories.remove(clickedServerCategoryId);
        else currentlySelectedCategories.add(clickedServerCategoryId);

        // Save is disabled as soon as a toggle empties the selection.
        saveEnabled.set(!currentlySelectedCategories.isEmpty());

        // Every row is unchecked first and then only the ids in the new selection are re-checked,
        // so the list mirrors currentlySelectedCategories exactly.
        Observable.from(cookbookCategorySelectDisplayModels.get())
                .doOnNext((item) -> item.setChecked(false))
                .filter((item) -> currentlySelectedCategories.contains(item.getServerId()))
                .doOnNext(cookbookCategorySelectDisplayModel -> cookbookCategorySelectDisplayModel.setChecked(true))
                .subscribe();
    }

    private void createCategory() {
        // No blank check here; this method relies on createEnabled having gated the create click.
        String categoryName = newCategoryName.get();

        cookbookService
                .editor()
                .createCategory(categoryName, "")
                .compose(bindUntilDestroy())
                .subscribe(new SubscriberAdapter<CookbookCategoryCreateResponse>() {
                    @Override
                    public void onNext(CookbookCategoryCreateResponse response) {
                        // The toast fires only when the request emits a response; nothing here
                        // adds the new category to the list directly.
                        eventBus.fire(new ToastEvent(resourcesService.string(R.string.cookbook_collection_saved)));
                    }
                });

        // The field is cleared and the keyboard hidden as soon as the request starts, not when it
        // completes. Clearing emits null, which makes bindValidation turn create off.
        newCategoryName.set(null);
        hideKeyboard.call();
    }
}
