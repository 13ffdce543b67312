/*
 * Abstract binding for a checkable list row. It exposes the CheckedTextView text1 and holds two
 * bindable variables, the row's CheckableListItemDisplayModel and a HasClickCommand view model.
 * The subclass reads both variables when it applies bindings.
 */
package de.zendenia.databinding;

import android.view.View;
import android.widget.CheckedTextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import de.zendenia.tellero.app.common.HasClickCommand;
import de.zendenia.tellero.app.util.ui.listitem.CheckableListItemDisplayModel;

public abstract class CompListitemCheckableBinding extends ViewDataBinding {
    @NonNull
    public final CheckedTextView text1;
    @Bindable
    protected CheckableListItemDisplayModel mItemModel;
    @Bindable
    protected HasClickCommand mViewModel;

    protected CompListitemCheckableBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CheckedTextView text1) {
        super(_bindingComponent, _root, _localFieldCount
        );
        // The subclass passes in the view it mapped. The field stays public so that callers can
        // reach the row view directly.
        this.text1 = text1;
    }
}
