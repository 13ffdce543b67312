/*
 * Declares a single developer string setting, an API endpoint URL that reads empty when unset.
 */
package de.zendenia.tellero.preferences;

import org.androidannotations.annotations.sharedpreferences.DefaultString;
import org.androidannotations.annotations.sharedpreferences.SharedPref;

@SharedPref
public interface DevPreferences {

	@DefaultString("")
	String apiEndpointUrl();

}
