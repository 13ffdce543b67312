/*
 * Abstract binding for a tile that pairs a checkbox with an embedded large recipe tile. It holds
 * the checkbox, the root layout and the nested LargeRecipeTileViewBinding, while the concrete
 * subclass handles the view model and updates the views.
 */
package de.zendenia.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import de.zendenia.tellero.app.views.recipe.checkable.LargeCheckableRecipeTileViewModel;

public abstract class LargeCheckableRecipeTileViewBinding extends ViewDataBinding {

    @NonNull
    public final CheckBox checkableRecipeTileCheckbox;

    @NonNull
    public final RelativeLayout checkableRecipeTileRoot;

    @Bindable
    protected LargeCheckableRecipeTileViewModel mViewModel;

    @NonNull
    public final LargeRecipeTileViewBinding recipeTileLargeView;

    protected LargeCheckableRecipeTileViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                                  CheckBox checkableRecipeTileCheckbox, RelativeLayout checkableRecipeTileRoot,
                                                  LargeRecipeTileViewBinding recipeTileLargeView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkableRecipeTileCheckbox = checkableRecipeTileCheckbox;
        this.checkableRecipeTileRoot = checkableRecipeTileRoot;
        this.recipeTileLargeView = recipeTileLargeView;
    }
}
