/*
 * Runs the app's navigation drawer: a header that shows the signed-in user, and a menu whose
 * entries open the app's screens. While resumed, the fragment observes the user and connection
 * singletons and subscribes to events, so any change to either singleton redraws the header
 * through update and updateUser. The host must implement NavigationDrawerFragmentListener, which
 * is cast in onAttach and called to close the drawer after a menu pick or a header tap. After the
 * views are bound, init rebinds the header widgets, asks whether Play Services are available to
 * reveal the shop entry, and installs the menu listener.
 */
package de.zendenia.tellero.fragment;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.design.widget.NavigationView;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import de.hdodenhof.circleimageview.CircleImageView;
import de.zendenia.R;
import de.zendenia.tellero.CookbookActivity_;
import de.zendenia.tellero.HomeActivity_;
import de.zendenia.tellero.SettingsActivity_;
import de.zendenia.tellero.ShoppingListActivity_;
import de.zendenia.tellero.event.EventSubscriber;
import de.zendenia.tellero.event.Events;
import de.zendenia.tellero.event.SelectNavItemEvent;
import de.zendenia.tellero.feedback.FeedbackActvity_;
import de.zendenia.tellero.fragment.user.LoginDialogFragment_;
import de.zendenia.tellero.iab.IabService;
import de.zendenia.tellero.iab.IabShopActivity_;
import de.tellero.api.model.user.User;
import de.zendenia.tellero.util.ApiHelper;
import de.zendenia.tellero.util.Callback;
import de.zendenia.tellero.util.singleton.ConnectionSingleton;
import de.zendenia.tellero.util.singleton.TrackingSingleton;
import de.zendenia.tellero.util.singleton.UserSingleton;
import de.zendenia.tellero.util.singleton.VolleySingleton;

import java.util.Observable;
import java.util.Observer;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Bean;
import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.FragmentArg;
import org.androidannotations.annotations.ViewById;

@EFragment(R.layout.fragment_navigation_new_drawer)
public class NavigationDrawerFragment extends BaseFragment implements Observer, EventSubscriber {

    @ViewById
    public NavigationView navView;
    @ViewById
    public CircleImageView userImage;

    @ViewById
    public ProgressBar progress;
    @ViewById
    public TextView userText;
    /**
     * Not injected like its neighbours; it is only assigned from the navigation header in init.
     */
    public ImageView userImagePlaceholder;
    @Bean
    public VolleySingleton volleySingleton;
    @Bean
    public UserSingleton userSingleton;
    @Bean
    public TrackingSingleton trackingSingleton;
    @Bean
    public ConnectionSingleton connectionSingleton;

    /**
     * The default of -1 means no item is preselected, because initMenu calls setActive only for
     * values of zero or more.
     */
    @FragmentArg
    int activeNav = -1;

    private NavigationDrawerFragmentListener navigationDrawerFragmentListener;

    @Bean
    IabService iabService;

    @Bean
    Events events;

    public NavigationDrawerFragment() {
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast throws ClassCastException when the host does not implement the listener, so
        // every host activity must implement it.
        navigationDrawerFragmentListener = (NavigationDrawerFragmentListener) context;
    }

    @Override
    public void onDetach() {
        super.onDetach();

        // Cleared on detach; the menu callbacks and userClick call this listener and so expect the
        // fragment to be attached.
        navigationDrawerFragmentListener = null;
    }

    @Override
    public void onPause() {
        super.onPause();

        // Mirrors onResume, so a paused fragment gets no events and no observer callbacks that
        // would touch its views.
        events.unregister(this);

        userSingleton.deleteObserver(this);
        connectionSingleton.deleteObserver(this);
    }

    @Override
    public void onResume() {
        super.onResume();

        // After registering, updateUser redraws the header, because the user or connection state
        // may have changed while the fragment was paused.
        events.registerSticky(this);

        userSingleton.addObserver(this);
        connectionSingleton.addObserver(this);

        updateUser();
    }

    /**
     * Highlights the entry named by the event, such as nav_recent_recipes fired from
     * RecentRecipesFragment.onResume.
     */
    public void onEventMainThread(SelectNavItemEvent event) {
        setActive(event.getNavItemId());
    }

    @AfterViews
    public void init() {
        // The header widgets sit in the NavigationView header, not in the fragment layout, so they
        // are looked up again in header 0; if there is no header, the fields keep their injected
        // values.
        View view = navView.getHeaderView(0);
        if (view != null) {
            userImage = (CircleImageView) view.findViewById(R.id.userImage);
            userImagePlaceholder = (ImageView) view.findViewById(R.id.userImagePlaceholder);
            userText = (TextView) view.findViewById(R.id.userText);
            progress = (ProgressBar) view.findViewById(R.id.progress);

            // A tap anywhere in the user area runs userClick.
            view.findViewById(R.id.user_container).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    userClick();
                }
            });
        }

        checkForPlayServices();

        initMenu();
    }

    private void checkForPlayServices() {
        // The shop entry is only made visible when the callback reports true; nothing here hides
        // it.
        iabService.hasPlayServices(new Callback<Boolean>() {
            @Override
            public void on(Boolean hasPlayServices) {
                if (hasPlayServices) {
                    navView.getMenu().findItem(R.id.nav_iab_shop).setVisible(true);
                }
            }
        });
    }

    /**
     * A single pass over the top-level items unchecks any checked item and checks the one whose id
     * matches; items inside submenus are not visited. For example, with Home checked,
     * setActive(nav_favorites) unchecks Home and checks Favorites, while an unknown id leaves
     * nothing checked.
     */
    public void setActive(int menuItemId) {
        Menu m = navView.getMenu();
        for (int i = 0, size = m.size(); i < size; i++) {
            MenuItem menuItem = m.getItem(i);
            if (menuItem.isChecked()) {
                menuItem.setChecked(false);
            }

            if (menuItem.getItemId() == menuItemId) {
                menuItem.setChecked(true);
            }
        }
    }

    private void initMenu() {
        if (activeNav >= 0) {
            setActive(activeNav);
        }

        navView.setNavigationItemSelectedListener(new NavigationView.OnNavigationItemSelectedListener() {
            @Override
            public boolean onNavigationItemSelected(MenuItem menuItem) {
                // update active state
                menuItem.setChecked(true);

                // The drawer closes before the switch runs; the authenticated branches call close
                // again inside execute.
                navigationDrawerFragmentListener.navigationDrawerClose();

                switch (menuItem.getItemId()) {
                    case R.id.nav_home: {
                        // Home, favorites, saved searches and recent recipes all open
                        // HomeActivity_, and the intent action picks which screen it shows.
                        Intent intent = new Intent(getActivity(), HomeActivity_.class);
                        intent.setAction("actionShowHome");
                        startActivity(intent);
                        break;
                    }

                    case R.id.nav_cookbook: {
                        // The cookbook opens only from the listener given to
                        // executeIfAuthenticated, which also gets the fragment manager and the
                        // authentication-required message.
                        userSingleton.executeIfAuthenticated(new UserSingleton.ExecuteIfAuthenticatedListener() {
                            @Override public void execute() {
                                Intent intent = new Intent(getActivity(), CookbookActivity_.class);
                                navigationDrawerFragmentListener.navigationDrawerClose();
                                getActivity().startActivity(intent);
                            }
                        }, getActivity().getSupportFragmentManager(), R.string.common_authentication_required);

                        break;
                    }

                    case R.id.nav_favorites: {
                        Intent intent = new Intent(getActivity(), HomeActivity_.class);
                        intent.setAction("actionShowFavorites");
                        getActivity().startActivity(intent);
                        break;
                    }

                    case R.id.nav_shopping_list: { // shopping list

                        userSingleton.executeIfAuthenticated(new UserSingleton.ExecuteIfAuthenticatedListener() {
                            @Override public void execute() {
                                Intent intent = new Intent(getActivity(), ShoppingListActivity_.class);
                                navigationDrawerFragmentListener.navigationDrawerClose();
                                getActivity().startActivity(intent);
                            }
                        }, getActivity().getSupportFragmentManager(), R.string.common_authentication_required);

                        break;
                    }

                    case R.id.nav_saved_searches: {
                        userSingleton.executeIfAuthenticated(new UserSingleton.ExecuteIfAuthenticatedListener() {
                            @Override public void execute() {
                                Intent intent = new Intent(getActivity(), HomeActivity_.class);
                                intent.setAction("actionShowSavedSearches");
                                navigationDrawerFragmentListener.navigationDrawerClose();
                                getActivity().startActivity(intent);
                            }
                        }, getActivity().getSupportFragmentManager(), R.string.common_authentication_required);

                        break;
                    }

                    case R.id.nav_recent_recipes: {
                        Intent intent = new Intent(getActivity(), HomeActivity_.class);
                        intent.setAction("actionShowRecentRecipes");
                        getActivity().startActivity(intent);
                        break;
                    }

                    case R.id.nav_iab_shop: {
                        Intent intent = new Intent(getActivity(), IabShopActivity_.class);
                        getActivity().startActivity(intent);
                        break;
                    }

                    case R.id.nav_feedback: {
                        Intent intent = new Intent(getActivity(), FeedbackActvity_.class);
                        getActivity().startActivity(intent);
                        break;
                    }

                    case R.id.nav_settings: {
                        Intent intent = new Intent(getActivity(), SettingsActivity_.class);
                        getActivity().startActivity(intent);
                        break;
                    }

                    case R.id.nav_impressum: {
                        // The page is tracked first, then the imprint opens outside the app
                        // through an ACTION_VIEW intent.
                        trackingSingleton.trackPage("de.app.browser");
                        Uri uri = Uri.parse("http://mobile.example/mobile/mobile-impressum.php");
                        Intent browserIntent = new Intent(Intent.ACTION_VIEW, uri);
                        startActivity(browserIntent);
                        break;
                    }
                }

                // Returning true, even for an id no case matches, leaves the tapped item shown as
                // selected.
                return true;
            }
        });
    }

    /**
     * STATUS_WORKING shows the spinner; every other state shows the user content.
     */
    public void updateUser() {
        switch (userSingleton.getState()) {
            case UserSingleton.STATUS_WORKING:
                showUserProgress();
                break;

            default:
                showUserContent();
        }
    }

    /**
     * The image and text are set to INVISIBLE rather than GONE, so they keep their space while the
     * spinner is visible.
     */
    private void showUserProgress() {
        userImage.setVisibility(View.INVISIBLE);
        userImagePlaceholder.setVisibility(View.VISIBLE);
        userText.setVisibility(View.INVISIBLE);

        progress.setVisibility(View.VISIBLE);
    }

    /**
     * With a loaded user, the avatar is loaded through Glide as an 80x80 crop, but only when the
     * user has one, and the username is shown. Without a loaded user, a remembered username is
     * shown (marked offline when not connected), or else the not-logged-in text, and the
     * placeholder takes the image's place.
     */
    private void showUserContent() {
        progress.setVisibility(View.GONE);
        userImage.setVisibility(View.VISIBLE);
        userImagePlaceholder.setVisibility(View.GONE);
        userText.setVisibility(View.VISIBLE);

        User user = userSingleton.getUser();

        if (user != null) {
            if (user.getHasAvatar()) {
                String userAvatarUrl = ApiHelper.getUserAvatarUrl(user.getId(), "crop-80x80");
                Glide.with(getActivity()).load(userAvatarUrl).into(userImage);
            }

            userText.setText(user.getUsername());
        } else {
            // An empty remembered username is the case for having no stored login.
            if (!userSingleton.getUsername().isEmpty()) {
                if (connectionSingleton.getState() == ConnectionSingleton.STATE_CONNECTED) {
                    userText.setText(userSingleton.getUsername());
                } else {
                    // The user_offline format string takes the username as its argument.
                    userText.setText(getString(R.string.user_offline, userSingleton.getUsername()));
                }
            } else {
                userText.setText(getResources().getString(R.string.user_not_logged_in));
            }

            userImage.setVisibility(View.INVISIBLE);
            userImagePlaceholder.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Both the user and the connection singleton land here, and the notification data is ignored;
     * the whole header is redrawn.
     */
    @Override
    public void update(Observable observable, Object data) {
        updateUser();
    }

    /**
     * The login dialog opens in every user state, tagged with its class name, and then the drawer
     * closes.
     */
    public void userClick() {
        LoginDialogFragment_.builder()
                .build()
                .show(getActivity().getSupportFragmentManager(), LoginDialogFragment_.class.getName());

        navigationDrawerFragmentListener.navigationDrawerClose();
    }

    /**
     * The host activity implements this so the fragment can close the drawer.
     */
    public interface NavigationDrawerFragmentListener {
        void navigationDrawerClose();
    }
}
