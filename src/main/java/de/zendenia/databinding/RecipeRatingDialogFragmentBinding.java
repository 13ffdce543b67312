/*
 * Abstract base for the recipe rating dialog binding that exposes its buttons, rating bar,
 * description, ad banner, logged-out state view and content layout as public final fields for
 * callers to use directly. It also keeps the RecipeRatingDialogViewModel in mViewModel for a
 * subclass.
 */
package de.zendenia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class RecipeRatingDialogFragmentBinding extends ViewDataBinding {
    // views
    @NonNull
    public final android.widget.TextView cancelButton;
    @NonNull
    public final android.widget.LinearLayout dialogContent;
    @NonNull
    public final de.zendenia.tellero.app.views.loggedoutstate.LoggedOutStateView loggedOutState;
    @NonNull
    public final android.widget.TextView ratingDialogDescription;
    @NonNull
    public final de.zendenia.tellero.app.views.DeselectableRatingBar ratingDialogRatingbar;
    @NonNull
    public final de.zendenia.tellero.app.ad.banner.AdBannerView recipeRatingAd;
    @NonNull
    public final android.widget.TextView saveButton;
    // variables
    protected de.zendenia.tellero.app.screen.recipe.standard.detail.ratingdialog.RecipeRatingDialogViewModel mViewModel;

    /**
     * Views arrive in a fixed positional order that a subclass must follow; the Object binding
     * component, root and local field count go straight to ViewDataBinding before the fields are
     * set.
     */
    protected RecipeRatingDialogFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView cancelButton
        , android.widget.LinearLayout dialogContent
        , de.zendenia.tellero.app.views.loggedoutstate.LoggedOutStateView loggedOutState
        , android.widget.TextView ratingDialogDescription
        , de.zendenia.tellero.app.views.DeselectableRatingBar ratingDialogRatingbar
        , android.widget.TextView ratingDialogTitle
        , de.zendenia.tellero.app.ad.banner.AdBannerView recipeRatingAd
        , android.widget.TextView saveButton
        , android.widget.TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cancelButton = cancelButton;
        this.dialogContent = dialogContent;
        this.loggedOutState = loggedOutState;
        this.ratingDialogDescription = ratingDialogDescription;
        this.ratingDialogRatingbar = ratingDialogRatingbar;
        this.recipeRatingAd = recipeRatingAd;
        this.saveButton = saveButton;
    }
}
