/*
 * Parses one JSON ad event string into an immutable snapshot of the event and its ad context. The
 * constructor requires an "event" object with type, issuer and timestamp and an "info" object.
 * Each info field is optional and falls back to -1 or null. Type maps the event's raw name to a
 * constant through valueOfRaw. toString renders every field, optionally with the type in bold
 * markup.
 */
package de.zenvotor.mobileSDK;

import android.util.Log;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ScAdInfo {

    private static final String TAG = "ScAdInfo";
    private Type type;
    private String issuer;
    private Long timestamp;
    private int currentClip;
    private int totalClips;
    private int currentCommercial;
    private int totalCommercials;
    private int totalCommercialsDuration;
    private int offset;
    private Variant variant;
    private int duration;
    private String adId;
    private String title;
    private String vendorUrl;
    private List<Object> wrapperTags = new ArrayList<>();
    private int errorCode;
    private String cid;
    private String gid;

    /**
     * Throws JSONException when "event", "info" or any of type, issuer and timestamp is missing.
     * An unknown event type throws IllegalStateException from valueOfRaw, and that exception is
     * not wrapped by the catch below.
     */
    ScAdInfo(String rawData) throws JSONException {

        if (ScAdView.DEBUG) {
            Log.d(TAG, "rawData=" + rawData);
        }
        
        try {
            JSONObject jsonObject = new JSONObject(rawData);

            JSONObject event = jsonObject.getJSONObject("event");
            type = Type.valueOfRaw(event.getString("type"));
            issuer = event.getString("issuer");
            timestamp = event.getLong("timestamp");
            JSONObject info = jsonObject.getJSONObject("info");
            // Each absent count or position is stored as -1, so -1 here means "not reported".
            currentClip = getWithDefault(info, "currentClip", -1);
            totalClips = getWithDefault(info, "totalClips", -1);
            currentCommercial = getWithDefault(info, "currentCommercial", -1);
            totalCommercials = getWithDefault(info, "totalCommercials", -1);
            totalCommercialsDuration = getWithDefault(info, "totalCommercialsDuration", -1);
            offset = getWithDefault(info, "offset", -1);
            // The string must equal a constant name exactly, for example "COMMERCIAL". Any other
            // string makes Enum.valueOf throw IllegalArgumentException.
            variant = info.has("variant") ? Variant.valueOf(info.getString("variant")) : null;
            // Unlike the fields around it, duration is read through getInt, which converts the
            // stored value to an int.
            duration = info.has("duration") ? info.getInt("duration") : -1;
            adId = getWithDefault(info, "adId", null);
            title = getWithDefault(info, "title", null);
            vendorUrl = getWithDefault(info, "vendorURL", null);
            errorCode = getWithDefault(info, "errorCode", -1);
            cid = getWithDefault(info, "cid", null);
            gid = getWithDefault(info, "gid", null);
            // Array elements are copied as the raw objects org.json holds. An absent key leaves
            // the list empty, never null.
            if (info.has("wrapperTags")) {
                JSONArray infoWrapperTags = info.getJSONArray("wrapperTags");
                for (int index = 0; index < infoWrapperTags.length(); index++) {
                    wrapperTags.add(infoWrapperTags.get(index));
                }
            }
        } catch (JSONException e) {
            // Rewraps the failure so the message carries the whole raw payload. The original
            // exception survives only as text.
            throw new JSONException("Could not construct AdInfo for rawData=" + rawData +
                    ", because of " + e);
        }
    }

    /**
     * Returns the value stored under key, cast unchecked to the caller's type, or defaultValue
     * when the key is absent. If reading fails, the stack trace is printed and the default is
     * kept.
     */
    @SuppressWarnings("unchecked")
    private <T> T getWithDefault(JSONObject jsonObject, String key, T defaultValue) {
        T t = defaultValue;
        if (jsonObject.has(key)) {
            try {
                t = (T) jsonObject.get(key);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        return t;
    }

    public Type getType() {
        return type;
    }

    @Override
    public String toString() {
        return toString(false);
    }

    /**
     * Output is identical in both modes except that withMarkup wraps the type value in <b> tags.
     */
    public String toString(boolean withMarkup) {
        return "ScAdInfo{" +
                (withMarkup ? ("type=<b>" + type + "</b>") : ("type=" + type)) +
                ", issuer='" + issuer + '\'' +
                ", timestamp=" + timestamp +
                ", currentClip=" + currentClip +
                ", totalClips=" + totalClips +
                ", currentCommercial=" + currentCommercial +
                ", totalCommercials=" + totalCommercials +
                ", totalCommercialsDuration=" + totalCommercialsDuration +
                ", offset=" + offset +
                ", variant=" + variant +
                ", duration=" + duration +
                ", adId='" + adId + '\'' +
                ", title='" + title + '\'' +
                ", vendorUrl='" + vendorUrl + '\'' +
                ", wrapperTags=" + wrapperTags +
                ", errorCode=" + errorCode +
                ", cid='" + cid + '\'' +
                ", gid='" + gid + '\'' +
                '}';
    }

    /**
     * Each constant carries the event name the ad page sends in event.type.
     */
    public enum Type {

        ON_AD_CLICKED("AdClickThru"),
        AD_COMPANIONS_DETECTED("AdCompanionsDetected"),
        ON_AD_ERROR("AdError"),
        ON_AD_FINISHED("AdStopped"),
        ON_AD_FIRST_QUARTILE("AdVideoFirstQuartile"),
        ON_AD_IMPRESSION("AdImpression"),
        ON_AD_LINEARITY_CHANGE("AdLinearChange"),
        ON_AD_MANIFEST_LOADED("AdTagParsed"),
        ON_AD_MID_POINT("AdVideoMidpoint"),
        ON_AD_PAUSED("AdPaused"),
        ON_AD_PLAYBACK_FINISHED("AdVideoComplete"),
        ON_AD_PLAYBACK_START("AdVideoStart"),
        ON_AD_PLAYING("AdPlaying"),
        ON_AD_SCHEDULED("AdLoaded"),
        ON_AD_SKIPPED("AdSkipped"),
        ON_AD_SLOT_COMPLETE("AdSlotComplete"),
        ON_AD_SLOT_FINISHED("AdSlotStopped"),
        ON_AD_SLOT_START("AdSlotStart"),
        ON_AD_SLOT_STARTED("AdSlotStarted"),
        ON_AD_STARTED("AdStarted"),
        ON_AD_THIRD_QUARTILE("AdVideoThirdQuartile");

        final String rawValue;

        Type(String rawValue) {
            this.rawValue = rawValue;
        }

        /**
         * Scans every constant and compares case-sensitively, so "AdVideoStart" yields
         * ON_AD_PLAYBACK_START, while "advideostart" throws.
         */
        static Type valueOfRaw(String rawValue) {
            for (Type t : Type.values()) {
                if (t.rawValue.equals(rawValue)) {
                    return t;
                }
            }

            throw new IllegalStateException("Type with rawValue " + rawValue + " does not exist!");
        }
    }

    public enum Variant {
        OPENER,
        COMMERCIAL,
        BUMPER,
        SPONSORED,
        CLOSER
    }
}
