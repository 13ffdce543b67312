/*
 * Binds an RdsReweButtonDisplayModel to a clickable ConstraintLayout holding an image, a progress
 * bar and a title. The model's show flag drives the root's visibility. Its loading flag both turns
 * the image INVISIBLE and shows the progress bar. setDisplayModel and invalidateAll set dirty bits
 * that executeBindings consumes under a lock on this object. A click on the root calls back into
 * _internalCallbackOnClick, which reads the current model at click time and runs its click
 * function.
 */
package de.zendenia.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import de.zendenia.R;
import de.zendenia.tellero.app.screen.rezeptdetail.ui.RdsReweButtonDisplayModel;
import de.zendenia.tellero.app.util.ui.bindings.ViewStateBindings;
import de.zendenia.generated.callback.OnClickListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

@SuppressWarnings("unchecked")
public class RdsReweButtonViewBindingImpl extends RdsReweButtonViewBinding implements OnClickListener.Listener {

    /**
     * Null because this layout pulls in no included layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the title is found by id, at index 3, since nothing in the model is bound to it.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 3);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final ProgressBar mboundView2;
    // listeners
    private final View.OnClickListener mCallback21;

    public RdsReweButtonViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four views in all: root at 0, image at 1, progress bar at 2 and title at 3, matching the
        // casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private RdsReweButtonViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (TextView) bindings[3]
            );
        this.buttonImage.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (ProgressBar) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback21 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Id 4 is the display model id, the same one passed to notifyPropertyChanged, and other
        // ids return false.
        if (4 == variableId) {
            setDisplayModel((RdsReweButtonDisplayModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDisplayModel(@Nullable RdsReweButtonDisplayModel DisplayModel) {
        this.mDisplayModel = DisplayModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        RdsReweButtonDisplayModel displayModel = mDisplayModel;
        boolean displayModelShow = false;
        // These defaults apply when the model is null: the image stays visible while the root and
        // progress bar are hidden.
        int displayModelInvisibleIfLoading = View.VISIBLE;
        boolean displayModelLoading = false;

        if ((dirtyFlags & 0x3L) != 0) {


            if (displayModel != null) {
                    // read displayModel.loading
                    displayModelLoading = displayModel.isLoading();
                    // read displayModel.show
                    displayModelShow = displayModel.getShow();
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if(displayModelLoading) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            // read displayModel.loading ? View.INVISIBLE : View.VISIBLE
            if (displayModelLoading) {
                    displayModelInvisibleIfLoading = View.INVISIBLE;
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.buttonImage.setVisibility(displayModelInvisibleIfLoading);
            ViewStateBindings.setVisibility(this.mboundView0, displayModelShow);
            ViewStateBindings.setVisibility(this.mboundView2, displayModelLoading);
        }
        // Bit 0x2 is only set by invalidateAll, so the listener is attached once rather than on
        // each setDisplayModel. That is enough because the click handler reads mDisplayModel when
        // the click happens.
        if ((dirtyFlags & 0x2L) != 0) {

            this.mboundView0.setOnClickListener(mCallback21);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // Read at click time, so the model set most recently is the one whose click runs.
        RdsReweButtonDisplayModel displayModel = mDisplayModel;
        // displayModel != null
        boolean displayModelJavaLangObjectNull = false;



        displayModelJavaLangObjectNull = (displayModel) != (null);
        if (displayModelJavaLangObjectNull) {


            // read displayModel::getClick
            final Function0<Unit> displayModelGetClickKotlinJvmFunctionsFunction0KotlinUnitGetClick = displayModel.getClick();
            // read (displayModel::getClick) != (null)
            final boolean displayModelGetClickJavaLangObjectNull = (displayModelGetClickKotlinJvmFunctionsFunction0KotlinUnitGetClick) != (null);
            // A null model or a null click function makes the tap do nothing, and the Unit result
            // of invoke is not used.
            if (displayModelGetClickJavaLangObjectNull) {


                final Unit displayModelGetClickinvokeResult = displayModelGetClickKotlinJvmFunctionsFunction0KotlinUnitGetClick.invoke();
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
