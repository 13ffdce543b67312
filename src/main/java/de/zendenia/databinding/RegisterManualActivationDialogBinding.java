/*
 * Abstract base of a data binding for a manual activation dialog. It keeps typed references to the
 * token input, its layout, a new-mail link and the two buttons, along with the bound
 * RegisterManualActivationViewModel. A subclass supplies the views through the constructor and
 * manages the view model.
 */
package de.zendenia.databinding;

import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import de.zendenia.tellero.app.screen.user.register.RegisterManualActivationViewModel;

public abstract class RegisterManualActivationDialogBinding extends ViewDataBinding {

    public final TextView manualActivationNewMailLink;

    public final TextInputEditText manualActivationToken;

    public final TextInputLayout manualActivationTokenLayout;

    public final TextView negativeButton;

    public final TextView positiveButton;

    @Bindable
    protected RegisterManualActivationViewModel mViewModel;

    protected RegisterManualActivationDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ScrollView manualActivationForm,
            TextView manualActivationHeader,
            TextView manualActivationIntro,
            TextView manualActivationNewMailLink,
            TextInputEditText manualActivationToken,
            TextInputLayout manualActivationTokenLayout,
            TextView negativeButton,
            TextView positiveButton,
            TextView recoverDialogFooter) {
        // The local field count is passed on to the base class, which sizes its per-field listener
        // tracking with it.
        super(_bindingComponent, _root, _localFieldCount);
        this.manualActivationNewMailLink = manualActivationNewMailLink;
        this.manualActivationToken = manualActivationToken;
        this.manualActivationTokenLayout = manualActivationTokenLayout;
        this.negativeButton = negativeButton;
        this.positiveButton = positiveButton;
    }
}
