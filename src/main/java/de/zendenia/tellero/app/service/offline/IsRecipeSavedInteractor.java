/*
 * Reports whether a recipe counts as saved, meaning it is a favorite or it is in a cookbook, by
 * combining one answer from FavoritesService with one from CookbookService.
 */
package de.zendenia.tellero.app.service.offline;

import de.zendenia.tellero.app.service.cookbook.CookbookService;
import de.zendenia.tellero.app.service.favorite.FavoritesService;

import rx.Observable;
import rx.functions.Func2;

public class IsRecipeSavedInteractor {

    private final FavoritesService favoritesService;
    private final CookbookService cookbookService;


    public IsRecipeSavedInteractor(FavoritesService favoritesService, CookbookService cookbookService) {
        this.favoritesService = favoritesService;
        this.cookbookService = cookbookService;
    }

    public Observable<Boolean> isSaved(String recipeId) {

        // first() on both sides takes one value each, so combineLatest emits exactly once, when
        // both are known, and then completes; for example, false from favorites and true from the
        // cookbook gives true. If either source completes without a value, first() signals an
        // error instead.
        return Observable.combineLatest(favoritesService.isFavorite(recipeId).first(), cookbookService.isRecipeSavedJust(recipeId).first(), new Func2<Boolean, Boolean, Boolean>() {
            @Override
            public Boolean call(Boolean isFavorite, Boolean isInCookbook) {
                return isFavorite || isInCookbook;
            }
        });
    }
}
