/*
 * Abstract base binding for the RezeptActivity layout. It only holds the RezeptViewModel for a
 * subclass to bind and exposes no view fields.
 */
package de.zendenia.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import de.zendenia.tellero.app.screen.rezeptdetail.RezeptViewModel;

public abstract class RezeptActivityBinding extends ViewDataBinding {
    protected RezeptViewModel mViewModel;

    protected RezeptActivityBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView rezeptItems) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
