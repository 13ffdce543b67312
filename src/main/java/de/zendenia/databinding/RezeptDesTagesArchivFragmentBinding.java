/*
 * Holds the RecyclerView for the archive fragment's layout and a bindable slot for that fragment's
 * view model; a subclass finds the list, passes it in, and fills mViewModel.
 */
package de.zendenia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class RezeptDesTagesArchivFragmentBinding extends ViewDataBinding {

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView list;

    @Bindable
    protected de.zendenia.tellero.app.screen.rezept_des_tages_archiv.RezeptDesTagesArchivFragmentViewModel mViewModel;

    /**
     * The list reference is final and is set once here.
     */
    protected RezeptDesTagesArchivFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView list
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.list = list;
    }
}
