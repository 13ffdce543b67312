/*
 * Binds the ingredients section and routes clicks on its serving buttons back to the display
 * model. executeBindings reads hasIngredients and ingredientsText from the model. The buttons and
 * the LinearLayout in slot 3 are shown when there are ingredients, while the TextView in slot 4
 * gets the text and is shown only when there are none. Click listeners are attached only when bit
 * 0x2 is set. Each click reads the current model at that moment and invokes its addServing or
 * removeServing function, so replacing the model needs no new listeners.
 */
package de.zendenia.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class RdsIngredientsViewBindingImpl extends RdsIngredientsViewBinding implements de.zendenia.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The ingredients text and table (slots 5 and 6) are found by id only and carry no binding
        // expressions.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(de.zendenia.R.id.ingredients_text, 5);
        sViewsWithIds.put(de.zendenia.R.id.ingredients_table, 6);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    // variables
    private final View.OnClickListener mCallback5;
    private final View.OnClickListener mCallback6;

    public RdsIngredientsViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: root 0, remove button 1, add button 2, LinearLayout 3, TextView 4,
        // ingredients text 5 and table 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private RdsIngredientsViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageButton) bindings[2]
            , (android.widget.TableLayout) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (ImageButton) bindings[1]
            );
        this.addServing.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.removeServing.setTag(null);
        setRootTag(root);
        // listeners
        mCallback5 = new de.zendenia.generated.callback.OnClickListener(this, 1);
        mCallback6 = new de.zendenia.generated.callback.OnClickListener(this, 2);
        // Sets bit 0x2, so the first executeBindings both attaches the click listeners and applies
        // the model-driven visibility.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Besides forcing the 0x3 block to run, bit 0x2 is the only bit that reattaches
                // the click listeners.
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
        if (4 == variableId) {
            setDisplayModel((de.zendenia.tellero.app.screen.rezeptdetail.ui.ingredients.RdsIngredientsDisplayModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDisplayModel(@Nullable de.zendenia.tellero.app.screen.rezeptdetail.ui.ingredients.RdsIngredientsDisplayModel DisplayModel) {
        this.mDisplayModel = DisplayModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Variable id 4 is the same id that setVariable maps to the display model.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observable fields to watch, so a field change never triggers a rebind here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing the flags while holding the lock keeps a model set during this pass from
            // being dropped; it simply sets 0x1 again.
            mDirtyFlags = 0;
        }
        de.zendenia.tellero.app.screen.rezeptdetail.ui.ingredients.RdsIngredientsDisplayModel displayModel = mDisplayModel;
        java.lang.String displayModelIngredientsText = null;
        // Both flags start false. With a null model, the buttons and layout are therefore given
        // false, and the negation below gives the text view true with null text.
        boolean displayModelHasIngredients = false;
        boolean displayModelHasIngredientsNull = false;

        if ((dirtyFlags & 0x3L) != 0) {
                if (displayModel != null) {
                    // read displayModel.hasIngredients
                    displayModelHasIngredients = displayModel.hasIngredients();
                    // read displayModel.ingredientsText
                    displayModelIngredientsText = displayModel.getIngredientsText();
                }
            // The negation drives the text view. For example, hasIngredients true gives false
            // here, so the text view is hidden while the buttons and layout are shown.
            displayModelHasIngredientsNull = !(displayModelHasIngredients);
        }
        // A plain setDisplayModel sets only 0x1 and leaves the listeners in place. That is enough,
        // because the callbacks read mDisplayModel on every click.
        if ((dirtyFlags & 0x2L) != 0) {

            this.addServing.setOnClickListener(mCallback6);
            this.removeServing.setOnClickListener(mCallback5);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            de.zendenia.tellero.app.util.ui.bindings.ViewStateBindings.setVisibility(this.addServing, displayModelHasIngredients);
            de.zendenia.tellero.app.util.ui.bindings.ViewStateBindings.setVisibility(this.mboundView3, displayModelHasIngredients);
            // Uses the standard TextViewBindingAdapter to set the ingredients text on the TextView
            // in slot 4.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, displayModelIngredientsText);
            de.zendenia.tellero.app.util.ui.bindings.ViewStateBindings.setVisibility(this.mboundView4, displayModelHasIngredientsNull);
            de.zendenia.tellero.app.util.ui.bindings.ViewStateBindings.setVisibility(this.removeServing, displayModelHasIngredients);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // displayModel
        de.zendenia.tellero.app.screen.rezeptdetail.ui.ingredients.RdsIngredientsDisplayModel displayModel;
        // displayModel.removeServing != null
        boolean displayModelRemoveServingJavaLangObjectNull = false;
        // displayModel.removeServing
        kotlin.jvm.functions.Function0<kotlin.Unit> displayModelRemoveServing = null;
        // displayModel != null
        boolean displayModelJavaLangObjectNull = false;
        // displayModel.addServing != null
        boolean displayModelAddServingJavaLangObjectNull = false;
        // displayModel.addServing
        kotlin.jvm.functions.Function0<kotlin.Unit> displayModelAddServing = null;

        // The model is read when the click happens. A null model or a null function makes the
        // click do nothing instead of throwing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // displayModel
                displayModel = mDisplayModel;
                // displayModel != null
                displayModelJavaLangObjectNull = (displayModel) != (null);
                if (displayModelJavaLangObjectNull) {

                    // removeServing is a Kotlin Function0 returning Unit. invoke runs it directly
                    // on the thread handling the click.
                    displayModelRemoveServing = displayModel.getRemoveServing();
                    // displayModel.removeServing != null
                    displayModelRemoveServingJavaLangObjectNull = (displayModelRemoveServing) != (null);
                    if (displayModelRemoveServingJavaLangObjectNull) {

                        displayModelRemoveServing.invoke();
                    }
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // displayModel
                displayModel = mDisplayModel;
                // displayModel != null
                displayModelJavaLangObjectNull = (displayModel) != (null);
                if (displayModelJavaLangObjectNull) {

                    // Same path as the remove button, but it reads and invokes the model's
                    // addServing function.
                    displayModelAddServing = displayModel.getAddServing();
                    // displayModel.addServing != null
                    displayModelAddServingJavaLangObjectNull = (displayModelAddServing) != (null);
                    if (displayModelAddServingJavaLangObjectNull) {

                        displayModelAddServing.invoke();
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
