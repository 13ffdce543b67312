/*
 * Describes the current device from Build fields; the display name joins manufacturer and model
 * with one space, e.g. X and Y give "X Y".
 */
package de.zendenia.tellero.app.service.shoppinglist;

import android.os.Build;

import de.tellero.api.model.shoppinglist.Device;

public class DeviceInfoProvider {

	public Device get() {
		final String deviceId = Build.MODEL;
		final String manufacturer = Build.MANUFACTURER;
		final String model = Build.MODEL;


		return new Device("android_id", manufacturer + " " + model, deviceId);
	}
}
