/*
 * Binds a SearchShortcutViewModel to a three-view row: the root LinearLayout gets the model's
 * itemClick command, the ImageView its drawableRes and the TextView its titleRes. Setting the
 * model, or a change in either observed resource Value, sets a bit in mDirtyFlags and requests a
 * rebind. executeBindings later takes and clears those bits under the lock and updates only the
 * views whose mask matches. The two Values are watched under local field ids 0 and 1, which
 * onFieldChange maps back to flag bits 0x1 and 0x2.
 */
package de.zendenia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class CompSearchShortcutBindingImpl extends CompSearchShortcutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    /**
     * Collects the layout's three tagged views into an array and hands it to the private
     * constructor: index 0 is the root, 1 the image and 2 the text.
     */
    public CompSearchShortcutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private CompSearchShortcutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 2 reserves the two observation slots used by updateRegistration below, 0 for
        // drawableRes and 1 for titleRes.
        super(bindingComponent, root, 2);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Starts the first bind with every input marked stale.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the catch-all bit, and each mask in executeBindings (0xd, 0xc, 0xe)
                // includes it, so a full invalidation refreshes all three views.
                mDirtyFlags = 0x8L;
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Only variable id 19 is accepted; any other id returns false so the caller knows the
            // variable was not applied.
            if (19 == variableId) {
                setViewModel((de.zendenia.tellero.app.screen.search.start.inspiration.SearchShortcutViewModel) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    public void setViewModel(@Nullable de.zendenia.tellero.app.screen.search.start.inspiration.SearchShortcutViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 marks the model itself as replaced; every view mask includes it, so all
            // three views rebind against the new model.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // The casts rely on slot 0 having been registered with the drawableRes Value and
                // slot 1 with the titleRes Value in executeBindings.
                return onChangeViewModelDrawableRes((de.tellero.raclette.rx.Value<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelTitleRes((de.tellero.raclette.rx.Value<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelDrawableRes(de.tellero.raclette.rx.Value<java.lang.Integer> ViewModelDrawableRes, int fieldId) {
        switch (fieldId) {
            // Only field id 0 counts as a change; any other id leaves the flags alone and returns
            // false.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelTitleRes(de.tellero.raclette.rx.Value<java.lang.Integer> ViewModelTitleRes, int fieldId) {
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

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset happen together under the lock, so a change arriving while the
            // views are being updated sets fresh bits and schedules another pass instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelDrawableResGet = 0;
        java.lang.Integer viewModelTitleResGet = null;
        int viewModelTitleResGetRes = 0;
        de.zendenia.tellero.app.screen.search.start.inspiration.SearchShortcutViewModel viewModel = mViewModel;
        de.tellero.raclette.rx.Value<java.lang.Integer> viewModelDrawableRes = null;
        de.tellero.raclette.rx.Value<java.lang.Integer> viewModelTitleRes = null;
        de.tellero.raclette.rx.Command<java.lang.Void> viewModelItemClick = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // Example: when only titleRes fires, dirtyFlags is 0x2. Then 0x2 & 0xd and 0x2 & 0xc
            // are both 0, while 0x2 & 0xe is 2, so only the title text is rebound.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.drawableRes
                        viewModelDrawableRes = viewModel.drawableRes;
                    }
                    // Re-registering after each model change moves the listener to the new model's
                    // Value; with a null model it passes null, which drops the old registration.
                    updateRegistration(0, viewModelDrawableRes);


                    // safeUnbox turns a missing model, Value or value into 0, so the image is set
                    // with resource 0 rather than throwing.
                    viewModelDrawableResGet = ViewDataBinding.safeUnbox(viewModelDrawableRes != null ? viewModelDrawableRes.get() : null);
            }
            if ((dirtyFlags & 0xcL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.itemClick
                        viewModelItemClick = viewModel.itemClick;
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.titleRes
                        viewModelTitleRes = viewModel.titleRes;
                    }
                    updateRegistration(1, viewModelTitleRes);


                if (viewModelTitleRes != null) {
                    // read viewModel.titleRes.get()
                    viewModelTitleResGet = viewModelTitleRes.get();
                }
                viewModelTitleResGetRes = ViewDataBinding.safeUnbox(viewModelTitleResGet);
            }
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // The click command is rebound only when the model is replaced or everything is
            // invalidated, since itemClick is not an observed field.
            de.tellero.raclette.rx.binding.RxViewCommandBindings.bindClickCommand(this.mboundView0, viewModelItemClick);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            de.zendenia.tellero.app.util.ui.bindings.ResourceBindings.setImage(this.mboundView1, viewModelDrawableResGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // As with the image, a missing title resource arrives here as 0.
            de.zendenia.tellero.app.util.ui.bindings.ResourceBindings.set(this.mboundView2, viewModelTitleResGetRes);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.drawableRes
        flag 1 (0x2L): viewModel.titleRes
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
