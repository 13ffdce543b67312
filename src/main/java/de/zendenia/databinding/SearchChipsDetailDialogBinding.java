/*
 * Declares the view fields and view-model slot for a chip detail dialog layout. The constructor
 * gives the base class its observed field count and stores the cancel button, chip group and title
 * view for callers.
 */
package de.zendenia.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import de.zendenia.tellero.app.screen.search.chips.SearchChipsDetailViewModel;

public abstract class SearchChipsDetailDialogBinding extends ViewDataBinding {
    /**
     * Set by the subclass's setViewModel; bound expressions read the dialog's title and close
     * command from it.
     */
    protected SearchChipsDetailViewModel mViewModel;

    public final com.google.android.material.button.MaterialButton cancelButton;
    public final com.google.android.material.chip.ChipGroup container;
    public final android.widget.TextView title;
    protected SearchChipsDetailDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.button.MaterialButton cancelButton
        , com.google.android.material.chip.ChipGroup container
        , android.widget.TextView title
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cancelButton = cancelButton;
        this.container = container;
        this.title = title;
    }
}
