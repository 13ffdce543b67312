package de.zendenia.tellero.app.base;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.view.menu.ActionMenuItemView;
import androidx.appcompat.widget.ActionMenuView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.sourcepoint.cmplibrary.model.exposed.SPConsents;

import de.tellero.raclette.Raclette;
import de.tellero.raclette.rx.android.support.RacletteRxAppCompatActivity;
import de.zendenia.R;
import de.zendenia.tellero.app.TelleRoApplication;
import de.zendenia.tellero.app.error.ErrorDialogDisplaySupport;
import de.zendenia.tellero.app.error.ErrorSnackbarDisplaySupport;
import de.zendenia.tellero.app.event.ActivityEvent;
import de.zendenia.tellero.app.event.EventBus;
import de.zendenia.tellero.app.inject.AppComponent;
import de.zendenia.tellero.app.navigation.NavDrawerViewSupport;
import de.zendenia.tellero.app.redux.consent.GDPRConsentManager;
import de.zendenia.tellero.app.screen.consent.ConsentViewSupport;
import de.zendenia.tellero.app.util.binder.RxViewBinder;
import de.zendenia.tellero.app.util.rx.SubscriberAdapter;

/**
 * Base class for all the activities in this app
 *
 * It manages the binding, the navigation, backButton, toolbar/actionBar, consent element by calling
 * several support components
 *
 * {@link V} has to be the type of the ViewModel
 * {@link B} has to be the type of the Activity's DataBinding
 */
@SuppressLint("Registered")
public class BaseActivity<V extends BaseViewModel, B extends ViewDataBinding> extends RacletteRxAppCompatActivity<V, B> {
    /**
     * Assigned in onCreate before super.onCreate, so it is null before that point.
     */
    private EventBus eventBus;

    /**
     * Created by checkConsent only when a consent UI may be needed.
     */
    @Nullable
    private ConsentViewSupport consentViewSupport;
    private GDPRConsentManager gdprConsentManager;

    @Nullable
    NavDrawerViewSupport<V, B> navDrawerViewSupport;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Both are fetched before super.onCreate: the binding is created there, and
        // onBindingCreated already needs eventBus.
        eventBus = appComponent().provideEventBus();
        gdprConsentManager = appComponent().provideGDPRConsentManager();
        super.onCreate(savedInstanceState); // binding happens here!

        // These run after super.onCreate. checkDeeplink reads viewModel(), the toolbar lookup
        // needs the inflated layout, and the consent check comes last.
        checkDeeplink(getIntent());
        setupToolbar();
        checkConsent();
    }

    @Override
    protected void onBindingCreated() {
        // setup snack bar support
        new ErrorSnackbarDisplaySupport(lifecycle(), binding(), eventBus, this);
        new ErrorDialogDisplaySupport(lifecycle(), eventBus, this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // An intent delivered to a running activity replaces the stored deeplink only if it
        // qualifies as one.
        checkDeeplink(intent);
    }

    @Override
    protected void onStart() {
        // START fires before super.onStart and STOP after super.onStop, so listeners see this
        // activity's start first and its stop last.
        eventBus.fire(ActivityEvent.START);
        super.onStart();
    }

    @Override
    protected void onStop() {
        super.onStop();
        eventBus.fire(ActivityEvent.STOP);
    }

    @Override
    protected void onDestroy() {
        // The consent view is torn down while the activity is still intact, before
        // super.onDestroy.
        if (consentViewSupport != null) {
            consentViewSupport.destroy();
        }
        super.onDestroy();
    }

    /**
     * A new binder is created on every call.
     */
    protected RxViewBinder rxViewBinder() {
        return new RxViewBinder(this);
    }

    /**
     * Shows or hides the menu group on every emitted value.
     */
    protected <T> SubscriberAdapter<Boolean> menuGroupVisibility(final Menu menu, final int resourceId) {
        return new SubscriberAdapter<Boolean>() {
            @Override
            public void onNext(Boolean value) {
                menu.setGroupVisible(resourceId, value);
            }
        };
    }

    /**
     * Titles are dropped silently when no action bar was set up, e.g. when the layout has no
     * toolbar.
     */
    protected <T extends String> SubscriberAdapter<T> setTitleSubscriber() {
        return new SubscriberAdapter<T>() {
            @Override
            public void onNext(T value) {
                ActionBar ab = getSupportActionBar();
                if (ab != null) {
                    ab.setTitle(value);
                }
            }
        };
    }

    /**
     * The keep-screen-on flag stays on the window until a false value clears it.
     */
    protected SubscriberAdapter<Boolean> setScreenOnSubscriber() {
        return new SubscriberAdapter<Boolean>() {
            @Override
            public void onNext(Boolean value) {
                if(getWindow() != null) {
                    if (value) {
                        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
                    } else {
                        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
                    }
                }
            }
        };
    }

    /**
     * Allows to handle the back behavior globally by calling several interceptors
     *
     * i.e. if NavDrawerViewSupport was set up and is open close it.
     */
    @Override
    public void onBackPressed() {
        // The drawer is asked; it returns true when it consumed the press, and default back runs
        // only if it did not. The consent message handles back in its own view.
        if (navDrawerViewSupport == null || !navDrawerViewSupport.backPressed()) {
            super.onBackPressed();
        }
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        // With a drawer, home opens it; without one, home finishes the activity with its
        // transition. All other items go to super.
        if (navDrawerViewSupport != null) {
            if (item.getItemId() == android.R.id.home) {
                navDrawerViewSupport.openDrawer();
                return true;
            }
        } else if (item.getItemId() == android.R.id.home) {
            supportFinishAfterTransition();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    protected void checkDeeplink(Intent intent) {
        if(isDeeplink(intent)) {
            viewModel().setDeeplink(intent.getDataString());
        }
    }

   /**
    * A deeplink needs a non-null intent with both an action and data. The data string is what gets
    * stored.
    */
   protected boolean isDeeplink(Intent intent) {
        return intent != null && intent.getAction() != null && intent.getData() != null;
    }

    /**
     * adds the functionality of the navigation drawer to the activity
     */
    protected void enableNavDrawerSupport() {
        // Idempotent: repeated calls keep the first instance.
        if (navDrawerViewSupport == null) {
            navDrawerViewSupport = new NavDrawerViewSupport<>(eventBus, this);
        }
    }

    protected NavDrawerViewSupport<V, B> getNavDrawerViewSupport() {
        return this.navDrawerViewSupport;
    }

    /**
     * used to set the general look and feel of the main toolbar
     */
    protected void setupToolbar() {
        // With no toolbar the action bar is left unchanged, and later title and home-button calls
        // then do nothing.
        Toolbar toolbar = getToolbar();
        if (toolbar != null) {
            setSupportActionBar(toolbar);
        }
    }

    /**
     * in case a view will get a toolbar inflated it can be overwritten and provide one here
     */
    protected Toolbar getToolbar() {
        return findViewById(R.id.toolbar);
    }

    /**
     * Shows the menu icon instead of the up arrow. Home presses open the drawer only if
     * enableNavDrawerSupport was called.
     */
    protected void setToolbarHomeAsMenu() {
        ActionBar ab = getSupportActionBar();

        if (ab != null) {
            ab.setHomeAsUpIndicator(R.drawable.ic_menu);
            ab.setDisplayHomeAsUpEnabled(true);
        }
    }

    protected void setToolbarHomeAsUp() {
        ActionBar ab = getSupportActionBar();

        if (ab != null) {
            ab.setDisplayHomeAsUpEnabled(true);
        }
    }

    public EventBus eventBus() {
        return eventBus;
    }

    @Override
    public Raclette getRaclette() {
        return appComponent().provideRaclette();
    }

    protected AppComponent appComponent() {
        // Read from the static application field on every call.
        return TelleRoApplication.appComponent;
    }

    /**
     * tries to find a ActionMenuItemView of the toolbar by a given ID.
     *
     * @param menuItemId the ID of the ActionMenuItemView which should get returned
     * @return found ActionMenuItemView or null
     */
    @Nullable
    protected ActionMenuItemView findMenuItemView(@IdRes int menuItemId) {
        // Only action views directly inside an ActionMenuView are searched. Items shown only in
        // the overflow menu are never found.
        ViewGroup toolbar = getToolbar();
        if (toolbar == null) {
            return null;
        }

        for (int i = 0; i < toolbar.getChildCount(); i++) {
            View child = toolbar.getChildAt(i);
            if (child instanceof ActionMenuView) {
                ActionMenuView actionMenuView = (ActionMenuView) child;
                for (int j = 0; j < actionMenuView.getChildCount(); j++) {
                    View menuChild = actionMenuView.getChildAt(j);
                    // the overflow button is not an ActionMenuItemView
                    if (menuChild instanceof ActionMenuItemView && menuChild.getId() == menuItemId) {
                        return (ActionMenuItemView) menuChild;
                    }
                }
            }
        }

        return null;
    }

    /**
     * starts the consent manager flow in case of the user has not given consent yet
     */
    private void checkConsent() {
        // toBlocking().first() waits synchronously for the first emitted value before continuing
        // onCreate.
        Boolean hasGivenConsent = gdprConsentManager.hasGivenConsent().toBlocking().first();
        if (hasGivenConsent) {
            // consent already given
            return;
        }

        // Each consent event is forwarded unchanged to the consent manager.
        consentViewSupport = new ConsentViewSupport(this, new ConsentViewSupport.Callback() {
            @Override
            public void onConsentUIReady() {
                gdprConsentManager.consentUiReady();
            }

            @Override
            public void onConsentUIFinished() {
                gdprConsentManager.consentUiFinished();
            }

            @Override
            public void onConsentReady(SPConsents consent) {
                gdprConsentManager.consentReady(consent);
            }

            @Override
            public void onError(Throwable error) {
                gdprConsentManager.consentError(error);
            }
        });
        consentViewSupport.checkConsent(false, false);
    }

    protected Context getActivityContext() {
        return this;
    }

}
