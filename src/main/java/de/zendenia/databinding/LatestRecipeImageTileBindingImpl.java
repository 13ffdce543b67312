/*
 * Binds one tile of the latest recipe images to a LatestRecipeImageTileViewModel. The tile shows
 * the recipe title, the recipe image loaded by recipe and image id, and a line naming the image
 * owner. Tapping the container runs the recipe click command, and the rate button runs the rate
 * command. The latestRecipeImage Value is observed in slot 0, so a new value sets bit 0x1 through
 * onFieldChange and reloads the texts and image. setViewModel sets 0x2 and invalidateAll sets 0x4,
 * and only these two bits also rebind the click commands.
 */
package de.zendenia.databinding;

import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.button.MaterialButton;

import de.tellero.api.model.Image;
import de.tellero.api.model.recipe.LatestRecipeImage;
import de.tellero.api.model.recipe.RecipeBase;
import de.tellero.api.model.user.User;
import de.tellero.raclette.rx.Command;
import de.tellero.raclette.rx.Value;
import de.tellero.raclette.rx.binding.RxViewCommandBindings;
import de.zendenia.R;
import de.zendenia.tellero.app.screen.latestrecipeimages.LatestRecipeImageTileViewModel;
import de.zendenia.tellero.app.util.ui.bindings.ImageBindings;
import de.zendenia.tellero.app.views.FixedAspectRelativeLayout;

public class LatestRecipeImageTileBindingImpl extends LatestRecipeImageTileBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The container has an id but no bound expression, so it is located by id into slot 5. The
        // other slots come from binding tags.
        sViewsWithIds.put(R.id.latestRecipeImageContainer, 5);
    }

    @NonNull
    private final RelativeLayout recipeContainer;
    @NonNull
    private final MaterialButton rateButton;
    /**
     * Bit 0x1 marks a latestRecipeImage change, 0x2 a new view model and 0x4 a full refresh. The
     * initial -1 is replaced with 0x4 by the constructor's invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public LatestRecipeImageTileBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root at 0, the image view at 1, the title at 2, the owner at 3, the rate
        // button at 4 and the container at 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private LatestRecipeImageTileBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot is reserved, for the latestRecipeImage Value.
        super(bindingComponent, root, 1
                , (FixedAspectRelativeLayout) bindings[5]
                , (TextView) bindings[2]
                , (ImageView) bindings[1]
                , (TextView) bindings[3]
        );
        this.latestRecipeImageTitle.setTag(null);
        this.latestRecipeImageView.setTag(null);
        this.recipeContainer = (RelativeLayout) bindings[0];
        this.recipeContainer.setTag(null);
        this.rateButton = (MaterialButton) bindings[4];
        this.rateButton.setTag(null);
        this.owner.setTag(null);

        this.setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (19 == variableId) {
            setViewModel((LatestRecipeImageTileViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable LatestRecipeImageTileViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelLatestRecipeImage((Value<LatestRecipeImage>) object
                        , fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelLatestRecipeImage(Value<LatestRecipeImage> viewModelLatestRecipeImage
            , int fieldId) {
        // Only fieldId 0 marks the tile dirty. Other ids return false and request no rebind.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot and clear under the lock, so a change arriving mid-pass keeps its bit for
            // the following pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Value<LatestRecipeImage> viewModelLatestRecipeImage = null;
        LatestRecipeImage viewModelLatestRecipeImageGet = null;
        LatestRecipeImageTileViewModel viewModel = mViewModel;
        RecipeBase viewModelLatestRecipeImageRecipe = null;
        User viewModelLatestRecipeImageImageOwner = null;
        String viewModelLatestRecipeImageImageOwnerUsernameDisplay = null;
        String viewModelLatestRecipeImageRecipeTitle = null;
        String viewModelLatestRecipeImageRecipeId = null;
        Command<Void> viewModelRateCommand = null;
        Command<Void> viewModelRecipeClickCommand = null;
        String viewModelLatestRecipeImageImageId = null;
        Image viewModelLatestRecipeImageImage = null;
        String viewOwnerResourcesStringLatestRecipeFotoOfUserViewModelLatestRecipeImageImageOwnerUsernameDisplay = null;

        long dirtyFlagsOrDirectionGreaterThan8 = dirtyFlags & 0x7L;
        if (dirtyFlagsOrDirectionGreaterThan8 != 0) {


            // Commands are reread only for 0x2 or 0x4. A value change alone, 0x1, gives 0x1 & 0x6
            // = 0 and leaves both click bindings in place.
            if ((dirtyFlags & 0x6L) != 0) {
                if (viewModel != null) {
                    // read viewModel.rateCommand
                    viewModelRateCommand = viewModel.rateCommand;
                    // read viewModel.recipeClickCommand
                    viewModelRecipeClickCommand = viewModel.recipeClickCommand;
                }
            }
            if (viewModel != null) {
                // read viewModel.latestRecipeImage
                viewModelLatestRecipeImage = viewModel.latestRecipeImage;
            }
            // Registering on each pass moves the listener to the Value of a newly set view model.
            // Without a view model, the slot receives null.
            updateRegistration(0, viewModelLatestRecipeImage);


            if (viewModelLatestRecipeImage != null) {
                // read viewModel.latestRecipeImage.get()
                viewModelLatestRecipeImageGet = viewModelLatestRecipeImage.get();
            }


            // Each level of the chain is read only when the level above is non-null. A missing
            // image, recipe or owner leaves the later strings null instead of throwing.
            if (viewModelLatestRecipeImageGet != null) {
                // read viewModel.latestRecipeImage.get().recipe
                viewModelLatestRecipeImageRecipe = viewModelLatestRecipeImageGet.getRecipe();
                // read viewModel.latestRecipeImage.get().image
                viewModelLatestRecipeImageImage = viewModelLatestRecipeImageGet.getImage();
            }


            if (viewModelLatestRecipeImageRecipe != null) {
                // read viewModel.latestRecipeImage.get().recipe.title
                viewModelLatestRecipeImageRecipeTitle = viewModelLatestRecipeImageRecipe.getTitle();
                // read viewModel.latestRecipeImage.get().recipe.id
                viewModelLatestRecipeImageRecipeId = viewModelLatestRecipeImageRecipe.getId();
            }
            if (viewModelLatestRecipeImageImage != null) {
                // read viewModel.latestRecipeImage.get().image.id
                viewModelLatestRecipeImageImageId = viewModelLatestRecipeImageImage.getId();
                // read viewModel.latestRecipeImage.get().image.owner
                viewModelLatestRecipeImageImageOwner = viewModelLatestRecipeImageImage.getOwner();
            }


            if (viewModelLatestRecipeImageImageOwner != null) {
                // read viewModel.latestRecipeImage.get().image.owner.usernameDisplay
                viewModelLatestRecipeImageImageOwnerUsernameDisplay = viewModelLatestRecipeImageImageOwner.getUsernameDisplay();
            }

            // read view.owner.getResources()
            Resources viewOwnerResources = owner.getResources();
            // read view.owner.Resources.getString(R.string.latest_recipe_foto_of_user, viewModel.latestRecipeImage.get().image.owner.usernameDisplay)
            viewOwnerResourcesStringLatestRecipeFotoOfUserViewModelLatestRecipeImageImageOwnerUsernameDisplay = viewOwnerResources.getString(R.string.latest_recipe_foto_of_user, viewModelLatestRecipeImageImageOwnerUsernameDisplay);
        }
        if (dirtyFlagsOrDirectionGreaterThan8 != 0) {

            TextViewBindingAdapter.setText(this.latestRecipeImageTitle, viewModelLatestRecipeImageRecipeTitle);
            // The image is loaded by recipe id and image id with the recipe-detail format string;
            // either id may be null when the value is incomplete.
            ImageBindings.loadImage(this.latestRecipeImageView, viewModelLatestRecipeImageRecipeId, viewModelLatestRecipeImageImageId, /* format */ this.latestRecipeImageView.getResources().getString(R.string.imageformat_recipe_detail));
            TextViewBindingAdapter.setText(this.owner, viewOwnerResourcesStringLatestRecipeFotoOfUserViewModelLatestRecipeImageImageOwnerUsernameDisplay);
        }
        // The container tap and the rate button are bound together, so both follow the same view
        // model swap.
        if ((dirtyFlags & 0x6L) != 0) {
            RxViewCommandBindings.bindClickCommand(this.recipeContainer, viewModelRecipeClickCommand);
            RxViewCommandBindings.bindClickCommand(this.rateButton, viewModelRateCommand);
        }
    }

}
