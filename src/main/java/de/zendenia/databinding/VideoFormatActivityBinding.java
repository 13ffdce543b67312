/*
 * Declares the view handles of a video format screen (app bar, drawer layout and list) and holds
 * its view model; the generated subclass does the variable handling and binding.
 */
package de.zendenia.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import de.zendenia.tellero.app.screen.video.VideoFormatViewModel;

public abstract class VideoFormatActivityBinding extends ViewDataBinding {
    public final com.google.android.material.appbar.AppBarLayout appbar;
    public final androidx.drawerlayout.widget.DrawerLayout drawerLayout;
    public final RecyclerView list;
    /**
     * Assigned by the subclass's setViewModel and read by its executeBindings.
     */
    protected VideoFormatViewModel mViewModel;

    protected VideoFormatActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
        com.google.android.material.appbar.AppBarLayout appbar,
        androidx.drawerlayout.widget.DrawerLayout drawerLayout,
        RecyclerView list) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appbar = appbar;
        this.drawerLayout = drawerLayout;
        this.list = list;
    }
}
