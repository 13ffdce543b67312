/*
 * Holds one recipe category for a top-category button and turns a tap on it into navigation to the
 * search screen. The owner pushes the category in through update, which stores it in the
 * observable topCategory value. The view fires topCategorySelectedCommand with a category. The
 * subscription made in onViewModelCreated asks the categories interactor for a matching search,
 * wraps it in search params with a screen origin and navigates there.
 */
package de.zendenia.tellero.app.screen.hometabs.categories;

import android.os.Bundle;

import de.tellero.api.model.recipe.RecipeCategory;
import de.tellero.api.model.search.Search;
import de.tellero.raclette.routing.Routes;
import de.tellero.raclette.rx.Command;
import de.tellero.raclette.rx.Value;
import de.zendenia.tellero.app.base.BaseUpdatableViewModel;
import de.zendenia.tellero.app.common.screencontext.Origin;
import de.zendenia.tellero.app.screen.categories.CategoriesInteractor;
import de.zendenia.tellero.app.screen.search.SearchParams;
import de.zendenia.tellero.app.screen.search.SearchRequest;
import de.zendenia.tellero.app.util.rx.SubscriberAdapter;

public class TopCategoryButtonViewModel extends BaseUpdatableViewModel<RecipeCategory> {
    public Value<RecipeCategory> topCategory = Value.create();
    public final Command<RecipeCategory> topCategorySelectedCommand = createAndBindCommand();

    private final CategoriesInteractor categoriesInteractor;

    public TopCategoryButtonViewModel(CategoriesInteractor categoriesInteractor) {
        this.categoriesInteractor = categoriesInteractor;
    }

    @Override
    protected void onViewModelCreated(Bundle savedInstanceState) {
        // Taps only lead anywhere once this subscription exists, so it is made when the view model
        // is created.
        bindCommand();
    }

    private void bindCommand() {
        topCategorySelectedCommand.asObservable()
                .subscribe(new SubscriberAdapter<RecipeCategory>() {
                    @Override
                    public void onNext(RecipeCategory recipeCategory) {
                        // The query comes from the interactor for the tapped category, not from
                        // state held by the button.
                        final Search search = categoriesInteractor.getSearch(recipeCategory);
                        // The origin label includes the category title, so a category titled
                        // "Pasta" is tracked as "top-category:Pasta".
                        navigate().to(Routes.search().requestWith(SearchParams.create()
                                .searchRequest(SearchRequest.from(search))
                                .origin(Origin.from("homescreen-tab-topkategorien", "top-category:" + recipeCategory.getTitle()))));
                    }
                });
    }

    @Override
    public void update(RecipeCategory updateModel) {
        // Views observing topCategory receive each category passed in here.
        topCategory.set(updateModel);
    }
}
