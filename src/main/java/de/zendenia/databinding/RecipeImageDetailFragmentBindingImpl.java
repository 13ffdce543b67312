/*
 * Binds a RecipeImageDetailFragmentViewModel to the image detail fragment, loading the image,
 * filling the position, owner and info texts, driving a rating bar with a submit button and
 * handing the loading state to an included layout. Seven observed Value fields sit in local slots
 * 0 to 6. A change marks its dirty bit in onFieldChange, the base class schedules a rebind, and
 * executeBindings re-reads only the dirty values and writes them to views. Bit 0x80 means a new
 * view model and 0x100 a full invalidate, and most masks contain both. The rating bar is two-way:
 * user input flows back into viewModel.imageRating.
 */
package de.zendenia.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

import de.tellero.raclette.rx.Command;
import de.tellero.raclette.rx.Value;
import de.zendenia.BR;
import de.zendenia.R;
import de.zendenia.tellero.app.screen.recipeimage.image.RecipeImageDetailFragmentViewModel;
import de.zendenia.tellero.app.util.DatabindingUtil;
import de.zendenia.tellero.app.util.ui.IsLoadingSupport;

public class RecipeImageDetailFragmentBindingImpl extends RecipeImageDetailFragmentBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The layout has 12 binding slots; the view in slot 4 contains the included loading
        // layout, whose binding is placed in slot 10.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(4, 
            new String[] {"comp_is_loading_observable"},
            new int[] {10},
            new int[] {R.layout.comp_is_loading_observable});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.recipe_image_info, 11);
    }
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final RelativeLayout mboundView4;
    /**
     * Binding of the included loading layout; invalidateAll, hasPendingBindings, setLifecycleOwner
     * and executeBindings each pass through to it, so it stays in step with this binding.
     */
    @Nullable
    private final CompIsLoadingObservableBinding mboundView41;
    @NonNull
    private final RelativeLayout mboundView5;
    // writes the rating bar's value back into viewModel.imageRating
    private InverseBindingListener ratingDialogRatingbarandroidRatingAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Runs when the rating bar reports a change. The new rating is stored only when both
            // the view model and its imageRating are non-null; otherwise it is dropped.
            float callbackArg_0 = ratingDialogRatingbar.getRating();
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.imageRating
            Value<Float> viewModelImageRating = null;
            // viewModel.imageRating != null
            boolean viewModelImageRatingJavaLangObjectNull = false;
            // viewModel
            RecipeImageDetailFragmentViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelImageRating = viewModel.imageRating;

                viewModelImageRatingJavaLangObjectNull = (viewModelImageRating) != (null);
                if (viewModelImageRatingJavaLangObjectNull) {

                    DatabindingUtil.safeBox(callbackArg_0);

                    // imageRating is a Value<Float>, so the primitive rating goes through safeBox
                    // before set.
                    viewModelImageRating.set(DatabindingUtil.safeBox(callbackArg_0));
                }
            }
        }
    };

    public RecipeImageDetailFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 slots: 0 root, 1 image, 2 owner, 3 count, 4 and 5 containers, 6 rating bar, 7
        // description, 8 submit, 9 already-voted text, 10 included binding, 11 info layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private RecipeImageDetailFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 local fields, one per observed Value, matching the seven cases in onFieldChange.
        super(bindingComponent, root, 7
            , (android.widget.ImageView) bindings[1]
            , (de.zendenia.tellero.app.views.DeselectableRatingBar) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (com.google.android.material.button.MaterialButton) bindings[8]
            );
        this.image.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.RelativeLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView41 = (de.zendenia.databinding.CompIsLoadingObservableBinding) bindings[10];
        // Registers the included binding as a child of this one, so its rebind requests are routed
        // through this binding.
        setContainedBinding(this.mboundView41);
        this.mboundView5 = (android.widget.RelativeLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.ratingDialogRatingbar.setTag(null);
        this.recipeImageCount.setTag(null);
        this.recipeImageOwner.setTag(null);
        this.recipeImageRatingAlreadyVoted.setTag(null);
        this.recipeImageRatingDescription.setTag(null);
        this.recipeImageRatingSubmit.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x100 is the full-invalidate bit. Every mask in executeBindings contains it, so
                // all values are re-read and all views are written, and it is the only bit that
                // attaches the rating listener.
                mDirtyFlags = 0x100L;
        }
        // The included binding is invalidated too; otherwise its views would keep stale values.
        mboundView41.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding also counts as pending here.
        if (mboundView41.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    @MainThread
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // variable id of viewModel
        if (19 == variableId) {
            setViewModel((de.zendenia.tellero.app.screen.recipeimage.image.RecipeImageDetailFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable de.zendenia.tellero.app.screen.recipeimage.image.RecipeImageDetailFragmentViewModel ViewModel) {
        // Stored before the flag is set, so the rebind that follows reads the new model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x80 is in every mask except the listener one. A new model therefore makes each
            // Value be re-read and re-registered in its slot, which also replaces the old model's
            // registrations.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included binding uses the same lifecycle owner as this one.
        mboundView41.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings: 0 owner, 1
        // hasVoted, 2 infoText, 3 imageRating, 4 imageUrl, 5 loading flag, 6 imagePosition. The
        // matching dirty bit is 1 shifted by the slot; for example, slot 3 sets 0x8.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelImageOwner((Value<String>) object, fieldId);
            case 1 :
                return onChangeViewModelHasVoted((Value<Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelInfoText((Value<String>) object, fieldId);
            case 3 :
                return onChangeViewModelImageRating((Value<Float>) object, fieldId);
            case 4 :
                return onChangeViewModelImageUrl((Value<String>) object, fieldId);
            case 5 :
                return onChangeViewModelIsLoadingValue((Value<Boolean>) object, fieldId);
            case 6 :
                return onChangeViewModelImagePosition((Value<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelImageOwner(Value<String> ViewModelImageOwner, int fieldId) {
        // Only a whole-object change (BR._all) marks the field dirty and returns true, which makes
        // the base class request a rebind; any other property id is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHasVoted(Value<Boolean> ViewModelHasVoted, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelInfoText(Value<String> ViewModelInfoText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelImageRating(Value<Float> ViewModelImageRating, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // 0x8 selects the rating sections (mask 0x188), which reset the bar from the
                    // stored rating.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelImageUrl(Value<String> ViewModelImageUrl, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsLoadingValue(Value<Boolean> ViewModelIsLoadingValue, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelImagePosition(Value<String> ViewModelImagePosition, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and cleared in one locked step. A change that arrives while views are
        // being written sets fresh bits and leads to another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are what reach the views when the view model or one of its Values is
        // null.
        boolean viewModelHasVotedValueBoolean = false;
        java.lang.String viewModelImageOwnerValue = null;
        java.lang.String viewModelInfoTextValue = null;
        float viewModelImageRatingValueRatingRatingdialogRatingbar = 0f;
        boolean viewModelDisplayModelIsSingleImage = false;
        java.lang.String viewModelImageUrlValue = null;
        boolean ViewStateBindingssetVisibilityViewModelIsLoadingValueBoolean = false;
        java.lang.String viewModelImagePositionValue = null;
        boolean ViewStateBindingssetVisibilityViewModelHasVotedinverseViewModelHasVotedValueBoolean = false;
        de.zendenia.tellero.app.screen.recipeimage.image.RecipeImageDetailDisplayModel viewModelDisplayModel = null;
        Command<Void> viewModelRateClick = null;
        de.zendenia.tellero.app.screen.recipeimage.image.RecipeImageDetailFragmentViewModel viewModel = mViewModel;
        de.tellero.raclette.rx.Value<java.lang.String> viewModelImageOwner = null;
        de.tellero.raclette.rx.Value<java.lang.Boolean> viewModelHasVoted = null;
        de.tellero.raclette.rx.Value<java.lang.String> viewModelInfoText = null;
        de.tellero.raclette.rx.Value<java.lang.Float> viewModelImageRating = null;
        java.lang.Boolean viewModelHasVotedValue = null;
        de.tellero.raclette.rx.Value<java.lang.String> viewModelImageUrl = null;
        IsLoadingSupport viewModelIsLoading = null;
        java.lang.Float viewModelImageRatingValue = null;
        de.tellero.raclette.rx.Value<java.lang.Boolean> viewModelIsLoadingValue = null;
        java.lang.Boolean viewModelIsLoadingValueValue = null;
        boolean viewModelIsLoadingValueValueBoolean = false;
        de.tellero.raclette.rx.Value<java.lang.String> viewModelImagePosition = null;

        // 0x1ff covers all nine bits; the reads happen in this block, and the view writes follow
        // below it.
        if ((dirtyFlags & 0x1ffL) != 0) {



                // 0x181 is the owner bit 0x1 plus 0x80 and 0x100; the other read blocks follow the
                // same pattern with their own bit.
                if ((dirtyFlags & 0x181L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.imageOwner
                            viewModelImageOwner = viewModel.imageOwner;
                        }
                        // Called even when the Value is null, so a slot left over from an earlier
                        // view model is unregistered and stops triggering rebinds.
                        updateRegistration(0, viewModelImageOwner);


                        if (viewModelImageOwner != null) {
                            // read viewModel.imageOwner.value
                            viewModelImageOwnerValue = viewModelImageOwner.get();
                        }
                }
                if ((dirtyFlags & 0x182L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.hasVoted
                            viewModelHasVoted = viewModel.hasVoted;
                        }
                        updateRegistration(1, viewModelHasVoted);


                        if (viewModelHasVoted != null) {
                            // read viewModel.hasVoted.value
                            viewModelHasVotedValue = viewModelHasVoted.get();
                        }


                    // safeUnbox turns a null hasVoted into false. For example, hasVoted true makes
                    // the bar indicator-only and leaves the submit flag false; false or null keeps
                    // the bar editable and sets the submit flag true.
                    viewModelHasVotedValueBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelHasVotedValue);
                    // submit button is only shown while the user has not voted yet
                    if (!viewModelHasVotedValueBoolean) {
                        ViewStateBindingssetVisibilityViewModelHasVotedinverseViewModelHasVotedValueBoolean = true;
                    }
                }
                if ((dirtyFlags & 0x184L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.infoText
                            viewModelInfoText = viewModel.infoText;
                        }
                        updateRegistration(2, viewModelInfoText);


                        if (viewModelInfoText != null) {
                            // read viewModel.infoText.value
                            viewModelInfoTextValue = viewModelInfoText.get();
                        }
                }
                if ((dirtyFlags & 0x188L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.imageRating
                            viewModelImageRating = viewModel.imageRating;
                        }
                        updateRegistration(3, viewModelImageRating);


                        if (viewModelImageRating != null) {
                            // read viewModel.imageRating.value
                            viewModelImageRatingValue = viewModelImageRating.get();
                        }


                        // read ViewModel.imageRating.value.Float
                        viewModelImageRatingValueRatingRatingdialogRatingbar = DatabindingUtil.twoWaySafeUnbox(viewModelImageRatingValue);
                }
                // Mask 0x180 only: displayModel, rateClick and isLoading are plain fields, not
                // observed ones, so they refresh only for a new view model or a full invalidate.
                if ((dirtyFlags & 0x180L) != 0) {



                        if (viewModel != null) {
                            // read viewModel.displayModel
                            viewModelDisplayModel = viewModel.displayModel;
                            // read viewModel.rateClick
                            viewModelRateClick = viewModel.rateClick;
                        }


                        // The result is inverted below, so the count text's flag is true unless
                        // the display model is a single image; a null display model leaves false,
                        // inverted to true.
                        if (viewModelDisplayModel != null) {
                            // read viewModel.displayModel.isSingleImage()
                            viewModelDisplayModelIsSingleImage = viewModelDisplayModel.isSingleImage();
                        }


                        // read !viewModel.displayModel.isSingleImage()
                        viewModelDisplayModelIsSingleImage = !viewModelDisplayModelIsSingleImage;
                }
                if ((dirtyFlags & 0x190L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.imageUrl
                            viewModelImageUrl = viewModel.imageUrl;
                        }
                        updateRegistration(4, viewModelImageUrl);


                        if (viewModelImageUrl != null) {
                            // read viewModel.imageUrl.value
                            viewModelImageUrlValue = viewModelImageUrl.get();
                        }
                }
                if ((dirtyFlags & 0x1a0L) != 0) {



                        if (viewModel != null) {
                            // read viewModel.isLoading
                            viewModelIsLoading = viewModel.isLoading;
                        }


                        // value() yields the Value registered in slot 5, so rebinds are triggered
                        // by changes to the loading flag, not by the isLoading holder.
                        if (viewModelIsLoading != null) {
                            // read viewModel.isLoading.value
                            viewModelIsLoadingValue = viewModelIsLoading.value();
                        }
                        updateRegistration(5, viewModelIsLoadingValue);


                        if (viewModelIsLoadingValue != null) {
                            // read viewModel.isLoading.value.value
                            viewModelIsLoadingValueValue = viewModelIsLoadingValue.get();
                        }


                        // read ViewModel.isLoading.value.value.Boolean
                        viewModelIsLoadingValueValueBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsLoadingValueValue);
                    // read !ViewModel.isLoading.value.value.Boolean
                    ViewStateBindingssetVisibilityViewModelIsLoadingValueBoolean = !viewModelIsLoadingValueValueBoolean;
                }
                if ((dirtyFlags & 0x1c0L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.imagePosition
                            viewModelImagePosition = viewModel.imagePosition;
                        }
                        updateRegistration(6, viewModelImagePosition);


                        if (viewModelImagePosition != null) {
                            // read viewModel.imagePosition.value
                            viewModelImagePositionValue = viewModelImagePosition.get();
                        }
                }
        }
        // View writes start here. Each write block runs only when the read blocks that feed it
        // have run, because its mask shares their bits.
        if ((dirtyFlags & 0x190L) != 0) {

            de.zendenia.tellero.app.util.ui.bindings.ImageBindings.loadImage(this.image, viewModelImageUrlValue);
        }
        if ((dirtyFlags & 0x180L) != 0) {


                // The included binding is given the whole IsLoadingSupport holder.
                // viewModelIsLoading is filled at this point, because any 0x180 bit also satisfies
                // the 0x1a0 check above.
                this.mboundView41.setIsLoading(viewModelIsLoading);
            de.zendenia.tellero.app.util.ui.bindings.ViewStateBindings.setVisibility(this.recipeImageCount, viewModelDisplayModelIsSingleImage);
            de.tellero.raclette.rx.binding.RxViewCommandBindings.bindClickCommand(this.recipeImageRatingSubmit, viewModelRateClick);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            // mboundView5 receives true unless the loading flag is true; a null flag unboxes to
            // false and so counts as not loading.
            de.zendenia.tellero.app.util.ui.bindings.ViewStateBindings.setVisibility(this.mboundView5, ViewStateBindingssetVisibilityViewModelIsLoadingValueBoolean);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            androidx.databinding.adapters.RatingBarBindingAdapter.setRating(this.ratingDialogRatingbar, viewModelImageRatingValueRatingRatingdialogRatingbar);
        }
        if ((dirtyFlags & 0x100L) != 0) {

            // The listener is attached only on a full invalidate, not for each new view model. It
            // reads mViewModel at the moment the user rates, so it follows view model changes
            // without being reattached.
            androidx.databinding.adapters.RatingBarBindingAdapter.setListeners(this.ratingDialogRatingbar, null, ratingDialogRatingbarandroidRatingAttrChanged);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            // Once the user has voted the bar becomes indicator-only, so the rating can no longer
            // be changed.
            this.ratingDialogRatingbar.setIsIndicator(viewModelHasVotedValueBoolean);
            de.zendenia.tellero.app.util.ui.bindings.ViewStateBindings.setVisibility(this.recipeImageRatingAlreadyVoted, viewModelHasVotedValue);
            de.zendenia.tellero.app.util.ui.bindings.ViewStateBindings.setVisibility(this.recipeImageRatingSubmit, ViewStateBindingssetVisibilityViewModelHasVotedinverseViewModelHasVotedValueBoolean);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

            // recipeImageCount takes the position text here; its visibility is set separately in
            // the 0x180 block.
            TextViewBindingAdapter.setText(this.recipeImageCount, viewModelImagePositionValue);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            TextViewBindingAdapter.setText(this.recipeImageOwner, viewModelImageOwnerValue);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            TextViewBindingAdapter.setText(this.recipeImageRatingDescription, viewModelInfoTextValue);
        }
        // Runs the included binding's pending work in the same pass, after this binding's views
        // are set.
        executeBindingsOn(mboundView41);
    }
    /**
     * All bits are set initially; the constructor's invalidateAll replaces this with 0x100.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
