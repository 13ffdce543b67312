/*
 * Binds an RdsKochbuchButtonDisplayModel onto a LinearLayout, a MaterialButton, a ConstraintLayout
 * and an info TextView. The text comes from buttonString, and the three containers get visibility
 * values taken from the private-recipe and in-cookbook flags. Writers set bits in mDirtyFlags
 * under the object's lock and request a rebind. executeBindings consumes those bits in one pass
 * and attaches click listeners only on full invalidation. Each click carries a sourceId that
 * _internalCallbackOnClick maps to saveToCookbook or interactWithCookbook on the model current at
 * that moment.
 */
package de.zendenia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import de.zendenia.R;
import de.zendenia.tellero.app.screen.rezeptdetail.ui.RdsKochbuchButtonDisplayModel;

public class RdsKochbuchButtonViewBindingLandImpl extends RdsKochbuchButtonViewBinding implements de.zendenia.generated.callback.OnClickListener.Listener {

    /**
     * With no includes, null is passed for them to mapBindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // iconSaved lands in slot 4 and btDesign in slot 5 of the bindings array. The private
        // constructor casts exactly these slots to ImageView, so the two must stay in step.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iconSaved, 4);
        sViewsWithIds.put(R.id.btDesign, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.google.android.material.button.MaterialButton mboundView1;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView2;
    // listeners
    private final android.view.View.OnClickListener mCallback23;
    /**
     * The second constructor argument of each listener (2 for mCallback23, 1 for this one) is the
     * sourceId that _internalCallbackOnClick dispatches on.
     */
    private final android.view.View.OnClickListener mCallback22;

    public RdsKochbuchButtonViewBindingLandImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // An array of 6 slots holds indices 0 to 5, which is every index the private constructor
        // reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private RdsKochbuchButtonViewBindingLandImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields are declared, consistent with onFieldChange returning false. Slots 5,
        // 4 and 3 are handed to the base class as two ImageViews and a TextView.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        // Tags of the captured views are reset to null, and setRootTag associates the root with
        // this binding.
        this.infoText.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.google.android.material.button.MaterialButton) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback23 = new de.zendenia.generated.callback.OnClickListener(this, 2);
        // Both listeners are created before invalidateAll, so they are non-null when the first
        // pass attaches them under flag 0x2.
        mCallback22 = new de.zendenia.generated.callback.OnClickListener(this, 1);
        // Requests the first bind with only flag 0x2 set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, dropping any pending 0x1. Because 0x2 still
                // satisfies the 0x3 check, a full invalidation refreshes the text, the
                // visibilities and the listeners.
                mDirtyFlags = 0x2L;
        }
        // Schedules executeBindings rather than running it.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit left since the last executeBindings counts as pending. The check holds the
            // lock that setDisplayModel and invalidateAll also hold.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 4, the displayModel, is accepted, and everything else yields false. A
        // non-matching type throws ClassCastException at the cast.
        if (4 == variableId) {
            setDisplayModel((RdsKochbuchButtonDisplayModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDisplayModel(@Nullable RdsKochbuchButtonDisplayModel DisplayModel) {
        // The model is stored before bit 0x1 is raised, so the scheduled rebind sees it. A null
        // model leaves the text null and the flags false.
        this.mDisplayModel = DisplayModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed field by field, so this never requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock means a change that arrives mid-bind raises fresh
            // bits that trigger another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field initialization
        boolean displayModelIsPrivateRecipe = false;
        java.lang.String displayModelButtonString = null;
        boolean displayModelIsRecipeInCookbook1 = false;
        boolean displayModelIsRecipeInCookbook = false;
        boolean displayModelIsPrivateRecipe1 = false;
        de.zendenia.tellero.app.screen.rezeptdetail.ui.RdsKochbuchButtonDisplayModel displayModel = mDisplayModel;

        // Entered for either bit in 0x3. A null model leaves buttonString null and both booleans
        // false, so the two negations below are true.
        if ((dirtyFlags & 0x3L) != 0) {



                if (displayModel != null) {
                    // read displayModel.buttonString()
                    displayModelButtonString = displayModel.buttonString();
                    // read displayModel.isPrivateRecipe()
                    displayModelIsPrivateRecipe = displayModel.isPrivateRecipe();
                    // read displayModel.isRecipeInCookbook()
                    displayModelIsRecipeInCookbook = displayModel.isRecipeInCookbook();
                }


                // read !(displayModel.isPrivateRecipe())
                displayModelIsPrivateRecipe1 = !(displayModelIsPrivateRecipe);
                // read !(displayModel.isRecipeInCookbook())
                displayModelIsRecipeInCookbook1 = (!(displayModelIsRecipeInCookbook));
        }
        // Example: a private recipe not yet in the cookbook (true, false) passes false to
        // mboundView0, true to mboundView1 and false to mboundView2. Button and layout always get
        // opposite values.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.infoText, displayModelButtonString);
            de.zendenia.tellero.app.util.ui.bindings.ViewStateBindings.setVisibility(this.mboundView0, displayModelIsPrivateRecipe1);
            de.zendenia.tellero.app.util.ui.bindings.ViewStateBindings.setVisibility(this.mboundView1, displayModelIsRecipeInCookbook1);
            de.zendenia.tellero.app.util.ui.bindings.ViewStateBindings.setVisibility(this.mboundView2, displayModelIsRecipeInCookbook);
        }
        // Runs only on full invalidation. Later model swaps do not need it, since clicks resolve
        // mDisplayModel when they happen.
        if ((dirtyFlags & 0x2L) != 0) {

            // sourceId 1 (mCallback22) on the MaterialButton calls saveToCookbook, and sourceId 2
            // (mCallback23) on the ConstraintLayout calls interactWithCookbook.
            this.mboundView1.setOnClickListener(mCallback22);
            this.mboundView2.setOnClickListener(mCallback23);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // displayModel
        de.zendenia.tellero.app.screen.rezeptdetail.ui.RdsKochbuchButtonDisplayModel displayModel = mDisplayModel;
        // displayModel.interactWithCookbook
        kotlin.jvm.functions.Function0<kotlin.Unit> displayModelInteractWithCookbook = null;
        // displayModel != null
        boolean displayModelJavaLangObjectNull = false;
        // displayModel.saveToCookbook
        kotlin.jvm.functions.Function0<kotlin.Unit> displayModelSaveToCookbook = null;



        // When the model or its callback is null, the click is ignored, and any other sourceId
        // falls through with no effect.
        switch(sourceId) {
            case 1: {
                // displayModel
                displayModel = mDisplayModel;
                // displayModel != null
                displayModelJavaLangObjectNull = (displayModel) != (null);
                if (displayModelJavaLangObjectNull) {


                    // displayModel.saveToCookbook
                    displayModelSaveToCookbook = displayModel.getSaveToCookbook();


                    if (displayModelSaveToCookbook != null) {
                        displayModelSaveToCookbook.invoke();
                    }
                }
                break;
            }
            case 2: {
                // displayModel
                displayModel = mDisplayModel;
                // displayModel != null
                displayModelJavaLangObjectNull = (displayModel) != (null);
                if (displayModelJavaLangObjectNull) {


                    // displayModel.interactWithCookbook
                    displayModelInteractWithCookbook = displayModel.getInteractWithCookbook();


                    if (displayModelInteractWithCookbook != null) {
                        displayModelInteractWithCookbook.invoke();
                    }
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): displayModel
        flag 1 (0x2L): null
    flag mapping end*/
}
