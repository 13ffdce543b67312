/*
 * Routes page views and user actions to Webtrekk, Google Analytics and the IOL session, gated by
 * switches from the datastore and by user preferences. Calls made before the datastore reports
 * loaded are kept in three lists and replayed by update once a datastore notification finds it
 * loaded. Webtrekk page hits carry session parameters from a shared map that is refreshed on login
 * and logout events. init must run after the injected beans are set, since it registers this
 * object with the datastore and the event bus and reads the preferences.
 */
package de.zendenia.tellero.util.singleton;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;

import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.webtrekk.webtrekksdk.TrackingParameter;
import com.webtrekk.webtrekksdk.Webtrekk;

import de.infonline.lib.IOLEventType;
import de.infonline.lib.IOLSession;
import de.zendenia.R;
import de.zendenia.tellero.TelleroApplication;
import de.zendenia.tellero.event.EventSubscriber;
import de.zendenia.tellero.event.Events;
import de.zendenia.tellero.event.UserLoggedInEvent;
import de.zendenia.tellero.event.UserLoggedOutEvent;
import de.zendenia.tellero.iab.AdFreeAbo;
import de.zendenia.tellero.iab.IabService;
import de.zendenia.tellero.iab.Purchase;
import de.zendenia.tellero.log.Logging;
import de.zendenia.tellero.preferences.TelleroPreferences_;
import de.zendenia.tellero.tracking.IOLPage;
import de.zendenia.tellero.tracking.WebtrekkEvent;
import de.zendenia.tellero.tracking.WebtrekkPage;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Observable;
import java.util.Observer;

import org.androidannotations.annotations.Bean;
import org.androidannotations.annotations.EBean;
import org.androidannotations.annotations.RootContext;
import org.androidannotations.annotations.sharedpreferences.Pref;

/**
 * One shared instance is built through the generated subclass; as Observer it hears datastore
 * changes, and as EventSubscriber it receives the login and logout events.
 */
@EBean(scope = EBean.Scope.Singleton)
public class TrackingSingleton implements Observer, EventSubscriber {

	/**
	 * Fallback value for session parameter "5" when the package's own version name can't be read.
	 */
	public static final String WEBTREKK_SESSION_PARAMETER_CS5 = "Android 2.0";

	@RootContext
	public Context context;

	@Bean
	public ConnectionSingleton connectionSingleton;

	@Bean
	public UserSingleton userSingleton;

	@Bean
	Events events;

	@Bean
	public DatastoreSingleton datastoreSingleton;

	@Bean
	IabService iabService;

	@Pref
	public TelleroPreferences_ prefs;

	/**
	 * Taken from the application in initWebtrekk, so it must not be used before init has run.
	 */
	private Webtrekk webtrekk;

	/**
	 * Chosen by build type in initGaTracker and only used on the Webtrekk page path.
	 */
	private Tracker gaTracker;

	/**
	 * Session parameters added to every Webtrekk page hit but not to action hits: key "5" holds
	 * the app version, and key "4" holds the user's id only while logged in.
	 */
	private final Map<String, String> sessionParams = new HashMap<String, String>();

    /**
     * Pending calls recorded while the datastore is not loaded; update replays and then empties
     * these lists.
     */
    private final List<IOLPage> iolPages = new ArrayList<>();

    private final List<WebtrekkEvent> webtrekkEvents = new ArrayList<>();

    private final List<WebtrekkPage> webtrekkPages = new ArrayList<>();

	/**
	 * Call once after injection; it subscribes to datastore changes and login events before
	 * filling the session map and creating the trackers.
	 */
	public void init() {
		datastoreSingleton.addObserver(this);
		events.register(this);
		try {
			updateUser();
			// If the package lookup throws, the fallback constant is stored instead; updateUser
			// above is not what raises that exception.
			sessionParams.put("5", context.getPackageManager()
					.getPackageInfo(context.getPackageName(), 0).versionName);
		} catch (PackageManager.NameNotFoundException ex) {
			sessionParams.put("5", WEBTREKK_SESSION_PARAMETER_CS5);
		}

        // Trackers are created before the opt-out check below, which acts through
        // Webtrekk.getInstance() rather than the field.
        initGaTracker();
		initWebtrekk();
		
		// With the preference off, Webtrekk is told to opt out; a true preference leaves the
		// current opt-out state untouched.
		if (!prefs.pref_key_webtrekk().get()) {
			Webtrekk.getInstance().setOptout(true);
		}
		
	}

	/**
	 * Login and logout both just recompute the user id session parameter.
	 */
	public void onEvent(UserLoggedInEvent event) {
		updateUser();
	}

	public void onEvent(UserLoggedOutEvent event) {
		updateUser();
	}

	void initWebtrekk() {
		webtrekk = TelleroApplication.getAppCtx().getWebtrekk();
	}

    /**
     * Wraps the pair into a one-entry map only when both key and value are non-null; if either is
     * null the page is tracked with no page arguments at all.
     */
    public void trackWebtrekkPage(String webtrekkPageId, String argKey, String argValue) {

        if (argKey != null && argValue != null) {
            Map<String, String> args = new HashMap<>();
            args.put(argKey, argValue);
            trackWebtrekkPage(webtrekkPageId, args);
        } else {
            trackWebtrekkPage(webtrekkPageId, null);
        }
    }

    /**
     * Same pair handling as the page variant: a null key or value means the action carries no
     * arguments.
     */
    public void trackAction(String webtrekkPageId, String webtrekkEventId, String argKey, String argValue) {

        if (argKey != null && argValue != null) {
            Map<String, String> args = new HashMap<>();
            args.put(argKey, argValue);
            trackAction(webtrekkPageId, webtrekkEventId, args);
        } else {
            trackAction(webtrekkPageId, webtrekkEventId, null);
        }
    }

    /**
     * Unlike the other entry points, a parameter passed while the datastore is not loaded is
     * dropped, not queued.
     */
    public void track(TrackingParameter trackingParameter) {
        if(datastoreSingleton.isLoaded() && datastoreSingleton.webtrekkIsEnabled() && prefs.pref_key_webtrekk().get()){
            webtrekk.track(trackingParameter);
        }
    }

    /* Webtrekk */

    public void trackWebtrekkPage(String webtrekkPageId, Map<String, String> arguments) {
        // Not loaded: the call is queued with its arguments for update to replay. Loaded but
        // switched off by datastore or preference: the call is dropped.
        if(datastoreSingleton.isLoaded()) {
            if (datastoreSingleton.webtrekkIsEnabled() && prefs.pref_key_webtrekk().get()) {
                Logging.v("CK", "track webtrekk page " + webtrekkPageId);

                TrackingParameter p = new TrackingParameter();
                p.add(TrackingParameter.Parameter.ACTIVITY_NAME, webtrekkPageId);
                if (arguments != null) {
                    for (Map.Entry<String, String> arg : arguments.entrySet()) {
                        // Each argument becomes a page parameter under its map key; the session
                        // map is then copied in the same way as session parameters.
                        p.add(TrackingParameter.Parameter.PAGE, arg.getKey(), arg.getValue());
                    }
                }
                if (sessionParams != null) {
                    for (Map.Entry<String, String> param : sessionParams.entrySet()) {
                        p.add(TrackingParameter.Parameter.SESSION, param.getKey(), param.getValue());
                    }
                }
                webtrekk.track(p);
                
                // A Google Analytics screen view goes out with the same page id, so it obeys the
                // Webtrekk switches; custom dimension 1 carries the network state.
                gaTracker.setScreenName(webtrekkPageId);
                gaTracker.send(new HitBuilders.AppViewBuilder()
                    .setCustomDimension(1, getNetworkState())
                    .build());
            }
        } else {
            webtrekkPages.add(new WebtrekkPage(webtrekkPageId, arguments));
        }
    }
	
	/**
	 * Key "4" is set only when logged in and a user object exists; otherwise it is removed so
	 * later page hits stop carrying an old id.
	 */
	private void updateUser() {
		if (userSingleton.isLoggedIn() && userSingleton.getUser() != null) {
			String userId = userSingleton.getUser().getId();
			sessionParams.put("4", userId);
		} else {
			sessionParams.remove("4");
		}
	}

	private String getUserState() {
        Purchase aboPurchase = iabService.getAboPurchase();
		String userState;
		if (userSingleton.isLoggedIn()) {
			userState = "userLoggedIn";
		}
		else if (userSingleton.hasPaid()) {
			userState = "userPremium";
		}
        else if (AdFreeAbo.isAddFree(aboPurchase)) {
            userState = "userAdFreeAbo";
        }
		else {
			userState = "userNotLoggedIn";
		}
		return userState;
	}

    /**
     * Example: connected over Wi-Fi gives "wifi", connected otherwise gives "mobile", and not
     * connected gives "notConnected" whatever the Wi-Fi state.
     */
    public String getNetworkState() {

        return !connectionSingleton.isConnected() ? "notConnected" : connectionSingleton.isInWifi() ? "wifi" : "mobile";
    }

    /* IOL */

    public void trackIOLPage(String iolPageId) {

        // Gated by the datastore's SZM switch and the SZM preference; while not loaded only the
        // page id is queued.
        if (datastoreSingleton.isLoaded()) {

            if(datastoreSingleton.szmIsEnabled() && prefs.pref_key_szm().get()) {
                Logging.v("CK", "track iol page " + iolPageId);
                IOLSession.logEvent(IOLEventType.ViewAppeared, iolPageId, "");
            }
        } else {
            iolPages.add(new IOLPage(iolPageId));
        }
    }

    /**
     * The queued entry keeps only the page id, so on replay it is sent through trackIOLPage as a
     * ViewAppeared event.
     */
    public void trackIOLPageRefreshed(String iolPageId) {

        if (datastoreSingleton.isLoaded()) {

            if(datastoreSingleton.szmIsEnabled() && prefs.pref_key_szm().get()) {
                Logging.v("CK", "track iol page refreshed " + iolPageId);
                IOLSession.logEvent(IOLEventType.ViewRefreshed, iolPageId, "");
            }
        } else {
            iolPages.add(new IOLPage(iolPageId));
        }
    }

    /**
     * The event type is not stored in the queue, so a replayed entry is logged as ViewAppeared
     * rather than this type.
     */
    public void trackIOLVideoEvent(IOLEventType eventType, String iolPageId) {

        if (datastoreSingleton.isLoaded()) {

            if(datastoreSingleton.szmIsEnabled() && prefs.pref_key_szm().get()) {
                Logging.v("CK", "track iol video event " + eventType.name() + " " + iolPageId);
                IOLSession.logEvent(eventType, iolPageId, "");
            }
        } else {
            iolPages.add(new IOLPage(iolPageId));
        }
    }

    public void trackIOLDeviceOrientation(String iolPageId) {

        if (datastoreSingleton.isLoaded()) {

            if(datastoreSingleton.szmIsEnabled() && prefs.pref_key_szm().get()) {
                Logging.v("CK", "track iol device orientation " + iolPageId);
                IOLSession.logEvent(IOLEventType.DeviceOrientationChanged, iolPageId, "");
            }
        } else {
            iolPages.add(new IOLPage(iolPageId));
        }
    }

    /* Composite */

    public void trackPage(String webtrekkPageId) {
        trackWebtrekkPage(webtrekkPageId, (Map<String, String>) null);
    }
	
	/**
	 * Either id may be null to skip that system, while the one-argument trackPage reaches Webtrekk
	 * only.
	 */
	public void trackPage(String webtrekkPageId, String iolEvent) {

        if(webtrekkPageId != null){
            trackWebtrekkPage(webtrekkPageId, (Map<String, String>) null);
        }
		if(iolEvent != null){
            trackIOLPage(iolEvent);
        }
	}

    public void trackIolPage(String iolEvent) {

        trackIOLPage(iolEvent);
    }
	
	/**
	 * No null checks here, unlike the two-id overload.
	 */
	public void trackPage(String webtrekkPageId, String iolEvent, Map<String, String> arguments) {
		trackWebtrekkPage(webtrekkPageId, arguments);
		trackIOLPage(iolEvent);
	}
	
	public void trackAction(String webtrekkPageId, String webtrekkEventId) {
		trackAction(webtrekkPageId, webtrekkEventId, null);
	}
	
	public void trackAction(String webtrekkPageId, String webtrekkEventId,
			Map<String, String> arguments) {

        // Action hits carry page name, action name and action parameters, but neither session
        // parameters nor a Google Analytics hit.
        if(datastoreSingleton.isLoaded()) {
            if (datastoreSingleton.webtrekkIsEnabled() && prefs.pref_key_webtrekk().get()) {
                Logging.v("track action " + webtrekkEventId + " on page " + webtrekkPageId);

                TrackingParameter p = new TrackingParameter();
                p.add(TrackingParameter.Parameter.ACTIVITY_NAME, webtrekkPageId);
                p.add(TrackingParameter.Parameter.ACTION_NAME, webtrekkEventId);
                if (arguments != null) {
                    for (Map.Entry<String, String> arg : arguments.entrySet()) {
                        p.add(TrackingParameter.Parameter.ACTION, arg.getKey(), arg.getValue());
                    }
                }
                webtrekk.track(p);
            }
        } else {
            webtrekkEvents.add(new WebtrekkEvent(webtrekkPageId, webtrekkEventId, arguments));
        }
	}
	
	public void activityStart(Activity activity) {
		IOLSession.onActivityStart();
	}

	public void activityStop() {
		IOLSession.onActivityStop();
	}
	
	/**
	 * Changes only the Webtrekk instance; the stored preference is not written here.
	 */
	public void setOptOutWebtrekk(boolean optOut){
		webtrekk.setOptout(optOut);
	}

    /**
     * Any datastore notification triggers a check, and nothing happens until it reports loaded.
     * Replay runs IOL pages, then Webtrekk pages, then actions, so order across kinds is not kept.
     * Because the datastore is loaded by now, replayed calls never re-enter the lists, and calls
     * whose switch is off are discarded when the lists are cleared.
     */
    @Override
    public void update(Observable observable, Object data) {

        if(datastoreSingleton.isLoaded()){

            for (IOLPage iolPage : iolPages) {
                trackIOLPage(iolPage.getIolPageId());
            }
            iolPages.clear();

            for (WebtrekkPage webtrekkPage : webtrekkPages) {
                trackWebtrekkPage(webtrekkPage.getWebtrekkPageId(), webtrekkPage.getArguments());
            }
            webtrekkPages.clear();

            for (WebtrekkEvent webtrekkEvent : webtrekkEvents) {
                trackAction(webtrekkEvent.getWebtrekkPageId(), webtrekkEvent.getWebtrekkEventId(), webtrekkEvent.getArguments());
            }
            webtrekkEvents.clear();
        }
    }

    /**
     * Debug builds use the debug tracker configuration, all others the live one.
     */
    private synchronized void initGaTracker() {

        GoogleAnalytics analytics = GoogleAnalytics.getInstance(context);

        if (TelleroApplication.isDebug(context)) {
            gaTracker = analytics.newTracker(R.xml.global_tracker_debug);
        } else {
            gaTracker = analytics.newTracker(R.xml.global_tracker_live);
        }
    }
}
