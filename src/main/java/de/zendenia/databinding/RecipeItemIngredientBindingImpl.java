/*
 * Binds one ingredient display model onto a table row of amount, name, link button and usage-info
 * text. setDisplayModel stores the model, sets dirty bit 0x1 and requests a rebind;
 * executeBindings later reads the model once and writes text and visibility into the four views.
 * mDirtyFlags is shared state guarded by synchronized(this), and bit 0x2 marks a full
 * invalidation, which is also the only case that installs the link's click listener. A click on
 * the link reaches _internalCallbackOnClick, which hands the model's URL to its openUrl function
 * when both the model and the function are present.
 */
package de.zendenia.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import de.zendenia.generated.callback.OnClickListener;

public class RecipeItemIngredientBindingImpl extends RecipeItemIngredientBinding implements de.zendenia.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.TableRow mboundView0;
    // listeners
    private final View.OnClickListener mCallback81;

    /**
     * Maps the five views of the layout (the root row plus the four public views) into an array by
     * index; there are no included layouts and no extra views with ids.
     */
    public RecipeItemIngredientBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private RecipeItemIngredientBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, because nothing observable is registered; array indices 1 to 4 fill
        // the public views in the order the superclass constructor expects.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.TableRow) bindings[0];
        this.mboundView0.setTag(null);
        this.recipeItemAmount.setTag(null);
        this.recipeItemIngredientLink.setTag(null);
        this.recipeItemIngredientName.setTag(null);
        this.recipeItemIngredientUsageInfo.setTag(null);
        // Attaching the binding to the root view lets DataBindingUtil.getBinding find this binding
        // again from that view.
        setRootTag(root);
        // listeners
        mCallback81 = new OnClickListener(this, 1);
        // Sets bit 0x2 so the first executeBindings pass both fills the views and installs the
        // click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR: bit 0x2 alone already satisfies the 0x3 mask,
                // so any pending 0x1 is covered.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, including the all-ones value the field starts with.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 4 is accepted; any other id returns false so the caller knows this binding has
        // no such variable.
        if (4 == variableId) {
            setDisplayModel((de.zendenia.tellero.app.screen.rezeptdetail.ui.ingredients.IngredientDisplayModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * There is no equality check, so passing the same model again still marks it dirty and causes
     * a full rebind of the row.
     */
    public void setDisplayModel(@Nullable de.zendenia.tellero.app.screen.rezeptdetail.ui.ingredients.IngredientDisplayModel DisplayModel) {
        this.mDisplayModel = DisplayModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding are told about property 4 before the rebind is scheduled; the
        // views change only when executeBindings runs.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock, so a setDisplayModel during this pass
            // sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // A local copy keeps one model for the whole pass even if the field is replaced meanwhile.
        de.zendenia.tellero.app.screen.rezeptdetail.ui.ingredients.IngredientDisplayModel displayModel = mDisplayModel;
        java.lang.String stringFormattedUsageInfoDisplayModelFormattedUsageInfo = null;
        java.lang.String displayModelAmountAndUnit = null;
        boolean displayModelHasUsageInfo = false;
        int displayModelHasUrlViewVISIBLEViewGONE = 0;
        int displayModelHasUrlViewGONEViewVISIBLE = 0;
        java.lang.String displayModelName = null;
        boolean displayModelHasUrl = false;

        // Mask 0x3 means the model changed or everything was invalidated; with a null model the
        // strings stay null and hasUrl stays false.
        if ((dirtyFlags & 0x3L) != 0) {



                if (displayModel != null) {
                    // read displayModel.hasUrl
                    displayModelHasUrl = displayModel.hasUrl();
                    // read displayModel.formattedUsageInfo
                    stringFormattedUsageInfoDisplayModelFormattedUsageInfo = displayModel.getFormattedUsageInfo();
                    // read displayModel.amountAndUnit
                    displayModelAmountAndUnit = displayModel.getAmountAndUnit();
                    // read displayModel.hasUsageInfo
                    displayModelHasUsageInfo = displayModel.hasUsageInfo();
                    // read displayModel.name
                    displayModelName = displayModel.getName();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(displayModelHasUrl) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                }
            }


                // read displayModel.hasUrl ? View.VISIBLE : View.GONE
                displayModelHasUrlViewVISIBLEViewGONE = ((displayModelHasUrl) ? (View.VISIBLE) : (View.GONE));
                // read displayModel.hasUrl ? View.GONE : View.VISIBLE
                displayModelHasUrlViewGONEViewVISIBLE = ((displayModelHasUrl) ? (View.GONE) : (View.VISIBLE));
        }
        // Example: hasUrl true gives link VISIBLE and plain name GONE, false gives the reverse, so
        // exactly one view shows the name; a null model takes the false path.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.recipeItemAmount, displayModelAmountAndUnit);
            // The same name goes into both views; only the visibility set next decides which one
            // is seen.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.recipeItemIngredientLink, displayModelName);
            this.recipeItemIngredientLink.setVisibility(displayModelHasUrlViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.recipeItemIngredientName, displayModelName);
            this.recipeItemIngredientName.setVisibility(displayModelHasUrlViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.recipeItemIngredientUsageInfo, stringFormattedUsageInfoDisplayModelFormattedUsageInfo);
            // Usage-info visibility comes from the boolean hasUsageInfo, which is false when the
            // model is null.
            de.zendenia.tellero.app.util.ui.bindings.ViewStateBindings.setVisibility(this.recipeItemIngredientUsageInfo, displayModelHasUsageInfo);
        }
        // The listener is set only on full invalidation, not on model change, because the callback
        // reads mDisplayModel at click time.
        if ((dirtyFlags & 0x2L) != 0) {

            this.recipeItemIngredientLink.setOnClickListener(mCallback81);
        }
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // displayModel != null
        boolean displayModelJavaLangObjectNull = false;
        // displayModel.openUrl
        kotlin.jvm.functions.Function1<java.lang.String, kotlin.Unit> displayModelOpenUrl = null;
        // displayModel.openUrl != null
        boolean displayModelOpenUrlJavaLangObjectNull = false;
        // displayModel.url
        java.lang.String displayModelUrl = null;
        // displayModel
        de.zendenia.tellero.app.screen.rezeptdetail.ui.ingredients.IngredientDisplayModel displayModel = mDisplayModel;



        // The model is read once into a local; with no model bound a click does nothing.
        displayModelJavaLangObjectNull = (displayModel) != (null);
        if (displayModelJavaLangObjectNull) {

            // read displayModel.openUrl
            displayModelOpenUrl = displayModel.getOpenUrl();


            displayModelOpenUrlJavaLangObjectNull = (displayModelOpenUrl) != (null);
            // If the model has no openUrl function the click is ignored.
            if (displayModelOpenUrlJavaLangObjectNull) {


                // read displayModel.url
                displayModelUrl = displayModel.getUrl();


                // The URL is passed exactly as getUrl returns it; hasUrl is not checked again
                // here.
                displayModelOpenUrl.invoke(displayModelUrl);
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
