/*
 * View model for a single comment row. update stores the comment and works out a display date. A
 * click on the commenter opens a search limited to that user's recipes. The click handler reads
 * the comment stored by update, so update has to run before any click is handled.
 */
package de.zendenia.tellero.app.screen.recipe.standard.comments;

import android.os.Bundle;
import android.text.format.DateFormat;

import de.tellero.api.model.recipe.RecipeComment;
import de.tellero.api.model.search.Search;
import de.tellero.raclette.ContextProvider;
import de.tellero.raclette.routing.Routes;
import de.tellero.raclette.rx.Command;
import de.tellero.raclette.rx.Value;
import de.zendenia.R;
import de.zendenia.tellero.app.base.BaseUpdatableViewModel;
import de.zendenia.tellero.app.screen.search.SearchParams;
import de.zendenia.tellero.app.screen.search.SearchRequest;
import de.zendenia.tellero.app.service.ResourcesService;

import rx.functions.Action1;

public class RecipeCommentViewModel extends BaseUpdatableViewModel<RecipeComment> {

    /**
     * Bound values for the layout. Both are replaced on every update call.
     */
    public final Value<RecipeComment> comment = Value.create();
    public final Value<String> date = Value.create();

    /**
     * Fires when the user's name or avatar area is tapped. It is subscribed once, in
     * onViewModelCreated.
     */
    public final Command<Void> userClick = createAndBindCommand();

    private final ContextProvider contextProvider;
    private final ResourcesService resources;

    public RecipeCommentViewModel(ContextProvider contextProvider, ResourcesService resources) {
        this.contextProvider = contextProvider;
        this.resources = resources;
    }

    @Override
    protected void onViewModelCreated(Bundle savedInstanceState) {
        bindCommands();
    }

    @Override
    public void update(RecipeComment item) {
        comment.set(item);
        // A missing creation time falls back to a localized default string instead of a formatted
        // date.
        if (item.getCreatedAt() != null) {
            // The pattern gives a two-digit day, a two-digit month and a four-digit year,
            // separated by dots.
            date.set(String.valueOf(DateFormat.format("dd.MM.yyyy", item.getCreatedAt())));
        } else {
            date.set(resources.string(R.string.recipe_comment_date_default));
        }
    }

    private void bindCommands() {
        userClick.subscribe(new Action1<Void>() {
            @Override
            public void call(Void param) {
                // Comments without an owner ignore the click, because the search below needs the
                // owner's id and display name.
                if (comment.get().getOwner() != null) {
                    // The search screen opens with all menus hidden and shows only this user's
                    // recipes.
                    navigate().to(Routes.search().requestWith(
                            SearchParams.create().searchRequest(SearchRequest.from(getRecipeCommentUserClickSearch()))
                            .hideAllMenu(true)));
                }
            }
        });
    }

    /**
     * Builds a search filtered by the owner's user id. Its description text is the localized
     * template filled with the owner's display name.
     */
    private Search getRecipeCommentUserClickSearch() {
        Search recipeCommentUserClickSearch = new Search();
        recipeCommentUserClickSearch.getParameters().setUserId(comment.get().getOwner().getId());
        recipeCommentUserClickSearch.setDescriptionText(
                contextProvider.getCurrentContext().getString(R.string.search_description_user_recipes, comment.get().getOwner().getUsernameDisplay()));
        return recipeCommentUserClickSearch;
    }
}
