/*
 * Holds the author row's avatar image and user text views, plus the author view model that
 * subclasses bind into them. The constructor hands the root and the observed-field count to
 * ViewDataBinding and keeps the two views in public final fields.
 */
package de.zendenia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class RecipeAuthorBinding extends ViewDataBinding {

    // views
    @NonNull
    public final de.hdodenhof.circleimageview.CircleImageView avatar;
    @NonNull
    public final android.widget.TextView usertext;
    // variables
    protected de.zendenia.tellero.app.screen.recipe.standard.detail.RecipeAuthorViewModel mViewModel;

    protected RecipeAuthorBinding(Object _bindingComponent, View _root, int _localFieldCount
        , de.hdodenhof.circleimageview.CircleImageView avatar
        , android.widget.TextView usertext
        , android.widget.TextView usertitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatar = avatar;
        this.usertext = usertext;
    }
}
