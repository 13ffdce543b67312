/*
 * Builds tracking events for brochure views, clicks, clickouts, durations and impressions, and
 * posts them as JSON to trackUrl through OkHttp. Nothing is tracked when token is null.
 * newTrackBuilder reads the current location from BrivitroApi and fills in client, user uuid and
 * location before the event-specific method and build run. Impressions are queued in pendingTracks
 * and sent together as one array by flushPending. Clicks also publish an event to TrackEvents and
 * request each of the brochure's related URLs. Each request's retries run through RetryCallback.
 */
package com.brivitro.brochurewidget;

import android.net.Uri;
import android.util.Log;

import ads.BrochureWidgetTrackEvent;
import ads.TrackEvents;
import ads.UserAgent2;
import brochure.ThemeColors;

import com.google.gson.Gson;
import com.brivitro.brochurewidget.BrochureTrack.TrackTarget;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

class BrochureTracker {
    private static final MediaType JSON_MEDIA_TYPE
            = MediaType.parse("application/json; charset=utf-8");

    private final String token;
    private OkHttpClient client;
    private final HttpUrl trackUrl;
    /**
     * Impression tracks collect here until flushPending sends them. It is a plain ArrayList with
     * no synchronization.
     */
    private List<BrochureTrack> pendingTracks = new ArrayList<>();

    /**
     * Create a new brochure tracker.
     *
     * @param token    the user uuid sent with every track; tracking is disabled when null
     * @param client   the client to use for requests
     * @param trackUrl the URL tracks are posted to
     */
    public BrochureTracker(String token, OkHttpClient client, HttpUrl trackUrl) {
        this.token = token;
        this.client = client;
        this.trackUrl = trackUrl;
    }

    private BrochureWidgetTrackEvent buildEvent(Long impression, EventType eventType,
                                                String userUuid, String createdAt, String eventSource) {
        // Packs the track's identifiers into the event published on TrackEvents. impression
        // carries the brochure's objectId, and userUuid goes through ThemeColors.parse first.
        return new BrochureWidgetTrackEvent(new TrackInfo(
                ThemeColors.parse(userUuid),
                impression,
                eventType,
                createdAt
        ), eventSource);
    }

    private BrochureTrack buildClickTrack(Brochure brochure) {
            // Click tracks carry no page, so the target is built with a null page.
            return newTrackBuilder()
                .brochureClick(TrackTarget.of(brochure.timestamp, null))
                .build();
    }

    /**
     * Convert an object to a JSON RequestBody for usage in a OkHttp request.
     *
     * @param o the object to convert
     * @return the specified object as JSON RequestBody
     */
    private RequestBody toJsonBody(Object o) {
        // Gson uses the SerializedName keys on BrochureTrack. Passing a list, as flushPending
        // does, produces a JSON array.
        String json = new Gson().toJson(o);
        return RequestBody.create(json, JSON_MEDIA_TYPE);
    }

    private static void logTrack(BrochureTrack track) {
        Log.d("BrochureWidget", "Track: " + track.toString());
    }

    private void checkLocation(Float latitude, Float longitude, String strategy) {
        if (latitude == null || longitude == null || strategy == null) {
            throw new IllegalStateException("Can't track while no location is available!");
        }
    }

    private void send(BrochureTrack track) {
        logTrack(track);

        // The call is asynchronous, and failures reach only RetryCallback; the caller gets no
        // result.
        client.newCall(new Request.Builder().url(trackUrl).post(toJsonBody(track)).build())
                .enqueue(new RetryCallback(client));
    }

    private BrochureTrack.TrackBuilder newTrackBuilder() {
        // The location is read anew on every track, so each track carries the position at the time
        // it was built.
        float latitude = BrivitroApi.getInstance().getLocationLatitude();
        float longitude = BrivitroApi.getInstance().getLocationLongitude();
        String strategy = BrivitroApi.getInstance().getLocationSource().toString();
        checkLocation(latitude, longitude, strategy);

        return new BrochureTrack.TrackBuilder()
                .setClient(UserAgent2.getUserAgent())
                .setUserUuid(token)
                .setLocation(latitude, longitude, strategy);
    }

    /**
     * Returns the built track so the caller can later pass it to trackDuration. Returns null when
     * tracking is disabled.
     */
    public BrochureTrack trackPageView(Brochure brochure, Brochure.BrochurePage page) {
        if (!isEnabled()) {
            return null;
        }

        BrochureTrack track = newTrackBuilder()
                .brochurePageView(TrackTarget.of(brochure.timestamp, page.number))
                .build();

        send(track);

        return track;
    }

    /**
     * Sends every queued impression in one request as a JSON array, then empties the queue whether
     * or not the request succeeds.
     */
    public void flushPending() {
        if (pendingTracks == null) return;
        if (pendingTracks.isEmpty()) return;
        client.newCall(
                new Request.Builder()
                        .url(trackUrl)
                        .post(toJsonBody(pendingTracks))
                        .build())
                .enqueue(new RetryCallback(client));

        // Logging runs after enqueue, and the queue is cleared last. This is safe because
        // toJsonBody has already turned the list into a string.
        for (BrochureTrack track : pendingTracks) {
            logTrack(track);
        }
        pendingTracks.clear();
    }

    public void trackPageClickout(Brochure brochure, Brochure.BrochurePage page, Uri target) {
        if (!isEnabled()) {
            return;
        }

        send(newTrackBuilder()
                .brochurePageClickout(TrackTarget.of(brochure.timestamp, page.number), target)
                .build());
    }

    public void trackBrochureClick(Brochure brochure, String eventSource) {
        // The click is tracked first, even when the brochure has no pages.
        trackClick(brochure, eventSource);

        if (brochure.pages == null || brochure.pages.items.isEmpty()) return;
        // Reads index 0 only once the items list is known to be non-empty.
        Brochure.BrochurePage firstPage = brochure.pages.items.get(0);

        if (firstPage == null) {
            return;
        }

        trackPageView(brochure, firstPage);

        // only the first link that opens directly is tracked as clickout
        for (Brochure.Hotspot hotspot : firstPage.getLinks()) {
            Uri url = Uri.parse(hotspot.getUrl());

            // Only a link whose query has ogOpen=direct counts. For example, "…?ogOpen=direct" is
            // tracked, and the loop stops at the first match.
            if ("direct".equals(url.getQueryParameter("ogOpen"))) {
                trackPageClickout(brochure, firstPage, url);
                break;
            }
        }
    }

    /**
     * The parent must be a page-view track from trackPageView. duration is in seconds, rounded by
     * setDuration.
     */
    public void trackDuration(BrochureTrack brochurePageViewTrack, float duration) {
        if (!isEnabled()) {
            return;
        }

        send(newTrackBuilder()
                .brochurePageDuration(brochurePageViewTrack)
                .setDuration(duration)
                .build());
    }

    public void trackImpression(Long brochureTimestamp, String eventSource) {
        // Impressions always point at page 1.
        if (!isEnabled()) return;
        if (brochureTimestamp == null) return;

        BrochureTrack track = newTrackBuilder()
                    .brochureImpression(TrackTarget.of(brochureTimestamp, 1))
                    .build();

        // The track is only queued here and is not sent until flushPending runs. The TrackEvents
        // event, however, is published immediately.
        pendingTracks.add(track);
        TrackEvents.instance.getEvents().setValue(
                buildEvent(brochureTimestamp, EventType.BROCHURE_IMPRESSION,
                        track.userUuid, track.createdAt, eventSource));
    }

    public void trackClick(Brochure brochure, String eventSource) {
        if (!isEnabled()) {
            return;
        }

        final BrochureTrack track = buildClickTrack(brochure);

        TrackEvents.instance.getEvents().setValue(
                buildEvent(track.objectId, EventType.BROCHURE_CLICK,
                        track.userUuid, track.createdAt, eventSource));

        // One timestamp is shared by all related URLs of this click.
        final String cacheBuster = String.valueOf(System.currentTimeMillis());

        for (String url: brochure.relatedBrochures) {
            url = url.replace("%%CACHEBUSTER%%", cacheBuster);
            // Each related URL becomes a GET with %%CACHEBUSTER%% replaced. OkHttp's url(String)
            // throws IllegalArgumentException for text that is not an http or https URL.
            Request request = new Request.Builder()
                    .url(url)
                    .header("X-Skip-Authorization", "yes")
                    .build();
            client.newCall(request).enqueue(new RetryCallback(client));
        }

        send(track);
    }

    public boolean isEnabled() {
        return token != null;
    }

    /**
     * Does the same as trackClick but only publishes the TrackEvents event; it sends no request.
     */
    public void trackClickEvent(Brochure brochure, String eventSource) {
        if (!isEnabled()) {
            return;
        }

        final BrochureTrack track = buildClickTrack(brochure);

        TrackEvents.instance.getEvents().setValue(
                buildEvent(track.objectId, EventType.BROCHURE_CLICK,
                        track.userUuid, track.createdAt, eventSource));
    }

    /**
     * One instance serves every attempt of a request because it re-enqueues itself, so
     * failureCount counts across attempts. The first and second failures each trigger a retry, and
     * the third stops, so there are at most three attempts.
     */
    private static class RetryCallback implements Callback {
        private OkHttpClient client;
        private int failureCount = 0;

        public RetryCallback(OkHttpClient client) {
            this.client = client;
        }

        private void retry(Call call, IOException e) {
            failureCount++;
            if (failureCount < 3) {
                client.newCall(call.request()).enqueue(this);
            }
        }

        @Override
        public void onFailure(Call call, IOException e) {
            retry(call, e);
        }

        @Override
        public void onResponse(Call call, Response response) {
            // The body is closed before the status check. isSuccessful reads only the status code,
            // which is still available.
            response.close();
            if (!response.isSuccessful()) {
                retry(call, null);
            }
        }
    }
}
