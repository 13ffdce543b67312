/*
 * Keeps a shopping-list tile's views in step with its view model. setViewModel and invalidateAll
 * set bits in mDirtyFlags and request a rebind. Four observed Value fields (productCount,
 * sharedUserCount, isShared and value) report changes through onFieldChange, which routes by slot
 * to a handler that sets that field's bit. executeBindings takes and clears the bits under the
 * lock and re-reads only the Values whose own bit, the view-model bit or the invalidation bit is
 * set. It then writes text, visibility and click commands to just the views those bits cover.
 */
package de.zendenia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import de.zendenia.R;

public class ShoppinglistTileViewBindingImpl extends ShoppinglistTileViewBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Null, so no view in this layout is looked up by id, unlike the title and list in the
        // shared-user dialog binding.
        sViewsWithIds = null;
    }

    public ShoppinglistTileViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 array slots, matching the casts below: 0 is the content area, 1 the title, 2 the dots,
        // 3 the product count and 4 the shared-user info.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ShoppinglistTileViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 observable slots, one per watched Value: 0 productCount, 1 sharedUserCount, 2
        // isShared, 3 value; onFieldChange uses the same numbering.
        super(bindingComponent, root, 4
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        this.collectionContent.setTag(null);
        this.dots.setTag(null);
        this.productCount.setTag(null);
        this.sharedUserInfo.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // Called last, so the constructor leaves only the invalidation bit set and the first
        // rebind fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the invalidation bit; every mask in executeBindings includes it, so a
                // full pass re-reads all four Values and rebinds both commands.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // True whenever any bit is set, including a bit set by a change that arrived while
                // executeBindings was running after the flags were cleared.
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 19 is the id of the "viewModel" variable
        if (19 == variableId) {
            setViewModel((de.zendenia.tellero.app.screen.shoppinglist.ShoppinglistTileViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable de.zendenia.tellero.app.screen.shoppinglist.ShoppinglistTileViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x10 is part of every inner mask, so a new view model re-reads and re-registers all
            // four Values and rebinds both click commands.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration in executeBindings; an
        // unknown slot returns false and marks nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelProductCount((de.tellero.raclette.rx.Value<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelSharedUserCount((de.tellero.raclette.rx.Value<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelIsShared((de.tellero.raclette.rx.Value<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelValue((de.tellero.raclette.rx.Value<de.zendenia.tellero.app.screen.shoppinglist.ShoppinglistDisplayModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelProductCount(de.tellero.raclette.rx.Value<java.lang.Integer> ViewModelProductCount, int fieldId) {
        // Only fieldId 0 is handled, as a change of the whole Value; any other id returns false
        // without marking the binding dirty.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelSharedUserCount(de.tellero.raclette.rx.Value<java.lang.Integer> ViewModelSharedUserCount, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelIsShared(de.tellero.raclette.rx.Value<java.lang.Boolean> ViewModelIsShared, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Sets 0x8, so the next pass re-reads value and refreshes only the title.
     */
    private boolean onChangeViewModelValue(de.tellero.raclette.rx.Value<de.zendenia.tellero.app.screen.shoppinglist.ShoppinglistDisplayModel> ViewModelValue, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying the flags and zeroing the field under the lock means a change that arrives
        // mid-pass sets a fresh bit for the next rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean viewModelIsSharedGet = null;
        java.lang.String viewModelValueGetName = null;
        de.zendenia.tellero.app.screen.shoppinglist.ShoppinglistTileViewModel viewModel = mViewModel;
        java.lang.String viewModelSharedUserInfoAndroidStringsShoppingListSharedUsersInfoViewModelSharedUserCountGet = null;
        java.lang.Integer viewModelSharedUserCountGet = null;
        de.tellero.raclette.rx.Value<java.lang.Integer> viewModelProductCount = null;
        java.lang.Integer viewModelProductCountGet = null;
        java.lang.String productCountGetResourcesGetQuantityStringR_plurals_ingredients_countViewModelProductCountGetViewModelProductCountGet = null;
        de.tellero.raclette.rx.Value<de.zendenia.tellero.app.screen.shoppinglist.ShoppinglistDisplayModel> viewModelValue = null;
        de.zendenia.tellero.app.screen.shoppinglist.ShoppinglistDisplayModel viewModelValueGet = null;
        de.tellero.raclette.rx.Command<java.lang.Void> viewModelOpenClick = null;
        de.tellero.raclette.rx.Command<java.lang.Void> viewModelShowPopup = null;
        de.tellero.raclette.rx.Value<java.lang.Integer> viewModelSharedUserCount = null;
        de.tellero.raclette.rx.Value<java.lang.Boolean> viewModelIsShared = null;

        // 0x3f covers all six flags, and every later mask is a subset of it, so with no bit set
        // nothing below runs.
        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x31 means productCount changed, the view model was replaced or everything was
            // invalidated; each later block likewise pairs one Value's bit with 0x30.
            if ((dirtyFlags & 0x31L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.productCount
                        viewModelProductCount = viewModel.productCount;
                    }
                // Points slot 0 at the current productCount Value (null when there is no view
                // model), so its later changes arrive as localFieldId 0.
                updateRegistration(0, viewModelProductCount);


                // getQuantityString takes an int, so a missing count is read as 0 here. The
                // count picks the plural form and is also the format argument; in
                // English, 1 picks the "one" form.
                if (viewModelProductCount != null) {
                    // read viewModel.productCount.get()
                    viewModelProductCountGet = viewModelProductCount.get();
                }
                // read productCount.getResources().getQuantityString(R.plurals.ingredients_count, ViewModelProductCountGet, ViewModelProductCountGet)
                productCountGetResourcesGetQuantityStringR_plurals_ingredients_countViewModelProductCountGetViewModelProductCountGet = this.productCount.getResources().getQuantityString(R.plurals.ingredients_count, androidx.databinding.ViewDataBinding.safeUnbox(viewModelProductCountGet), androidx.databinding.ViewDataBinding.safeUnbox(viewModelProductCountGet));
            }
            // Commands are not observed, so they are re-read only when the view model is replaced
            // or everything is invalidated.
            if ((dirtyFlags & 0x30L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.openClick
                        viewModelOpenClick = viewModel.openClick;
                        // read viewModel.showPopup
                        viewModelShowPopup = viewModel.showPopup;
                    }
            }
            // Example: if only sharedUserCount changes, dirtyFlags is 0x2, and of the inner masks
            // only 0x32 matches; just the sharedUserInfo text is rebuilt and set, and its
            // visibility is left as it was.
            if ((dirtyFlags & 0x32L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.sharedUserCount
                        viewModelSharedUserCount = viewModel.sharedUserCount;
                    }
                // Slot 1 follows sharedUserCount in the same way that slot 0 follows productCount.
                updateRegistration(1, viewModelSharedUserCount);


                if (viewModelSharedUserCount != null) {
                    // read viewModel.sharedUserCount.get()
                    viewModelSharedUserCountGet = viewModelSharedUserCount.get();
                }
                // read @string/shopping_list_shared_users_info(ViewModelSharedUserCountGet)
                viewModelSharedUserInfoAndroidStringsShoppingListSharedUsersInfoViewModelSharedUserCountGet = sharedUserInfo.getResources().getString(R.string.shopping_list_shared_users_info, viewModelSharedUserCountGet);
            }
            if ((dirtyFlags & 0x34L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.isShared
                        viewModelIsShared = viewModel.isShared;
                    }
                updateRegistration(2, viewModelIsShared);


                // A null isShared Value or a missing view model leaves viewModelIsSharedGet null,
                // and that null is what setVisibility receives.
                if (viewModelIsShared != null) {
                    // read viewModel.isShared.get()
                    viewModelIsSharedGet = viewModelIsShared.get();
                }
            }
            if ((dirtyFlags & 0x38L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.value
                        viewModelValue = viewModel.value;
                    }
                updateRegistration(3, viewModelValue);


                // The title gets null text when the view model, the Value or the Value's content
                // is missing.
                if (viewModelValue != null) {
                    // read viewModel.value.get()
                    viewModelValueGet = viewModelValue.get();
                }


                if (viewModelValueGet != null) {
                    // read viewModel.value.get().getName()
                    viewModelValueGetName = viewModelValueGet.getName();
                }
            }
        }
        // The write phase reuses the read-phase masks, so each view is touched only when the
        // values it shows were recomputed above.
        if ((dirtyFlags & 0x30L) != 0) {

            de.tellero.raclette.rx.binding.RxViewCommandBindings.bindClickCommand(this.collectionContent, viewModelOpenClick);
            de.tellero.raclette.rx.binding.RxViewCommandBindings.bindClickCommand(this.dots, viewModelShowPopup);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.productCount, productCountGetResourcesGetQuantityStringR_plurals_ingredients_countViewModelProductCountGetViewModelProductCountGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sharedUserInfo, viewModelSharedUserInfoAndroidStringsShoppingListSharedUsersInfoViewModelSharedUserCountGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // Visibility follows isShared alone (bit 0x4), apart from the text bit 0x2, so the
            // sharing state and the user count refresh independently.
            de.zendenia.tellero.app.util.ui.bindings.ViewStateBindings.setVisibility(this.sharedUserInfo, viewModelIsSharedGet);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, viewModelValueGetName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.productCount
        flag 1 (0x2L): viewModel.sharedUserCount
        flag 2 (0x4L): viewModel.isShared
        flag 3 (0x8L): viewModel.value
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
