/*
 * Opens the search screen filtered to one user's recipes. show builds a Search whose parameters
 * carry the user's id and whose description text is a string resource formatted with the user's
 * display name. It wraps that in SearchParams with all menus hidden and hands the search route to
 * the given NavigationController.
 */
package de.zendenia.tellero.app.screen.recipe;

import de.tellero.api.model.search.Search;
import de.tellero.api.model.user.User;
import de.tellero.raclette.routing.NavigationController;
import de.tellero.raclette.routing.Routes;
import de.zendenia.R;
import de.zendenia.tellero.app.screen.search.SearchParams;
import de.zendenia.tellero.app.screen.search.SearchRequest;
import de.zendenia.tellero.app.service.ResourcesService;

public class ShowUserRecipesInteractor {

    /**
     * Supplies the localized description text that show places on the search.
     */
    private final ResourcesService resources;

    public ShowUserRecipesInteractor(ResourcesService resources) {
        this.resources = resources;
    }

    public void show(User user, NavigationController navigationController) {
        Search searchByUserId = new Search();
        searchByUserId.getParameters().setUserId(user.getId());
        searchByUserId.setDescriptionText(
                resources.string(R.string.search_description_user_recipes, user.getUsernameDisplay())
        );
        SearchParams searchParams = SearchParams.create()
                .searchRequest(SearchRequest.from(searchByUserId))
                .hideAllMenu(true);
        navigationController.to(Routes.search().requestWith(searchParams));
    }
}
