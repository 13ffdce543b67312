/*
 * Abstract holder for the confirm dialog binding, exposing its title, text and two button
 * TextViews. It also keeps the view model that the concrete subclass binds against.
 */
package de.zendenia.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import de.zendenia.tellero.app.views.dialog.confirm.ConfirmDialogViewModel;

public abstract class ConfirmDialogBinding extends ViewDataBinding {
    /**
     * Set by the subclass's setViewModel and read in its executeBindings.
     */
    protected ConfirmDialogViewModel mViewModel;
    public final TextView cancelButton;
    public final TextView saveButton;
    public final TextView text;
    public final TextView title;

    /**
     * The view arguments arrive already cast from the subclass's binding array. _localFieldCount
     * tells the base class how many observable fields may be registered.
     */
    protected ConfirmDialogBinding(final Object _bindingComponent, final View _root, final int _localFieldCount
            , final TextView cancelButton
            , final TextView saveButton
            , final TextView text
            , final TextView title
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cancelButton = cancelButton;
        this.saveButton = saveButton;
        this.text = text;
        this.title = title;
    }
}
