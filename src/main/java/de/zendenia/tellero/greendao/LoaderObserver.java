package de.zendenia.tellero.greendao;

import android.os.Handler;
import android.os.Looper;
import android.support.v4.content.Loader;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * LoaderObserver allows registered Loaders of the {@link GreendaoLoader} type
 * to get notified about and react on changes to the GreenDao/SQLite based
 * persistence layer.<br />
 * Allows data implementations to broadcast changes to the data layers which
 * then become distributed to all loaders registered to the collections of
 * changed types. <br />
 * An example of such a change is the update / creation of a new recent recipe
 * entry due to visiting a recipe detailpage. An update event is then broadcast
 * to the collection of recent recipes and all Loaders controlling such a data
 * set become notified.
 */
public class LoaderObserver {

	/**
	 * Notifications always run on the main thread.
	 */
	private final Handler uiThreadHandler = new Handler(Looper.getMainLooper());
	/**
	 * Held in a Set, so registering the same loader twice keeps one entry.
	 */
	private final Set<Loader<?>> registeredLoaders = Collections
		.synchronizedSet(new HashSet<Loader<?>>(10));

	public void registerLoader(Loader<?> loader) {
		registeredLoaders.add(loader);
	}

	public void unregisterLoader(Loader<?> loader) {
		registeredLoaders.remove(loader);
	}

	/**
	 * Broadcast change-notification to all corresponding registered loaders.
	 */
	public void broadcastChange() {
		uiThreadHandler.removeCallbacks(null);
		// Each call posts its own runnable, so three broadcasts notify every loader three times.
		uiThreadHandler.post(new Runnable() {
			@Override
			public void run() {
				for (Loader<?> loader : registeredLoaders) {
					loader.onContentChanged();
				}
			}
		});
	}

}
