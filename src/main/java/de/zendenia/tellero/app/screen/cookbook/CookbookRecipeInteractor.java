/*
 * Runs the cookbook recipe actions: note streaming, note editing, and saving, copying, moving and
 * deleting recipes. Most actions are RxJava chains that open a dialog for a result where one is
 * needed and then write through the cookbook service's editor. Save, copy, move and delete end the
 * same way: they fire a RecipesInCookbookChangedEvent on the event bus, switch to the Android main
 * thread to dispatch a RezepteSammlungStatusChanged to the app store, switch back to the io
 * scheduler and run the offline recipe update. save returns its Observable for the caller to
 * subscribe to, while the other write methods subscribe themselves. Dialog results are read
 * through safeExtra, and a missing or empty category selection ends a chain with an error before
 * anything is written.
 */
package de.zendenia.tellero.app.screen.cookbook;

import android.content.Context;
import android.os.Bundle;

import de.tellero.api.model.notification.AbstractNotification;
import de.tellero.api.model.recipe.RecipeBase;
import de.tellero.raclette.ViewModelLifecycleState;
import de.tellero.raclette.ViewModelRxExtension;
import de.tellero.raclette.routing.NavigationController;
import de.tellero.raclette.routing.Routes;
import de.tellero.raclette.rx.ForResultReturn;
import de.tellero.raclette.rx.RxNavigationControllerExt;
import de.zendenia.R;
import de.zendenia.tellero.app.TelleRoApplication;
import de.zendenia.tellero.app.event.EventBus;
import de.zendenia.tellero.app.event.ToastEvent;
import de.zendenia.tellero.app.inject.AppContext;
import de.zendenia.tellero.app.redux.kochbuch.RezepteSammlungStatusChanged;
import de.zendenia.tellero.app.screen.cookbook.dialog.CookbookCategorySelectDialogParams;
import de.zendenia.tellero.app.screen.favorites.FavoritesTrackingInteractor;
import de.zendenia.tellero.app.service.ResourcesService;
import de.zendenia.tellero.app.service.cookbook.CookbookService;
import de.zendenia.tellero.app.service.cookbook.RecipeNote;
import de.zendenia.tellero.app.service.offline.UpdateOfflineRecipesInteractor;
import de.zendenia.tellero.app.tracking.TrackingEvent;
import de.zendenia.tellero.app.tracking.TrackingInteractor;
import de.zendenia.tellero.app.tracking.analytics.AnalyticsScreenView;
import de.zendenia.tellero.app.util.rx.SubscriberAdapter;
import de.zendenia.tellero.app.views.dialog.edittext.EditTextDialogParams;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class CookbookRecipeInteractor {

    private final CookbookService cookbookService;
    private final ResourcesService resources;
    private final TrackingInteractor tracking;
    private final CookbookTrackingInteractor trackingInteractor;
    private final FavoritesTrackingInteractor favoritesTrackingInteractor;
    private final EventBus eventBus;
    private final UpdateOfflineRecipesInteractor updateOfflineRecipesInteractor;
    private final Context context;

    public CookbookRecipeInteractor(CookbookService cookbookService, ResourcesService resources, TrackingInteractor tracking, CookbookTrackingInteractor trackingInteractor, FavoritesTrackingInteractor favoritesTrackingInteractor, EventBus eventBus, UpdateOfflineRecipesInteractor updateOfflineRecipesInteractor, @AppContext Context context) {
        this.cookbookService = cookbookService;
        this.resources = resources;
        this.tracking = tracking;
        this.trackingInteractor = trackingInteractor;
        this.favoritesTrackingInteractor = favoritesTrackingInteractor;
        this.eventBus = eventBus;
        this.updateOfflineRecipesInteractor = updateOfflineRecipesInteractor;
        this.context = context;
    }

    /**
     * Passes the service stream through unchanged, so threading and emission timing are whatever
     * the cookbook service provides.
     */
    public Observable<RecipeNote> recipeNoteStream(String recipeId) {
        return cookbookService.recipeNoteStream(recipeId);
    }

    /**
     * Saves without a dialog and shows the saved toast for each notification the save emits,
     * whatever that notification's error flag says.
     */
    public void saveNote(String recipeId, String text) {
        cookbookService.editor().saveRecipeNote(recipeId, text).subscribe(new SubscriberAdapter<AbstractNotification>() {
            @Override
            public void onNext(AbstractNotification o) {
                eventBus.fire(new ToastEvent(resources.string(R.string.cookbook_recipe_note_saved)));
            }
        });
    }

    /**
     * Logs a screen view keyed by the recipe id first, then opens the text edit dialog prefilled
     * with the current note; the returned text is saved and toasted the same way as in saveNote.
     */
    public void editNote(final String recipeId, final String text, ViewModelRxExtension vm) {
        tracking.track(AnalyticsScreenView.create(TrackingEvent.PageId.COOKBOOK_RECIPE_NOTE)
                .screenNameSuffix(recipeId)
                .asEvent());

        // With allowEmpty(true) a cleared note comes back as "" and is saved. When the dialog
        // delivers no result, safeExtra gives an empty Bundle and getString yields null.
        vm.navigate().toForResult(
                Routes.edittext()
                        .requestWith(EditTextDialogParams.create()
                                .text(text)
                                .allowEmpty(true)
                                .lines(6)
                                .dialogtitle(resources.string(R.string.cookbook_recipe_note_title)))
        )
                .compose(vm.bindUntilEvent(ViewModelLifecycleState.VIEWMODEL_DESTROY))
                .flatMap(forResult -> {
                    String resultText = safeExtra(forResult).getString("text");
                    // Throwing inside flatMap ends the chain before saveRecipeNote is called, so
                    // nothing is saved and no toast appears.
                    if (resultText == null) {
                        throw new Error();
                    }
                    return cookbookService.editor().saveRecipeNote(recipeId, resultText);
                })
                .subscribe(new SubscriberAdapter<AbstractNotification>() {
                    @Override
                    public void onNext(AbstractNotification o) {
                        eventBus.fire(new ToastEvent(resources.string(R.string.cookbook_recipe_note_saved)));
                    }
                });
    }

    /**
     * Save flow for callers that hold a NavigationController. The overload below repeats the same
     * steps for a ViewModelRxExtension, so any change to the steps has to be made in both. The
     * "init" tracking runs at call time, before anything subscribes, and runs again on every call.
     */
    public Observable<Boolean> save(List<RecipeBase> recipes, String categoryId, NavigationController navigationController, boolean isFavoritesPage) {
        trackingInteractor.trackSaveToCookbookInit(recipes);
        if (isFavoritesPage) {
            favoritesTrackingInteractor.trackMoveRecipesToCookbook("init");
        }

        // The emitted categories value is not read; its emission on the io scheduler only starts
        // the lookup below.
        return cookbookService.categoriesJust()
                .subscribeOn(Schedulers.io())
                .flatMap(c -> {
                    // Current categories are looked up only for a single recipe. For several
                    // recipes an empty list is passed, so the dialog gets no inactive categories.
                    // For example, one recipe already saved in categories a and b makes both a and
                    // b inactive.
                    if (recipes.size() == 1) {
                        return cookbookService.categoryIdsRecipeIsSavedIn(recipes.get(0).getId());
                    } else {
                        return Observable.just(new ArrayList<String>());
                    }
                })
                .flatMap(alreadyIn ->
                        new RxNavigationControllerExt(navigationController).toForResult(Routes.cookbookCategorySelect()
                                .requestWith(CookbookCategorySelectDialogParams.create()
                                        .mode(0)
                                        .preselectedCategoryId(categoryId)
                                        .inactiveCategoryIds((ArrayList<String>) alreadyIn)))
                )
                .flatMap(forResult -> {
                    // getStringArrayList returns null on an empty Bundle, so a dialog without a
                    // result and an empty selection both take the error path, and neither submit
                    // tracking nor saveRecipes runs.
                    ArrayList<String> categoryIds = safeExtra(forResult).getStringArrayList("categoryIds");
                    if (categoryIds == null || categoryIds.isEmpty()) {
                        throw new RuntimeException("no category selected");
                    }
                    if (isFavoritesPage) {
                        favoritesTrackingInteractor.trackMoveRecipesToCookbook("submit");
                    }
                    trackingInteractor.trackSaveToCookbookSubmit(recipes);
                    return cookbookService.editor().saveRecipes(recipes, categoryIds);
                })
                .doOnNext(success -> {
                    if (isFavoritesPage) {
                        favoritesTrackingInteractor.trackMoveRecipesToCookbook("success");
                    }
                    trackingInteractor.trackSaveToCookbookSuccess(recipes);
                })
                .doOnNext(success -> {
                    eventBus.fire(RecipesInCookbookChangedEvent.fromRecipes(recipes));
                })
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(success -> {
                    TelleRoApplication.appComponent.provideStore().getDispatch().invoke(RezepteSammlungStatusChanged.Companion.fromRecipes(recipes));
                })
                .observeOn(Schedulers.io())
                .flatMap(notification -> Observable.just(!notification.getNotification().getHasErrors()))
                .compose(updateOfflineRecipes());
    }

    /**
     * Same steps as the NavigationController overload, but navigation goes through vm.navigate()
     * and the stream is composed with vm.bindUntilDestroy() right after subscribeOn.
     */
    public Observable<Boolean> save(List<RecipeBase> recipes, String categoryId, ViewModelRxExtension vm, boolean isFavoritesPage) {
        trackingInteractor.trackSaveToCookbookInit(recipes);
        if (isFavoritesPage) {
            favoritesTrackingInteractor.trackMoveRecipesToCookbook("init");
        }

        return cookbookService.categoriesJust()
                .subscribeOn(Schedulers.io())
                .compose(vm.bindUntilDestroy())
                .flatMap(c -> {
                    if (recipes.size() == 1) {
                        return cookbookService.categoryIdsRecipeIsSavedIn(recipes.get(0).getId());
                    } else {
                        return Observable.just(new ArrayList<String>());
                    }
                })
                .flatMap(alreadyIn ->
                        vm.navigate().toForResult(Routes.cookbookCategorySelect()
                                .requestWith(CookbookCategorySelectDialogParams.create()
                                        .mode(0)
                                        .preselectedCategoryId(categoryId)
                                        .inactiveCategoryIds((ArrayList<String>) alreadyIn)))
                )
                .flatMap(forResult -> {
                    ArrayList<String> categoryIds = safeExtra(forResult).getStringArrayList("categoryIds");
                    if (categoryIds == null || categoryIds.isEmpty()) {
                        throw new RuntimeException("no category selected");
                    }
                    if (isFavoritesPage) {
                        favoritesTrackingInteractor.trackMoveRecipesToCookbook("submit");
                    }
                    trackingInteractor.trackSaveToCookbookSubmit(recipes);
                    return cookbookService.editor().saveRecipes(recipes, categoryIds);
                })
                .doOnNext(success -> {
                    if (isFavoritesPage) {
                        favoritesTrackingInteractor.trackMoveRecipesToCookbook("success");
                    }
                    trackingInteractor.trackSaveToCookbookSuccess(recipes);
                })
                .doOnNext(success -> {
                    eventBus.fire(RecipesInCookbookChangedEvent.fromRecipes(recipes));
                })
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(success -> {
                    TelleRoApplication.appComponent.provideStore().getDispatch().invoke(RezepteSammlungStatusChanged.Companion.fromRecipes(recipes));
                })
                .observeOn(Schedulers.io())
                .flatMap(notification -> Observable.just(!notification.getNotification().getHasErrors()))
                .compose(updateOfflineRecipes());
    }

    /**
     * Copies recipes into further categories. categoryId and alreadyIn are passed to the dialog as
     * inactive categories. The chain is subscribed here with an ignoring subscriber, so the caller
     * gets nothing back.
     */
    public void copy(List<RecipeBase> recipes, String categoryId, ArrayList<String> alreadyIn, NavigationController navigationController) {
        new RxNavigationControllerExt(navigationController).toForResult(Routes.cookbookCategorySelect()
                .requestWith(CookbookCategorySelectDialogParams.create()
                        .mode(1)
                        .inactiveCategoryId(categoryId)
                        .inactiveCategoryIds(alreadyIn))
        )
                .flatMap(forResult -> {
                    ArrayList<String> categoryIds = safeExtra(forResult).getStringArrayList("categoryIds");
                    if (categoryIds == null || categoryIds.isEmpty()) {
                        throw new RuntimeException("no category selected");
                    }
                    // Unlike save, the Boolean mapping happens inside this flatMap, so the steps
                    // below receive Booleans rather than notifications.
                    return cookbookService.editor().saveRecipes(recipes, categoryIds)
                            .flatMap(notification -> Observable.just(!notification.getNotification().getHasErrors()));
                })
                .doOnNext(success -> {
                    // Fires for every emitted Boolean, whether it is true or false.
                    eventBus.fire(RecipesInCookbookChangedEvent.fromRecipes(recipes));
                })
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(success -> {
                    TelleRoApplication.appComponent.provideStore().getDispatch().invoke(RezepteSammlungStatusChanged.Companion.fromRecipes(recipes));
                })
                .observeOn(Schedulers.io())
                .compose(updateOfflineRecipes())
                .subscribe(SubscriberAdapter.<Boolean>ignore());
    }

    /**
     * Deletes by id from one category, with no dialog. The toast appears only when the
     * notification has no errors and uses the plural form for the id count; for example, three ids
     * select the quantity form for 3. The change event and store update below run either way.
     */
    public void delete(List<String> recipeIds, String categoryId) {
        cookbookService.editor().deleteRecipes(categoryId, recipeIds)
                .flatMap(notification -> {
                    boolean success = !notification.getNotification().getHasErrors();
                    if (success) {
                        eventBus.fire(new ToastEvent(resources.quantityString(R.plurals.cookbook_recipes_deleted, recipeIds.size())));
                    }
                    return Observable.just(success);
                })
                .doOnNext(success -> {
                    eventBus.fire(RecipesInCookbookChangedEvent.fromIds(recipeIds));
                })
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(success -> {
                    // Built from the raw id list, because no RecipeBase objects are available in
                    // this method.
                    TelleRoApplication.appComponent.provideStore().getDispatch().invoke(new RezepteSammlungStatusChanged(recipeIds));
                })
                .observeOn(Schedulers.io())
                .compose(updateOfflineRecipes())
                .subscribe(SubscriberAdapter.<Boolean>ignore());
    }

    /**
     * Calls moveRecipes with the current categoryId and the ids chosen in the dialog, where
     * categoryId is shown as the inactive category. Like copy and delete, this method subscribes
     * itself and returns nothing.
     */
    public void move(List<RecipeBase> recipes, String categoryId, NavigationController navigationController) {
        new RxNavigationControllerExt(navigationController).toForResult(
                Routes.cookbookCategorySelect()
                        .requestWith(CookbookCategorySelectDialogParams.create()
                                .mode(2)
                                .inactiveCategoryId(categoryId))
        )
                .flatMap(forResult -> {
                    // Checked before safeExtra, so a dialog with no result fails here, and a
                    // result without usable ids fails at the next check.
                    if (!forResult.hasResult()) {
                        throw new RuntimeException("no category selected");
                    }
                    ArrayList<String> selectedCategoryIds = safeExtra(forResult).getStringArrayList("categoryIds");
                    if (selectedCategoryIds == null || selectedCategoryIds.isEmpty()) {
                        throw new RuntimeException("no category selected");
                    }
                    return cookbookService.editor().moveRecipes(recipes, categoryId, selectedCategoryIds)
                            .flatMap(notification -> Observable.just(!notification.getNotification().getHasErrors()));
                })
                .doOnNext(success -> {
                    eventBus.fire(RecipesInCookbookChangedEvent.fromRecipes(recipes));
                })
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(success -> {
                    TelleRoApplication.appComponent.provideStore().getDispatch().invoke(RezepteSammlungStatusChanged.Companion.fromRecipes(recipes));
                })
                .observeOn(Schedulers.io())
                .compose(updateOfflineRecipes())
                .subscribe(SubscriberAdapter.<Boolean>ignore());
    }


    private Observable.Transformer<Boolean, Boolean> updateOfflineRecipes() {
        // Each upstream value is dropped and replaced by the stream from
        // updateOfflineRecipesInteractor.update(), so the update runs once for every emission that
        // reaches this point.
        return observable -> observable.flatMap(success -> updateOfflineRecipesInteractor.update());
    }

    // Returns the result extras, or an empty bundle when the dialog delivered no result
    private Bundle safeExtra(ForResultReturn forResultReturn) {
        // Both checks run first, so getExtra is called only on a result that is present and not
        // empty.
        return forResultReturn.hasResult() && !forResultReturn.getResult().isEmpty() ? forResultReturn.getResult().getExtra() : new Bundle();
    }
}
