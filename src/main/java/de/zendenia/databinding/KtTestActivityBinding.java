/*
 * Holds the view model slot shared with KtTestActivityBindingImpl, which fills it through
 * setViewModel and reads it when rebinding its text view.
 */
package de.zendenia.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import de.zendenia.tellero.app.test.KtTestViewModel;

public abstract class KtTestActivityBinding extends ViewDataBinding {

    @Nullable
    protected KtTestViewModel mViewModel;

    protected KtTestActivityBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
