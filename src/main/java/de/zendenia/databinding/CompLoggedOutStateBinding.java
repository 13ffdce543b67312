/*
 * Declares the views and the variable for a logged-out state layout: a headline TextView, a text
 * TextView, an ImageView and a MaterialButton named logoutCta. The subclass constructor hands each
 * of these in, and they are kept in public final fields. The bindable LoggedOutStateViewModel is
 * stored in mViewModel by the subclass's setViewModel.
 */
package de.zendenia.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import de.zendenia.tellero.app.views.loggedoutstate.LoggedOutStateViewModel;

public abstract class CompLoggedOutStateBinding extends ViewDataBinding {
    @NonNull
    public final TextView headline;
    @NonNull
    public final ImageView image;
    @NonNull
    public final MaterialButton logoutCta;
    @NonNull
    public final TextView text;
    @Bindable
    protected LoggedOutStateViewModel mViewModel;

    protected CompLoggedOutStateBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RelativeLayout coordinator
        , TextView headline
        , ImageView image
        , MaterialButton logoutCta
        , TextView text) {
        super(_bindingComponent, _root, _localFieldCount
        );
        this.headline = headline;
        this.image = image;
        this.logoutCta = logoutCta;
        this.text = text;
    }

    public abstract void setViewModel(@Nullable LoggedOutStateViewModel viewModel);

    @Nullable
    public LoggedOutStateViewModel getViewModel() {
        // Returns null until a view model has been set.
        return mViewModel;
    }
}
