/*
 * Keeps the terms dialog's views in step with a ConfirmTermsOfUseDialogViewModel through a set of
 * dirty bits. setViewModel, invalidateAll and changes of the observed text Value set bits and
 * request a rebind. executeBindings takes and clears the bits under the lock, then writes only the
 * views those bits concern. The included loading layout is a contained binding, so invalidating,
 * the pending check and each pass reach it as well.
 */
package de.zendenia.databinding;

import android.text.Spanned;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import de.tellero.raclette.rx.Value;
import de.tellero.raclette.rx.binding.RxViewCommandBindings;
import de.zendenia.R;
import de.zendenia.tellero.app.screen.legal.termsofuse.ConfirmTermsOfUseDialogViewModel;
import de.zendenia.tellero.app.util.ui.IsLoadingSupport;

/**
 * Binds the terms-of-use confirmation dialog: the text follows viewModel.text, the OK button calls
 * viewModel.okClick, and the included loading layout follows viewModel.isLoading.
 */
public class ConfirmTermsOfUseDialogBindingImpl extends ConfirmTermsOfUseDialogBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Six slots. Slot 3 under the root (slot 0) holds the comp_is_loading_observable include.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"comp_is_loading_observable"},
            new int[] {3},
            new int[] {de.zendenia.R.layout.comp_is_loading_observable});
        sViewsWithIds = new SparseIntArray();
        // Id-only views take the last slots, 4 and 5.
        sViewsWithIds.put(R.id.scrollView, 4);
        sViewsWithIds.put(R.id.title, 5);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @Nullable
    private final de.zendenia.databinding.CompIsLoadingObservableBinding mboundView3;

    /**
     * 0x1 marks viewModel.text, 0x2 a new view model and 0x4 redraw everything.
     */
    private long mDirtyFlags = -1L;

    public ConfirmTermsOfUseDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a six-slot array from the inflated root, following the two tables
        // above: bound views, the include in slot 3, and the id-only views in slots 4 and 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ConfirmTermsOfUseDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields, matching the single text registration in
        // slot 0. The button, scroll view, text and title come from slots 2, 4, 1 and 5.
        super(bindingComponent, root, 1
            , (com.google.android.material.button.MaterialButton) bindings[2]
            , (android.widget.ScrollView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (de.zendenia.databinding.CompIsLoadingObservableBinding) bindings[3];
        setContainedBinding(this.mboundView3);
        this.okButton.setTag(null);
        this.text.setTag(null);
        setRootTag(root);
        // The field starts at -1 (all bits set), and invalidateAll narrows it to 0x4 so the first
        // pass writes every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is a plain assignment, because the full-redraw bit already covers 0x1 and
                // 0x2.
                mDirtyFlags = 0x4L;
        }
        // The include redraws together with this binding.
        mboundView3.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the include counts as pending here, since executeBindings runs it.
        if (mboundView3.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 19 is the viewModel id; other ids return false.
        if (19 == variableId) {
            setViewModel((ConfirmTermsOfUseDialogViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable ConfirmTermsOfUseDialogViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // The OR keeps a text change that is already marked. 0x2 makes the next pass re-read
            // isLoading, okClick and text from the new model.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0, viewModel.text, is the only registered field, so changes reported from any other
        // slot are ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelText((Value<Spanned>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelText(Value<Spanned> ViewModelText, int fieldId) {
        // ObservableField.set reports a change with fieldId 0, meaning the whole value changed.
        // Any other fieldId is not treated as a change.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are taken and cleared under the lock, so a change that arrives during this
            // pass sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.text.Spanned viewModelTextGet = null;
        IsLoadingSupport viewModelIsLoading = null;
        de.tellero.raclette.rx.Command<java.lang.Void> viewModelOkClick = null;
        de.tellero.raclette.rx.Value<android.text.Spanned> viewModelText = null;
        ConfirmTermsOfUseDialogViewModel viewModel = mViewModel;

        // Example: a text change alone (0x1) skips the isLoading/okClick block below, but it still
        // re-reads text.get().
        if ((dirtyFlags & 0x7L) != 0) {


            // isLoading and okClick are not observed and are re-read only on a new model (0x2) or
            // a full redraw (0x4).
            if ((dirtyFlags & 0x6L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isLoading
                    viewModelIsLoading = viewModel.isLoading;
                    // read viewModel.okClick
                    viewModelOkClick = viewModel.okClick;
                }
            }

                if (viewModel != null) {
                    // read viewModel.text
                    viewModelText = viewModel.text;
                }
            // Registering again on each pass moves the listener to the current model's text Value.
            // If the model or text is null, the listener is dropped.
            updateRegistration(0, viewModelText);


            if (viewModelText != null) {
                // read viewModel.text.get()
                viewModelTextGet = viewModelText.get();
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // When no view model is set, both values are still null and are passed on as null.
            RxViewCommandBindings.bindClickCommand(this.okButton, viewModelOkClick);
            this.mboundView3.setIsLoading(viewModelIsLoading);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // With a null model or null text, the text view gets null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.text, viewModelTextGet);
        }
        // Runs the include's bindings last, after it received isLoading.
        executeBindingsOn(mboundView3);
    }
}
