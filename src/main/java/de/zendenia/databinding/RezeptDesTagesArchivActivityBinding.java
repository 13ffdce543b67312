/*
 * Declares the view references and the view-model slot for the recipe-of-the-day archive screen:
 * the app bar, the drawer, the month and year spinners, the next and previous month images, and
 * the pager. A subclass finds the views and passes them to the constructor, which stores them in
 * final fields. The subclass also fills mViewModel and drives the binding.
 */
package de.zendenia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class RezeptDesTagesArchivActivityBinding extends ViewDataBinding {

    @NonNull
    public final com.google.android.material.appbar.AppBarLayout appbar;
    @NonNull
    public final androidx.drawerlayout.widget.DrawerLayout drawerLayout;
    @NonNull
    public final androidx.appcompat.widget.AppCompatSpinner monthSpinner;
    @NonNull
    public final android.widget.ImageView nextMonth;
    @NonNull
    public final android.widget.ImageView previousMonth;
    @NonNull
    public final androidx.viewpager.widget.ViewPager viewPager;
    @NonNull
    public final androidx.appcompat.widget.AppCompatSpinner yearSpinner;

    /**
     * Marked bindable so the view model can be set by variable id; the subclass's setViewModel
     * writes this field.
     */
    @Bindable
    protected de.zendenia.tellero.app.screen.rezept_des_tages_archiv.RezeptDesTagesArchivViewModel mViewModel;

    /**
     * The local field count tells the base class how many observable slots to track for this
     * layout.
     */
    protected RezeptDesTagesArchivActivityBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.appbar.AppBarLayout appbar
        , androidx.drawerlayout.widget.DrawerLayout drawerLayout
        , android.widget.RelativeLayout header
        , androidx.appcompat.widget.AppCompatSpinner monthSpinner
        , android.widget.ImageView nextMonth
        , android.widget.ImageView previousMonth
        , androidx.viewpager.widget.ViewPager viewPager
        , androidx.appcompat.widget.AppCompatSpinner yearSpinner
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appbar = appbar;
        this.drawerLayout = drawerLayout;
        this.monthSpinner = monthSpinner;
        this.nextMonth = nextMonth;
        this.previousMonth = previousMonth;
        this.viewPager = viewPager;
        this.yearSpinner = yearSpinner;
    }
}
