/*
 * Binds an RdsNutritionDisplayModel onto a table of two rows, each hosting two included
 * RdsExtraInformationBinding children. setDisplayModel and invalidateAll set dirty bits under the
 * object's lock, and executeBindings reads four has-flags and the nutrition list. It sets each
 * child root to VISIBLE or GONE, gives each child one list entry by position, and then flushes
 * every child's pending bindings. invalidateAll, hasPendingBindings and setLifecycleOwner each
 * also act on all four children, so the parent and its children stay in step.
 */
package de.zendenia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import de.zendenia.R;
import de.zendenia.tellero.app.screen.rezeptdetail.ui.RdsExtraInformationDisplayModel;
import de.zendenia.tellero.app.screen.rezeptdetail.ui.RdsNutritionDisplayModel;

import java.util.List;

public class RdsNutritionInformationBindingImpl extends RdsNutritionInformationBinding  {

    /**
     * Nine slots in total: the two TableRows at slots 1 and 2 each host two rds_extra_information
     * includes.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        // The row in slot 1 receives includes at slots 3 and 4, and the row in slot 2 at slots 5
        // and 6. The constructor casts exactly these indices to RdsExtraInformationBinding.
        sIncludes.setIncludes(1, 
            new String[] {"rds_extra_information", "rds_extra_information"},
            new int[] {3, 4},
            new int[] {de.zendenia.R.layout.rds_extra_information, de.zendenia.R.layout.rds_extra_information});
        sIncludes.setIncludes(2, 
            new String[] {"rds_extra_information", "rds_extra_information"},
            new int[] {5, 6},
            new int[] {de.zendenia.R.layout.rds_extra_information, de.zendenia.R.layout.rds_extra_information});
        sViewsWithIds = new android.util.SparseIntArray();
        // Title and table occupy slots 7 and 8, which go to the base constructor.
        sViewsWithIds.put(R.id.title, 7);
        sViewsWithIds.put(R.id.table, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TableRow mboundView1;
    /**
     * mboundView11 and mboundView12 sit in row mboundView1, and mboundView21 and mboundView22 in
     * row mboundView2. executeBindings decides which list entry and which has-flag each one gets.
     */
    @NonNull
    private final de.zendenia.databinding.RdsExtraInformationBinding mboundView11;
    @NonNull
    private final de.zendenia.databinding.RdsExtraInformationBinding mboundView12;
    @NonNull
    private final android.widget.TableRow mboundView2;
    @NonNull
    private final de.zendenia.databinding.RdsExtraInformationBinding mboundView21;
    @NonNull
    private final de.zendenia.databinding.RdsExtraInformationBinding mboundView22;

    public RdsNutritionInformationBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 matches the IncludedLayouts size and covers the highest slot used, 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private RdsNutritionInformationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TableLayout) bindings[8]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TableRow) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (de.zendenia.databinding.RdsExtraInformationBinding) bindings[3];
        // setContainedBinding makes this binding the child's container, so a rebind the child
        // requests is routed through this parent.
        setContainedBinding(this.mboundView11);
        this.mboundView12 = (de.zendenia.databinding.RdsExtraInformationBinding) bindings[4];
        setContainedBinding(this.mboundView12);
        this.mboundView2 = (android.widget.TableRow) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView21 = (de.zendenia.databinding.RdsExtraInformationBinding) bindings[5];
        setContainedBinding(this.mboundView21);
        this.mboundView22 = (de.zendenia.databinding.RdsExtraInformationBinding) bindings[6];
        setContainedBinding(this.mboundView22);
        setRootTag(root);
        // Runs after all four children are assigned, because invalidateAll calls into each of
        // them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 alone passes the 0x3 mask in executeBindings, so every child's visibility
                // and model are reapplied.
                mDirtyFlags = 0x2L;
        }
        // Every child is invalidated before the parent schedules its own rebind.
        mboundView11.invalidateAll();
        mboundView12.invalidateAll();
        mboundView21.invalidateAll();
        mboundView22.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A child with pending work makes the parent pending too, because executeBindings flushes
        // the children within the parent's pass.
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        if (mboundView12.hasPendingBindings()) {
            return true;
        }
        if (mboundView21.hasPendingBindings()) {
            return true;
        }
        if (mboundView22.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 4 is displayModel, and other ids return false without storing anything.
        if (4 == variableId) {
            setDisplayModel((RdsNutritionDisplayModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDisplayModel(@Nullable RdsNutritionDisplayModel DisplayModel) {
        // Stored before bit 0x1 is set, so the scheduled pass reads this model. Null is allowed.
        this.mDisplayModel = DisplayModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The same owner is handed to all four children, so they share the parent's lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView11.setLifecycleOwner(lifecycleOwner);
        mboundView12.setLifecycleOwner(lifecycleOwner);
        mboundView21.setLifecycleOwner(lifecycleOwner);
        mboundView22.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so this never marks the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and clear under the lock, so changes made during this pass set new bits for
            // another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field initialization
        boolean displayModelHasCarb = false;
        boolean displayModelHasProtein = false;
        boolean displayModelHasEnergyOrCalories = false;
        boolean displayModelHasFat = false;
        List<RdsExtraInformationDisplayModel> displayModelNutritionInformation = null;
        int displayModelHasCarbViewVISIBLEViewGONE = 0;
        int displayModelHasProteinViewVISIBLEViewGONE = 0;
        int displayModelHasEnergyOrCaloriesViewVISIBLEViewGONE = 0;
        int displayModelHasFatViewVISIBLEViewGONE = 0;
        RdsExtraInformationDisplayModel displayModelNutritionInformation0 = null;
        RdsExtraInformationDisplayModel displayModelNutritionInformation1 = null;
        RdsExtraInformationDisplayModel displayModelNutritionInformation2 = null;
        RdsExtraInformationDisplayModel displayModelNutritionInformation3 = null;
        RdsNutritionDisplayModel displayModel = mDisplayModel;

        // With a null model all four has-flags stay false and the list stays null. Every child
        // root is then set GONE and receives a null model.
        if ((dirtyFlags & 0x3L) != 0) {



                if (displayModel != null) {
                    // read displayModel.hasCarb()
                    displayModelHasCarb = displayModel.hasCarb();
                    // read displayModel.hasProtein()
                    displayModelHasProtein = displayModel.hasProtein();
                    // read displayModel.hasEnergyOrCalories()
                    displayModelHasEnergyOrCalories = displayModel.hasEnergyOrCalories();
                    // read displayModel.nutritionInformation
                    displayModelNutritionInformation = displayModel.getNutritionInformation();
                    // read displayModel.hasFat()
                    displayModelHasFat = displayModel.hasFat();
                }
            // These branches record the chosen side of each has-flag only in the local dirtyFlags
            // copy, since the field was already cleared.
            if ((dirtyFlags & 0x3L) != 0) {
                if(displayModelHasCarb) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if(displayModelHasProtein) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if(displayModelHasEnergyOrCalories) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if(displayModelHasFat) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }


                // read displayModel.hasCarb() ? View.VISIBLE : View.GONE
                displayModelHasCarbViewVISIBLEViewGONE = ((displayModelHasCarb) ? (View.VISIBLE) : (View.GONE));
                // read displayModel.hasProtein() ? View.VISIBLE : View.GONE
                displayModelHasProteinViewVISIBLEViewGONE = ((displayModelHasProtein) ? (View.VISIBLE) : (View.GONE));
                // read displayModel.hasEnergyOrCalories() ? View.VISIBLE : View.GONE
                displayModelHasEnergyOrCaloriesViewVISIBLEViewGONE = ((displayModelHasEnergyOrCalories) ? (View.VISIBLE) : (View.GONE));
                // read displayModel.hasFat() ? View.VISIBLE : View.GONE
                displayModelHasFatViewVISIBLEViewGONE = ((displayModelHasFat) ? (View.VISIBLE) : (View.GONE));
                // getFromList returns null for an index past the end. For example, a list of three
                // entries gives mboundView22 a null model rather than throwing.
                if (displayModelNutritionInformation != null) {
                    // read displayModel.nutritionInformation[2]
                    displayModelNutritionInformation2 = ViewDataBinding.getFromList(displayModelNutritionInformation, 2);
                    // read displayModel.nutritionInformation[3]
                    displayModelNutritionInformation3 = ViewDataBinding.getFromList(displayModelNutritionInformation, 3);
                    // read displayModel.nutritionInformation[0]
                    displayModelNutritionInformation0 = ViewDataBinding.getFromList(displayModelNutritionInformation, 0);
                    // read displayModel.nutritionInformation[1]
                    displayModelNutritionInformation1 = ViewDataBinding.getFromList(displayModelNutritionInformation, 1);
                }
        }
        // Pairing of child, flag and list index: mboundView11 shows hasEnergyOrCalories with index
        // 0, mboundView12 hasFat with index 1, mboundView21 hasProtein with index 2, and
        // mboundView22 hasCarb with index 3. The list must follow this order. For example, hasFat
        // false hides mboundView12, yet it still receives entry 1.
        if ((dirtyFlags & 0x3L) != 0) {

            this.mboundView11.getRoot().setVisibility(displayModelHasEnergyOrCaloriesViewVISIBLEViewGONE);
            this.mboundView11.setDisplayModel(displayModelNutritionInformation0);
            this.mboundView12.getRoot().setVisibility(displayModelHasFatViewVISIBLEViewGONE);
            this.mboundView12.setDisplayModel(displayModelNutritionInformation1);
            this.mboundView21.getRoot().setVisibility(displayModelHasProteinViewVISIBLEViewGONE);
            this.mboundView21.setDisplayModel(displayModelNutritionInformation2);
            this.mboundView22.getRoot().setVisibility(displayModelHasCarbViewVISIBLEViewGONE);
            this.mboundView22.setDisplayModel(displayModelNutritionInformation3);
        }
        // Children are flushed on every pass, whatever the parent's bits. This applies changes
        // pending inside a child even when the parent itself had nothing new.
        executeBindingsOn(mboundView11);
        executeBindingsOn(mboundView12);
        executeBindingsOn(mboundView21);
        executeBindingsOn(mboundView22);
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): displayModel
        flag 1 (0x2L): null
        flag 2 (0x4L): displayModel.hasEnergyOrCalories() == false
        flag 3 (0x8L): displayModel.hasEnergyOrCalories() == true
        flag 4 (0x10L): displayModel.hasProtein() == false
        flag 5 (0x20L): displayModel.hasProtein() == true
        flag 6 (0x40L): displayModel.hasCarb() == false
        flag 7 (0x80L): displayModel.hasCarb() == true
        flag 8 (0x100L): displayModel.hasFat() == false
        flag 9 (0x200L): displayModel.hasFat() == true
    flag mapping end*/
}
