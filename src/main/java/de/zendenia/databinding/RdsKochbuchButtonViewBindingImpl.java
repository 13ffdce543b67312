/*
 * Binds an RdsKochbuchButtonDisplayModel onto six views: a TextView for the button string, a
 * LinearLayout driven by the negated private-recipe flag, and a MaterialButton and a
 * ConstraintLayout driven by opposite values of the in-cookbook flag. setDisplayModel and
 * invalidateAll set dirty bits under the object's lock and request a rebind. executeBindings later
 * snapshots and clears those bits, reads the model and pushes text and visibility to the views.
 * Clicks on the button and on the layout are routed by sourceId through _internalCallbackOnClick,
 * which reads the model that is current at click time.
 */
package de.zendenia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import de.zendenia.R;
import de.zendenia.tellero.app.screen.rezeptdetail.ui.RdsKochbuchButtonDisplayModel;

public class RdsKochbuchButtonViewBindingImpl extends RdsKochbuchButtonViewBinding implements de.zendenia.generated.callback.OnClickListener.Listener {

    /**
     * There are no included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Puts the two id-bearing views at slots 4 and 5 of the array that mapBindings fills. The
        // constructor's casts rely on this numbering, so bindings[4] and bindings[5] must be
        // ImageViews.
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
    private final android.view.View.OnClickListener mCallback110;
    /**
     * Both listeners target this binding. The int given at creation (1 here, 2 for mCallback110)
     * becomes the sourceId that _internalCallbackOnClick switches on.
     */
    private final android.view.View.OnClickListener mCallback109;

    public RdsKochbuchButtonViewBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 6 must cover the highest slot index used, which is 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private RdsKochbuchButtonViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local observable fields, matching onFieldChange, which tracks none. The
        // ImageViews from slots 5 and 4 and the TextView from slot 3 go to the base class.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        // Each bound view's tag is cleared once the view is captured, and setRootTag then ties the
        // root view to this binding.
        this.infoText.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.google.android.material.button.MaterialButton) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback110 = new de.zendenia.generated.callback.OnClickListener(this, 2);
        // The listeners exist before invalidateAll, so the first rebind, which carries flag 0x2,
        // has non-null listeners to attach.
        mCallback109 = new de.zendenia.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, so a pending 0x1 bit is replaced. The 0x2 bit
                // alone still passes the 0x3 mask in executeBindings, so text and visibility are
                // rebound as well as the listeners.
                mDirtyFlags = 0x2L;
        }
        // Only schedules executeBindings; no view is touched here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports true while any bit set since the last executeBindings remains. It reads
            // under the same lock the writers use.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 4 is displayModel, the same id passed to notifyPropertyChanged. Any other id
        // returns false, and a value of the wrong type fails the cast with ClassCastException.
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
        // The field is written before the dirty bit is set, so the rebind that the bit triggers
        // reads the new model. Null is accepted and makes executeBindings fall back to default
        // values.
        this.mDisplayModel = DisplayModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never marks this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock. Bits set while the views are being bound stay in
            // mDirtyFlags for the next pass instead of being lost.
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

        // The 0x3 mask matches both a new model (0x1) and a full invalidation (0x2). With a null
        // model the string stays null and both flags stay false, so both negated values below
        // become true.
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
        // Example: isPrivateRecipe false and isRecipeInCookbook true pass true to mboundView0,
        // false to mboundView1 and true to mboundView2. mboundView1 and mboundView2 always receive
        // opposite values.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.infoText, displayModelButtonString);
            de.zendenia.tellero.app.util.ui.bindings.ViewStateBindings.setVisibility(this.mboundView0, displayModelIsPrivateRecipe1);
            de.zendenia.tellero.app.util.ui.bindings.ViewStateBindings.setVisibility(this.mboundView1, displayModelIsRecipeInCookbook1);
            de.zendenia.tellero.app.util.ui.bindings.ViewStateBindings.setVisibility(this.mboundView2, displayModelIsRecipeInCookbook);
        }
        // Listeners are attached only when 0x2 is set. Swapping the model later needs no
        // reattachment, because the click handler reads mDisplayModel at click time.
        if ((dirtyFlags & 0x2L) != 0) {

            // mboundView1 gets sourceId 1, which runs saveToCookbook; mboundView2 gets sourceId 2,
            // which runs interactWithCookbook.
            this.mboundView1.setOnClickListener(mCallback109);
            this.mboundView2.setOnClickListener(mCallback110);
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



        // A null model or a null callback makes the click do nothing, and a sourceId other than 1
        // or 2 matches no case.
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
