/*
 * Sends page views, view refreshes, orientation changes and video play or pause events to an IOL
 * SZM session. The constructor registers the name mappings, initialises the session and subscribes
 * to the user's SZM preference. That subscription updates szmUserEnabled and terminates or starts
 * the session, and track() checks the flag on each event. track() replaces the base dispatch: a
 * page event records lastPageId and logs an Appeared view, while an action event is reported
 * against the last page seen. The trackAction and trackPage hooks are empty.
 */
package de.zendenia.tellero.app.tracking.infonline;

import android.content.Context;

import de.infonline.lib.IOLDeviceOrientationEvent;
import de.infonline.lib.IOLSession;
import de.infonline.lib.IOLSessionPrivacySetting;
import de.infonline.lib.IOLSessionType;
import de.infonline.lib.IOLVideoEvent;
import de.infonline.lib.IOLVideoEvent.IOLVideoEventType;
import de.infonline.lib.IOLViewEvent;
import de.zendenia.tellero.app.inject.AppContext;
import de.zendenia.tellero.app.preferences.PreferencesService;
import de.zendenia.tellero.app.tracking.BaseTrackingModule;
import de.zendenia.tellero.app.tracking.TrackingEvent;
import de.zendenia.tellero.app.tracking.TrackingEvent.PageId;

import java.util.Map;

import javax.inject.Inject;

import timber.log.Timber;

import static de.infonline.lib.IOLDeviceOrientationEvent.IOLDeviceOrientationEventType.Changed;
import static de.infonline.lib.IOLViewEvent.IOLViewEventType.Appeared;
import static de.infonline.lib.IOLViewEvent.IOLViewEventType.Refreshed;
import static de.zendenia.tellero.app.tracking.TrackingEvent.ActionId.DEVICE_ORIENTATION_CHANGED;
import static de.zendenia.tellero.app.tracking.TrackingEvent.ActionId.VIDEO_PAUSE;
import static de.zendenia.tellero.app.tracking.TrackingEvent.ActionId.VIDEO_RESUME;
import static de.zendenia.tellero.app.tracking.TrackingEvent.ActionId.VIEW_REFRESHED;

public class InfonlineModule extends BaseTrackingModule {

    public static final String INFONLINE_IDENTIFIER = "YOUR_INFONLINE_OFFER_ID";
    private final String TRACK_TAG = "TRACK";
    private final String TAG = "CK";

    private final IOLSession iolSession;

    private final PreferencesService preferencesService;

    /**
     * Starts true, so events are tracked until the preference observable emits a value. It is
     * written by the subscription callback and read in track().
     */
    private boolean szmUserEnabled = true;

    @Inject
    public InfonlineModule(@AppContext Context appContext, PreferencesService preferencesService) {
        this.preferencesService = preferencesService;
        InfolineMappings.setupPageIdMapping(this);
        InfolineMappings.setupActionIdMapping(this);

        // The session must exist before bindUserSetting runs, because the subscription callback
        // calls startSession or terminateSession on it.
        iolSession = IOLSession.getSessionForType(IOLSessionType.SZM);
        iolSession.initIOLSession(appContext, INFONLINE_IDENTIFIER, false, IOLSessionPrivacySetting.LIN);

        bindUserSetting();
    }

    @Override
    protected void trackAction(String actionId, Map<String, String> parameter) {
        // not implemented
    }

    @Override
    protected void trackPage(String pageId, Map<String, String> parameter) {
        // not implemented
    }

    @Override
    public void track(TrackingEvent event) {
        // Any exception from the mapping lookup or the IOL library is logged here rather than
        // thrown to the caller.
        try {
            if (szmUserEnabled) {
                if (isMapped(event)) {
                    if (event.isPageEvent()) {
                        // The page is remembered so that later action events, which carry no page
                        // of their own to report, are attributed to the most recent page.
                        lastPageId = event.getPageId();
                        iolSession.logEvent(new IOLViewEvent(Appeared, page(lastPageId), ""));
                        Timber.tag(TAG).v("track iol page " + page(event.getPageId()));
                    } else {
                        // An action that arrives before any page event has no page to attach to,
                        // so it is logged as an error and dropped.
                        if (lastPageId == null) {
                            Timber.tag(InfonlineModule.class.getSimpleName())
                                  .e("Got action event with no previous pageId set. " + event.getActionId());
                        } else {
                            String page = page(lastPageId);
                            // The first matching branch wins. A mapped action that matches none of
                            // them, such as VIDEO_PLAY, sends nothing. The orientation branch
                            // tests the event's own page id against VIDEO_PLAYER, not lastPageId.
                            if (event.getActionId() == VIEW_REFRESHED) {
                                iolSession.logEvent(new IOLViewEvent(Refreshed, page, ""));
                                Timber.tag(TAG).v("track iol page refreshed " + page);
                            } else if (event.getActionId() == DEVICE_ORIENTATION_CHANGED &&
                                  event.getPageId() != PageId.VIDEO_PLAYER) {
                                iolSession.logEvent(new IOLDeviceOrientationEvent(Changed, page, ""));
                                Timber.tag(TAG).v("track iol device orientation " + page);
                            } else if (event.getActionId() == VIDEO_RESUME) {
                                // VIDEO_RESUME is what gets reported as an IOL Play event.
                                iolSession.logEvent(new IOLVideoEvent(IOLVideoEventType.Play, page, ""));
                                Timber.tag(TAG).v("track iol video event play " + page);
                            } else if (event.getActionId() == VIDEO_PAUSE) {
                                iolSession.logEvent(new IOLVideoEvent(IOLVideoEventType.Pause, page, ""));
                                Timber.tag(TAG).v("track iol video event pause " + page);
                            }
                        }
                    }
                }
            }
        } catch (Exception e) {
            Timber.tag(TAG).e("Infoline Tracking failed:" + e);
        }
    }

    @Override
    public String name() {
        return "infonline";
    }

    /**
     * Each value the preference observable emits sets the flag first. The callback then terminates
     * the session on false and starts it on true. Exceptions from these session calls are logged
     * at info level and otherwise ignored.
     */
    private void bindUserSetting() {
        preferencesService.isSZMenabled()
              .asObservable()
              .subscribe(b -> {
                  try {
                      szmUserEnabled = b;
                      Timber.tag(TRACK_TAG).d("isSZMenabled=" + b);
                      if (!b) {
                          iolSession.terminateSession();
                      } else {
                          iolSession.startSession();
                      }
                  } catch (Exception e) {
                      Timber.tag(TRACK_TAG).i("Exception is ignored: " + e.getLocalizedMessage());
                  }
              });
    }

    /**
     * Null until the first mapped page event arrives; shared by the page and action branches of
     * track().
     */
    private PageId lastPageId;

}
