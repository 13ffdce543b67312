/*
 * Abstract base for the offline feedback binding that keeps the RecipeOfflineFeedbackViewModel in
 * mViewModel and passes the binding component, root and local field count to ViewDataBinding.
 */
package de.zendenia.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import de.zendenia.tellero.app.screen.recipe.standard.detail.RecipeOfflineFeedbackViewModel;

public abstract class RecipeOfflineFeedbackBinding extends ViewDataBinding {
    // variables
    protected RecipeOfflineFeedbackViewModel mViewModel;

    protected RecipeOfflineFeedbackBinding(Object _bindingComponent, View _root, int _localFieldCount
        , de.zendenia.tellero.app.views.feedback.QuickFeedbackPanel offFlineFeedback) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
