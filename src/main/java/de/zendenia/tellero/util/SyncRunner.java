/*
 * Runs shopping-list syncs so that at most one is in flight. triggerSync sets an atomic flag and,
 * only if it was clear, runs the sync on a background thread. runSync then checks for a network, a
 * logged-in user and a five-minute gap since the last recorded sync before handing off to the
 * shopping-list sync singleton. The flag is cleared when a check fails, or when a response or
 * failure event arrives through the event registration made in init. A successful response also
 * stores the sync time in preferences.
 */
package de.zendenia.tellero.util;

import android.app.NotificationManager;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import de.zendenia.tellero.TelleroApplication_;
import de.zendenia.tellero.event.EventSubscriber;
import de.zendenia.tellero.event.Events;
import de.zendenia.tellero.event.ShoppingListSyncFailedEvent;
import de.zendenia.tellero.event.ShoppingListSyncResponseEvent;
import de.zendenia.tellero.log.Logging;
import de.zendenia.tellero.preferences.TelleroPreferences_;
import de.zendenia.tellero.util.singleton.ShoppinglistSync_;
import de.zendenia.tellero.util.singleton.UserSingleton;

import java.io.IOException;
import java.util.concurrent.atomic.AtomicBoolean;

import org.androidannotations.annotations.AfterInject;
import org.androidannotations.annotations.Background;
import org.androidannotations.annotations.Bean;
import org.androidannotations.annotations.EBean;
import org.androidannotations.annotations.RootContext;
import org.androidannotations.annotations.SystemService;
import org.androidannotations.annotations.sharedpreferences.Pref;

@EBean(scope = EBean.Scope.Singleton)
public class SyncRunner implements EventSubscriber {

	@Bean
	UserSingleton userSingleton;

	@RootContext
	Context appCtx;

	@Pref
	TelleroPreferences_ prefs;

	@SystemService
	NotificationManager notificationManager;

	@SystemService
	ConnectivityManager connectivityManager;

	@Bean
	Events events;

	/**
	 * True from a winning triggerSync until a check fails or a sync event arrives. Direct calls to
	 * runSync or forceSync neither set nor test it.
	 */
	private final AtomicBoolean running = new AtomicBoolean(false);

	public void triggerSync() {
		// getAndSet reads and sets in one atomic step, so when two triggers race, only the one
		// that sees false starts a sync.
		boolean currentlyRunning = running.getAndSet(true);
		if (!currentlyRunning) {
			runSyncInBackground();
		}
	}

	@AfterInject
	public void init() {
		// Without this registration the onEvent handlers are never called, the flag stays set
		// after a started sync, and later triggers do nothing.
		events.register(this);
	}

	@Background
	protected void runSyncInBackground() {
		try {
			runSync();
		} catch (Exception e) {
			// Exceptions from a sync are routed to the failure handler, which logs them and clears the flag.
			onEvent(new ShoppingListSyncFailedEvent(e));
		}
	}

	public synchronized void runSync() throws IOException {

		boolean syncPossible = checkSyncPossible();
		if (!syncPossible) {
			// Clear the flag here because no sync starts, so no response or failure event will
			// arrive to clear it.
			running.set(false);
			return;
		}

		forceSync();
	}

	public boolean checkSyncPossible() {
		if (!isNetworkAvailable()) {
			Logging.d(getClass().getSimpleName(), "No network available, not syncing.");
			return false;
		}

		if (!userSingleton.isLoggedIn()) {
			Logging.d(getClass().getSimpleName(), "User not logged in, not syncing.");
			return false;
		}

		// minimum interval between two syncs: 5 minutes
		long timeSinceLastSync = System.currentTimeMillis() - prefs.last_sync().get();
		// Example: a last sync stored at 1,000,000 ms and a current time of 1,200,000 ms give
		// 200,000, which is below 300,000, so the sync is skipped. A clock set back gives a
		// negative gap and also skips.
		if (timeSinceLastSync < 300000L) {
			Logging.d(getClass().getSimpleName(), "Last sync not too long ago, not syncing.");
			return false;
		}

		return true;
	}

	/**
	 * Static, so it skips both the flag and the checks, and it resolves the singleton through the
	 * application instance rather than an injected context.
	 */
	public static void forceSync() {
		Logging.i(SyncRunner.class.getSimpleName(), "Starting shopping list sync.");
		ShoppinglistSync_.getInstance_(TelleroApplication_.getInstance()).startSyncShoppinglist();
	}

	private boolean isNetworkAvailable() {
		NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
		// getActiveNetworkInfo returns null when there is no active network.
		return networkInfo != null && networkInfo.isConnected();
	}

	public void onEvent(ShoppingListSyncResponseEvent event) {
		running.set(false);
		// This timestamp is what the five-minute check in checkSyncPossible compares against.
		prefs.last_sync().put(System.currentTimeMillis());
	}

	public void onEvent(ShoppingListSyncFailedEvent event) {
		running.set(false);
		Logging.e(getClass().getSimpleName(), "Error during sync.", event.getException());
	}

}
