/*
 * Custom view that shows one recipe comment. It inflates its layout and pairs with
 * RecipeCommentViewModel through the Bind annotation, while the base class passes each
 * RecipeComment on to that view model.
 */
package de.zendenia.tellero.app.screen.recipe.standard.comments;

import android.content.Context;
import android.util.AttributeSet;

import de.tellero.api.model.recipe.RecipeComment;
import de.tellero.raclette.Bind;
import de.zendenia.R;
import de.zendenia.tellero.app.base.BaseUpdatableCustomView;
import de.zendenia.databinding.RecipeCommentViewBinding;

/**
 * The layout resource and view model class declared here are what the base class uses to inflate
 * and bind this view.
 */
@Bind(layoutResource = R.layout.recipe_comment_view, viewModel = RecipeCommentViewModel.class)
public class RecipeCommentView extends BaseUpdatableCustomView<RecipeComment, RecipeCommentViewModel, RecipeCommentViewBinding> {

    /**
     * The three standard Android view constructors all delegate unchanged to the base class. This
     * lets the view be created in code or inflated from XML.
     */
    public RecipeCommentView(Context context) {
        super(context);
    }

    public RecipeCommentView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RecipeCommentView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
