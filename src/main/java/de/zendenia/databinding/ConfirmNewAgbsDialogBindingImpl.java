/*
 * Binds the new-terms confirmation dialog to a ConfirmNewAgbDialogViewModel, including an embedded
 * loading-indicator binding. executeBindings reads the activation date, the terms text and the
 * loading flag through plain getters, formats the introduction string and pushes everything into
 * the views and the included binding. Button clicks go through two numbered OnClickListener
 * callbacks into _internalCallbackOnClick, which calls confirm or cancel on the view model current
 * at click time. Nothing is observed (local field count 0), so view-model changes appear only
 * after setViewModel or invalidateAll.
 */
package de.zendenia.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import de.zendenia.R;
import de.zendenia.generated.callback.OnClickListener;

public class ConfirmNewAgbsDialogBindingImpl extends ConfirmNewAgbsDialogBinding implements OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Eight slots: 0 root, 1 introduction, 2 terms text, 3 cancel, 4 confirm, 5 the included
        // loading layout, 6 and 7 the views found by the ids below.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0
                , new String[]{"comp_is_loading"}, new int[]{5}, new int[]{R.layout.comp_is_loading});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.new_tos_text_scroll_view, 6);
        sViewsWithIds.put(R.id.dialog_content_layout, 7);
    }

    // includes
    private final CompIsLoadingBinding mboundView01;
    /**
     * The root view, looked up at slot 0 and cleared of its tag.
     */
    private final RelativeLayout mboundView0;
    // listeners
    private final View.OnClickListener mCallback38;
    /**
     * Two listener objects, created once and reused on every bind, each carrying the source id
     * that _internalCallbackOnClick switches on.
     */
    private final View.OnClickListener mCallback37;

    public ConfirmNewAgbsDialogBindingImpl(final DataBindingComponent bindingComponent, final View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ConfirmNewAgbsDialogBindingImpl(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[4]
                , (android.widget.LinearLayout) bindings[7]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[2]
        );
        // initialize variables and listeners
        final Object[] args = bindings;
        cancelButton.setTag(null);
        confirmButton.setTag(null);
        mboundView0 = (RelativeLayout) args[0];
        mboundView0.setTag(null);
        this.mboundView01 = (CompIsLoadingBinding) args[5];
        // Registers the included binding as a child so it can share this binding's lifecycle and
        // rebinding.
        setContainedBinding(this.mboundView01);
        newTosIntroduction.setTag(null);
        newTosText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback38 = new OnClickListener(this, 2);
        // Id 1 is wired to cancel and id 2 to confirm, matching the cases in
        // _internalCallbackOnClick.
        mCallback37 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 means full rebind and is the only bit that attaches the click listeners.
            mDirtyFlags = 0x2L;
        }
        // The included binding is invalidated as well, so a full rebind also refreshes the loading
        // indicator.
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here too.
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(final int variableId, final Object variable) {
        boolean result = true;
        if (19 == variableId) {
            setViewModel((de.zendenia.tellero.app.screen.legal.agb.ConfirmNewAgbDialogViewModel) variable);
        } else {
            result = false;
        }
        return result;
    }

    public void setViewModel(final de.zendenia.tellero.app.screen.legal.agb.ConfirmNewAgbDialogViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 0x1 refreshes the texts and loading state but not the click listeners, which
            // keep reading mViewModel at click time.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(final LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included binding observes the same lifecycle as this one.
        this.mboundView01.setLifecycleOwner(lifecycleOwner);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field declarations
        final de.zendenia.tellero.app.screen.legal.agb.ConfirmNewAgbDialogViewModel viewModel = mViewModel;
        // variable declarations
        java.lang.String htmlNewAgb = null;
        java.lang.String viewModelAgbActiveFrom = null;
        boolean viewModelIsLoading = false;
        java.lang.String stringConfirmNewTermsOfUseIntroduction = null;

        // evaluation of variables
        if ((dirtyFlags & 0x3L) != 0) {
            if (viewModel != null) {
                // These are plain getter calls with no registration, so their values are captured
                // only at this moment.
                viewModelAgbActiveFrom = viewModel.getAgbActiveFrom();
                htmlNewAgb = viewModel.htmlNewAgb();
                // With a null view model isLoading stays false and both strings stay null.
                viewModelIsLoading = viewModel.isLoading();
            }
            // read view.getResources().getString(R.string.confirmNewTermsOfUse_introduction, viewModelAgbActiveFrom)
            stringConfirmNewTermsOfUseIntroduction = newTosIntroduction.getResources().getString(R.string.confirmNewTermsOfUse_introduction, viewModelAgbActiveFrom);
        }
        // evaluation of variables ends

        // setters
        if ((dirtyFlags & 0x2L) != 0) {

            // Listeners are attached only on the full-rebind bit, that is at the first bind and
            // after invalidateAll, because they never change.
            cancelButton.setOnClickListener(mCallback37);
            confirmButton.setOnClickListener(mCallback38);
        }
        // setters ends

        if ((dirtyFlags & 0x3L) != 0) {
            // Passes the loading flag down; the included binding applies it on executeBindingsOn
            // below.
            mboundView01.setIsLoading(viewModelIsLoading);
        }
        // setters
        if ((dirtyFlags & 0x3L) != 0) {

            // setText is used
            TextViewBindingAdapter.setText(newTosIntroduction, stringConfirmNewTermsOfUseIntroduction);
        }
        // The terms text is passed to setText as the string returned by htmlNewAgb.
        if ((dirtyFlags & 0x3L) != 0) {

            // setText is used
            TextViewBindingAdapter.setText(newTosText, htmlNewAgb);
        }
        // setters ends

        executeBindingsOn(mboundView01);
    }
    // Listener Stub Implementations

    public final void _internalCallbackOnClick(final int sourceId, final View callbackArg_0) {
        // The view model is read at click time, so a view model set after binding still receives
        // clicks, and a null one makes the click do nothing.
        switch (sourceId) {
            case 2: {
                final de.zendenia.tellero.app.screen.legal.agb.ConfirmNewAgbDialogViewModel viewModel = mViewModel;
                final boolean viewModelJavaLangObjectNull = (viewModel) != (null);


                if (viewModelJavaLangObjectNull) {

                    viewModel.confirm();
                }
                break;
            }
            case 1: {
                final de.zendenia.tellero.app.screen.legal.agb.ConfirmNewAgbDialogViewModel viewModel = mViewModel;
                final boolean viewModelJavaLangObjectNull = (viewModel) != (null);


                if (viewModelJavaLangObjectNull) {

                    viewModel.cancel();
                }
                break;
            }
        }
    }
}
