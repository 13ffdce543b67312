/*
 * Adds navigation drawer and toolbar handling on top of the tracking base activity. Subclasses set
 * up the toolbar with initActionBarAndBackStackListener and the drawer with initDrawer, both after
 * their views are injected. initDrawer attaches the drawer fragment into drawerContent and
 * installs a toggle whose open and close callbacks update navigationDrawerOpen, refresh the
 * options menu and track the menu page. onKeyDown reads that flag so that back closes an open
 * drawer first. Test hooks open and close the drawer directly.
 */
package de.zendenia.tellero;

import android.os.Bundle;
import android.support.design.widget.NavigationView;
import android.support.v4.app.ActionBarDrawerToggle;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.Toolbar;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.View;
import android.widget.FrameLayout;

import de.zendenia.R;
import de.zendenia.tellero.event.Events;
import de.zendenia.tellero.fragment.NavigationDrawerFragment;
import de.zendenia.tellero.fragment.NavigationDrawerFragment_;
import de.zendenia.tellero.util.DrawerTesting;
import de.zendenia.tellero.util.FragmentHelper;
import de.zendenia.tellero.util.singleton.UserSingleton;
import de.zendenia.tellero.util.singleton.VolleySingleton;

import java.util.Observable;

import org.androidannotations.annotations.Bean;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.ViewById;

@EActivity
public abstract class BaseDrawerActivity extends BaseTrackingActivity implements DrawerTesting, FragmentManager.OnBackStackChangedListener, NavigationDrawerFragment.NavigationDrawerFragmentListener {

    /**
     * Mirrors the drawer state. Only the toggle callbacks in initDrawer set it, and onKeyDown
     * reads it to decide whether back closes the drawer.
     */
    protected boolean navigationDrawerOpen = false;
    protected ActionBarDrawerToggle drawerToggle;
    protected Menu menu;
    private NavigationDrawerFragment navigationDrawerFragment;

    @Bean
    protected UserSingleton userSingleton;

    @Bean
    protected VolleySingleton volleySingleton;

    @Bean
    protected Events events;

    @ViewById
    protected NavigationView navView;

    @ViewById
    protected DrawerLayout drawerLayout;

    @ViewById
    protected FrameLayout drawerContent;

    @ViewById
    protected Toolbar toolbar;

    /**
     * use {@code BaseDrawerActivity(webtrekkPageId, null)} for non-iol tracking
     */
    public BaseDrawerActivity(final String webtrekkPageId, final String iolEvent) {
        super(webtrekkPageId, iolEvent);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Must run after view injection, because toolbar is null before that. Installs the toolbar as
     * the action bar with the menu icon as up indicator, and registers this activity for back
     * stack changes, which onBackStackChanged here ignores.
     */
    protected void initActionBarAndBackStackListener() {
        setSupportActionBar(toolbar);
        ActionBar ab = getSupportActionBar();
        if (ab != null) {
            ab.setHomeAsUpIndicator(R.drawable.ic_menu);
            ab.setDisplayHomeAsUpEnabled(true);
        }
        getSupportFragmentManager().addOnBackStackChangedListener(this);
    }

    /**
     * Passing null restores the theme's default up arrow. Call it after
     * initActionBarAndBackStackListener, since it replaces the menu icon set there.
     */
    protected void setBackAsUpIndicator() {
        ActionBar ab = getSupportActionBar();
        if (ab != null) {
            ab.setHomeAsUpIndicator(null);
        }
    }

    protected void initDrawer() {
        initDrawer(-1);
    }

    /**
     * Creates or reuses the drawer fragment, hands it the active item under "activeNav", and wires
     * the toggle that keeps navigationDrawerOpen and the options menu in step with the drawer.
     */
    protected void initDrawer(int activeNavItem) {
        Bundle args = new Bundle();
        args.putInt("activeNav", activeNavItem);
        // nav
        navigationDrawerFragment = (NavigationDrawerFragment) FragmentHelper.retrieveOrCreateFragment(getSupportFragmentManager(), NavigationDrawerFragment_.class, args, NavigationDrawerFragment_.class.getName());
        // Skipping the add when the fragment is already attached keeps it from being added to
        // drawerContent a second time.
        if (!navigationDrawerFragment.isAdded()) {
            getSupportFragmentManager().beginTransaction().add(R.id.drawerContent, navigationDrawerFragment, NavigationDrawerFragment_.class.getName()).commit();
        }

        drawerLayout.setDrawerShadow(R.drawable.drawer_shadow, GravityCompat.START);

        // hier werden die events gesetzt, wie sich das sidebar verhalten soll, wenn man sie öffnet/schließt
        drawerToggle = new ActionBarDrawerToggle(this, drawerLayout, R.drawable.ic_drawer, R.string.drawer_open, R.string.drawer_close) {
            @Override
            public void onDrawerClosed(View view) {
                navigationDrawerOpen = false;
                // Rebuilds the options menu so it can reflect the new drawer state; the opened
                // callback below does the same.
                supportInvalidateOptionsMenu();
            }

            @Override
            public void onDrawerOpened(View drawerView) {
                navigationDrawerOpen = true;
                supportInvalidateOptionsMenu();
                // Each opening of the drawer counts as a tracked page view.
                trackingSingleton.trackPage("de.app.menu", "ckandroid_menu");
            }
        };

        drawerLayout.setDrawerListener(drawerToggle);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back with an open drawer closes it and returns true, which consumes the key so the
        // activity stays. Every other case goes to the default handling. Until initDrawer has run
        // the flag stays false, so back always passes through.
        boolean result = true;
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (navigationDrawerOpen) {
                navigationDrawerClose();
            } else {
                result = super.onKeyDown(keyCode, event);
            }
        } else {
            result = super.onKeyDown(keyCode, event);
        }
        return result;
    }

    @Override
    public void onBackStackChanged() {
    }

    @Override
    public void navigationDrawerClose() {
        // This only starts the close. navigationDrawerOpen turns false later, in onDrawerClosed.
        drawerLayout.closeDrawer(drawerContent);
    }

    @Override
    public void openDrawerForTesting() {
        // Clears any view animation on the layout before the test hook opens the drawer.
        drawerLayout.setAnimation(null);
        drawerLayout.openDrawer(drawerContent);
    }

    @Override
    public void closeDrawerForTesting() {
        drawerLayout.setAnimation(null);
        navigationDrawerClose();
    }

    @Override
    public VolleySingleton getVolleySingleton() {
        return volleySingleton;
    }

    @Override
    public void update(Observable observable, Object data) {

    }
}
