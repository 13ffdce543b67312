/*
 * Debug settings screen: each row toggles one static boolean in DebugConfig for video prerolls,
 * interstitials or banners, and a separate row opens the API endpoint selection dialog. init pairs
 * every container row and checkbox with a ValueBinding that reads and writes one flag.
 * CheckBoxBinding shows the flag's current value and flips it when the row is tapped. Because the
 * flags are static fields, a change is seen by every reader of DebugConfig in the same process.
 */
package de.zendenia.tellero;

import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import de.zendenia.R;
import de.zendenia.tellero.util.ApiEndpoint;
import de.zendenia.tellero.util.DebugConfig;

import java.util.Observable;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Bean;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.ViewById;

/**
 * Geheime Einstellungen
 */
@EActivity(R.layout.activity_secret_settings)
public class SecretSettingsActivity extends BaseTrackingActivity {

	/**
	 * Its dialog is opened from the developerSetting click handler below.
	 */
	@Bean
	ApiEndpoint apiEndpoint;

	@ViewById
	View endpunktSetting;

	// VIDEO
	@ViewById
	ViewGroup prerollShowTestContainer;
	@ViewById
	CheckBox prerollShowTest;
	@ViewById
	ViewGroup prerollsAlwaysShowContainer;
	@ViewById
	CheckBox prerollsAlwaysShow;

	// INTERSTITIALS
	@ViewById
	ViewGroup intAlwaysShowContainer;
	@ViewById
	CheckBox intAlwaysShow;
	@ViewById
	ViewGroup intShowTestContainer;
	@ViewById
	CheckBox intShowTest;

	// BANNER
	@ViewById
	ViewGroup bannerShowTestContainer;
	@ViewById
	CheckBox bannerShowTest;
	@ViewById
	ViewGroup bannerAlwaysShowContainer;
	@ViewById
	CheckBox bannerAlwaysShow;
	@ViewById
	ViewGroup bannerShowDebugContainer;
	@ViewById
	CheckBox bannerShowDebug;

	public SecretSettingsActivity() {
		super(null, null);
	}

	/**
	 * The bindings are created only for their side effects: each constructor sets its checkbox and
	 * installs the row's click listener, so no reference to them is kept.
	 */
	@AfterViews
	void init() {
		// VIDEO
		new CheckBoxBinding(prerollShowTestContainer, prerollShowTest, new ValueBinding() {
			@Override
			public boolean get() {
				return DebugConfig.Video.SHOW_TEST_PREROLL;
			}

			@Override
			public void set(boolean val) {
				DebugConfig.Video.SHOW_TEST_PREROLL = val;
			}
		});
		new CheckBoxBinding(prerollsAlwaysShowContainer, prerollsAlwaysShow, new ValueBinding() {
			@Override
			public boolean get() {
				return DebugConfig.Video.ALWAYS_SHOW_PREROLL;
			}

			@Override
			public void set(boolean val) {
				DebugConfig.Video.ALWAYS_SHOW_PREROLL = val;
			}
		});
		// INTERSTITIAL
		new CheckBoxBinding(intAlwaysShowContainer, intAlwaysShow, new ValueBinding() {
			@Override
			public boolean get() {
				return DebugConfig.Interstitial.ALWAYS_SHOW_INTERSTITIAL;
			}

			@Override
			public void set(boolean val) {
				DebugConfig.Interstitial.ALWAYS_SHOW_INTERSTITIAL = val;
			}
		});
		new CheckBoxBinding(intShowTestContainer, intShowTest, new ValueBinding() {
			@Override
			public boolean get() {
				return DebugConfig.Interstitial.SHOW_TEST_INTERSTITIAL;
			}

			@Override
			public void set(boolean val) {
				DebugConfig.Interstitial.SHOW_TEST_INTERSTITIAL = val;
			}
		});
		// BANNER
		new CheckBoxBinding(bannerShowTestContainer, bannerShowTest, new ValueBinding() {
			@Override
			public boolean get() {
				return DebugConfig.Banner.SHOW_TESTBANNER;
			}

			@Override
			public void set(boolean val) {
				DebugConfig.Banner.SHOW_TESTBANNER = val;
			}
		});
		new CheckBoxBinding(bannerAlwaysShowContainer, bannerAlwaysShow, new ValueBinding() {
			@Override
			public boolean get() {
				return DebugConfig.Banner.ALWAYS_SHOW_BANNER;
			}

			@Override
			public void set(boolean val) {
				DebugConfig.Banner.ALWAYS_SHOW_BANNER = val;
			}
		});
		new CheckBoxBinding(bannerShowDebugContainer, bannerShowDebug, new ValueBinding() {
			@Override
			public boolean get() {
				return DebugConfig.Banner.SHOW_DEBUG_INFO;
			}

			@Override
			public void set(boolean val) {
				DebugConfig.Banner.SHOW_DEBUG_INFO = val;
			}
		});
	}

	/**
	 * Hands this activity to the endpoint helper so that it can show its selection dialog here.
	 */
	@Click(R.id.developerSetting)
	void endpoint() {
		apiEndpoint.showEndpointSelectionDialog(this);
	}

	@Override
	public void onResume() {
		super.onResume();
	}

	/**
	 * Observer callback left empty, so notifications do not change this screen.
	 */
	@Override
	public void update(Observable observable, Object data) {
	}

	/**
	 * Connects one clickable row and its checkbox to a single boolean flag; its fields are final
	 * and are set only in the constructor.
	 */
	private class CheckBoxBinding {

		final ValueBinding valueBinding;
		final ViewGroup container;
		final CheckBox checkBox;

		private CheckBoxBinding(ViewGroup container, CheckBox checkBox, final ValueBinding valueBinding) {
			this.valueBinding = valueBinding;
			this.container = container;
			this.checkBox = checkBox;
			// The flag is read once at construction, so a change made elsewhere shows only when
			// the screen is built again.
			checkBox.setChecked(valueBinding.get());
			container.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// The new state comes from the flag, not from the checkbox, so the flag
					// decides: false turns into true and the box becomes checked.
					final boolean newState = !valueBinding.get();
					valueBinding.set(newState);
					checkBox.setChecked(newState);
				}
			});
		}
	}

	/**
	 * Getter and setter for one boolean, here implemented by anonymous classes that wrap a single
	 * DebugConfig field.
	 */
	interface ValueBinding {
		boolean get();

		void set(boolean val);
	}
}
