/*
 * Base binding for a loading-spinner layout. It has no bindable variables and no view fields, and
 * only forwards its arguments to ViewDataBinding.
 */
package de.zendenia.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class CompLoadingSpinnerBinding extends ViewDataBinding {

    protected CompLoadingSpinnerBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount
        );
    }
}
