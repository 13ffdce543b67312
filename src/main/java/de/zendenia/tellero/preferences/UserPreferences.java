package de.zendenia.tellero.preferences;

import org.androidannotations.annotations.sharedpreferences.DefaultBoolean;
import org.androidannotations.annotations.sharedpreferences.DefaultString;
import org.androidannotations.annotations.sharedpreferences.SharedPref;

/**
 * authToken and username read "" when unset, so test for empty, not null. autoSubmitCrashReports
 * is separate from the key in TelleroPreferences.
 */
@SharedPref
public interface UserPreferences {

	@DefaultString("")
	String authToken();

	@DefaultString("")
	String username();

	@DefaultBoolean(true)
	boolean autoSubmitCrashReports();
}
