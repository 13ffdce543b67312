/*
 * Binds an IRecipeTileViewModel to the large recipe tile. The recipe Value drives the title,
 * private label, video icon, content descriptions and the root's click command. imageUrl and
 * offlineFile feed the main image load, and hasNoImage switches between the image and its
 * placeholder. advertiserLogoUrl drives the logo and its container. Each Value is registered under
 * a fixed local field id, so its changes return through onFieldChange, set a bit in mDirtyFlags
 * and request a rebind. executeBindings then clears the bits and redoes only the matching groups.
 */
package de.zendenia.databinding;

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

import de.tellero.api.model.recipe.RecipeBase;
import de.tellero.raclette.rx.Command;
import de.tellero.raclette.rx.Value;
import de.tellero.raclette.rx.binding.RxViewCommandBindings;
import de.zendenia.R;
import de.zendenia.tellero.app.util.ui.bindings.ImageBindings;
import de.zendenia.tellero.app.util.ui.bindings.ViewStateBindings;
import de.zendenia.tellero.app.views.FixedAspectRelativeLayout;
import de.zendenia.tellero.app.views.recipe.IRecipeTileViewModel;

import java.io.File;

public class LargeRecipeTileViewBindingImpl extends LargeRecipeTileViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // The views in slots 8, 9 and 10 are located by id. executeBindings gives them no values.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recipe_tile_container, 8);
        sViewsWithIds.put(R.id.contentPanel, 9);
        sViewsWithIds.put(R.id.meine_notiz, 10);
    }

    private final RelativeLayout rootLayout;
    /**
     * The bits mean: 0x1 recipe, 0x2 imageUrl, 0x4 hasNoImage, 0x8 offlineFile, 0x10
     * advertiserLogoUrl, 0x20 view model replaced, 0x40 full invalidation. The field holds -1
     * until invalidateAll sets it to 0x40.
     */
    private long mDirtyFlags = -1L;

    public LargeRecipeTileViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There are 11 slots: the root at 0, the seven bound views at 1 to 7, and the three
        // id-located views at 8 to 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private LargeRecipeTileViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observable local fields, matching the Values registered under ids
        // 0 to 4.
        super(bindingComponent, root, 5
                , (RelativeLayout) bindings[9]
                , (TextView) bindings[10]
                , (TextView) bindings[7]
                , (ImageView) bindings[5]
                , (RelativeLayout) bindings[4]
                , (ImageView) bindings[2]
                , (FixedAspectRelativeLayout) bindings[8]
                , (ImageView) bindings[1]
                , (TextView) bindings[6]
                , (ImageView) bindings[3]
        );
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.privateLabel.setTag(null);
        this.recipeTileAdvertiser.setTag(null);
        this.recipeTileAdvertiserContainer.setTag(null);
        this.recipeTileImage.setTag(null);
        this.recipeTileNoImage.setTag(null);
        this.recipeTileTitle.setTag(null);
        this.recipeTileVideo.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x40 lies in every mask tested in executeBindings (0x7f, 0x61, 0x6a, 0x64, 0x70), so
            // the next pass re-reads and reapplies everything.
            mDirtyFlags = 0x40L;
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
        // Only id 19 is accepted, the id setViewModel announces. Other ids return false.
        if (19 == variableId) {
            setViewModel((IRecipeTileViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable IRecipeTileViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // 0x20 is in every group mask, so a new view model re-reads all five Values and
            // rebinds every view.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids follow the updateRegistration calls: 0 recipe, 1 imageUrl, 2 hasNoImage, 3
        // offlineFile, 4 advertiserLogoUrl. Any other id returns false.
        switch (localFieldId) {
            case 0: {
                return onChangeViewModelRecipe((Value<RecipeBase>) object, fieldId);
            }
            case 1: {
                return onChangeViewModelImageUrl((Value<String>) object, fieldId);
            }
            case 2: {
                return onChangeViewModelHasNoImage((Value<Boolean>) object, fieldId);
            }
            case 3: {
                return onChangeViewModelOfflineFile((Value<File>) object, fieldId);
            }
            case 4: {
                return onChangeViewModelAdvertiserLogoUrl((Value<String>) object, fieldId);
            }
        }
        return false;
    }

    private boolean onChangeViewModelRecipe(Value<RecipeBase> ViewModelRecipe, int fieldId) {
        // Only field id 0 marks the bit and returns true. The four handlers below apply the same
        // rule to their own bits.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelImageUrl(Value<String> ViewModelImageUrl, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelHasNoImage(Value<Boolean> ViewModelHasNoImage, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelOfflineFile(Value<File> ViewModelOfflineFile, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelAdvertiserLogoUrl(Value<String> ViewModelAdvertiserLogoUrl, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock lets changes that arrive during the update schedule
        // a new pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelRecipeImageUrl$viewModelHasNoImageNot = false;
        String viewModelImageUrlGetString = null;
        boolean viewModelRecipeIsPrivate = false;
        String viewModelAdvertiserLogoUrlGet = null;
        IRecipeTileViewModel viewModel = mViewModel;
        File viewModelOfflineFileGet = null;
        String viewModelRecipeTitle = null;
        Boolean viewModelRecipeHasVideo = null;
        Boolean viewModelHasNoImageGet = null;
        boolean viewModelHasNoImageGetBoolean = false;
        Command<RecipeBase> viewModelRecipeSelectedCommand = null;
        Value<Boolean> viewModelHasNoImage = null;
        Value<String> viewModelAdvertiserLogoUrl = null;
        RecipeBase viewModelRecipeGet = null;
        Value<RecipeBase> viewModelRecipe = null;
        Value<String> viewModelImageUrl = null;
        Value<File> viewModelOfflineFile = null;

        // 0x7f is the union of all bits, so when nothing is dirty no Value is read and no view is
        // touched.
        if ((dirtyFlags & 0x7fL) != 0) {


            // 0x61 means full invalidation, a new view model or a recipe change.
            if ((dirtyFlags & 0x61L) != 0) {

                if (viewModel != null) {
                    // read viewModel.recipe
                    viewModelRecipe = viewModel.recipe();
                    // read viewModel.recipeSelectedCommand
                    viewModelRecipeSelectedCommand = viewModel.recipeSelectedCommand();
                }
                // recipeSelectedCommand is not registered for changes. A new command is picked up
                // only when this group runs again.
                updateRegistration(0, viewModelRecipe);


                if (viewModelRecipe != null) {
                    // read viewModel.recipe.get()
                    viewModelRecipeGet = viewModelRecipe.get();
                }


                // With no recipe, isPrivate stays false and title and hasVideo stay null, and
                // these defaults are still applied below.
                if (viewModelRecipeGet != null) {
                    // read viewModel.recipe.get().isPrivateRecipe
                    viewModelRecipeIsPrivate = viewModelRecipeGet.isPrivateRecipe();
                    // read viewModel.recipe.get().title
                    viewModelRecipeTitle = viewModelRecipeGet.getTitle();
                    // read viewModel.recipe.get().hasVideo
                    viewModelRecipeHasVideo = viewModelRecipeGet.getHasVideo();
                }
            }

            // imageUrl (0x2) and offlineFile (0x8) share one group because both feed a single
            // image load. For example, an offlineFile change sets 0x8, and 0x8 & 0x6a is 0x8, so
            // the image reloads with the current URL and file while the other groups are skipped.
            if ((dirtyFlags & 0x6aL) != 0) {

                if (viewModel != null) {
                    // read viewModel.imageUrl
                    viewModelImageUrl = viewModel.imageUrl();
                    // read viewModel.offlineFile
                    viewModelOfflineFile = viewModel.offlineFile();
                }
                updateRegistration(1, viewModelImageUrl);
                updateRegistration(3, viewModelOfflineFile);


                if (viewModelImageUrl != null) {
                    // read viewModel.imageUrl.get()
                    viewModelImageUrlGetString = viewModelImageUrl.get();
                }
                if (viewModelOfflineFile != null) {
                    // read viewModel.offlineFile.get()
                    viewModelOfflineFileGet = viewModelOfflineFile.get();
                }
            }
            if ((dirtyFlags & 0x64L) != 0) {

                if (viewModel != null) {
                    // read viewModel.hasNoImage
                    viewModelHasNoImage = viewModel.hasNoImage();
                }
                updateRegistration(2, viewModelHasNoImage);


                if (viewModelHasNoImage != null) {
                    // read viewModel.hasNoImage.get()
                    viewModelHasNoImageGet = viewModelHasNoImage.get();
                }


                if (viewModelHasNoImageGet != null) {
                    // unbox viewModel.hasNoImage.get(), null counts as false
                    viewModelHasNoImageGetBoolean = viewModelHasNoImageGet.booleanValue();
                }

                // read !viewModel.hasNoImage.get()
                viewModelRecipeImageUrl$viewModelHasNoImageNot = !viewModelHasNoImageGetBoolean;
            }
            // 0x70 is the advertiser logo group.
            if ((dirtyFlags & 0x70L) != 0) {

                if (viewModel != null) {
                    // read viewModel.advertiserLogoUrl
                    viewModelAdvertiserLogoUrl = viewModel.advertiserLogoUrl();
                }
                updateRegistration(4, viewModelAdvertiserLogoUrl);


                if (viewModelAdvertiserLogoUrl != null) {
                    // read viewModel.advertiserLogoUrl.get()
                    viewModelAdvertiserLogoUrlGet = viewModelAdvertiserLogoUrl.get();
                }
            }
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // The command receives the current recipe as its parameter, so the click binding is
            // renewed whenever the recipe changes.
            RxViewCommandBindings.bindClickCommandWithParameter(this.rootLayout, viewModelRecipeSelectedCommand, viewModelRecipeGet);
            ViewStateBindings.setVisibility(this.privateLabel, viewModelRecipeIsPrivate);
            TextViewBindingAdapter.setText(this.recipeTileTitle, viewModelRecipeTitle);
            ViewStateBindings.setVisibility(this.recipeTileVideo, viewModelRecipeHasVideo);
            // Content descriptions are set only when getBuildSdkInt() reports at least 4. Both
            // image views use the recipe title.
            if (getBuildSdkInt() >= 4) {
                this.recipeTileImage.setContentDescription(viewModelRecipeTitle);
                this.recipeTileNoImage.setContentDescription(viewModelRecipeTitle);
            }
        }
        if ((dirtyFlags & 0x70L) != 0) {

            ImageBindings.loadImage(this.recipeTileAdvertiser, viewModelAdvertiserLogoUrlGet);
            // Both calls use the same URL snapshot, and the container helper receives the URL
            // itself rather than a boolean.
            ViewStateBindings.setVisibileNotNull(this.recipeTileAdvertiserContainer, viewModelAdvertiserLogoUrlGet);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            // The two views take opposite inputs. When hasNoImage is true, the image gets false
            // and the placeholder gets true. When hasNoImage is unreadable, the image gets true
            // and the placeholder gets null.
            ViewStateBindings.setVisibility(this.recipeTileImage, viewModelRecipeImageUrl$viewModelHasNoImageNot);
            ViewStateBindings.setVisibility(this.recipeTileNoImage, viewModelHasNoImageGet);
        }
        if ((dirtyFlags & 0x6aL) != 0) {

            // The URL and the offline file go to one call, and either may be null.
            ImageBindings.loadImage(this.recipeTileImage, viewModelImageUrlGetString, viewModelOfflineFileGet);
        }
    }
}
