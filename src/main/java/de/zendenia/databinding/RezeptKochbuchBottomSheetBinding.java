/*
 * Declares the abstract binding for the cookbook bottom sheet. It holds the bindable
 * RezeptKochbuchViewModel and public references to two clickable action rows and the two labels
 * whose text is bound, and passes the binding component, root view and observed field count to
 * ViewDataBinding.
 */
package de.zendenia.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import de.zendenia.tellero.app.screen.rezeptdetail.ui.dialog.RezeptKochbuchViewModel;

public abstract class RezeptKochbuchBottomSheetBinding extends ViewDataBinding {
    /**
     * setViewModel in the subclass writes this field and raises a dirty flag; writing the field
     * directly triggers no rebind.
     */
    @Bindable
    protected RezeptKochbuchViewModel mViewModel;
    @NonNull
    public final ConstraintLayout action1
;
    @NonNull
    public final ConstraintLayout action2
;
    @NonNull
    public final TextView recipeCopyToCookbook
;
    @NonNull
    public final TextView recipeDeleteFromCookbook
;

    protected RezeptKochbuchBottomSheetBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout action1
        , ConstraintLayout action2
        , ImageView recipeAdd
        , ImageView recipeMarkerIsMarked
        , TextView recipeCopyToCookbook
        , TextView recipeDeleteFromCookbook
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.action1 = action1;
        this.action2 = action2;
        this.recipeCopyToCookbook = recipeCopyToCookbook;
        this.recipeDeleteFromCookbook = recipeDeleteFromCookbook;
    }
}
