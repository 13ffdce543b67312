/*
 * Declares the view references and the view model field shared by the image detail fragment
 * binding. A concrete subclass finds the views in its layout and passes them to the constructor,
 * which keeps each in a final non-null field. The rating bar, the count, owner, description and
 * already-voted texts and the submit button are the views the subclass writes bound values into.
 */
package de.zendenia.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import de.zendenia.tellero.app.screen.recipeimage.image.RecipeImageDetailFragmentViewModel;
import de.zendenia.tellero.app.views.DeselectableRatingBar;

public abstract class RecipeImageDetailFragmentBinding extends ViewDataBinding {

    @NonNull
    public final ImageView image;
    @NonNull
    public final DeselectableRatingBar ratingDialogRatingbar;
    @NonNull
    public final TextView recipeImageCount;
    @NonNull
    public final TextView recipeImageOwner;
    @NonNull
    public final TextView recipeImageRatingAlreadyVoted;
    @NonNull
    public final TextView recipeImageRatingDescription;
    @NonNull
    public final MaterialButton recipeImageRatingSubmit;
    @Bindable
    protected RecipeImageDetailFragmentViewModel mViewModel;

    protected RecipeImageDetailFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                               ImageView image,
                                               DeselectableRatingBar ratingDialogRatingbar,
                                               TextView recipeImageCount,
                                               LinearLayout recipeImageInfo,
                                               TextView recipeImageOwner,
                                               TextView recipeImageRatingAlreadyVoted,
                                               TextView recipeImageRatingDescription,
                                               MaterialButton recipeImageRatingSubmit) {
        // _localFieldCount tells ViewDataBinding how many observed fields to track; the subclass
        // passes 7.
        super(_bindingComponent, _root, _localFieldCount);
        this.image = image;
        this.ratingDialogRatingbar = ratingDialogRatingbar;
        this.recipeImageCount = recipeImageCount;
        this.recipeImageOwner = recipeImageOwner;
        this.recipeImageRatingAlreadyVoted = recipeImageRatingAlreadyVoted;
        this.recipeImageRatingDescription = recipeImageRatingDescription;
        this.recipeImageRatingSubmit = recipeImageRatingSubmit;
    }

}
