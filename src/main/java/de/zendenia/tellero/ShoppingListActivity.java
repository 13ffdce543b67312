/*
 * Hosts the shopping-list screen, placing a list fragment and a product fragment either side by
 * side or one at a time in a single container. init runs after the views are bound. It picks the
 * mode from the layout and rebuilds the fragment arrangement from the saved inDetails and
 * shoppingListId values. shoppingListSelected and handleBackNavigation then move between the list
 * and the details. The sync progress bar follows a static sync flag, refreshed on resume and on
 * each sync event, because the activity is registered on the event bus only between onResume and
 * onPause; login changes arrive through update and toggle the authenticated menu group and the
 * content.
 */
package de.zendenia.tellero;

import android.graphics.PorterDuff;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import de.zendenia.R;
import de.zendenia.tellero.event.EventSubscriber;
import de.zendenia.tellero.event.Events;
import de.zendenia.tellero.event.SelectNavItemEvent;
import de.zendenia.tellero.event.ShoppingListSyncEvent;
import de.zendenia.tellero.event.ShoppingListSyncFailedEvent;
import de.zendenia.tellero.fragment.shoppinglist.ShoppingListFragment;
import de.zendenia.tellero.fragment.shoppinglist.ShoppingListFragment_;
import de.zendenia.tellero.fragment.shoppinglist.ShoppingListProductFragment;
import de.zendenia.tellero.fragment.shoppinglist.ShoppingListProductFragment_;
import de.zendenia.tellero.greendao.ShoppingList;
import de.zendenia.tellero.log.Logging;
import de.zendenia.tellero.util.SyncRunner;
import de.zendenia.tellero.util.singleton.DatastoreSingleton;

import java.util.Observable;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Bean;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.InstanceState;
import org.androidannotations.annotations.ViewById;

@EActivity(R.layout.activity_shopping_list)
public class ShoppingListActivity
        extends BaseDrawerActivity
        implements EventSubscriber, ShoppingListProductFragment.ShoppingListProductFragmentController
{

    //<editor-fold desc="Trackings">
    public ShoppingListActivity()
    {
        super("de.app.shoppinglist", "ckandroid_einkaufsliste");
    }

    /* Trackings */
    //</editor-fold>

    private boolean dualPane = false;
    private ShoppingListFragment shoppingListFragment;
    /**
     * Stays null in single-container mode until a list is selected or details are restored in
     * init; in side-by-side mode init always assigns it.
     */
    private ShoppingListProductFragment shoppingListProductFragment;

    @ViewById
    public View shoppingListContent;

    @ViewById
    public ProgressBar progress;

    @ViewById
    public TextView message;

    @ViewById
    public ProgressBar progressBar;

    /**
     * Saved across recreation; in single-container mode it tells init to restore the product
     * fragment instead of the list. shoppingListSelected sets it in both modes, but
     * handleBackNavigation clears it only in single-container mode.
     */
    @InstanceState
    public boolean inDetails = false;

    /**
     * Null until a list is selected; init passes it to the product fragment builder as it is, so a
     * first side-by-side visit builds the product fragment with a null id.
     */
    @InstanceState
    public Long shoppingListId;

    @Bean
    public SyncRunner syncRunner;

    @Bean
    public DatastoreSingleton datastoreSingleton;

    //<editor-fold desc="Activity Resume Register and Pause Unregister">
    @Bean
    Events events;

    @Override
    public void onResume()
    {
        super.onResume();
        // Starts a sync on every resume.
        syncRunner.triggerSync();
        // Events fired while paused were not delivered because the subscriber was unregistered, so
        // the bar is read again from the static flag before registering.
        updateProgressBar();
        events.register(this);
        // Announces the shopping-list navigation item id on the bus, after this activity has
        // registered.
        SelectNavItemEvent.fire(events, R.id.nav_shopping_list);
    }

    /**
     * Shows the bar only while ShoppingListSyncEvent reports a sync in progress. Event objects are
     * never inspected, so any caller can use this to bring the bar in line with the flag.
     */
    public void updateProgressBar()
    {
        if (ShoppingListSyncEvent.isSYNCINC())
        {
            progressBar.setVisibility(View.VISIBLE);
        }
        else
        {
            progressBar.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onPause()
    {
        super.onPause();
        // Pairs with the register call in onResume; no onEventMainThread handler runs again until
        // the next resume.
        events.unregister(this);
    }

    public void onEventMainThread(ShoppingListSyncEvent event)
    {
        updateProgressBar();
    }
    
    /**
     * A failed sync also reads the flag again, then logs the exception and tells the user with a
     * long toast.
     */
    public void onEventMainThread(ShoppingListSyncFailedEvent event)
    {
        updateProgressBar();
        Logging.e(getClass().getSimpleName(), "Error in manual sync.", event.getException());
        Toast.makeText(this, getString(R.string.err_manual_sync), Toast.LENGTH_LONG).show();
    }

    //</editor-fold>

    @AfterViews
    public void init()
    {
        initDrawer(R.id.nav_shopping_list);
        initActionBarAndBackStackListener();
        setBackAsUpIndicator();

        // The side-by-side layout makes the content view a LinearLayout; any other view type means
        // single-container mode.
        if (shoppingListContent instanceof LinearLayout)
        {
            dualPane = true;
        }

        // Tints the indeterminate spinner drawable with the app's green color.
        progressBar
                .getIndeterminateDrawable()
                .setColorFilter(getResources().getColor(R.color.CKGreen), PorterDuff.Mode.SRC_IN);
        if (dualPane)
        {
            // Looking up by the class-name tag finds a fragment the fragment manager kept across
            // recreation, so a restored screen reuses it instead of stacking a second copy; the
            // same tag is used when adding below.
            shoppingListFragment = (ShoppingListFragment) getSupportFragmentManager()
                    .findFragmentByTag(ShoppingListFragment_.class.getName());
            if (shoppingListFragment == null)
            {
                shoppingListFragment = ShoppingListFragment_.builder().build();
            }

            // Only an unattached fragment is committed, so repeated init runs do not replace a
            // fragment that is already showing.
            if (!shoppingListFragment.isAdded())
            {
                getSupportFragmentManager()
                        .beginTransaction()
                        .replace(R.id.shoppingListContainer, shoppingListFragment, ShoppingListFragment_.class.getName())
                        .commit();
            }

            shoppingListProductFragment = (ShoppingListProductFragment) getSupportFragmentManager().findFragmentByTag(ShoppingListProductFragment_.class.getName());
            if (shoppingListProductFragment == null)
            {
                // Built with the current shoppingListId, which may still be null on a first visit.
                shoppingListProductFragment = ShoppingListProductFragment_.builder().shoppingListId(shoppingListId).build();
            }

            if (!shoppingListProductFragment.isAdded())
            {
                getSupportFragmentManager()
                        .beginTransaction()
                        .replace(R.id.shoppingListProductContainer, shoppingListProductFragment, ShoppingListProductFragment_.class.getName())
                        .commit();
            }
        }
        else
        {
            shoppingListFragment = (ShoppingListFragment) getSupportFragmentManager()
                    .findFragmentByTag(ShoppingListFragment_.class.getName());
            if (shoppingListFragment == null)
            {
                shoppingListFragment = ShoppingListFragment_.builder().build();
            }

            if (!shoppingListFragment.isAdded())
            {
                getSupportFragmentManager()
                        .beginTransaction()
                        .replace(R.id.shoppingListContainer, shoppingListFragment, ShoppingListFragment_.class.getName())
                        .commit();
            }

            // Restoring details: the list fragment stays attached but hidden, and the product
            // fragment is added on top of it in the same container under its tag.
            if (inDetails)
            {
                shoppingListProductFragment = (ShoppingListProductFragment) getSupportFragmentManager().findFragmentByTag(ShoppingListProductFragment_.class.getName());

                if (shoppingListProductFragment == null)
                {
                    shoppingListProductFragment = ShoppingListProductFragment_.builder().shoppingListId(shoppingListId).build();
                }

                getSupportFragmentManager().beginTransaction().hide(shoppingListFragment).commit();

                if (!shoppingListProductFragment.isAdded())
                {
                    getSupportFragmentManager()
                            .beginTransaction()
                            .add(R.id.shoppingListContainer, shoppingListProductFragment, ShoppingListProductFragment_.class.getName())
                            .commit();
                }
            }
            else
            {
                // Showing the list: a product fragment left over from an earlier details view is
                // removed, so only the list remains in the container.
                shoppingListProductFragment = (ShoppingListProductFragment) getSupportFragmentManager().findFragmentByTag(ShoppingListProductFragment_.class.getName());

                if (shoppingListProductFragment != null)
                {
                    getSupportFragmentManager().beginTransaction().remove(shoppingListProductFragment).commit();
                }
            }
        }
        // The menu may not exist yet; updateMenuVisibility skips the work in that case and
        // onCreateOptionsMenu repeats the call.
        updateMenuVisibility();
    }

    /**
     * Records the chosen list and opens its products; shoppingListId and inDetails are set first,
     * so a recreation right after this restores the details.
     */
    public void shoppingListSelected(ShoppingList shoppingList)
    {
        shoppingListId = shoppingList.getId();
        inDetails = true;

        if (dualPane)
        {
            // In side-by-side mode the product fragment created in init is reused: it receives the
            // new id and is shown.
            shoppingListProductFragment.setShoppingListId(shoppingListId);
            getSupportFragmentManager().beginTransaction().show(shoppingListProductFragment).commit();

        }
        else
        {
            // In single-container mode a new product fragment replaces the list, and the
            // transaction goes on the back stack.
            shoppingListProductFragment =
                    ShoppingListProductFragment_
                            .builder()
                            .shoppingListId(shoppingListId)
                            .build();

            getSupportFragmentManager()
                    .beginTransaction()
                    .replace(R.id.shoppingListContainer, shoppingListProductFragment)
                    .addToBackStack(ShoppingListProductFragment_.class.getName())
                    .commit();
            // Runs the commit at once instead of on a later main-loop pass.
            getSupportFragmentManager().executePendingTransactions();


        }
    }


    /**
     * Back is handled here instead of by the default implementation. Single-container details
     * return to the list, and every other state closes the activity.
     */
    @Override
    public void onBackPressed()
    {
        handleBackNavigation();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        boolean handled = true;
        // The action bar home button takes the same path as the back key; other items go to the
        // base class.
        if (item.getItemId() == android.R.id.home)
        {
            handleBackNavigation();
        }
        else
        {
            handled = super.onOptionsItemSelected(item);
        }

        return handled;
    }

    /**
     * Observer callback. When the user is logged out, the content and the spinner are hidden and a
     * login-required message is shown; when logged in, only the menu group is updated here.
     */
    @Override
    public void update(Observable observable, Object data)
    {
        if (!userSingleton.isLoggedIn())
        {
            message.setText(R.string.common_authentication_required);
            progress.setVisibility(View.GONE);
            shoppingListContent.setVisibility(View.GONE);
            message.setVisibility(View.VISIBLE);
        }
        updateMenuVisibility();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu)
    {
        // Kept so that later login changes can toggle the authenticated menu group once the menu
        // exists.
        this.menu = menu;
        updateMenuVisibility();
        return super.onCreateOptionsMenu(menu);
    }

    private void updateMenuVisibility()
    {
        // Skipped until both menu and userSingleton exist; the group is visible exactly when the
        // user is logged in.
        if (menu != null && userSingleton != null)
        {
            menu.setGroupVisible(R.id.shopping_list_auth, userSingleton.isLoggedIn());
        }
    }

    /**
     * Going back from single-container details clears inDetails and removes the product fragment.
     * It then puts the list fragment in the container again, building a new one if the manager no
     * longer holds it under its tag. In side-by-side mode, or on the list itself, back finishes
     * the activity.
     */
    private void handleBackNavigation()
    {
        //noinspection SimplifiableIfStatement
        if (!dualPane && inDetails)
        {
            inDetails = false;
            getSupportFragmentManager().beginTransaction().remove(shoppingListProductFragment).commit();

            shoppingListFragment = (ShoppingListFragment) getSupportFragmentManager()
                    .findFragmentByTag(ShoppingListFragment_.class.getName());

            if (shoppingListFragment == null)
            {
                shoppingListFragment = ShoppingListFragment_.builder().build();
                getSupportFragmentManager()
                        .beginTransaction()
                        .replace(R.id.shoppingListContainer, shoppingListFragment)
                        .commit();
            }
            else
            {
                getSupportFragmentManager()
                        .beginTransaction()
                        .replace(R.id.shoppingListContainer, shoppingListFragment)
                        .commit();
                // A list fragment hidden by init's details restore stays hidden after replace, so
                // it is shown explicitly.
                getSupportFragmentManager().beginTransaction().show(shoppingListFragment).commit();

            }

        }
        else
        {
            finish();

        }
    }

    /**
     * Callback from the product fragment's controller interface; it is passed on to the product
     * fragment only in side-by-side mode.
     */
    @Override
    public void resetShoppingListId()
    {
        if (dualPane && shoppingListProductFragment != null)
        {
            shoppingListProductFragment.resetShoppingListId();
        }
    }
}
