/*
 * Binds the login and register buttons of a dialog to the loginCommand and registerCommand of a
 * LoginOrRegisterDialogViewModel. setViewModel sets bit 0x1 and invalidateAll sets bit 0x2, and
 * each schedules a rebind. executeBindings then reads both commands and attaches them as click
 * commands. Nothing is observed, so commands replaced inside the view model are picked up only
 * when setViewModel or invalidateAll runs again.
 */
package de.zendenia.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import de.tellero.raclette.rx.Command;
import de.tellero.raclette.rx.binding.RxViewCommandBindings;
import de.zendenia.R;
import de.zendenia.tellero.app.screen.user.LoginOrRegisterDialogViewModel;

public class LoginOrRegisterDialogFragmentBindingImpl extends LoginOrRegisterDialogFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The title, login container and both button labels have ids but no bound expressions, so
        // they are located by id into slots 3 to 6.
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(R.id.login_container, 4);
        sViewsWithIds.put(R.id.login_btn_text, 5);
        sViewsWithIds.put(R.id.register_btn_text, 6);
    }

    @NonNull
    private final LinearLayout container;

    private long mDirtyFlags = -1L;

    public LoginOrRegisterDialogFragmentBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the container at 0, login at 1, register at 2 and the four id-only views at
        // 3 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private LoginOrRegisterDialogFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable is watched, and onFieldChange always
        // returns false.
        super(bindingComponent, root, 0
                , (MaterialButton) bindings[1]
                , (TextView) bindings[5]
                , (RelativeLayout) bindings[4]
                , (MaterialButton) bindings[2]
                , (TextView) bindings[6]
                , (TextView) bindings[3]
        );
        this.login.setTag(null);
        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        this.register.setTag(null);

        this.setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (19 == variableId) {
            setViewModel((LoginOrRegisterDialogViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable LoginOrRegisterDialogViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // The flags are copied and cleared under the lock, so a setViewModel call during this
            // pass leaves its bit for the next pass.
            mDirtyFlags = 0;
        }
        LoginOrRegisterDialogViewModel viewModel = mViewModel;
        Command<Void> viewModelRegisterCommand = null;
        Command<Void> viewModelLoginCommand = null;

        // Either bit leads to the same work, since both buttons depend only on the view model.
        long dirtyFlagsOrDirectionGreaterThan8 = dirtyFlags & 0x3L;
        if (dirtyFlagsOrDirectionGreaterThan8 != 0) {


            if (viewModel != null) {
                // read viewModel.registerCommand
                viewModelRegisterCommand = viewModel.registerCommand;
                // read viewModel.loginCommand
                viewModelLoginCommand = viewModel.loginCommand;
            }
        }
        if (dirtyFlagsOrDirectionGreaterThan8 != 0) {
            // With a null view model, both commands stay null and are bound as null.
            RxViewCommandBindings.bindClickCommand(this.login, viewModelLoginCommand);
            RxViewCommandBindings.bindClickCommand(this.register, viewModelRegisterCommand);
        }
    }

}
