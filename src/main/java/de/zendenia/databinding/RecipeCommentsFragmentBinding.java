/*
 * Holds the view references exposed by the comments screen binding and the RecipeCommentsViewModel
 * it is bound to. The views are the comment input, the add button, the filter and order spinners,
 * the filter bar, the list, the post-comment panels and the root layout.
 * RecipeCommentsFragmentBindingImpl passes in the views cast from its mapped array and assigns
 * mViewModel in its setViewModel, while this class only stores them.
 */
package de.zendenia.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class RecipeCommentsFragmentBinding extends ViewDataBinding {
    public final android.widget.EditText commentTextView;
    public final com.google.android.material.floatingactionbutton.FloatingActionButton fab;
    public final de.zendenia.tellero.app.views.TouchableSpinner filter;
    public final android.widget.LinearLayout filterbar;
    public final androidx.recyclerview.widget.RecyclerView list;
    public final de.zendenia.tellero.app.views.TouchableSpinner order;
    public final android.widget.LinearLayout postCommentLinearLayout;
    public final android.widget.RelativeLayout postCommentPanel;
    public final android.widget.TextView postCommentTextview;
    public final android.widget.RelativeLayout slide;
    /**
     * Assigned by the subclass's setViewModel and read during its binding pass and by its text
     * listener; it stays null until a model is set.
     */
    protected de.zendenia.tellero.app.screen.recipe.standard.comments.RecipeCommentsViewModel mViewModel;

    /**
     * _localFieldCount goes straight to ViewDataBinding and has to equal the number of observable
     * slots the subclass registers, and the view arguments come in the order the subclass casts
     * them from its array.
     */
    protected RecipeCommentsFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.EditText commentTextView
        , com.google.android.material.floatingactionbutton.FloatingActionButton fab
        , de.zendenia.tellero.app.views.TouchableSpinner filter
        , android.widget.LinearLayout filterbar
        , androidx.recyclerview.widget.RecyclerView list
        , de.zendenia.tellero.app.views.TouchableSpinner order
        , android.widget.LinearLayout postCommentLinearLayout
        , android.widget.RelativeLayout postCommentPanel
        , android.widget.TextView postCommentTextview
        , com.google.android.material.appbar.AppBarLayout searchHeaderPanel
        , android.widget.RelativeLayout slide
        , android.view.View trenner
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.commentTextView = commentTextView;
        this.fab = fab;
        this.filter = filter;
        this.filterbar = filterbar;
        this.list = list;
        this.order = order;
        this.postCommentLinearLayout = postCommentLinearLayout;
        this.postCommentPanel = postCommentPanel;
        this.postCommentTextview = postCommentTextview;
        this.slide = slide;
    }
}
