/*
 * Gives typed access to the views of a recipe comment row: the author avatar, a helpful-comment
 * icon, the container, date, text and user name. It also keeps a RecipeCommentViewModel for
 * subclasses to bind. The constructor forwards the root and the observed-field count to
 * ViewDataBinding and stores the views in public final fields marked non-null.
 */
package de.zendenia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class RecipeCommentViewBinding extends ViewDataBinding {

    // views
    @NonNull
    public final de.hdodenhof.circleimageview.CircleImageView avatar;
    @NonNull
    public final android.widget.ImageView ivHelpfulComment;
    @NonNull
    public final android.widget.LinearLayout recipeCommentContainer;
    @NonNull
    public final android.widget.TextView recipeCommentDate;
    @NonNull
    public final android.widget.TextView recipeCommentText;
    @NonNull
    public final android.widget.TextView recipeCommentUser;
    // variables
    protected de.zendenia.tellero.app.screen.recipe.standard.comments.RecipeCommentViewModel mViewModel;

    /**
     * Subclasses must pass the views in this exact order. The three TextView parameters, and the
     * two LinearLayout ones, could be swapped without a compile error, binding date, text and user
     * name to the wrong views.
     */
    protected RecipeCommentViewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , de.hdodenhof.circleimageview.CircleImageView avatar
        , android.widget.ImageView ivHelpfulComment
        , android.widget.LinearLayout recipeCommentContainer
        , android.widget.TextView recipeCommentDate
        , android.widget.LinearLayout recipeCommentDateUser
        , android.widget.TextView recipeCommentText
        , android.widget.TextView recipeCommentUser
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatar = avatar;
        this.ivHelpfulComment = ivHelpfulComment;
        this.recipeCommentContainer = recipeCommentContainer;
        this.recipeCommentDate = recipeCommentDate;
        this.recipeCommentText = recipeCommentText;
        this.recipeCommentUser = recipeCommentUser;
    }
}
