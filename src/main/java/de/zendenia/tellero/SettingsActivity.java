/*
 * Settings screen inside the navigation drawer: on first creation it shows the terms-of-use
 * fragment when the launching intent has showImpressum set to true, and the main settings fragment
 * otherwise. showFirstFragment is kept in saved instance state, so recreating the screen keeps the
 * restored fragments instead of adding another. The home button, and back with an empty fragment
 * back stack, lead up to the parent activity; the parent task is rebuilt when the system asks for
 * it or when the screen was opened from a notification.
 */
package de.zendenia.tellero;

import android.content.Intent;
import android.support.v4.app.NavUtils;
import android.support.v4.app.TaskStackBuilder;
import android.view.MenuItem;

import de.zendenia.R;
import de.zendenia.tellero.event.SelectNavItemEvent;
import de.zendenia.tellero.fragment.settings.SettingsFragment_;
import de.zendenia.tellero.fragment.settings.SettingsTermsOfUseFragment_;
import de.zendenia.tellero.util.Constants;
import de.zendenia.tellero.util.FragmentHelper;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.InstanceState;

/**
 * Die Activity, von der aus verschiedene Einstellungen vorgenommen werden können.
 */
@EActivity(R.layout.activity_settings)
public class SettingsActivity extends BaseDrawerActivity {

    @InstanceState
    public boolean showFirstFragment = true;

	public SettingsActivity() {
		super(null, null);
	}

	@AfterViews
	void init() {
		initDrawer(R.id.nav_settings);

		initActionBarAndBackStackListener();
		setBackAsUpIndicator();

		// Missing extra defaults to false, so a plain launch opens the main settings fragment.
		boolean showImpressum = getIntent().getBooleanExtra("showImpressum", false);

		if (showFirstFragment) {
			showFirstFragment = false;
			if (showImpressum) {
				FragmentHelper.showFragment(SettingsTermsOfUseFragment_.class, getSupportFragmentManager(), false);
			} else {
				FragmentHelper.showFragment(SettingsFragment_.class, getSupportFragmentManager(), false);
			}
		}
	}

	@Override
	public void onResume() {
		super.onResume();

        // Marks the settings entry in the drawer as selected each time the screen returns to the
        // front.
        SelectNavItemEvent.fire(events, R.id.nav_settings);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		boolean result;
		switch (item.getItemId()) {
			case android.R.id.home:
				handleBackNavigation();
				result = true;
				break;
			default:
				result = super.onOptionsItemSelected(item);
		}
		return result;
	}

	@Override
	public void onBackPressed() {
		// A fragment on the back stack is popped; otherwise up navigation starts first, then the
		// default back handling closes this screen.
		if (getSupportFragmentManager().getBackStackEntryCount() == 0) {
			handleBackNavigation();
		}
		super.onBackPressed();
	}

	/**
	 * A launch from a notification may have no app task behind it, so in that case the parent
	 * stack is started fresh instead of navigating up within the task.
	 */
	private void handleBackNavigation() {
		Intent upIntent = NavUtils.getParentActivityIntent(this);
		boolean fromNotification = false;
		if (getIntent() != null) {
			fromNotification = getIntent().getBooleanExtra(Constants.PARAM_CALLED_FROM_NOTIFICATION, false);
		}
		if (NavUtils.shouldUpRecreateTask(this, upIntent)
				|| fromNotification) {
			TaskStackBuilder.create(this)
					.addNextIntentWithParentStack(upIntent).startActivities();
		} else {
			NavUtils.navigateUpTo(this, upIntent);
		}
	}
}
