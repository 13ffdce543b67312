/*
 * Declares the typed view handles and the view-model slot for a layout holding a switch, its frame
 * container and a flag image. A subclass fills them from the inflated views and does the binding.
 * The views are fixed at construction; only the view model reference changes later.
 */
package de.zendenia.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import de.zendenia.tellero.app.views.offline.OfflineAvailableSwitchViewModel;

@SuppressWarnings("unchecked")
public abstract class CompOfflineAvailableSwitchBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout container;
    @NonNull
    public final Switch offlineAvailableSwitch;
    @NonNull
    public final ImageView offlineAvailableSwitchProFlag;
    
    /**
     * Set by the subclass's setViewModel and may be null, in which case bindings fall back to
     * defaults.
     */
    protected OfflineAvailableSwitchViewModel mViewModel;
    
    /**
     * The local field count goes straight to the base class, which uses it to size its tracking of
     * watched observables.
     */
    protected CompOfflineAvailableSwitchBinding(Object _bindingComponent, View _root, int _localFieldCount,
            FrameLayout container, Switch offlineAvailableSwitch, ImageView offlineAvailableSwitchProFlag) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.offlineAvailableSwitch = offlineAvailableSwitch;
        this.offlineAvailableSwitchProFlag = offlineAvailableSwitchProFlag;
    }
}
