/*
 * Concrete subclass that inflates item_recipe_comment into itself, binds the annotated view fields
 * by id and supplies the VolleySingleton. The constructor runs init_, which registers this view on
 * its own notifier and fills the bean field. build then calls onFinishInflate, which inflates once
 * and fires the notifier, so onViewChanged assigns the view fields. Instances must come from
 * build, or have onFinishInflate called by the framework, before populate is used; otherwise the
 * view fields are still null.
 */
package de.zendenia.tellero.adapterview;

import android.content.Context;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import de.zendenia.R;
import de.zendenia.tellero.util.singleton.VolleySingleton_;
import de.zendenia.tellero.view.NetworkImageView;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class ItemRecipeCommentView_
        extends ItemRecipeCommentView
        implements HasViews, OnViewChangedListener {

    /**
     * Ensures the layout is inflated only once, even if onFinishInflate is reached from build and
     * again by the framework.
     */
    private boolean alreadyInflated_ = false;

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    public ItemRecipeCommentView_(Context context) {
        super(context);
        init_();
    }

    /**
     * build exists because a plain constructor call would leave the children uninflated until
     * onFinishInflate runs.
     */
    public static ItemRecipeCommentView build(Context context) {
        ItemRecipeCommentView_ instance = new ItemRecipeCommentView_(context);
        instance.onFinishInflate();
        return instance;
    }

    @Override
    public void onFinishInflate() {
        if (!alreadyInflated_) {
            alreadyInflated_ = true;
            inflate(getContext(), R.layout.item_recipe_comment, this);
            onViewChangedNotifier_.notifyViewChanged(this);
        }
        // The superclass callback runs on every call, including repeats after the first inflation.
        super.onFinishInflate();
    }

    private void init_() {
        // The static current notifier is swapped for this instance's own, so the registration in
        // the next line attaches to it. Restoring the previous notifier afterwards keeps other
        // views being built from receiving this view's listener.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        volleySingleton = VolleySingleton_.getInstance_(getContext());
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // Each id must exist in item_recipe_comment; a missing id leaves that field null and
        // populate would fail on it.
        recipeCommentDate = (TextView) hasViews.findViewById(R.id.recipeCommentDate);
        recipeCommentUser = (TextView) hasViews.findViewById(R.id.recipeCommentUser);
        recipeCommentContainer = (LinearLayout) hasViews.findViewById(R.id.recipeCommentContainer);
        recipeCommentAvatar = (NetworkImageView) hasViews.findViewById(R.id.recipeCommentAvatar);
        ivHelpfulComment = (ImageView) hasViews.findViewById(R.id.ivHelpfulComment);
        recipeCommentText = (TextView) hasViews.findViewById(R.id.recipeCommentText);
    }
}
