/*
 * Exposes cookbook categories and category edits as RxJava 1 Observables built on CookbookService,
 * running UpdateOfflineRecipesInteractor after changes. categoriesStream is the shared source:
 * hasAllCategoryRecipesAfterSync reruns it whenever loading stops and compares each category's
 * stored recipe count with the service's count. Edit and delete map the service notification to a
 * flag and then pass through updateOfflineRecipes, while create keeps the server response.
 * getOfflineAvailableCategoryRatio pairs the database category count with the OfflineSettingsStore
 * entries.
 */
package de.zendenia.tellero.app.screen.cookbook;

import de.tellero.api.model.cookbook.CookbookCategoryCreateResponse;
import de.tellero.api.model.recipe.RecipeBase;
import de.zendenia.tellero.app.service.cookbook.CookbookService;
import de.zendenia.tellero.app.service.offline.UpdateOfflineRecipesInteractor;
import de.zendenia.tellero.app.service.offline.store.OfflineSettingsStore;
import de.zendenia.tellero.greendao.CbCategory;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.functions.Func2;
import rx.schedulers.Schedulers;

public class CookbookCategoryInteractor {

  private final CookbookService cookbookService;
  private final UpdateOfflineRecipesInteractor updateOfflineRecipesInteractor;
  private final OfflineSettingsStore offlineSettingsStore;

  public CookbookCategoryInteractor(CookbookService cookbookService,
                                    UpdateOfflineRecipesInteractor updateOfflineRecipesInteractor,
                                    OfflineSettingsStore offlineSettingsStore) {
    this.cookbookService = cookbookService;
    this.updateOfflineRecipesInteractor = updateOfflineRecipesInteractor;
    this.offlineSettingsStore = offlineSettingsStore;
  }

  public Observable<List<CbCategory>> categoriesStream() {
    return cookbookService.categoriesStream()
        .flatMap(
            result -> {
              // For a synced result the categories are emitted once per emission of update(), so
              // they arrive only after the offline update emits.
              if (result.isSynced()) {
                return updateOfflineRecipesInteractor.update()
                    .flatMap(b -> Observable.just(result.getCategories()));
              } else {
                return Observable.just(result.getCategories());
              }
            }
        );
  }

  /**
   * Reacts only when loading switches to idle, since distinctUntilChanged drops repeats, and the
   * last filter drops a result if loading restarted while counts were being checked.
   */
  public Observable<Boolean> hasAllCategoryRecipesAfterSync() {
    return cookbookService.getIsLoading().value().asObservable()
        .distinctUntilChanged()
        .filter(isLoading -> !isLoading)
        .flatMap(b -> allCategoryRecipesSynced())
        .filter(aBoolean -> !cookbookService.getIsLoading().value().get());
  }

  private Observable<Boolean> allCategoryRecipesSynced() {
    return categoriesStream()
        .subscribeOn(Schedulers.io())
        .flatMap(cbCategories -> {
          List<Observable<Boolean>> observables = new ArrayList<>();
          for (CbCategory category : cbCategories) {
            observables.add(
                cookbookService.recipeCount(category.getServerId())
                    .map(count -> count.equals(category.getRecipeCount()))
            );
          }

          // zip over an empty list would complete without a value, so zero categories count as
          // fully synced.
          if (observables.isEmpty()) {
            return Observable.just(Observable.just(Boolean.TRUE));
          }

          // zip waits for one count per category and folds them with AND; for example, counts
          // matching for 2 of 3 categories give false. The zipper returns an Observable, which the
          // next flatMap unwraps.
          return Observable.zip(
              observables,
              results -> Observable.from(results)
                  .reduce(Boolean.TRUE, (acc, val) -> acc && (boolean) val)
          );
        })
        .flatMap(booleanObservable -> booleanObservable);
  }

  public Observable<Boolean> editCategory(String categoryId, String title, String description) {
    return cookbookService.editor().editCategory(categoryId, title, description)
        .flatMap(notification -> Observable.just(!notification.getNotification().getHasErrors()))
        .compose(updateOfflineRecipes());
  }

  public Observable<Boolean> deleteCategory(String categoryId) {
    return cookbookService.editor().deleteCategory(categoryId)
        .flatMap(notification -> Observable.just(!notification.getNotification().getHasErrors()))
        .compose(updateOfflineRecipes());
  }

  public Observable<CookbookCategoryCreateResponse> createCategory(String title, String description) {
    return cookbookService.editor().createCategory(title, description)
        .flatMap(response -> updateOfflineRecipesInteractor.update().flatMap(
            b -> Observable.just(response))
        );
  }

  public Observable<String> getOfflineAvailableCategoryRatio() {
    // first() takes the earliest combined value, for example 3 offline of 7 stored categories
    // gives "3/7", and then unsubscribes.
    return Observable.combineLatest(
        cookbookService.getDbCategoriesCount(),
        getOfflineAvailableCategoryCount(),
        new Func2<Integer, Integer, String>() {
          @Override
          public String call(Integer all, Integer offline) {
            return offline + "/" + all;
          }
        })
        .subscribeOn(Schedulers.computation())
        .first();
  }

  private Observable<Integer> getOfflineAvailableCategoryCount() {
    return Observable.defer(() -> {
          // An entry named "favorites" is left out of the count; for example, entries {favorites,
          // a, b} give 2.
          if (offlineSettingsStore.allOfflineAvailabe().contains("favorites")) {
            return Observable.just(offlineSettingsStore.allOfflineAvailabe().size() - 1);
          } else {
            return Observable.just(offlineSettingsStore.allOfflineAvailabe().size());
          }
        }
    ).subscribeOn(Schedulers.computation());
  }

  /**
   * Replaces the incoming flag with whatever update() emits, so editCategory and deleteCategory
   * report the offline update's values.
   */
  private Observable.Transformer<Boolean, Boolean> updateOfflineRecipes() {
    return observable -> observable.flatMap(success -> updateOfflineRecipesInteractor.update());
  }

  private List<String> ids(List<RecipeBase> recipes) {
    List<String> ids = new ArrayList<>();
    for (RecipeBase recipe : recipes) {
      ids.add(recipe.getId());
    }
    return ids;
  }
}
