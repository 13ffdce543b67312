/*
 * Binds a teaser layout's title and four row layouts to click commands taken from a
 * WochenplanTeaserViewModel. The two entry points, setViewModel and invalidateAll, only set bits
 * in mDirtyFlags and request a rebind. executeBindings later takes those bits, reads titleClick
 * and itemClick from the current view model, and attaches them to the views. Each row passes its
 * own fixed integer to itemClick. No observable fields are watched, so changing the commands
 * inside the view model shows up only after the next setViewModel or invalidateAll.
 */
package de.zendenia.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import de.tellero.raclette.rx.Command;
import de.tellero.raclette.rx.binding.RxViewCommandBindings;

public class CompWochenplanTeaserBindingImpl extends CompWochenplanTeaserBinding {

    /**
     * Neither included layouts nor id-only views exist here, so the binding array holds only the
     * views that carry binding tags.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private final LinearLayout mboundView0;
    private final LinearLayout mboundView2;
    private final LinearLayout mboundView3;
    private final LinearLayout mboundView4;
    private final LinearLayout mboundView5;

    public CompWochenplanTeaserBindingImpl(final DataBindingComponent bindingComponent, final View root) {
        // Six slots: index 0 is the root LinearLayout, 1 is the title TextView and 2 to 5 are the
        // row layouts cast below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private CompWochenplanTeaserBindingImpl(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // A local field count of 0 matches onFieldChange below, which handles no field ids.
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[1]
        );
        // initialize variables and listeners
        final Object[] args = bindings;
        mboundView0 = (LinearLayout) args[0];
        // Clearing the tag removes the marker used to locate this view during mapping, so views
        // hold no binding tags after construction.
        mboundView0.setTag(null);
        mboundView2 = (LinearLayout) args[2];
        mboundView2.setTag(null);
        mboundView3 = (LinearLayout) args[3];
        mboundView3.setTag(null);
        mboundView4 = (LinearLayout) args[4];
        mboundView4.setTag(null);
        mboundView5 = (LinearLayout) args[5];
        mboundView5.setTag(null);
        title.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first rebind attaches the commands even if no view model
        // is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 means "rebind everything". It is assigned rather than ORed, but
            // executeBindings tests 0x3, so a pending 0x1 bit being dropped here changes nothing.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(final int variableId, final Object variable) {
        boolean result = true;
        // Only variable id 19 is accepted. Any other id returns false so the caller can tell the
        // variable does not belong to this layout.
        if (19 == variableId) {
            setViewModel((de.zendenia.tellero.app.screen.hometabs.aktuell.WochenplanTeaserViewModel) variable);
        } else {
            result = false;
        }
        return result;
    }

    public void setViewModel(final de.zendenia.tellero.app.screen.hometabs.aktuell.WochenplanTeaserViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 0x1 records a new view model. The views themselves change only when
            // executeBindings runs on the requested rebind.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and clearing under the lock means a change that arrives while binding runs
            // sets fresh bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field declarations
        final de.zendenia.tellero.app.screen.hometabs.aktuell.WochenplanTeaserViewModel viewModel = mViewModel;
        // variable declarations
        Command<java.lang.Void> titleClickJavaLangObjectNull = null;
        Command<java.lang.Integer> itemClickJavaLangObjectNull = null;

        // evaluation of variables
        if ((dirtyFlags & 0x3L) != 0) {
            // With a null view model both commands stay null and are still passed on, which
            // replaces any commands bound earlier.
            if (viewModel != null) {
                titleClickJavaLangObjectNull = viewModel.titleClick;
                itemClickJavaLangObjectNull = viewModel.itemClick;
            }
        }
        // evaluation of variables ends

        // evaluation of expressions for binding method invocation
        if ((dirtyFlags & 0x3L) != 0) {

            // The fixed parameters follow the row order in the array, for example view 4 sends 0
            // and view 5 sends 3.
            RxViewCommandBindings.bindClickCommandWithParameter(mboundView2, itemClickJavaLangObjectNull, 2);
            RxViewCommandBindings.bindClickCommandWithParameter(mboundView3, itemClickJavaLangObjectNull, 1);
            RxViewCommandBindings.bindClickCommandWithParameter(mboundView4, itemClickJavaLangObjectNull, 0);
            RxViewCommandBindings.bindClickCommandWithParameter(mboundView5, itemClickJavaLangObjectNull, 3);
            RxViewCommandBindings.bindClickCommand(title, titleClickJavaLangObjectNull);
        }
        // evaluation of expressions for binding method invocation ends
    }
}
