/*
 * Binds one nullable Boolean variable, showUpcomingFeatureInformation, to the visibility of an
 * image and a text in a pro features layout; the other views are only looked up. No observables
 * are watched, so rebinding happens only through setShowUpcomingFeatureInformation or
 * invalidateAll. Each of these sets a bit that makes executeBindings give both views the same
 * visibility: VISIBLE for true, GONE for false or null.
 */
package de.zendenia.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import de.zendenia.R;

public class CompProFeaturesPointsBindingImpl extends CompProFeaturesPointsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views without a binding tag are found by resource id, and each id here is put into the
        // slot given with it, 3 to 12, of the bindings array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.comp_pro_teaser_front_left, 3);
        sViewsWithIds.put(R.id.comp_pro_teaser_front_left_text_uppper, 4);
        sViewsWithIds.put(R.id.comp_pro_teaser_front_left_text_lower, 5);
        sViewsWithIds.put(R.id.comp_pro_teaser_front_left_image, 6);
        sViewsWithIds.put(R.id.comp_pro_teaser_front_right_text_upper, 7);
        sViewsWithIds.put(R.id.comp_pro_teaser_front_right_text_lower, 8);
        sViewsWithIds.put(R.id.comp_pro_teaser_front_right_image, 9);
        sViewsWithIds.put(R.id.comp_pro_teaser_front_center_text_upper, 10);
        sViewsWithIds.put(R.id.comp_pro_teaser_front_center_text_lower, 11);
        sViewsWithIds.put(R.id.comp_pro_teaser_front_center_image, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public CompProFeaturesPointsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 slots: 0 is the root, 1 and 2 come from tags, and 3 to 12 come from the ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private CompProFeaturesPointsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observables, which is why onFieldChange never reports a change.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            );
        // Tags are cleared on the root and on the two views whose visibility is bound.
        this.imageView12.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textView8.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 matches the 0x3 mask, forcing a full pass.
                mDirtyFlags = 0x2L;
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
        // Only variable id 15 is accepted; any other id returns false.
        if (15 == variableId) {
            setShowUpcomingFeatureInformation((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setShowUpcomingFeatureInformation(@Nullable java.lang.Boolean ShowUpcomingFeatureInformation) {
        this.mShowUpcomingFeatureInformation = ShowUpcomingFeatureInformation;
        synchronized(this) {
            // Bit 0x1 is also in the 0x3 mask, so the next pass rebinds both visibilities.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so no field change can require a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so changes made during the pass are kept for the
            // next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean showUpcomingFeatureInformation = mShowUpcomingFeatureInformation;
        int showUpcomingFeatureInformationViewVISIBLEViewGONE = 0;

        if ((dirtyFlags & 0x3L) != 0) {
                // read androidx.databinding.ViewDataBinding.safeUnbox(showUpcomingFeatureInformation)
                boolean safeUnboxShowUpcomingFeatureInformation = androidx.databinding.ViewDataBinding.safeUnbox(showUpcomingFeatureInformation);
            if((dirtyFlags & 0x3L) != 0) {
                if(safeUnboxShowUpcomingFeatureInformation) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
                // read showUpcomingFeatureInformation ? View.VISIBLE : View.GONE
                showUpcomingFeatureInformationViewVISIBLEViewGONE = (safeUnboxShowUpcomingFeatureInformation) ? (0) : (8);
        }
        // Example: passing true gives 0 (VISIBLE) to both views, while false or null gives 8
        // (GONE).
        if ((dirtyFlags & 0x3L) != 0) {
            this.imageView12.setVisibility(showUpcomingFeatureInformationViewVISIBLEViewGONE);
            this.textView8.setVisibility(showUpcomingFeatureInformationViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): showUpcomingFeatureInformation
        flag 1 (0x2L): null
        flag 2 (0x4L): showUpcomingFeatureInformation ? View.VISIBLE : View.GONE
        flag 3 (0x8L): showUpcomingFeatureInformation ? View.VISIBLE : View.GONE
    flag mapping end*/
}
