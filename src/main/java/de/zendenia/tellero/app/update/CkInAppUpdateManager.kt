/*
 * Runs Play in-app updates in one mode, immediate or flexible, which is fixed when the object is
 * built. checkUpdateAvailability starts the matching flow through the result launcher. In flexible
 * mode it also registers this object, so onStateUpdate reports download progress. resumeUpdate
 * checks again after the user returns, completeUpdate installs the downloaded update, and
 * unregisterListener pairs with the registration.
 */
package de.zendenia.tellero.app.update

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest

import com.google.android.gms.tasks.Task
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateOptions
import com.google.android.play.core.install.InstallState
import com.google.android.play.core.install.InstallStateUpdatedListener
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.InstallStatus
import com.google.android.play.core.install.model.UpdateAvailability
import com.google.firebase.Firebase
import com.google.firebase.crashlytics.crashlytics

import de.tellero.foundation.logging.androidlogger.plusError
import de.tellero.foundation.logging.logger.CkLogPriority
import de.tellero.foundation.logging.logger.CkLogger
import de.tellero.foundation.logging.logger.className

class CkInAppUpdateManager(
	private val appUpdateManager: AppUpdateManager,
	private val resultLauncher: ActivityResultLauncher<IntentSenderRequest>,
	private val isImmediateUpdate: Boolean,
	private val onDownloadStarted: () -> Unit,
	private val onDownloadFinished: () -> Unit
) : InstallStateUpdatedListener {

	/**
	 * Cleared on the first DOWNLOADING state, so onDownloadStarted fires at most once per instance
	 * even though DOWNLOADING repeats.
	 */
	private var shouldNotifyDownloadStarted = true

	private fun startUpdate(appUpdateInfo: AppUpdateInfo, isImmediateUpdate: Boolean) {
		// Failures to start the flow are sent to Crashlytics and logged instead of propagating.
		runCatching {
			appUpdateManager.startUpdateFlowForResult(
				appUpdateInfo,
				resultLauncher,
				AppUpdateOptions.newBuilder(
					if (isImmediateUpdate) {
						AppUpdateType.IMMEDIATE
					} else {
						AppUpdateType.FLEXIBLE
					}
				).build()
			)
		}.onFailure { e ->
			Firebase.crashlytics.recordException(e)
			val priority = CkLogPriority.Error
			val logger = CkLogger.instance
			if (logger.isLoggable(priority)) {
				logger.log(priority, className(), null.plusError(e))
			}
		}
	}

	override fun onStateUpdate(state: InstallState) {
		when (state.installStatus()) {
			InstallStatus.DOWNLOADING -> {
				if (shouldNotifyDownloadStarted) {
					onDownloadStarted()
				}
				shouldNotifyDownloadStarted = false
			}
			InstallStatus.DOWNLOADED -> onDownloadFinished()
			else -> {
				// other app update states are ignored
			}
		}
	}

	fun checkUpdateAvailability() {
		appUpdateManager.appUpdateInfo.addOnSuccessListener { info ->
			if (info.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE) {
				performActionOnUpdateType(
					onImmediateUpdate = {
						if (info.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE)) {
							startUpdate(info, true)
						}
					},
					onFlexibleUpdate = {
						if (info.isUpdateTypeAllowed(AppUpdateType.FLEXIBLE)) {
							// A null staleness becomes -1, which is always below the threshold;
							// e.g. 5 days starts the flow, 4 does not.
							val staleness = info.clientVersionStalenessDays() ?: -1
							if (staleness >= StalenessDaysThreshold) {  // trigger only if update is old enough
								startUpdate(info, false)
							}
						}
					}
				)
			}
		}

		// Registration happens at once, before the update info arrives; immediate mode never
		// registers, so only flexible mode gets state callbacks.
		if (!isImmediateUpdate) {
			appUpdateManager.registerListener(this)
		}
	}

	/**
	 * Does not require UPDATE_AVAILABLE: immediate mode restarts a flow already in progress, and
	 * flexible mode reports an already downloaded update again.
	 */
	fun resumeUpdate() {
		appUpdateManager.appUpdateInfo.addOnSuccessListener { info ->
			performActionOnUpdateType(
				onImmediateUpdate = {
					if (info.updateAvailability() == UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS) {
						startUpdate(info, true)
					}
				},
				onFlexibleUpdate = {
					if (info.installStatus() == InstallStatus.DOWNLOADED) {
						onDownloadFinished()
					}
				}
			)
		}
	}

	/**
	 * Returns the Play task so callers can see whether installing the downloaded update succeeded.
	 */
	fun completeUpdate(): Task<Void> = appUpdateManager.completeUpdate()

	fun unregisterListener() = appUpdateManager.unregisterListener(this)

	/**
	 * Branches on the constructor's mode, not on the update types the info allows; each branch
	 * checks its own conditions.
	 */
	private fun performActionOnUpdateType(
		onImmediateUpdate: () -> Unit,
		onFlexibleUpdate: () -> Unit
	) {
		if (isImmediateUpdate) {
			onImmediateUpdate()
		} else {
			onFlexibleUpdate()
		}
	}

	companion object {
		private const val StalenessDaysThreshold = 5  // minimum age in days for flexible updates
	}
}
