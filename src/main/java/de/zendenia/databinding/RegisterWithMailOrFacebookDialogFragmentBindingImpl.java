/*
 * Keeps the registration dialog's two buttons and its loading bar in step with a
 * RegisterWithMailOrFacebookDialogViewModel. No view-model field is observed. Only setViewModel
 * (bit 0x1) or invalidateAll (bit 0x2) makes executeBindings re-read registerWithMailCommand,
 * registerWithFacebookCommand and isLoading. The included loading-bar binding is contained, so
 * invalidating, the pending check and each pass also reach it.
 */
package de.zendenia.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import de.zendenia.R;

/**
 * Binds the two registration buttons to view-model commands and passes isLoading to the included
 * loading-bar layout.
 */
public class RegisterWithMailOrFacebookDialogFragmentBindingImpl extends RegisterWithMailOrFacebookDialogFragmentBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized to the 8 binding slots. The root at index 0 includes comp_is_loading_bar, whose
        // binding lands in slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"comp_is_loading_bar"},
            new int[] {3},
            new int[] {de.zendenia.R.layout.comp_is_loading_bar});
        // Views with ids but no bound expressions use slots 4 to 7.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.infoText, 4);
        sViewsWithIds.put(R.id.infoVideo, 5);
        sViewsWithIds.put(R.id.infoVideoIcon, 6);
        sViewsWithIds.put(R.id.loginText, 7);
    }
    // views
    private final android.widget.RelativeLayout rootLayout;
    // includes
    private final CompIsLoadingBarBinding loadingBarBinding;

    public RegisterWithMailOrFacebookDialogFragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills eight slots: the root in slot 0, the buttons in slots 1 and 2, the
        // include in slot 3, and the id-only views in slots 4 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private RegisterWithMailOrFacebookDialogFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 observed local fields is why onFieldChange always returns false. The remaining
        // constructor views come from slots 1, 2 and 4 to 7.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[1]
            , (androidx.appcompat.widget.AppCompatButton) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        this.telleroLogin.setTag(null);
        this.facebookLogin.setTag(null);
        // loadingBarBinding has to be assigned before invalidateAll runs at the end of the
        // constructor, because invalidateAll calls into it.
        this.loadingBarBinding = (CompIsLoadingBarBinding) bindings[3];
        setContainedBinding(this.loadingBarBinding);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // The field initializer sets every bit, and invalidateAll narrows that to 0x2, so the
        // first pass binds all three values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is a plain assignment, because the full-redraw bit alone makes
                // executeBindings re-read everything.
                mDirtyFlags = 0x2L;
        }
        loadingBarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the include counts as pending here, since each pass here also runs the
        // include's pass.
        if (loadingBarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 19 is the id this binding maps to its view model. Any other id is refused by returning
        // false.
        if (19 == variableId) {
            setViewModel((de.zendenia.tellero.app.screen.user.register.RegisterWithMailOrFacebookDialogViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(de.zendenia.tellero.app.screen.user.register.RegisterWithMailOrFacebookDialogViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // The OR keeps a full-redraw bit that is already set.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is ever registered with updateRegistration, so no field change concerns this
        // binding.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The bits are read and cleared under the lock, so bits set during the pass wait for
            // the next one.
            mDirtyFlags = 0;
        }
        // field variables
        de.tellero.raclette.rx.Command<java.lang.Void> viewModelRegisterWithFacebookCommand = null;
        de.zendenia.tellero.app.util.ui.IsLoadingSupport viewModelIsLoading = null;
        de.zendenia.tellero.app.screen.user.register.RegisterWithMailOrFacebookDialogViewModel viewModel = mViewModel;
        de.tellero.raclette.rx.Command<java.lang.Void> viewModelRegisterWithMailCommand = null;

        // Both bits lead to the same reads. With a null view model, all three values stay null and
        // are bound as null.
        if ((dirtyFlags & 0x3L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.registerWithFacebookCommand
                        viewModelRegisterWithFacebookCommand = viewModel.registerWithFacebookCommand;
                        // read viewModel.isLoading
                        viewModelIsLoading = viewModel.isLoading;
                        // read viewModel.registerWithMailCommand
                        viewModelRegisterWithMailCommand = viewModel.registerWithMailCommand;
                    }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            de.tellero.raclette.rx.binding.RxViewCommandBindings.bindClickCommand(this.telleroLogin, viewModelRegisterWithMailCommand);
            de.tellero.raclette.rx.binding.RxViewCommandBindings.bindClickCommand(this.facebookLogin, viewModelRegisterWithFacebookCommand);
            this.loadingBarBinding.setIsLoading(viewModelIsLoading);
        }
        // The include's pass runs after the include has received isLoading. It runs even when no
        // bit was set here, so the include's own pending changes are still applied.
        executeBindingsOn(loadingBarBinding);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
