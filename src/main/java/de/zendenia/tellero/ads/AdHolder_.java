/*
 * Subclass of AdHolder that injects the shared singletons (events, networking, billing, tracking,
 * datastore, user) at construction and sends its view-changed notification once. Every constructor
 * ends in init_, so dependencies are set before anything else runs. The build factories construct
 * an instance and then call onFinishInflate themselves, so a view created in code goes through the
 * same notification path as one inflated from XML.
 */
package de.zendenia.tellero.ads;

import android.content.Context;
import android.util.AttributeSet;

import de.zendenia.tellero.event.Events_;
import de.zendenia.tellero.iab.IabService_;
import de.zendenia.tellero.util.singleton.DatastoreSingleton_;
import de.zendenia.tellero.util.singleton.TrackingSingleton_;
import de.zendenia.tellero.util.singleton.UserSingleton_;
import de.zendenia.tellero.util.singleton.VolleySingleton_;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class AdHolder_ extends AdHolder  implements HasViews {

	/**
	 * Set on the first onFinishInflate so the notifier fires only once, whether that call comes
	 * from build or from layout inflation.
	 */
	private boolean alreadyInflated_ = false;

	private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

	public AdHolder_(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		init_();
	}

	public AdHolder_(Context context, AttributeSet attrs) {
		super(context, attrs);
		init_();
	}

	public AdHolder_(Context context, String adId, int position, String contentDescription) {
		super(context, adId, position, contentDescription);
		init_();
	}

	public AdHolder_(Context context, String adId, int position, String contentDescription, boolean autoLoading, boolean onlyLoadWhenVisible) {
		super(context, adId, position, contentDescription, autoLoading, onlyLoadWhenVisible);
		init_();
	}

	@Override
	public void onFinishInflate() {
		if (!alreadyInflated_) {
			alreadyInflated_ = true;
			// Notifies listeners registered on this instance's notifier before AdHolder's own
			// inflate handling runs.
			onViewChangedNotifier_.notifyViewChanged(this);
		}
		super.onFinishInflate();
	}

	/**
	 * A view created in code is never inflated, so onFinishInflate is called here by hand to
	 * complete setup.
	 */
	public static AdHolder build(Context context, String adId, int position, String contentDescription) {
		AdHolder_ instance = new AdHolder_(context, adId, position, contentDescription);
		instance.onFinishInflate();
		return instance;
	}

	private void init_() {
		// replaceNotifier returns the notifier that was active before; restoring it at the end
		// keeps this instance's notifier from staying active for later or enclosing construction.
		OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
		events = Events_.getInstance_(getContext());
		volleySingleton = VolleySingleton_.getInstance_(getContext());
		iabService = IabService_.getInstance_(getContext());
		trackingSingleton = TrackingSingleton_.getInstance_(getContext());
		datastoreSingleton = DatastoreSingleton_.getInstance_(getContext());
		userSingleton = UserSingleton_.getInstance_(getContext());
		OnViewChangedNotifier.replaceNotifier(previousNotifier);
	}

	public static AdHolder build(Context context, String adId, int position, String contentDescription, boolean autoLoading, boolean onlyLoadWhenVisible) {
		AdHolder_ instance = new AdHolder_(context, adId, position, contentDescription, autoLoading, onlyLoadWhenVisible);
		instance.onFinishInflate();
		return instance;
	}

	public static AdHolder build(Context context, AttributeSet attrs) {
		AdHolder_ instance = new AdHolder_(context, attrs);
		instance.onFinishInflate();
		return instance;
	}

	public static AdHolder build(Context context, AttributeSet attrs, int defStyle) {
		AdHolder_ instance = new AdHolder_(context, attrs, defStyle);
		instance.onFinishInflate();
		return instance;
	}

}
