/*
 * Declares the base binding for the logged-out cookbook state. It keeps a public field only for
 * the login button, plus a model field that subclasses set.
 */
package de.zendenia.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import de.zendenia.tellero.app.screen.cookbook.loggedout.CookbookLoggedOutViewModel;

public abstract class CookbookLoggedoutStateBinding extends ViewDataBinding {
    @NonNull
    public final MaterialButton login;
    protected CookbookLoggedOutViewModel mViewModel;

    /**
     * Receives every mapped view in slot order but stores only login; the other views are accepted
     * and not kept.
     */
    protected CookbookLoggedoutStateBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView cookbookDummy1, ImageView cookbookDummy2, ImageView cookbookDummy3,
        RelativeLayout cookbookSecondBackground, ImageView icon, TextView textTeaser1, TextView textTeaser2,
        TextView textTeaser3, MaterialButton login, TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.login = login;
    }
}
