/*
 * Binds a terms-of-use screen's view model to its layout: a text and a date, each held in an
 * observable Value on the view model, are written into two TextViews. Setting the view model, or a
 * change notification from either Value, sets a bit in mDirtyFlags and asks for a rebind.
 * executeBindings then takes and clears those bits under the lock, reads only what the set bits
 * require, re-registers listeners on the current Value objects and writes the results into the
 * views. The included loading component's binding is invalidated, checked for pending work and
 * executed together with this one.
 */
package de.zendenia.databinding;

import android.text.Spanned;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import de.zendenia.R;

public class TermsOfUseActivityBindingImpl extends TermsOfUseActivityBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Seven slots come back from mapBindings: 0 is the root coordinator, 1 the RelativeLayout
        // holding the include, 2 and 3 the two bound TextViews, 4 the comp_is_loading include, and
        // 5 and 6 the container and title, which are found only by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        // The include sits inside slot 1, and its binding object is stored in slot 4.
        sIncludes.setIncludes(1,
                new String[] {"comp_is_loading"},
                new int[] {4},
                new int[] {R.layout.comp_is_loading});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.termsOfUseContainer, 5);
        sViewsWithIds.put(R.id.termsOfUseTitle, 6);
    }

    // bit 0: viewModel.termsOfUseText, bit 1: viewModel.termsOfUseDate, bit 2: viewModel, bit 3: full rebind
    private long mDirtyFlags = -1L;

    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    private final RelativeLayout mboundView1;

    /**
     * Child binding of the loading include; this binding forwards invalidation, pending checks and
     * execution to it.
     */
    private final CompIsLoadingBinding mboundView4;

    public TermsOfUseActivityBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private TermsOfUseActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 2 matches the two observable Values tracked under registration
        // ids 0 and 1 in executeBindings.
        super(bindingComponent, root, 2
            , (android.widget.ScrollView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // The layout-generated tags are only needed by mapBindings to find bound views, so they
        // are cleared once the views are held.
        this.mboundView0.setTag(null);
        this.mboundView1 = (RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (CompIsLoadingBinding) bindings[4];
        // Registers the include as a child of this binding.
        setContainedBinding(this.mboundView4);
        this.termsOfUseDate.setTag(null);
        this.termsOfUseText.setTag(null);
        setRootTag(root);
        // Schedules the first full bind as soon as the object is built.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 8L is bit 3 alone, and both masks in executeBindings include it (8 & 0xd = 8, 8
                // & 0xe = 8), so the next pass reads and writes the text and the date.
                mDirtyFlags = 8L;
        }
        // Without this the include would keep its old values after a full invalidation.
        mboundView4.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means work is pending here; only if none is set is the child consulted.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView4.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 19 is the id for the viewModel variable. Any other id returns false, so the caller
        // learns this layout has no such variable.
        if (19 == variableId) {
            setViewModel((de.zendenia.tellero.app.screen.legal.termsofuse.TermsOfUseViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 2 (0x4) is part of both masks, 0xd and 0xe, so a new model makes the next pass re-read
     * the text and the date from it; notifyPropertyChanged(19) tells observers of this binding
     * that the variable changed.
     */
    public void setViewModel(de.zendenia.tellero.app.screen.legal.termsofuse.TermsOfUseViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId matches the ids passed to updateRegistration in executeBindings; a true
        // result lets the base class schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTermsOfUseText((de.tellero.raclette.rx.Value<android.text.Spanned>) object, fieldId);
            case 1 :
                return onChangeViewModelTermsOfUseDate((de.tellero.raclette.rx.Value<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTermsOfUseText(de.tellero.raclette.rx.Value<android.text.Spanned> ViewModelTermsOfUseText, int fieldId) {
        // Only fieldId 0, the whole-object change notification, marks the text dirty; any other id
        // is ignored and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTermsOfUseDate(de.tellero.raclette.rx.Value<java.lang.String> ViewModelTermsOfUseDate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a change that arrives while the
        // views are being updated sets fresh bits and causes another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTermsOfUseDateGet = null;
        android.text.Spanned viewModelTermsOfUseTextGet = null;
        de.zendenia.tellero.app.screen.legal.termsofuse.TermsOfUseViewModel viewModel = this.mViewModel;
        de.tellero.raclette.rx.Value viewModelTermsOfUseText = null;
        de.tellero.raclette.rx.Value viewModelTermsOfUseDate = null;

        // 0xf covers all four bits; if none is set, nothing is read.
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is bits 0, 2 and 3: the text Value changed, the model changed or a full rebind
            // is due. For example, a change to the date alone leaves 0x2, and 0x2 & 0xd = 0, so
            // the text is neither read nor written.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.termsOfUseText
                        viewModelTermsOfUseText = viewModel.termsOfUseText;
                    }
                    // This runs even when the Value is null, so the listener moves to the current
                    // Value and an earlier one stops triggering rebinds.
                    updateRegistration(0, viewModelTermsOfUseText);


                    if (viewModelTermsOfUseText != null) {
                        // read viewModel.termsOfUseText.get()
                        viewModelTermsOfUseTextGet = (Spanned) viewModelTermsOfUseText.get();
                    }
            }
            // 0xe is bits 1, 2 and 3: the date Value changed, the model changed or a full rebind
            // is due.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.termsOfUseDate
                        viewModelTermsOfUseDate = viewModel.termsOfUseDate;
                    }
                    updateRegistration(1, viewModelTermsOfUseDate);


                    if (viewModelTermsOfUseDate != null) {
                        // read viewModel.termsOfUseDate.get()
                        viewModelTermsOfUseDateGet = (String) viewModelTermsOfUseDate.get();
                    }
            }
        }
        // A missing model or Value leaves the result null, and the null is still written, which
        // clears the view.
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.termsOfUseDate, viewModelTermsOfUseDateGet);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.termsOfUseText, viewModelTermsOfUseTextGet);
        }
        // The include's bindings are executed on every pass, so its own pending changes are
        // applied even when no bit is set here.
        executeBindingsOn(mboundView4);
    }
}
