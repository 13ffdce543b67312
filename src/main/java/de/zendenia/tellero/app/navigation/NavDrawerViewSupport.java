/*
 * Wraps an activity's DrawerLayout so the start-side navigation drawer can be opened, closed and
 * locked, partly through the shared EventBus. While the activity is resumed, OpenNavDrawerEvent
 * and CloseNavDrawerEvent from the bus drive the drawer on the main thread; openDrawer() only
 * fires such an event. A drawer listener hides the keyboard and announces NavDrawerOpenedEvent on
 * every open, and keeps a requested lock in step: a locked drawer is unlocked while open and
 * relocked on close.
 */
package de.zendenia.tellero.app.navigation;

import android.view.View;

import androidx.core.view.GravityCompat;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import de.zendenia.R;
import de.zendenia.tellero.app.base.BaseActivity;
import de.zendenia.tellero.app.base.BaseViewModel;
import de.zendenia.tellero.app.event.EventBus;
import de.zendenia.tellero.app.util.KeyboardUtil;
import de.zendenia.tellero.app.util.lifecycle.ActivityLifecycleDelegate;

import rx.android.schedulers.AndroidSchedulers;

public class NavDrawerViewSupport<V extends BaseViewModel, B extends ViewDataBinding> extends ActivityLifecycleDelegate {

    final EventBus eventBus;

    DrawerLayout drawerLayout;

    /**
     * The lock the caller asked for; it outlives the listener's temporary unlocks so the lock can
     * be restored on close.
     */
    private boolean drawerLocked = false;

    public NavDrawerViewSupport(final EventBus eventBus, final BaseActivity<V, B> activity) {
        super(activity.lifecycle());
        this.eventBus = eventBus;
        bind();

        // The activity's layout must contain R.id.drawer_layout as a DrawerLayout, or the cast or
        // the listener registration below fails.
        drawerLayout = (DrawerLayout) activity.findViewById(R.id.drawer_layout);

        drawerLayout.addDrawerListener(new DrawerLayout.DrawerListener() {
            public void onDrawerSlide(final View drawerView, final float slideOffset) {
                // Respond when the drawer's pos# is changing
            }

            public void onDrawerOpened(final View drawerView) {
                // Respond when the drawer is opened
                if (drawerLocked) {
                    // Unlocks while the drawer is open; drawerLocked stays true, so onDrawerClosed
                    // locks it again.
                    internalLockDrawer(false);
                }
                closeKeyboard();
                eventBus.fire(new NavDrawerOpenedEvent());
            }

            public void onDrawerClosed(final View drawerView) {
                // Respond when the drawer is closes
                if (drawerLocked) {
                    internalLockDrawer(true);
                }
            }

            public void onDrawerStateChanged(final int newState) {
                // Respond when the drawer motion state changes
            }
        });
    }

    @Override
    protected void onResume() {
        // close at first
        internalCloseDrawer();

        // Subscriptions are tied to the lifecycle through bindToLifecycle and observed on the main
        // thread, since the DrawerLayout is changed from inside them.
        bindToLifecycle(eventBus.observe(CloseNavDrawerEvent.class))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((evt) -> {
                    internalCloseDrawer();
                });

        bindToLifecycle(eventBus.observe(OpenNavDrawerEvent.class))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((evt) -> {
                    internalOpenDrawer();
                });
    }

    /**
     * Returns true when the drawer was open and has now been closed, so the caller can treat the
     * back press as consumed.
     */
    public boolean backPressed() {
        final boolean open = drawerLayout.isDrawerOpen(GravityCompat.START);
        if (open) {
            internalCloseDrawer();
        }
        return open;
    }

    public void lockDrawer(boolean lock) {
        this.drawerLocked = lock;
        internalLockDrawer(lock);
    }

    protected void internalLockDrawer(boolean lock) {
        final int mode = lock ? DrawerLayout.LOCK_MODE_LOCKED_CLOSED : DrawerLayout.LOCK_MODE_UNLOCKED;
        getDrawerLayout().setDrawerLockMode(mode);
    }

    private void internalOpenDrawer() {
        getDrawerLayout().openDrawer(GravityCompat.START);
    }

    private void internalCloseDrawer() {
        getDrawerLayout().closeDrawer(GravityCompat.START);
    }

    public void openDrawer() {
        eventBus.fire(new OpenNavDrawerEvent());
    }

    private DrawerLayout getDrawerLayout() {
        return drawerLayout;
    }

    protected void closeKeyboard() {
        KeyboardUtil.hideKeyboard(drawerLayout);
    }

}
