/*
 * Keeps a category tile's views in step with a tile view model. Each of the model's seven
 * observable values owns one bit in mDirtyFlags; the model itself owns bit 7 (0x80) and a full
 * refresh owns bit 8 (0x100). Setting the model or receiving a value change only sets bits and
 * asks for a rebind. executeBindings later takes and clears those bits under the lock, then
 * updates just the views whose mask overlaps them. Reading a value there also registers a listener
 * through updateRegistration, and that listener returns through onFieldChange to set the value's
 * bit again.
 */
package de.zendenia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * The third image view is held here because it is not handed to the superclass; the other bound
 * views are inherited fields.
 */
public class CookbookCategoryTileViewBindingImpl extends CookbookCategoryTileViewBinding {

    /**
     * There are no included layouts, so mapBindings has no nested bindings to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps a view id to binding slot 8, so that view is found by its id rather than by a binding
     * tag.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slot 8 is handed to the superclass as a LinearLayout, but its tag is never reset in the
        // constructor.
        sViewsWithIds.put(2131296720, 8);
    }
    /**
     * Filled from binding slot 3 and loaded with the image3 URL in executeBindings.
     */
    @NonNull
    private final android.widget.ImageView mboundView3;

    public CookbookCategoryTileViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and fills 9 slots: slots 0 to 7 by binding tag, and slot
        // 8 from the id table above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private CookbookCategoryTileViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 is the number of observed values, matching registration slots 0 to 6 and the cases
        // in onFieldChange. Each cast must match the view found in its slot, or construction
        // throws ClassCastException.
        super(bindingComponent, root, 7
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        // These views were found through their binding tags, which are cleared once each view is
        // held in a field. setRootTag then ties the root view back to this binding.
        this.collectionContent.setTag(null);
        this.dots.setTag(null);
        this.imageView2.setTag(null);
        this.img1.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.offlineAvailableHint.setTag(null);
        this.recipeCountText.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // Starts with a full refresh, so the first rebind sets every view from the model, or to
        // empty values while no model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 8 alone is enough because every mask in executeBindings includes it. Plain
                // assignment drops narrower pending bits, which the full refresh already covers.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only variable id 19 is handled, as the view model; any other id leaves the binding unchanged
     * and returns false. A wrongly typed object for id 19 fails the cast with ClassCastException.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (19 == variableId) {
            setViewModel((de.zendenia.tellero.app.screen.cookbook.overview.CookbookCategoryTileViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable de.zendenia.tellero.app.screen.cookbook.overview.CookbookCategoryTileViewModel ViewModel) {
        // A null model is allowed. executeBindings then treats every value as missing, so images
        // get a null URL, texts become null, the offline hint gets false and the dots get a null
        // Boolean.
        mViewModel = ViewModel;
        synchronized(this) {
            // Bit 7 is in every mask, so a new model refreshes all views and moves each listener
            // onto the new model's values.
            mDirtyFlags |= 0x80L;
        }
        // Notifies property observers that variable 19 changed before the rebind is queued.
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that executeBindings passed to updateRegistration. The case
        // numbers must therefore match those slots and flag bits 0 to 6.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelImage3Url((de.tellero.raclette.rx.Value<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelImage2Url((de.tellero.raclette.rx.Value<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelDescription((de.tellero.raclette.rx.Value<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelCookbookCategoryDisplayModel((de.tellero.raclette.rx.Value<de.zendenia.tellero.app.screen.cookbook.category.CookbookCategoryDisplayModel>) object, fieldId);
            case 4 :
                return onChangeViewModelIsOfflineAvailable((de.tellero.raclette.rx.Value<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelImage1Url((de.tellero.raclette.rx.Value<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelHasPopup((de.tellero.raclette.rx.Value<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelImage3Url(de.tellero.raclette.rx.Value<java.lang.String> ViewModelImage3Url, int fieldId) {
        // fieldId 0 marks a change of the whole value; only then is the bit set and true returned,
        // which makes the library schedule a rebind. Other field ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelImage2Url(de.tellero.raclette.rx.Value<java.lang.String> ViewModelImage2Url, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDescription(de.tellero.raclette.rx.Value<java.lang.String> ViewModelDescription, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCookbookCategoryDisplayModel(de.tellero.raclette.rx.Value<de.zendenia.tellero.app.screen.cookbook.category.CookbookCategoryDisplayModel> ViewModelCookbookCategoryDisplayModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsOfflineAvailable(de.tellero.raclette.rx.Value<java.lang.Boolean> ViewModelIsOfflineAvailable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelImage1Url(de.tellero.raclette.rx.Value<java.lang.String> ViewModelImage1Url, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHasPopup(de.tellero.raclette.rx.Value<java.lang.Boolean> ViewModelHasPopup, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing the bits in one locked step means a value that changes during this
        // pass sets a fresh bit and triggers another pass, rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelImage3UrlGet = null;
        de.zendenia.tellero.app.screen.cookbook.category.CookbookCategoryDisplayModel cookbookCategoryDisplayModelGet = null;
        java.lang.String viewModelImage2UrlGet = null;
        java.lang.String viewModelDescriptionGet = null;
        boolean viewModelIsOfflineAvailableGet = false;
        de.zendenia.tellero.app.screen.cookbook.overview.CookbookCategoryTileViewModel viewModel = mViewModel;
        java.lang.String viewModelImage1UrlGet = null;
        java.lang.Boolean viewModelHasPopupGet = null;
        java.lang.String cookbookCategoryDisplayModelName = null;
        de.tellero.raclette.rx.Command<java.lang.Void> viewModelOpenClick = null;
        de.tellero.raclette.rx.Value<java.lang.Boolean> viewModelIsOfflineAvailable = null;
        de.tellero.raclette.rx.Command<java.lang.Void> viewModelShowPopup = null;
        de.tellero.raclette.rx.Value<de.zendenia.tellero.app.screen.cookbook.category.CookbookCategoryDisplayModel> viewModelCookbookCategoryDisplayModel = null;
        de.tellero.raclette.rx.Value<java.lang.String> viewModelImage3Url = null;
        de.tellero.raclette.rx.Value<java.lang.String> viewModelImage2Url = null;
        de.tellero.raclette.rx.Value<java.lang.String> viewModelDescription = null;
        de.tellero.raclette.rx.Value<java.lang.String> viewModelImage1Url = null;
        de.tellero.raclette.rx.Value<java.lang.Boolean> viewModelHasPopup = null;

        // 0x1ff covers bits 0 to 8, so any pending change enters the read phase. Each inner mask
        // is that value's own bit plus bits 7 and 8.
        if ((dirtyFlags & 0x1ffL) != 0) {
            // 0x181 is bit 0 (image3), bit 7 (model) and bit 8 (full refresh). Example: a change
            // to image2 sets only 0x2; 0x2 & 0x181 is 0, so image3 is neither reread nor reloaded,
            // while 0x2 & 0x182 reloads imageView2.
            if ((dirtyFlags & 0x181L) != 0) {
                if (viewModel != null) {
                    viewModelImage3Url = viewModel.image3Url;
                }
                // Puts the slot 0 listener on the current value, replacing any listener on a
                // previous model's value; a null value leaves the slot without a listener.
                updateRegistration(0, viewModelImage3Url);
                if (viewModelImage3Url != null) {
                    viewModelImage3UrlGet = viewModelImage3Url.get();
                }
            }
            // The two commands are not observed, so they are picked up only on a model swap or a
            // full refresh.
            if ((dirtyFlags & 0x180L) != 0 && viewModel != null) {
                viewModelOpenClick = viewModel.openClick;
                viewModelShowPopup = viewModel.showPopup;
            }
            if ((dirtyFlags & 0x182L) != 0) {
                if (viewModel != null) {
                    viewModelImage2Url = viewModel.image2Url;
                }
                updateRegistration(1, viewModelImage2Url);
                if (viewModelImage2Url != null) {
                    viewModelImage2UrlGet = viewModelImage2Url.get();
                }
            }
            if ((dirtyFlags & 0x184L) != 0) {
                if (viewModel != null) {
                    viewModelDescription = viewModel.description;
                }
                updateRegistration(2, viewModelDescription);
                if (viewModelDescription != null) {
                    viewModelDescriptionGet = viewModelDescription.get();
                }
            }
            if ((dirtyFlags & 0x188L) != 0) {
                if (viewModel != null) {
                    viewModelCookbookCategoryDisplayModel = viewModel.cookbookCategoryDisplayModel;
                }
                updateRegistration(3, viewModelCookbookCategoryDisplayModel);
                if (viewModelCookbookCategoryDisplayModel != null) {
                    cookbookCategoryDisplayModelGet = viewModelCookbookCategoryDisplayModel.get();
                }
                // The title is the display model's name. With no model, no value or a null display
                // model, it stays null.
                if (cookbookCategoryDisplayModelGet != null) {
                    cookbookCategoryDisplayModelName = cookbookCategoryDisplayModelGet.getName();
                }
            }
            if ((dirtyFlags & 0x190L) != 0) {
                if (viewModel != null) {
                    viewModelIsOfflineAvailable = viewModel.isOfflineAvailable;
                }
                updateRegistration(4, viewModelIsOfflineAvailable);
                // a missing value counts as false
                viewModelIsOfflineAvailableGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsOfflineAvailable != null ? viewModelIsOfflineAvailable.get() : null);
            }
            if ((dirtyFlags & 0x1a0L) != 0) {
                if (viewModel != null) {
                    viewModelImage1Url = viewModel.image1Url;
                }
                updateRegistration(5, viewModelImage1Url);
                if (viewModelImage1Url != null) {
                    viewModelImage1UrlGet = viewModelImage1Url.get();
                }
            }
            if ((dirtyFlags & 0x1c0L) != 0) {
                if (viewModel != null) {
                    viewModelHasPopup = viewModel.hasPopup;
                }
                updateRegistration(6, viewModelHasPopup);
                if (viewModelHasPopup != null) {
                    viewModelHasPopupGet = viewModelHasPopup.get();
                }
            }
        }
        // Click commands are rebound to the container and the dots under the same bits they were
        // read under. With no model, null commands are passed.
        if ((dirtyFlags & 0x180L) != 0) {
            de.tellero.raclette.rx.binding.RxViewCommandBindings.bindClickCommand(this.collectionContent, viewModelOpenClick);
            de.tellero.raclette.rx.binding.RxViewCommandBindings.bindClickCommand(this.dots, viewModelShowPopup);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {
            // hasPopupGet is a Boolean and may be null here, unlike the offline flag, which is
            // unboxed to false.
            de.zendenia.tellero.app.util.ui.bindings.ViewStateBindings.setVisibility(this.dots, viewModelHasPopupGet);
        }
        if ((dirtyFlags & 0x182L) != 0) {
            de.zendenia.tellero.app.util.ui.bindings.ImageBindings.loadImage(this.imageView2, viewModelImage2UrlGet);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {
            de.zendenia.tellero.app.util.ui.bindings.ImageBindings.loadImage(this.img1, viewModelImage1UrlGet);
        }
        if ((dirtyFlags & 0x181L) != 0) {
            // Each loadImage call runs only under its own value's mask, so one URL change reloads
            // one image and leaves the other two alone.
            de.zendenia.tellero.app.util.ui.bindings.ImageBindings.loadImage(this.mboundView3, viewModelImage3UrlGet);
        }
        if ((dirtyFlags & 0x190L) != 0) {
            de.zendenia.tellero.app.util.ui.bindings.ViewStateBindings.setVisibility(this.offlineAvailableHint, viewModelIsOfflineAvailableGet);
        }
        if ((dirtyFlags & 0x184L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.recipeCountText, viewModelDescriptionGet);
        }
        if ((dirtyFlags & 0x188L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, cookbookCategoryDisplayModelName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.image3Url
        flag 1 (0x2L): viewModel.image2Url
        flag 2 (0x4L): viewModel.description
        flag 3 (0x8L): viewModel.cookbookCategoryDisplayModel
        flag 4 (0x10L): viewModel.isOfflineAvailable
        flag 5 (0x20L): viewModel.image1Url
        flag 6 (0x40L): viewModel.hasPopup
        flag 7 (0x80L): viewModel
    flag mapping end*/
}
