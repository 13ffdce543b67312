/*
 * Binds a Bring button display model to a constraint layout holding a button image and a progress
 * bar. Visibility follows the model's loading and show flags, and taps anywhere on the layout go
 * to the model's click function. executeBindings copies and clears a dirty mask in which bit 0x1
 * marks a new model and 0x2 a full invalidation. Either bit updates visibility, and only 0x2
 * attaches the listener. _internalCallbackOnClick reads whichever model is current when the tap
 * happens.
 */
package de.zendenia.databinding;

import android.view.View;

public class RdsBringButtonViewBindingImpl extends RdsBringButtonViewBinding implements de.zendenia.generated.callback.OnClickListener.Listener {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The id-only view is stored in slot 3 of the bindings array.
        sViewsWithIds.put(de.zendenia.R.id.new_rds_barrier, 3);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * Held only here, since the public base class exposes no field for it.
     */
    private final android.widget.ProgressBar progressBar;
    // listeners
    private final android.view.View.OnClickListener mCallback;
    private long mDirtyFlags = -1L;

    public RdsBringButtonViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // A 4-slot array: 0 root layout, 1 button image, 2 progress bar, 3 the id-only view
        // registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private RdsBringButtonViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.buttonImage.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.progressBar = (android.widget.ProgressBar) bindings[2];
        this.progressBar.setTag(null);
        setRootTag(root);
        // listeners
        mCallback = new de.zendenia.generated.callback.OnClickListener(this, 1);
        // The first bind runs with bit 0x2, so the root listener is attached.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 alone passes the 0x3 mask, so a full invalidation also refreshes every
                // visibility.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit means a bind is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // binding id of displayModel
        if (4 == variableId) {
            setDisplayModel((de.zendenia.tellero.app.screen.rezeptdetail.ui.RdsBringButtonDisplayModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDisplayModel(de.zendenia.tellero.app.screen.rezeptdetail.ui.RdsBringButtonDisplayModel DisplayModel) {
        this.mDisplayModel = DisplayModel;
        synchronized(this) {
            // Example: mask 0 becomes 0x1, which updates the visibilities but leaves the listener
            // as it was (0x1 & 0x2 is 0).
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so none can mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copied and cleared together under the lock, so a model set mid-bind marks the next
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean displayModelIsLoading = false;
        boolean displayModelShow = false;
        de.zendenia.tellero.app.screen.rezeptdetail.ui.RdsBringButtonDisplayModel displayModel = mDisplayModel;
        int buttonImageVisibilityInvisibleVisible = 0;

        if ((dirtyFlags & 0x3L) != 0) {

                // A null model leaves both flags false: the button image stays VISIBLE, and the
                // root layout and progress bar are both passed false.
                if (displayModel != null) {
                    // read displayModel.isLoading
                    displayModelIsLoading = displayModel.isLoading();
                    // read displayModel.show
                    displayModelShow = displayModel.getShow();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(displayModelIsLoading) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
                // read displayModel.isLoading ? View.INVISIBLE : View.VISIBLE
                buttonImageVisibilityInvisibleVisible = ((displayModelIsLoading) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
        }

        if ((dirtyFlags & 0x3L) != 0) {
            this.buttonImage.setVisibility(buttonImageVisibilityInvisibleVisible);
            // The whole button's visibility follows show, passed as a boolean to the
            // ViewStateBindings helper.
            de.zendenia.tellero.app.util.ui.bindings.ViewStateBindings.setVisibility(this.rootLayout, displayModelShow);
            de.zendenia.tellero.app.util.ui.bindings.ViewStateBindings.setVisibility(this.progressBar, displayModelIsLoading);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // On the root layout, so a tap anywhere on the button counts; set only when bit 0x2 is
            // present.
            this.rootLayout.setOnClickListener(this.mCallback);
        }
    }
    // callback impls
    @SuppressWarnings("unchecked")
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // displayModel != null
        boolean displayModelJavaLangObjectNull = false;
        // displayModel
        de.zendenia.tellero.app.screen.rezeptdetail.ui.RdsBringButtonDisplayModel displayModel = mDisplayModel;
        // displayModel.getClick() != null
        boolean displayModelClickJavaLangObjectNull = false;
        // displayModel.getClick()
        kotlin.jvm.functions.Function0 displayModelClick = null;



        // The model and its click function are checked on a local copy; if either is null the tap
        // is ignored.
        displayModelJavaLangObjectNull = (displayModel) != (null);
        if (displayModelJavaLangObjectNull) {



            displayModelClick = displayModel.getClick();

            displayModelClickJavaLangObjectNull = (displayModelClick) != (null);
            if (displayModelClickJavaLangObjectNull) {


                // callback invoke
                displayModelClick.invoke();
            }
        }
    }
}
