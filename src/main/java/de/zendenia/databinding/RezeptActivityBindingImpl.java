/*
 * Binds a recipe screen's layout to a RezeptViewModel. It holds the root RelativeLayout and a
 * floating action button, and the base class holds a RecyclerView. Setting the view model or
 * calling invalidateAll sets bits in mDirtyFlags and asks for a rebind. executeBindings later
 * takes and clears those bits, reads isRandom and passes it to the button's visibility binding.
 * Clicks on the button come back through _internalCallbackOnClick, which forwards them to the view
 * model's zufallsRezeptFabClick.
 */
package de.zendenia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class RezeptActivityBindingImpl extends RezeptActivityBinding implements de.zendenia.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the list view's id to slot 2 of the bindings array, so mapBindings puts the
        // RecyclerView there; slots 0 and 1 hold the root layout and the button.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(de.zendenia.tellero.app.R.id.list, 2);
    }
    // views
    private final android.widget.RelativeLayout layout;
    private final com.google.android.material.floatingactionbutton.FloatingActionButton fab;
    // listeners
    private final android.view.View.OnClickListener mRandomFabClickListener;

    public RezeptActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Passing 3 sizes the array to the three views this class reads, slots 0 to 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private RezeptActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are watched, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        this.layout = (android.widget.RelativeLayout) bindings[0];
        this.layout.setTag(null);
        this.fab = (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[1];
        this.fab.setTag(null);
        setRootTag(root);
        // listeners
        mRandomFabClickListener = new de.zendenia.generated.callback.OnClickListener(this, 1);
        // The listener built just above carries source id 1, the only id used here, so the click
        // callback never checks sourceId; invalidateAll then schedules the first full bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means everything must be rebound, and it is the only bit that reattaches
                // the click listener in executeBindings.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 19 is accepted; any other id leaves the binding untouched and returns
        // false.
        if (19 == variableId) {
            setViewModel((de.zendenia.tellero.app.screen.rezeptdetail.RezeptViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable de.zendenia.tellero.app.screen.rezeptdetail.RezeptViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 marks a new view model, so isRandom is read again without reattaching the
            // listener.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a change that arrives during binding
        // sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        de.zendenia.tellero.app.screen.rezeptdetail.RezeptViewModel viewModel = mViewModel;
        boolean viewModelIsRandom = false;

        // Mask 0x3 covers both a new view model and a full rebind; with a null view model isRandom
        // stays false, and false is what the visibility binding receives.
        if ((dirtyFlags & 0x3L) != 0) {



                if (viewModel != null) {
                    // read viewModel.isRandom
                    viewModelIsRandom = viewModel.isRandom();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x2L) != 0) {

            this.fab.setOnClickListener(mRandomFabClickListener);
        }
        if ((dirtyFlags & 0x3L) != 0) {

                de.zendenia.tellero.app.util.ui.bindings.ViewStateBindings.setVisibility(this.fab, viewModelIsRandom);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        de.zendenia.tellero.app.screen.rezeptdetail.RezeptViewModel viewModel = mViewModel;



        // The view model was read once into a local, so a concurrent setViewModel cannot make it
        // null between the check and the call; a click with no view model does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

            viewModel.zufallsRezeptFabClick();
        }
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    //dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
