/*
 * Binds a RecipeOfflineStateSupport object to an offline panel inside a scroll view, setting its
 * headline, body text, call-to-action button and the visibility of the whole scroll view.
 * setOfflineState stores the object and sets dirty bit 0x4. Changes to the two observed fields set
 * bits 0x1 (display model, local slot 0) and 0x2 (showOffline, local slot 1) through
 * onFieldChange, and invalidateAll sets 0x8. executeBindings takes a snapshot of the bits and
 * clears them, then reads and pushes only the values whose mask meets that snapshot. Every flag
 * write holds the lock on this, so a change that arrives during a pass is kept for the next pass.
 */
package de.zendenia.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import de.zendenia.R;

public class CompRecipeOfflineStateBindingImpl extends CompRecipeOfflineStateBinding {

    /**
     * Null because this layout includes no other binding layouts.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps views that have ids but no bound expressions to slots 4 and 5 of the bindings array, so
     * mapBindings can find them. Slots 0 to 3 hold the root, the headline, the text and the
     * button, which the constructor untags.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.empty_state_panel, 4);
        sViewsWithIds.put(R.id.image, 5);
    }
    // views
    private final android.widget.ScrollView rootScrollView;

    public CompRecipeOfflineStateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The array size of 6 must equal the highest slot index used (5) plus one, or the casts in
        // the private constructor would index past the end.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private CompRecipeOfflineStateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observable fields tracked, matching local ids 0 and 1 used by
        // updateRegistration and onFieldChange.
        super(bindingComponent, root, 2
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the tags that mapBindings used to locate these views, now that they are held in
        // fields.
        this.emptyStateCta.setTag(null);
        this.headline.setTag(null);
        this.rootScrollView = (android.widget.ScrollView) bindings[0];
        this.rootScrollView.setTag(null);
        this.text.setTag(null);
        setRootTag(root);
        // Forces the first pass to bind every value, even before any variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all bits with 0x8. Every mask tested in executeBindings (0xf, 0xd, 0xc,
                // 0xe) contains 0x8, so each section runs.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from any change until executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 18 is the same id that setOfflineState reports through notifyPropertyChanged. Any other
        // id leaves state untouched and returns false.
        if (18 == variableId) {
            setOfflineState((de.zendenia.tellero.app.screen.recipe.RecipeOfflineStateSupport) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOfflineState(de.zendenia.tellero.app.screen.recipe.RecipeOfflineStateSupport OfflineState) {
        this.mOfflineState = OfflineState;
        synchronized(this) {
            // 0x4 lies in masks 0xd, 0xc and 0xe. A new object therefore re-reads the texts, the
            // command, the pro flag and the visibility, and re-registers observers on the new
            // object's fields.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration, and object is the observed field
        // that changed. Unknown slots report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeOfflineStateDisplayModel((de.tellero.raclette.rx.Value<de.zendenia.tellero.app.screen.recipe.RecipeOfflineStateSupport.RecipeOfflineStateSupportDisplayModel>) object, fieldId);
            case 1 :
                return onChangeOfflineStateShowOffline((de.tellero.raclette.rx.Value<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeOfflineStateDisplayModel(de.tellero.raclette.rx.Value<de.zendenia.tellero.app.screen.recipe.RecipeOfflineStateSupport.RecipeOfflineStateSupportDisplayModel> OfflineStateDisplayModel, int fieldId) {
        switch (fieldId) {
            // Only change id 0 marks the display model dirty and asks for a rebind. Other ids
            // return false and are ignored.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeOfflineStateShowOffline(de.tellero.raclette.rx.Value<java.lang.Boolean> OfflineStateShowOffline, int fieldId) {
        switch (fieldId) {
            // Same rule as the display model handler, but sets bit 0x2, which only masks 0xf and
            // 0xe contain.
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
            // The snapshot and the reset happen under one lock, so a change made after this point
            // lands in mDirtyFlags and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String offlineStateDisplayModelCtaText = null;
        de.zendenia.tellero.app.screen.recipe.RecipeOfflineStateSupport offlineState = mOfflineState;
        java.lang.String offlineStateDisplayModelHeadline = null;
        int androidxDatabindingViewDataBindingSafeUnboxOfflineStateShowOfflineBooleanFalseViewVISIBLEViewGONE = 0;
        de.tellero.raclette.rx.Command offlineStateCtaCommand = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxOfflineStateShowOffline = false;
        java.lang.Boolean offlineStateIsProUser = null;
        java.lang.CharSequence offlineStateDisplayModelText = null;
        androidx.databinding.ObservableField<de.zendenia.tellero.app.screen.recipe.RecipeOfflineStateSupport.RecipeOfflineStateSupportDisplayModel> offlineStateDisplayModel = null;
        androidx.databinding.ObservableField<java.lang.Boolean> offlineStateShowOffline = null;
        java.lang.Boolean offlineStateShowOffline_get = null;
        de.zendenia.tellero.app.screen.recipe.RecipeOfflineStateSupport.RecipeOfflineStateSupportDisplayModel offlineStateDisplayModelGet = null;

        if ((dirtyFlags & 0xfL) != 0) {



                // 0xd covers a display model change (0x1), a new object (0x4) or full invalidation
                // (0x8). Example: if only showOffline changed, the flags are 0x2, and 0x2 & 0xd =
                // 0, so the texts are left alone.
                if ((dirtyFlags & 0xdL) != 0) {

                        if (offlineState != null) {
                            // read offlineState.displayModel
                            offlineStateDisplayModel = offlineState.displayModel;
                        }
                        // Called even when the field is null, so slot 0 always tracks the current
                        // object's field rather than a previous one.
                        updateRegistration(0, offlineStateDisplayModel);


                        if (offlineStateDisplayModel != null) {
                            // read offlineState.displayModel.get()
                            offlineStateDisplayModelGet = offlineStateDisplayModel.get();
                        }


                        // With no model, all three strings stay null and are still pushed below,
                        // which blanks the headline, the text and the button label.
                        if (offlineStateDisplayModelGet != null) {
                            // read offlineState.displayModel.get().ctaText
                            offlineStateDisplayModelCtaText = offlineStateDisplayModelGet.getCtaText();
                            // read offlineState.displayModel.get().headline
                            offlineStateDisplayModelHeadline = offlineStateDisplayModelGet.getHeadline();
                            // read offlineState.displayModel.get().text
                            offlineStateDisplayModelText = offlineStateDisplayModelGet.getText();
                        }
                }
                // The command and the pro flag are read through plain getters and are not
                // observed. They refresh only when a new object is set or everything is
                // invalidated, which is why bits 0x1 and 0x2 are absent from 0xc.
                if ((dirtyFlags & 0xcL) != 0) {



                        if (offlineState != null) {
                            // read offlineState.ctaCommand
                            offlineStateCtaCommand = offlineState.getCtaCommand();
                            // read offlineState.isProUser
                            offlineStateIsProUser = offlineState.getIsProUser();
                        }
                }
                // 0xe covers a showOffline change (0x2), a new object or full invalidation.
                if ((dirtyFlags & 0xeL) != 0) {

                        if (offlineState != null) {
                            // read offlineState.showOffline
                            offlineStateShowOffline = offlineState.getShowOffline();
                        }
                        updateRegistration(1, offlineStateShowOffline);


                        // A null field or null value leaves the Boolean null. safeUnbox then
                        // yields false, so the scroll view is set to GONE.
                        if (offlineStateShowOffline != null) {
                            // read offlineState.showOffline.get()
                            offlineStateShowOffline_get = offlineStateShowOffline.get();
                        }
                        // read androidx.databinding.ViewDataBinding.safeUnbox(offlineState.showOffline.get())
                        androidxDatabindingViewDataBindingSafeUnboxOfflineStateShowOffline = androidx.databinding.ViewDataBinding.safeUnbox(offlineStateShowOffline_get);
                    // Records in the local snapshot only which branch of the visibility choice was
                    // taken: 0x20 for shown and 0x10 for hidden. mDirtyFlags is not touched.
                    if((dirtyFlags & 0xeL) != 0) {
                        if(androidxDatabindingViewDataBindingSafeUnboxOfflineStateShowOffline) {
                                dirtyFlags |= 0x20L;
                        }
                        else {
                                dirtyFlags |= 0x10L;
                        }
                    }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(offlineState.showOffline.get()) ? View.VISIBLE : View.GONE
                        androidxDatabindingViewDataBindingSafeUnboxOfflineStateShowOfflineBooleanFalseViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxOfflineStateShowOffline) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // The same mask as the reads above, so these setters run only when fresh values were
            // fetched.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.emptyStateCta, offlineStateDisplayModelCtaText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.headline, offlineStateDisplayModelHeadline);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.text, offlineStateDisplayModelText);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // Binds the button click to the command, with the pro flag as its parameter. Both are
            // null when no object is set.
            de.tellero.raclette.rx.binding.RxViewCommandBindings.bindClickCommandWithParameter(this.emptyStateCta, offlineStateCtaCommand, offlineStateIsProUser);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // VISIBLE when showOffline is true, otherwise GONE.
            this.rootScrollView.setVisibility(androidxDatabindingViewDataBindingSafeUnboxOfflineStateShowOfflineBooleanFalseViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
