/*
 * Abstract binding base for a layout with no variables or bound views; it passes only the root and
 * field count upward.
 */
package de.zendenia.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class EmptyActivityBinding extends ViewDataBinding {

    protected EmptyActivityBinding(Object bindingComponent, View root, int localFieldCount
      ) {
        super( bindingComponent, root, localFieldCount);
    }
}
