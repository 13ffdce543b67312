/*
 * Abstract binding for the URL activation screen layout. It holds the
 * RegisterUrlActivationViewModel and public references to the drawer, the OK button and the
 * feedback TextView, which RegisterUrlActivationActivityBindingImpl fills and binds.
 */
package de.zendenia.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class RegisterUrlActivationActivityBinding extends ViewDataBinding {
    /**
     * Assigned by the subclass's setViewModel and read on each binding pass; it stays null until a
     * model is given.
     */
    protected de.zendenia.tellero.app.screen.user.register.RegisterUrlActivationViewModel mViewModel;
    @NonNull
    public final androidx.drawerlayout.widget.DrawerLayout drawerLayout;
    @NonNull
    public final com.google.android.material.button.MaterialButton okButton;
    @NonNull
    public final TextView usedEmailSubtitleHeader;

    protected RegisterUrlActivationActivityBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.drawerlayout.widget.DrawerLayout drawerLayout
        , com.google.android.material.button.MaterialButton okButton
        , TextView usedEmailSubtitleHeader
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.drawerLayout = drawerLayout;
        this.okButton = okButton;
        this.usedEmailSubtitleHeader = usedEmailSubtitleHeader;
    }
}
