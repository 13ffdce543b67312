/*
 * Binds one RecipeComment to a list row: comment text, author name, avatar, creation date and a
 * helpful marker. The name, the avatar and the date each get a click listener that opens
 * SearchActivity_ with a Search filtered to the comment owner's user id. Avatars are fetched
 * through the image loader of the injected VolleySingleton. populate relies on the view fields
 * having been bound first.
 */
package de.zendenia.tellero.adapterview;

import android.content.Context;
import android.content.Intent;
import android.text.format.DateFormat;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import de.zendenia.R;
import de.zendenia.tellero.SearchActivity_;
import de.tellero.api.model.recipe.RecipeComment;
import de.tellero.api.model.search.Search;
import de.zendenia.tellero.util.ApiHelper;
import de.zendenia.tellero.util.singleton.VolleySingleton;
import de.zendenia.tellero.view.NetworkImageView;

import org.androidannotations.annotations.Bean;
import org.androidannotations.annotations.EViewGroup;
import org.androidannotations.annotations.ViewById;

@EViewGroup(R.layout.item_recipe_comment)
public class ItemRecipeCommentView extends RelativeLayout {

    @ViewById
    public TextView recipeCommentUser;

    @ViewById
    public LinearLayout recipeCommentContainer;

    @ViewById
    public TextView recipeCommentDate;

    @ViewById
    public TextView recipeCommentText;

    @ViewById
    public NetworkImageView recipeCommentAvatar;

    @ViewById
    public ImageView ivHelpfulComment;

    @Bean
    public VolleySingleton volleySingleton;

    public ItemRecipeCommentView(Context context) {
        super(context);
    }

    public void populate(final RecipeComment recipeComment) {

        recipeCommentText.setText(recipeComment.getText());


        // Without an owner, the name shows the generic unknown string and its listener is removed,
        // so a reused row does not open a search for an earlier comment's user.
        if (recipeComment.getOwner() != null) {
            recipeCommentUser.setText(recipeComment.getOwner().getUsername());
            recipeCommentUser.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    recipeCommentUserClicked(recipeComment, view.getContext());
                }
            });
        } else {
            recipeCommentUser.setText(R.string.common_unkown);
            recipeCommentUser.setOnClickListener(null);
        }


        // An avatar is requested only when an owner exists and reports one. The URL is built from
        // the owner id plus the size token crop-120x120. Otherwise a null URL is passed and the
        // click listener is removed.
        if (recipeComment.getOwner() != null && recipeComment.getOwner().getHasAvatar()) {
            recipeCommentAvatar.setImageUrl(ApiHelper.getUserAvatarUrl(recipeComment.getOwner().getId(), "crop-120x120"),
                    volleySingleton.getImageLoader());
            recipeCommentAvatar.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    recipeCommentUserClicked(recipeComment, view.getContext());
                }
            });
        } else {
            recipeCommentAvatar.setImageUrl(null, volleySingleton.getImageLoader());
            recipeCommentAvatar.setOnClickListener(null);
        }

        if (recipeComment.getCreatedAt() != null) {
            // The pattern gives a two-digit day, a two-digit month and a four-digit year,
            // separated by dots.
            recipeCommentDate.setText(DateFormat.format("dd.MM.yyyy", recipeComment.getCreatedAt()));
            recipeCommentDate.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    recipeCommentUserClicked(recipeComment, view.getContext());
                }
            });
        } else {
            recipeCommentDate.setText(R.string.common_unkown);
        }


        // The helpful icon is removed from layout with GONE rather than hidden, so it takes no
        // space when absent.
        if (recipeComment.getHelpful()) {
            ivHelpfulComment.setVisibility(VISIBLE);
        } else {
            ivHelpfulComment.setVisibility(GONE);
        }
    }

    /**
     * The date listener is set even when the comment has no owner, so this null check is what
     * keeps a date click from failing on such comments. The Search carries the owner id as filter
     * and a description built from the owner's username. It travels in the Intent under the key
     * search with ACTION_SEARCH.
     */
    private void recipeCommentUserClicked(RecipeComment recipeComment, Context context) {
        if (recipeComment.getOwner() != null) {
            Search search = new Search();
            search.getParameters().setUserId(recipeComment.getOwner().getId());
            search.setDescriptionText(context.getString(R.string.search_description_user_recipes, recipeComment.getOwner().getUsername()));
            Intent i = new Intent(context, SearchActivity_.class);
            i.setAction(Intent.ACTION_SEARCH);
            i.putExtra("search", search);
            context.startActivity(i);
        }
    }
}
