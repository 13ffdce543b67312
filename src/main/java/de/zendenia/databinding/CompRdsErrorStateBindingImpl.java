/*
 * Binds an RdsErrorStateDisplayModel to the error-state views. It shows a headline, a description
 * and an image, plus a button that is visible only when the model supplies a click handler. There
 * are no observable slots, so the views change only after setDisplayModel or a full invalidation.
 * The button's click listener is attached once and reads the current model at click time.
 */
package de.zendenia.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import de.zendenia.R;
import de.zendenia.tellero.app.screen.rezeptdetail.ui.RdsErrorStateDisplayModel;
import de.zendenia.generated.callback.OnClickListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class CompRdsErrorStateBindingImpl extends CompRdsErrorStateBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // R.id.content is located by id into slot 5; the views in slots 0 to 4 are found by their
        // binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.content, 5);
    }
    @NonNull
    private final ScrollView mboundView0;
    @NonNull
    private final com.google.android.material.button.MaterialButton mboundView4;
    private final android.view.View.OnClickListener mCallback11;

    public CompRdsErrorStateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root, the image, headline, description, the button, and the content
        // layout in slot 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private CompRdsErrorStateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, because nothing in this layout is observed; onFieldChange therefore
        // always returns false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            );
        this.description.setTag(null);
        this.headline.setTag(null);
        this.image.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (com.google.android.material.button.MaterialButton) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // Source id 1 routes the button's clicks to _internalCallbackOnClick.
        mCallback11 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is a full invalidation and 0x1 marks a new display model.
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
            setDisplayModel((de.zendenia.tellero.app.screen.rezeptdetail.ui.RdsErrorStateDisplayModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDisplayModel(@Nullable de.zendenia.tellero.app.screen.rezeptdetail.ui.RdsErrorStateDisplayModel DisplayModel) {
        this.mDisplayModel = DisplayModel;
        synchronized(this) {
            // Setting 0x1 re-reads every text, image and visibility value but does not attach the
            // click listener again.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String displayModelHeadline = null;
        boolean mDisplayModelButtonClickJavaLangObjectNull = false;
        kotlin.jvm.functions.Function0<kotlin.Unit> displayModelButtonClick = null;
        java.lang.String displayModelDescription = null;
        int displayModelImageRes = 0;
        RdsErrorStateDisplayModel displayModel = mDisplayModel;

        // Mask 0x3 covers both bits, so a new model or a full invalidation re-reads all four model
        // values; a null model leaves them null or 0.
        if ((dirtyFlags & 0x3L) != 0) {



                if (displayModel != null) {
                    // read displayModel.headline
                    displayModelHeadline = displayModel.getHeadline();
                    // read displayModel.buttonClick
                    displayModelButtonClick = displayModel.getButtonClick();
                    // read displayModel.imageRes
                    displayModelImageRes = displayModel.getImageRes();
                    // read displayModel.description
                    displayModelDescription = displayModel.getDescription();
                }


                // read displayModel.buttonClick != null
                mDisplayModelButtonClickJavaLangObjectNull = (displayModelButtonClick) != (null);
        }

        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.description, displayModelDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.headline, displayModelHeadline);
            // The image is given as an int resource id, 0 when there is no model.
            de.zendenia.tellero.app.util.ui.bindings.ResourceBindings.setImage(this.image, (displayModelImageRes));
            // The button is shown only when the model has a non-null buttonClick.
            de.zendenia.tellero.app.util.ui.bindings.ViewStateBindings.setVisibility(this.mboundView4, (mDisplayModelButtonClickJavaLangObjectNull));
        }
        // The listener is attached only on a full invalidation, since the click handler looks the
        // model up itself.
        if ((dirtyFlags & 0x2L) != 0) {

            this.mboundView4.setOnClickListener(mCallback11);
        }
    }

    /**
     * Uses the model held at click time, so a model set later takes effect without re-attaching
     * the listener. Nothing happens when the model or its buttonClick is null; sourceId is not
     * checked because there is only one callback.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        RdsErrorStateDisplayModel displayModel = mDisplayModel;
        if (displayModel != null) {
            Function0<Unit> displayModelButtonClick = displayModel.getButtonClick();
            if (displayModelButtonClick != null) {
                displayModelButtonClick.invoke();
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
