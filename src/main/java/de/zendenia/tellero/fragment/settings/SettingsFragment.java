/*
 * Builds the main settings screen: it binds two boolean preferences to checkboxes, opens
 * sub-screens, a mail composer and a browser, and asks for confirmation before it clears recent
 * recipes or search history. Clearing takes two steps. A click shows a YesNoDialogFragment tagged
 * with an action id, and the dialog's button click comes back as a YesNoDialogButtonClickedEvent
 * through the Events bus to onEvent, which matches the id. The fragment is registered on the bus
 * only between onResume and onPause, so an event fired while it is paused is not handled here.
 * init runs after the views are bound and wires the checkboxes, the recipe-of-the-day alarm toggle
 * and the version line.
 */
package de.zendenia.tellero.fragment.settings;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.SearchRecentSuggestions;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import de.zendenia.R;
import de.zendenia.tellero.SecretSettingsActivity_;
import de.zendenia.tellero.event.EventSubscriber;
import de.zendenia.tellero.event.Events;
import de.zendenia.tellero.event.YesNoDialogButtonClickedEvent;
import de.zendenia.tellero.fragment.BaseFragment;
import de.zendenia.tellero.greendao.UiDao;
import de.zendenia.tellero.preferences.TelleroPreferences_;
import de.zendenia.tellero.util.DebugConfig;
import de.zendenia.tellero.util.FragmentHelper;
import de.zendenia.tellero.util.RecipeOfTheDayNotification;
import de.zendenia.tellero.util.singleton.TrackingSingleton;
import de.zendenia.tellero.util.singleton.UserSingleton;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Bean;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.ViewById;
import org.androidannotations.annotations.sharedpreferences.Pref;
import org.androidannotations.api.sharedpreferences.BooleanPrefField;

@EFragment(R.layout.fragment_settings)
public class SettingsFragment extends BaseFragment implements EventSubscriber {

    /*
    UI Bindings
     */
    @ViewById
    public TextView appVersionText;
    @ViewById
    CheckBox cbPrefActionsIdleTimer;
    @ViewById
    CheckBox cbPrefRecipeOfTheDeay;
    @ViewById
    ViewGroup coPrefRecipeOfTheDeay;
    @ViewById
    ViewGroup coPrefActionsIdleTimer;
    @ViewById
    ViewGroup coPrefEmailRecommendations;
    @ViewById
    ViewGroup coPrefLegalAgb;
    @ViewById
    ViewGroup coPrefLegalPrivacy;
    @ViewById
    ViewGroup coPrefLegalAbout;
    @ViewById
    ViewGroup appVersionContainer;

    @Bean
    public UserSingleton userSingleton;
    @Bean
    public TrackingSingleton trackingSingleton;
    @Bean
    RecipeOfTheDayNotification recipeOfTheDayNotification;

    @Bean
    public UiDao telleroDao;

    @Pref
    TelleroPreferences_ prefs;

    @Bean
    Events events;

    /**
     * Action ids passed to the confirmation dialog and compared again in onEvent; the two values
     * must differ, or confirming one clear would run the other.
     */
    private final String actionIdClearSearchHistory = "clearSearchHistory";
    private final String actionIdClearRecentRecipes = "clearRecentRecipes";

    public SettingsFragment() {
        super();
    }

    /**
     * Binds a preference whose checkbox shows the opposite value, so a pref of true starts the box
     * unchecked. A tap on the container flips the stored value and sets the box to its negation: a
     * pref going from true to false leaves the box checked.
     */
    public static void wireInversedCheckbox(final BooleanPrefField field, final CheckBox cb, final View container) {
        cb.setChecked(!field.get());
        container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                boolean newValue = !field.get();
                field.put(newValue);

                cb.setChecked(newValue ? false : true);
            }
        });
    }

    /**
     * Shows the preference in the checkbox and makes the whole container row toggle it. The new
     * value is read from the stored preference, not from the box, written back with put, and then
     * mirrored into the box. SettingsPrivacyFragment uses it too, and there the put triggers its
     * shared-preference listener.
     */
    public static void wireCheckbox(final BooleanPrefField field, final CheckBox cb, final View container) {
        cb.setChecked(field.get());
        container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                boolean newValue = !field.get();
                field.put(newValue);

                cb.setChecked(newValue ? true : false);
            }
        });
    }

    /**
     * Reads the recipient, subject and body from string resources and hands them to a mail app
     * through a chooser.
     */
    @Click(R.id.coPrefEmailRecommendations)
    void prefEmailClicked() {
        String to = getResources().getString(R.string.pref_email_recommendations_TO);
        String subject = getResources().getString(R.string.pref_email_recommendations_SUBJECT);
        String message = getResources().getString(R.string.pref_email_recommendations_BODY);

        Intent mailIntent = mailCompose(to, subject, message);
        sendMailIntent(mailIntent);
    }

    @Click(R.id.coPrefLegalAgb)
    void prefShowAGB() {
        FragmentHelper.showFragment(
                SettingsTermsOfUseFragment_.class,
                getActivity().getSupportFragmentManager(),
                true
        );
    }

    @Click(R.id.coPrefLegalAbout)
    void prefShowImprint() {
        openInBrowserAndTrack("http://mobile.recipes.example/mobile/mobile-impressum.php");
    }

    @Click(R.id.coPrefLegalPrivacy)
    void prefSetPrivacy() {
        FragmentHelper.showFragment(
                SettingsPrivacyFragment_.class,
                getActivity().getSupportFragmentManager(),
                true
        );
    }

    /**
     * Only shows the confirmation; the clearing happens in onEvent once the dialog reports its
     * positive button for this action id.
     */
    @Click(R.id.coPrefClearRecentRecipes)
    void prefClearRecentRecipes() {
        YesNoDialogFragment_
                .builder()
                .actionId(actionIdClearRecentRecipes)
                .title(getString(R.string.recent_recipes_clear_title))
                .message(getString(R.string.recent_recipes_clear_message))
                .yesButtonText(getString(R.string.common_ok))
                .noButtonText(getString(R.string.action_cancel))
                .build()
                .show(getChildFragmentManager(), YesNoDialogFragment_.class.getName());
    }

    @Click(R.id.coPrefClearRecentSearches)
    void prefClearRecentSearches() {
        YesNoDialogFragment_
                .builder()
                .actionId(actionIdClearSearchHistory)
                .title(getString(R.string.search_history_clear_title))
                .message(getString(R.string.search_history_clear_message))
                .yesButtonText(getString(R.string.common_ok))
                .noButtonText(getString(R.string.action_cancel))
                .build()
                .show(getChildFragmentManager(), YesNoDialogFragment_.class.getName());

    }

    /**
     * Generic handler for all buttons pressed via event bus
     */
    public void onEvent(YesNoDialogButtonClickedEvent event) {

        // -1 = no button, 0 = positive button
        if (event != null &&
            event.getButtonClicked() != -1 &&
            event.getActionId() != null &&
            !event.getActionId().isEmpty() &&
            event.getButtonClicked() == 0) {

            // The dialog sends 0 for its positive button and 1 for its negative one. For example,
            // an event (0, "clearRecentRecipes") reaches this branch and clears recent recipes
            // through UiDao, while (1, same id) is dropped by the check above.
            if (event.getActionId().equals(actionIdClearRecentRecipes)) {
                telleroDao.clearRecentRecipes();

            } else if (event.getActionId().equals(actionIdClearSearchHistory)) {

                // The authority and mode must match the suggestion provider's own setup for
                // clearHistory to remove the saved queries.
                SearchRecentSuggestions suggestions = new SearchRecentSuggestions(this.getActivity(), "de.zendenia.tellero.util.RecipeSearchSuggestionProvider", 1);
                suggestions.clearHistory();

            }
        }
    }

    /**
     * Each tap on the version row raises the static counter kept in DebugConfig; a tap made while
     * the counter is above 10 starts SecretSettingsActivity_.
     */
    @Click(R.id.rlPrefSettingsVersion)
    void appVersionTextClick() {
        DebugConfig.SecrectScreenCounter++;
        if (DebugConfig.SecrectScreenCounter > 10) {
            startActivity(new Intent(getActivity(), SecretSettingsActivity_.class));
        }
    }

    @Click(R.id.coPrefLicences)
    void prefShowLicences() {
        FragmentHelper.showFragment(
                SettingsLicensesFragment_.class,
                getActivity().getSupportFragmentManager(),
                true
        );
    }

    @AfterViews
    void init() {
        // The initial checked state comes from the stored prefs, and a tap on a row toggles them.
        wireCheckbox(prefs.pref_recipe_screen_always_on(), cbPrefActionsIdleTimer, coPrefActionsIdleTimer);
        wireCheckbox(prefs.pref_notify_recipe_of_the_day(), cbPrefRecipeOfTheDeay, coPrefRecipeOfTheDeay);

        // Attached after wireCheckbox has set the initial state, so opening the screen neither
        // schedules nor cancels the alarm. After that, a row tap's setChecked fires this listener
        // only when the checked state actually changes.
        cbPrefRecipeOfTheDeay.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                if(cbPrefRecipeOfTheDeay.isChecked()){
                    //enabled
                    recipeOfTheDayNotification.scheduleAlarm();

                    trackingSingleton.trackAction("de.app.more", "notification.recipeoftheday.enabled");

                } else {
                    //disabled
                    recipeOfTheDayNotification.unscheduleAlarm();

                    // The disable event also carries the stored notification count as a string,
                    // read through getRecipeOfTheDayNotificationCount.
                    trackingSingleton.trackAction("de.app.more", "notification.recipeoftheday.disabled", "3", String.valueOf(getRecipeOfTheDayNotificationCount()));
                }
            }
        });

        // wire version name
        PackageInfo pInfo = null;
        // Shows the name and the code together, for example name 2.1 and code 45 give "2.1 - 45"
        // inside the settings_version string. If the package lookup throws, the whole version row
        // is hidden instead.
        try {
            pInfo = getActivity().getPackageManager().getPackageInfo(getActivity().getPackageName(), 0);
            appVersionText.setText(getString(R.string.settings_version, pInfo.versionName + " - " + pInfo.versionCode));
        } catch (PackageManager.NameNotFoundException neverHappens) {
            // hide version info
            appVersionContainer.setVisibility(View.GONE);
        }
    }

    private long getRecipeOfTheDayNotificationCount() {
        return (prefs.recipe_of_the_day_notification_count().get()).longValue();
    }

    /**
     * Records the page view before handing the URL to whichever app handles ACTION_VIEW.
     */
    private void openInBrowserAndTrack(String url) {
        trackingSingleton.trackPage("de.app.browser");

        Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        startActivity(browserIntent);
    }

    /**
     * ACTION_SENDTO with a mailto Uri limits the handlers to mail apps. Uri.fromParts puts the
     * address in the scheme-specific part, and the subject and body go in as extras.
     */
    private Intent mailCompose(String to, String subject, String message) {
        Intent email = new Intent(Intent.ACTION_SENDTO, Uri.fromParts(
                "mailto", to, null));
        email.putExtra(Intent.EXTRA_SUBJECT, subject);
        email.putExtra(Intent.EXTRA_TEXT, message);
        return email;
    }

    /**
     * Wraps the intent in a chooser titled from resources, so the user picks the mail client.
     */
    private void sendMailIntent(Intent email) {
        startActivity(Intent.createChooser(email, this.getText(R.string.settings_choose_email_client)));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Registration is tied to the resumed state and onPause undoes it, so the bus does not
        // keep this fragment while it is in the background.
        events.register(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        events.unregister(this);
    }
}
