/*
 * Opens the search screen filtered to a single user's recipes, with the search menus hidden.
 */
package de.zendenia.tellero.app.screen.rezeptdetail;

import de.tellero.api.model.search.Search;
import de.tellero.api.model.user.User;
import de.tellero.raclette.routing.NavigationController;
import de.tellero.raclette.routing.Routes;
import de.zendenia.R;
import de.zendenia.tellero.app.screen.search.SearchParams;
import de.zendenia.tellero.app.screen.search.SearchRequest;
import de.zendenia.tellero.app.service.ResourcesService;

public class ShowUserRecipesInteractor {

    private final ResourcesService resources;

    public ShowUserRecipesInteractor(ResourcesService resources) {
        this.resources = resources;
    }


    /**
     * Builds a Search restricted to the user's id. Its description is a string resource formatted
     * with the user's display name. The Search is wrapped in SearchParams with hideAllMenu(true),
     * and navigation goes to the search route. The user must be non-null, because its id is read
     * right away.
     */
    public void show(User user, NavigationController navigation) {
        Search search = new Search();
        search.getParameters().setUserId(user.getId());
        search.setDescriptionText(resources.string(R.string.search_description_user_recipes, user.getUsernameDisplay()));

        SearchParams searchParams = SearchParams.create()
                .searchRequest(SearchRequest.from(search))
                .hideAllMenu(true);
        navigation.to(Routes.search().requestWith(searchParams));
    }
}
