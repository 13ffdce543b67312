/*
 * Hosts the cookbook screen: a category list and, for the selected category, its recipe list, laid
 * out side by side or stacked in one container depending on the inflated layout. After the views
 * are injected, init() picks the pane mode and attaches or restores both fragments by tag, using
 * the saved category ids and the inDetails flag. While resumed, the activity listens to the event
 * bus for sync progress, request results and category selections, and watches the user singleton
 * so that a logout swaps the content for a message. Back and Up both go through one method that
 * steps from details back to the list in single pane, or else closes the activity.
 */
package de.zendenia.tellero;

import android.content.Intent;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import de.zendenia.R;
import de.zendenia.tellero.event.CookbookCategorySelectedEvent;
import de.zendenia.tellero.event.CookbookSyncingEvent;
import de.zendenia.tellero.event.EventSubscriber;
import de.zendenia.tellero.event.Events;
import de.zendenia.tellero.event.SelectNavItemEvent;
import de.zendenia.tellero.event.VolleyErrorEvent;
import de.zendenia.tellero.event.VolleyResponseEvent;
import de.zendenia.tellero.fragment.cookbook.CookbookCategoryFragment;
import de.zendenia.tellero.fragment.cookbook.CookbookCategoryFragment_;
import de.zendenia.tellero.fragment.cookbook.CookbookCategoryRecipeFragment;
import de.zendenia.tellero.fragment.cookbook.CookbookCategoryRecipeFragment_;
import de.zendenia.tellero.log.Logging;
import de.zendenia.tellero.model.cookbook.Cookbook;
import de.tellero.api.model.notification.AbstractNotification;
import de.zendenia.tellero.util.NotificationParser;
import de.zendenia.tellero.util.SyncRunner;
import de.zendenia.tellero.util.singleton.DatastoreSingleton;

import java.util.Observable;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Bean;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.InstanceState;
import org.androidannotations.annotations.UiThread;
import org.androidannotations.annotations.ViewById;

/**
 * Also receives recipe taps from the recipe fragment through its listener interface and opens them
 * in RecipeActivity_.
 */
@EActivity(R.layout.activity_cookbook)
public class CookbookActivity extends BaseDrawerActivity implements CookbookCategoryRecipeFragment.CookbookCategoryRecipeFragmentListener, EventSubscriber {

    /**
     * Kept across recreation; update() sets it to null when the user logs out.
     */
    @InstanceState
    public Cookbook cookbook;

    @ViewById
    public View cookbookContent;

    @ViewById
    public TextView message;

    @ViewById
    public ProgressBar progressBar;

    @Bean
    Events events;

    @Bean
    public SyncRunner syncRunner;

    @Bean
    public DatastoreSingleton datastoreSingleton;

    /**
     * Set with the server id when a category is selected, so that after recreation init() can
     * rebuild the detail fragment for the same category; both are null until a category has been
     * chosen.
     */
    @InstanceState
    public Long cookbookCategoryId;

    @InstanceState
    public String cookbookCategoryServerId;

    /**
     * True once a category has been selected; single-pane back navigation resets it, and init()
     * reads it to decide whether the detail fragment must be restored on top of the list.
     */
    @InstanceState
    public boolean inDetails = false;

    /**
     * Not saved in instance state because init() works it out again from the layout on every run.
     */
    private boolean dualPane = false;
    private CookbookCategoryFragment cookbookCategoryFragment;
    private CookbookCategoryRecipeFragment cookbookCategoryRecipeFragment;

    // =============================================================================================
    // Life Cycle Implementation
    // =============================================================================================

    public CookbookActivity() {
        super(null, null);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onResume() {
        // The order matters: listeners are attached before the indicator refresh, and the bus is
        // registered last; onPause undoes the same steps.
        super.onResume();

        // set the navigation selection
        SelectNavItemEvent.fire(events, R.id.nav_cookbook);

        // start listening for user changes
        userSingleton.addObserver(this);

        // refresh the syncing indicator
        updateSyncIndicator();

        events.register(this);
    }

    @Override
    protected void onPause() {
        // Unregistered first, so no bus event reaches the activity while its views are being
        // paused.
        events.unregister(this);

        // stop listening for a user changes
        userSingleton.deleteObserver(this);
        super.onPause();
    }

    /**
     * Init of core components UI, Userdata, etc.
     */
    @AfterViews
    public void init() {
        // Runs after view injection, so cookbookContent, message and progressBar are non-null
        // here.
        initActionBarAndBackStackListener();
        initDrawer(R.id.nav_cookbook);
        setBackAsUpIndicator();

        final int color = getResources().getColor(R.color.CKGreen);
        // SRC_IN keeps the spinner's shape and paints it in the app's green.
        progressBar.getIndeterminateDrawable().setColorFilter(color, PorterDuff.Mode.SRC_IN);


        // When the inflated layout supplies a LinearLayout here, both containers are on screen and
        // each fragment gets its own; any other view type means one shared container.
        if (cookbookContent instanceof LinearLayout) {
            this.dualPane = true;
        }

        // Content starts visible with the message hidden; update() switches to the message later
        // if the user is logged out.
        showContent();

        if (dualPane) {
            /*
             * Tablet part
             */

            // overview fragment
            this.cookbookCategoryFragment = (CookbookCategoryFragment) getSupportFragmentManager().findFragmentByTag(CookbookCategoryFragment_.class.getName());
            if (this.cookbookCategoryFragment == null) {
                this.cookbookCategoryFragment = CookbookCategoryFragment_.builder().build();
            }

            if (!this.cookbookCategoryFragment.isAdded()) {
                getSupportFragmentManager().beginTransaction().replace(R.id.cookbookCategoryContainer, this.cookbookCategoryFragment, CookbookCategoryFragment_.class.getName()).commit();
            }

            // detail fragment
            this.cookbookCategoryRecipeFragment = (CookbookCategoryRecipeFragment) getSupportFragmentManager().findFragmentByTag(CookbookCategoryRecipeFragment_.class.getName());
            if (this.cookbookCategoryRecipeFragment == null) {
                // On a first launch both ids may be null; a later selection feeds the ids in
                // through setCbCategoryId.
                this.cookbookCategoryRecipeFragment = CookbookCategoryRecipeFragment_.builder().cbCategoryId(cookbookCategoryId).cbCategoryServerId(cookbookCategoryServerId).build();
            }

            if (!this.cookbookCategoryRecipeFragment.isAdded()) {
                getSupportFragmentManager().beginTransaction().replace(R.id.cookbookCategoryRecipeContainer, this.cookbookCategoryRecipeFragment, CookbookCategoryRecipeFragment_.class.getName()).commit();
            }

        } else {

            /*
             * Handle Overview Fragment - in all cases its loaded
             */
            this.cookbookCategoryFragment = (CookbookCategoryFragment) getSupportFragmentManager().findFragmentByTag(CookbookCategoryFragment_.class.getName());
            if (this.cookbookCategoryFragment == null) {
                this.cookbookCategoryFragment = CookbookCategoryFragment_.builder().build();
            }
            if (!this.cookbookCategoryFragment.isAdded()) {
                getSupportFragmentManager().beginTransaction().replace(R.id.cookbookCategoryContainer, this.cookbookCategoryFragment, CookbookCategoryFragment_.class.getName()).commit();
            }
                
            /*
             * Handle the DetailFragment
             */
            if (this.inDetails) {
                this.cookbookCategoryRecipeFragment = (CookbookCategoryRecipeFragment) getSupportFragmentManager().findFragmentByTag(CookbookCategoryRecipeFragment_.class.getName());
                if (this.cookbookCategoryRecipeFragment == null) {
                    this.cookbookCategoryRecipeFragment = CookbookCategoryRecipeFragment_.builder().cbCategoryServerId(cookbookCategoryServerId).cbCategoryId(cookbookCategoryId).build();
                }

                // hide overview
                getSupportFragmentManager().beginTransaction().hide(this.cookbookCategoryFragment).commit();

                // show details
                if (!this.cookbookCategoryRecipeFragment.isAdded()) {
                    getSupportFragmentManager().beginTransaction().add(R.id.cookbookCategoryContainer, this.cookbookCategoryRecipeFragment, CookbookCategoryRecipeFragment_.class.getName()).commit();
                }

            } else {
                // Not in details, so any detail fragment the manager restored is dropped, leaving
                // the list alone on screen.
                this.cookbookCategoryRecipeFragment = (CookbookCategoryRecipeFragment) getSupportFragmentManager().findFragmentByTag(CookbookCategoryRecipeFragment_.class.getName());
                if (this.cookbookCategoryRecipeFragment != null) {
                    getSupportFragmentManager().beginTransaction().remove(this.cookbookCategoryRecipeFragment).commit();
                }
            }
        }

    }

    public void onEventMainThread(CookbookSyncingEvent syncingEvent) {
        updateSyncIndicator();
    }

    /**
     * A message resource takes precedence over a message text; if the event carries neither,
     * nothing is shown.
     */
    public void onEventMainThread(VolleyResponseEvent event) {
        if (event.hasMessageResource()) {
            Toast.makeText(this, event.getMessageResource(), Toast.LENGTH_LONG).show();
        } else if (event.hasMessageText()) {
            Toast.makeText(this, event.getMessageText(), Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Only when the parser finds no server notification in the error does a generic toast appear;
     * a parsed notification produces no toast here.
     */
    public void onEvent(VolleyErrorEvent event) {
        // parse a potential server message
        AbstractNotification notification = NotificationParser.byVolleyError(event.getVolleyError());
        if (notification == null) {
            Toast.makeText(this, R.string.common_unknown_error, Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Runs on the UI thread whatever thread calls it, since it changes view visibility.
     */
    @UiThread
    protected void updateSyncIndicator() {
        Logging.d("IsSycingCount=" + CookbookSyncingEvent.getIsSyncingCount());
        if (CookbookSyncingEvent.isSyncing()) {
            progressBar.setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE rather than GONE, so the spinner keeps its space and the layout does not
            // jump when syncing stops.
            progressBar.setVisibility(View.INVISIBLE);
        }
    }

    public void onEventMainThread(CookbookCategorySelectedEvent event) {
        cookbookCategorySelected(event.getCookbookCategoryId(), event.getCookbookCategoryServerId());
    }

    /**
     * The ids and inDetails are stored first, so a recreation right after the switch restores the
     * same category.
     */
    private void cookbookCategorySelected(Long cookbookCategoryId, String cookbookCategoryServerId) {
        this.cookbookCategoryId = cookbookCategoryId;
        this.cookbookCategoryServerId = cookbookCategoryServerId;
        this.inDetails = true;

        trackingSingleton.trackPage("de.app.cookbook", "ckandroid_kochbuch");

        // Two-pane: the existing detail fragment is pointed at the new category and shown. Single
        // pane: a fresh detail fragment replaces the list and is put on the back stack, and
        // executePendingTransactions runs the commit at once so the fragment is attached before
        // this method returns.
        if (this.dualPane) {
            cookbookCategoryRecipeFragment.setCbCategoryId(cookbookCategoryId, cookbookCategoryServerId);
            getSupportFragmentManager().beginTransaction().show(this.cookbookCategoryRecipeFragment).commit();
        } else {
            cookbookCategoryRecipeFragment = CookbookCategoryRecipeFragment_.builder().cbCategoryId(cookbookCategoryId).cbCategoryServerId(cookbookCategoryServerId).build();
            getSupportFragmentManager().beginTransaction().replace(R.id.cookbookCategoryContainer, cookbookCategoryRecipeFragment, CookbookCategoryRecipeFragment_.class.getName()).addToBackStack(CookbookCategoryRecipeFragment_.class.getName()).commit();
            getSupportFragmentManager().executePendingTransactions();
        }
    }

    /*
     * Receive a selected cookbook recipe and show it.
     */
    @Override
    public void cookbookCategoryRecipeSelected(String recipeId) {
        // The recipe id travels as the "recipeId" extra, under the action string
        // "actionShowRecipe".
        final Intent recipeIntent = new Intent(this, RecipeActivity_.class);
        recipeIntent.setAction("actionShowRecipe");
        recipeIntent.putExtra("recipeId", recipeId);
        startActivity(recipeIntent);
    }

    /**
     * showMessage and showContent are opposite toggles: exactly one of the message and the content
     * is visible after either call.
     */
    private void showMessage(int resourceId) {
        this.message.setText(resourceId);
        this.message.setVisibility(View.VISIBLE);
        cookbookContent.setVisibility(View.GONE);
    }

    private void showContent() {
        cookbookContent.setVisibility(View.VISIBLE);
        message.setVisibility(View.GONE);
    }

    @Override
    public void update(Observable observable, Object data) {
        // Refresh and update the content when user changes.
        if (!userSingleton.isLoggedIn()) {
            // Nothing happens unless the overview fragment exists. In single pane outside details
            // the detail fragment is null, so only the overview leaves its action mode.
            if (cookbookCategoryFragment != null) {
                // The cached cookbook is dropped and any open action mode is closed before the
                // content is hidden.
                this.cookbook = null;
                this.cookbookCategoryFragment.exitActionMode();
                if (this.cookbookCategoryRecipeFragment != null) {
                    this.cookbookCategoryRecipeFragment.exitActionMode();
                }
                showMessage(R.string.common_authentication_required);
            }
        } else {
            // Logged in (again): the content is shown in place of the message.
            showContent();
        }
    }

    @Override
    public void onBackPressed() {
        // Back and the action bar's Up button share one path, so both behave the same.
        handleBackNavigation();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the home item is handled here; every other item falls through to the superclass.
        boolean b = false;
        switch (item.getItemId()) {
            // Respond to the action bar's Up/Home button
            case android.R.id.home:
                handleBackNavigation();
                b = true;
        }

        if (!b) {
            return super.onOptionsItemSelected(item);
        }
        return b;
    }

    /**
     * Example: in single pane a category is tapped (inDetails true), the first back returns to the
     * list, and a second back finishes the activity. In two-pane mode back always finishes.
     */
    private void handleBackNavigation() {
        if (!this.dualPane && this.inDetails) {
            this.inDetails = false;
            // Undoes the back-stack entry added in cookbookCategorySelected, then removes the
            // detail fragment explicitly, which covers the restored case where it was added
            // without a back-stack entry.
            getSupportFragmentManager().popBackStack();
            getSupportFragmentManager().beginTransaction().remove(this.cookbookCategoryRecipeFragment).commit();
            // The list is found by tag or built anew, then put back into the container; the extra
            // show() undoes the hide that init() applies when it restores details.
            this.cookbookCategoryFragment = (CookbookCategoryFragment) getSupportFragmentManager().findFragmentByTag(CookbookCategoryFragment_.class.getName());
            if (this.cookbookCategoryFragment == null) {
                this.cookbookCategoryFragment = CookbookCategoryFragment_.builder().build();
                getSupportFragmentManager().beginTransaction().replace(R.id.cookbookCategoryContainer, this.cookbookCategoryFragment).commit();
            } else {
                getSupportFragmentManager().beginTransaction().replace(R.id.cookbookCategoryContainer, this.cookbookCategoryFragment).commit();
                getSupportFragmentManager().beginTransaction().show(this.cookbookCategoryFragment).commit();
            }
        } else {
            finish();
        }

    }
}
