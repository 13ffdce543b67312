/*
 * Declares the abstract binding for the recipe rating dialog. It holds the bindable
 * RezeptRateViewModel and public references to eight views: the cancel and save TextViews, the
 * dialog content container, a logged-out state view, the rating bar with its title and
 * description, and an ad banner. The constructor stores each view it receives and passes the
 * binding component, root view and observed field count to ViewDataBinding.
 */
package de.zendenia.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import de.zendenia.tellero.app.ad.banner.AdBannerView;
import de.zendenia.tellero.app.screen.rezeptdetail.ui.rate.RezeptRateViewModel;
import de.zendenia.tellero.app.views.loggedoutstate.LoggedOutStateView;

public abstract class RezeptRateDialogBinding extends ViewDataBinding {
    @Bindable
    protected RezeptRateViewModel mViewModel;
    @NonNull
    public final TextView cancelButton
;
    @NonNull
    public final LinearLayout dialogContent
;
    @NonNull
    public final LoggedOutStateView loggedOutState
;
    @NonNull
    public final TextView ratingDialogDescription
;
    @NonNull
    public final AppCompatRatingBar ratingDialogRatingbar
;
    @NonNull
    public final TextView ratingDialogTitle
;
    @NonNull
    public final AdBannerView recipeRatingAd
;
    @NonNull
    public final TextView saveButton
;

    /**
     * _localFieldCount tells ViewDataBinding how many observable slots the subclass will register;
     * each view argument is stored unchanged in its matching final field.
     */
    protected RezeptRateDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView cancelButton
        , LinearLayout dialogContent
        , LoggedOutStateView loggedOutState
        , TextView ratingDialogDescription
        , AppCompatRatingBar ratingDialogRatingbar
        , TextView ratingDialogTitle
        , AdBannerView recipeRatingAd
        , TextView saveButton
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cancelButton = cancelButton;
        this.dialogContent = dialogContent;
        this.loggedOutState = loggedOutState;
        this.ratingDialogDescription = ratingDialogDescription;
        this.ratingDialogRatingbar = ratingDialogRatingbar;
        this.ratingDialogTitle = ratingDialogTitle;
        this.recipeRatingAd = recipeRatingAd;
        this.saveButton = saveButton;
    }
}
