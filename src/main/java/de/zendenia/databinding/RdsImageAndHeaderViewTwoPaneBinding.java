/*
 * Declares the bindable display-model slot for the two-pane image-and-header layout. The
 * implementation below stores the model in setDisplayModel, while getDisplayModel returns whatever
 * was last stored, which may be null.
 */
package de.zendenia.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import de.zendenia.tellero.app.screen.rezeptdetail.ui.regular.RdsImageAndHeaderDisplayModel;

public abstract class RdsImageAndHeaderViewTwoPaneBinding extends ViewDataBinding {
    @Bindable
    protected RdsImageAndHeaderDisplayModel mDisplayModel;

    protected RdsImageAndHeaderViewTwoPaneBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setDisplayModel(@Nullable de.zendenia.tellero.app.screen.rezeptdetail.ui.regular.RdsImageAndHeaderDisplayModel DisplayModel);

    @Nullable
    public RdsImageAndHeaderDisplayModel getDisplayModel() {
        return mDisplayModel;
    }
}
