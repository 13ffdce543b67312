/*
 * Shows an empty-state screen from an EmptyStateDisplayModelKt. Resource ids for the headline,
 * text, image and button label are pushed into the views, and the root ScrollView is visible or
 * gone according to the model's isVisible. Setting the model only marks bit 0x1 and requests a
 * rebind, which applies it later. A single click listener, created once in the constructor,
 * forwards button taps to _internalCallbackOnClick. That method looks up the model's click
 * function at tap time rather than at bind time.
 */
package de.zendenia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import de.zendenia.R;
import de.zendenia.tellero.app.util.ui.emptystate.EmptyStateDisplayModelKt;

public class EmptyStateViewBindingImpl extends EmptyStateViewBinding implements de.zendenia.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The container is mapped only by id, into slot 5, since no expression targets it.
        sViewsWithIds.put(R.id.emptyStateContainer, 5);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    // variables
    private long mDirtyFlags = -1L;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback66;

    public EmptyStateViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private EmptyStateViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No local fields are observed: the display model is a plain value, so changes inside it
        // are not picked up until setEmptyStateDisplayModel is called again.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.emptyStateCta.setTag(null);
        this.headline.setTag(null);
        this.image.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.text.setTag(null);
        setRootTag(root);
        // listeners
        mCallback66 = new de.zendenia.generated.callback.OnClickListener(this, 1);
        // The click listener created just above, with source id 1, must exist before this first
        // rebind, because the full-rebind pass attaches it to the button.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 means the display model was replaced; 0x2 means a full rebind. The
                // full-rebind bit is the only one that attaches the click listener.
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
        // Only variable id 5 maps to the display model; other ids return false.
        if (5 == variableId) {
            setEmptyStateDisplayModel((EmptyStateDisplayModelKt) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEmptyStateDisplayModel(@Nullable EmptyStateDisplayModelKt EmptyStateDisplayModel) {
        this.mEmptyStateDisplayModel = EmptyStateDisplayModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int emptyStateDisplayModelCtaButtonTextId = 0;
        int emptyStateDisplayModelHeadlineId = 0;
        int emptyStateDisplayModelDrawableId = 0;
        int emptyStateDisplayModelVisibilityGoneViewVisibleView = 0;
        int emptyStateDisplayModelTextId = 0;
        boolean emptyStateDisplayModelIsVisible = false;
        EmptyStateDisplayModelKt emptyStateDisplayModel = mEmptyStateDisplayModel;

        // Mask 0x3 covers both bits, so the model is read after either a new model or a full
        // rebind. With a null model every id stays 0 and isVisible stays false, so the root
        // becomes GONE.
        if ((dirtyFlags & 0x3L) != 0) {



                if (emptyStateDisplayModel != null) {
                    // read EmptyStateDisplayModel.ctaButtonTextId
                    emptyStateDisplayModelCtaButtonTextId = emptyStateDisplayModel.getCtaButtonTextId();
                    // read EmptyStateDisplayModel.headlineId
                    emptyStateDisplayModelHeadlineId = emptyStateDisplayModel.getHeadlineId();
                    // read EmptyStateDisplayModel.drawableId
                    emptyStateDisplayModelDrawableId = emptyStateDisplayModel.getDrawableId();
                    // read EmptyStateDisplayModel.textId
                    emptyStateDisplayModelTextId = emptyStateDisplayModel.getTextId();
                    // read EmptyStateDisplayModel.isVisible
                    emptyStateDisplayModelIsVisible = emptyStateDisplayModel.isVisible();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(emptyStateDisplayModelIsVisible) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read EmptyStateDisplayModel.isVisible ? View.VISIBLE : View.GONE
                emptyStateDisplayModelVisibilityGoneViewVisibleView = ((emptyStateDisplayModelIsVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0x2L) != 0) {

            // The listener is set only on a full rebind. Because it resolves the model at tap
            // time, replacing the model needs no re-attachment.
            this.emptyStateCta.setOnClickListener(mCallback66);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Each id goes through ResourceBindings, including 0 when there is no model.
            de.zendenia.tellero.app.util.ui.bindings.ResourceBindings.set(this.emptyStateCta, emptyStateDisplayModelCtaButtonTextId);
            de.zendenia.tellero.app.util.ui.bindings.ResourceBindings.set(this.headline, emptyStateDisplayModelHeadlineId);
            de.zendenia.tellero.app.util.ui.bindings.ResourceBindings.setImage(this.image, emptyStateDisplayModelDrawableId);
            // Visibility applies to the whole root ScrollView, so the image, texts and button are
            // hidden or shown together.
            this.mboundView0.setVisibility(emptyStateDisplayModelVisibilityGoneViewVisibleView);
            de.zendenia.tellero.app.util.ui.bindings.ResourceBindings.set(this.text, emptyStateDisplayModelTextId);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // emptyStateDisplayModel
        EmptyStateDisplayModelKt emptyStateDisplayModel = mEmptyStateDisplayModel;
        // emptyStateDisplayModel != null
        boolean emptyStateDisplayModelJavaLangObjectNull = false;
        // emptyStateDisplayModel.click
        kotlin.jvm.functions.Function0<kotlin.Unit> emptyStateDisplayModelClick = null;



        // sourceId is not checked, since this binding creates only one callback. A tap with no
        // model, or with a model whose click is null, does nothing; otherwise the Kotlin function
        // is invoked directly.
        emptyStateDisplayModelJavaLangObjectNull = (emptyStateDisplayModel) != (null);
        if (emptyStateDisplayModelJavaLangObjectNull) {


            emptyStateDisplayModelClick = emptyStateDisplayModel.getClick();


            if ((emptyStateDisplayModelClick) != (null)) {
            emptyStateDisplayModelClick.invoke();
            }
        }
    }
}
