/*
 * Abstract holder for the new-terms confirmation dialog binding. It exposes the cancel and confirm
 * buttons plus the introduction and terms TextViews, and keeps the view model its subclass binds
 * against.
 */
package de.zendenia.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import de.zendenia.tellero.app.screen.legal.agb.ConfirmNewAgbDialogViewModel;

public abstract class ConfirmNewAgbsDialogBinding extends ViewDataBinding {
    /**
     * Written by the subclass's setViewModel and read both during binding and when a button is
     * clicked.
     */
    protected ConfirmNewAgbDialogViewModel mViewModel;
    public final TextView cancelButton;
    public final TextView confirmButton;
    public final TextView newTosIntroduction;
    public final TextView newTosText;

    /**
     * The views are passed in already cast, in the order the subclass takes them from its binding
     * array.
     */
    protected ConfirmNewAgbsDialogBinding(final Object _bindingComponent, final View _root, final int _localFieldCount
            , final TextView cancelButton
            , final TextView confirmButton
            , final LinearLayout dialogContentLayout
            , final TextView newTosTitle
            , final TextView newTosIntroduction
            , final TextView newTosText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cancelButton = cancelButton;
        this.confirmButton = confirmButton;
        this.newTosIntroduction = newTosIntroduction;
        this.newTosText = newTosText;
    }
}
