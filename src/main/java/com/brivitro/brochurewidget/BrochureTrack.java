/*
 * Models one tracking event that Gson serializes under the SerializedName keys, plus a builder
 * that fills it per event type and validates it. A caller creates a TrackBuilder, sets client,
 * user uuid and location, picks one event method (click, impression, page view, clickout or
 * duration), then calls build. build checks the fields every type needs and then the extra fields
 * page, clickout and duration types need. TrackLocation holds the position sent with each track,
 * and TrackTarget names the brochure and optional page an event refers to.
 */
package com.brivitro.brochurewidget;

import android.net.Uri;

import com.google.gson.annotations.SerializedName;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;
import java.util.UUID;

/**
 * Each instance gets a random trackUuid and the current time at construction, so two tracks built
 * from identical input are never equal.
 */
class BrochureTrack {
    @SerializedName("client")
    String client;

    @SerializedName("duration")
    Integer duration;

    @SerializedName("location")
    TrackLocation location;

    @SerializedName("objectId")
    long objectId;

    @SerializedName("brochurePage")
    Integer brochurePage;

    @SerializedName("type")
    String type;

    @SerializedName("target")
    String target;

    @SerializedName("userUuid")
    String userUuid;

    @SerializedName("trackUuid")
    String trackUuid;

    @SerializedName("relatedTrackUuid")
    String relatedTrackUuid;

    @SerializedName("createdAt")
    String createdAt;

    /**
     * TrackMapper also uses this constructor and then overwrites trackUuid and createdAt with any
     * values present in the JSON.
     */
    BrochureTrack() {
        trackUuid = UUID.randomUUID().toString();
        createdAt = formatDate(new Date());
    }

    /**
     * A new SimpleDateFormat per call avoids sharing one, because SimpleDateFormat is not
     * thread-safe. The output has whole-second precision and a literal trailing Z.
     */
    private static String formatDate(Date date) {
        DateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.US);
        // The quoted 'Z' is only text, so it is correct only because the zone is forced to UTC
        // here.
        simpleDateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
        return simpleDateFormat.format(date);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        BrochureTrack that = (BrochureTrack) o;

        if (objectId != that.objectId) return false;
        if (type != null ? !type.equals(that.type) : that.type != null) return false;
        if (client != null ? !client.equals(that.client) : that.client != null) return false;
        if (duration != null ? !duration.equals(that.duration) : that.duration != null)
            return false;
        if (location != null ? !location.equals(that.location) : that.location != null)
            return false;
        if (brochurePage != null
                ? !brochurePage.equals(that.brochurePage) : that.brochurePage != null) return false;
        if (target != null ? !target.equals(that.target) : that.target != null) return false;
        if (userUuid != null ? !userUuid.equals(that.userUuid) : that.userUuid != null)
            return false;
        if (relatedTrackUuid != null
                ? !relatedTrackUuid.equals(that.relatedTrackUuid) : that.relatedTrackUuid != null) return false;
        if (trackUuid != null ? !trackUuid.equals(that.trackUuid) : that.trackUuid != null)
            return false;
        return createdAt != null ? createdAt.equals(that.createdAt) : that.createdAt == null;

    }

    @Override
    public int hashCode() {
        // Folds the same fields as equals, so equal tracks hash alike. objectId is reduced to an
        // int by XORing its high and low 32 bits.
        int result = type != null ? type.hashCode() : 0;
        result = 31 * result + (client != null ? client.hashCode() : 0);
        result = 31 * result + (duration != null ? duration.hashCode() : 0);
        result = 31 * result + (location != null ? location.hashCode() : 0);
        result = 31 * result + (int) (objectId ^ (objectId >>> 32));
        result = 31 * result + (brochurePage != null ? brochurePage.hashCode() : 0);
        result = 31 * result + (target != null ? target.hashCode() : 0);
        result = 31 * result + (userUuid != null ? userUuid.hashCode() : 0);
        result = 31 * result + (relatedTrackUuid != null ? relatedTrackUuid.hashCode() : 0);
        result = 31 * result + (trackUuid != null ? trackUuid.hashCode() : 0);
        result = 31 * result + (createdAt != null ? createdAt.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(type);
        builder.append(' ');
        builder.append(objectId);
        if (duration != null) {
            builder.append(' ');
            builder.append(String.format(Locale.ENGLISH, "%d", duration));
            builder.append('s');
        }
        return builder.toString();
    }

    /**
     * Wraps one BrochureTrack. Each event method overwrites type, so the last one called wins.
     * build returns this same instance, so setters called after build still change the returned
     * track.
     */
    static class TrackBuilder {
        BrochureTrack track;

        TrackBuilder() {
            this.track = new BrochureTrack();
        }

        /**
         * Throws IllegalArgumentException naming the missing field. For example, a null client
         * gives "You have to provide client".
         */
        private static void requireField(Object var, String varName) {
            if (var == null) {
                throw new IllegalArgumentException("You have to provide " + varName);
            }
        }

        public TrackBuilder setDuration(float value) {
            // Rounds to the nearest whole number, for example 2.4f to 2 and 2.5f to 3.
            track.duration = Math.round(value);
            return this;
        }

        /**
         * The third argument is stored as TrackLocation.strategy.
         */
        public TrackBuilder setLocation(float latitude, float longittude, String source) {
            track.location = new TrackLocation(latitude, longittude, source);
            return this;
        }

        /**
         * Sets only type and objectId, so a click track carries no brochurePage even if the target
         * has one.
         */
        public TrackBuilder brochureClick(TrackTarget target) {
            track.type = "BROCHURE_CLICK";
            track.objectId = target.objectId;
            return this;
        }

        public TrackBuilder brochurePageClickout(TrackTarget object, Uri target) {
            track.type = "BROCHUREPAGE_CLICKOUT";
            track.objectId = object.objectId;
            track.brochurePage = object.brochurePage;
            track.target = target.toString();
            return this;
        }

        public TrackBuilder brochurePageDuration(BrochureTrack parent) {
            // The parent must be a built page-view track. A parent with a null type throws
            // NullPointerException here, and any other type throws IllegalArgumentException.
            if (!parent.type.equals("BROCHUREPAGE_VIEW")) {
                throw new IllegalArgumentException("Given track is not a brochure page view track!");
            }

            track.type = "BROCHUREPAGE_DURATION";
            track.objectId = parent.objectId;
            track.brochurePage = parent.brochurePage;
            // Links the duration to its view through the view's own trackUuid, which build
            // requires for this type.
            track.relatedTrackUuid = parent.trackUuid;
            return this;
        }

        public TrackBuilder setClient(String client) {
            track.client = client;
            return this;
        }

        public TrackBuilder setUserUuid(String userUuid) {
            track.userUuid = userUuid;
            return this;
        }

        public TrackBuilder brochureImpression(TrackTarget target) {
            track.type = "BROCHURE_IMPRESSION";
            track.objectId = target.objectId;
            return this;
        }

        public TrackBuilder brochurePageView(TrackTarget target) {
            track.type = "BROCHUREPAGE_VIEW";
            track.objectId = target.objectId;
            track.brochurePage = target.brochurePage;
            return this;
        }

        public BrochureTrack build() {
            // validate required attributes for every track type
            requireField(track.type, "action");
            requireField(track.objectId, "object");
            requireField(track.userUuid, "userUuid");
            requireField(track.client, "client");

            // A zero latitude or longitude counts as missing, so a position exactly on the equator
            // or the prime meridian is rejected.
            if (track.location == null
                    || track.location.latitude == 0
                    || track.location.longitude == 0) {
                throw new IllegalArgumentException("You have to provide the location");
            }

            // validate required fields for brochure page tracks
            if (track.type.equals("BROCHUREPAGE_VIEW")
                    || track.type.equals("BROCHUREPAGE_DURATION")
                    || track.type.equals("BROCHUREPAGE_CLICKOUT")) {
                requireField(track.brochurePage, "brochurePage");
            }

            // validate required fields for clickout tracks
            if (track.type.equals("BROCHUREPAGE_CLICKOUT")) {
                requireField(track.target, "target");
            }

            // validate required fields for duration tracks
            if (track.type.equals("BROCHUREPAGE_DURATION")) {
                requireField(track.relatedTrackUuid, "relatedTrackUuid");
            }

            // Returns the builder's own instance, not a copy.
            return track;
        }
    }

    /**
     * The defaults 0, 0 and "DEVICE" remain when LocationMapper reads JSON that lacks those keys.
     */
    static class TrackLocation {
        @SerializedName("latitude")
        float latitude = 0;

        @SerializedName("longitude")
        float longitude = 0;

        @SerializedName("strategy")
        String strategy = "DEVICE";

        TrackLocation() {}

        public TrackLocation(float latitude, float longitude, String strategy) {
            this.latitude = latitude;
            this.longitude = longitude;
            this.strategy = strategy;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;

            TrackLocation location = (TrackLocation) o;

            // Float.compare treats NaN as equal to NaN and tells 0.0f from -0.0f apart.
            if (Float.compare(location.latitude, latitude) != 0) return false;
            if (Float.compare(location.longitude, longitude) != 0) return false;
            return strategy != null ? strategy.equals(location.strategy) : location.strategy == null;

        }

        @Override
        public int hashCode() {
            // Either sign of zero contributes 0, because != treats -0.0f as equal to +0.0f. Every
            // other value contributes its raw bits.
            int result = (latitude != +0.0f ? Float.floatToIntBits(latitude) : 0);
            result = 31 * result + (longitude != +0.0f ? Float.floatToIntBits(longitude) : 0);
            result = 31 * result + (strategy != null ? strategy.hashCode() : 0);
            return result;
        }
    }

    /**
     * Names the object an event refers to, with an optional page number. The type is always
     * "brochure" because of is the only way to create one.
     */
    static class TrackTarget {
        long objectId;
        Integer brochurePage;
        String type;

        private TrackTarget(long objectId, Integer brochurePage, String type) {
            this.objectId = objectId;
            this.brochurePage = brochurePage;
            this.type = type;
        }

        public static TrackTarget of(long objectId, Integer brochurePage) {
            return new TrackTarget(objectId, brochurePage, "brochure");
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;

            TrackTarget that = (TrackTarget) o;

            if (objectId != that.objectId) return false;
            if (brochurePage != null
                    ? !brochurePage.equals(that.brochurePage) : that.brochurePage != null) return false;
            // type is never null, because the only constructor path supplies "brochure".
            return type.equals(that.type);

        }

        @Override
        public int hashCode() {
            int result = (int) (objectId ^ (objectId >>> 32));
            result = 31 * result + (brochurePage != null ? brochurePage.hashCode() : 0);
            result = 31 * result + type.hashCode();
            return result;
        }

        @Override
        public String toString() {
            StringBuilder builder = new StringBuilder();
            builder.append(type);
            builder.append('(');
            builder.append(objectId);
            if (brochurePage != null) {
                builder.append(',');
                builder.append(brochurePage);
            }
            builder.append(')');
            return builder.toString();
        }
    }
}
