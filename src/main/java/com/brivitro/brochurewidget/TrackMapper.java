/*
 * Reads tracking JSON, as Gson writes it from BrochureTrack's SerializedName keys, back into
 * BrochureTrack instances, one object or an array of them. Each object starts from a new
 * BrochureTrack, so trackUuid and createdAt hold a fresh random uuid and the current time unless
 * the JSON supplies them. Optional fields accept JSON null and stay null. Nested location is read
 * by LocationMapper, and unknown keys are skipped. The reader must be just before the object or
 * array.
 */
package com.brivitro.brochurewidget;

import android.util.JsonReader;
import android.util.JsonToken;

import json.JsonAdapter;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class TrackMapper implements JsonAdapter<BrochureTrack> {
    @Override
    public List<BrochureTrack> readList(JsonReader reader) throws IOException {
        List<BrochureTrack> list = new ArrayList<>();
        reader.beginArray();
        while (reader.hasNext()) {
            list.add(read(reader));
        }
        reader.endArray();
        return list;
    }

    @Override
    public BrochureTrack read(JsonReader reader) throws IOException {
        BrochureTrack object = new BrochureTrack();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            switch (name) {
                case "client":
                    object.client = reader.nextString();
                    break;
                case "duration":
                    // A null duration leaves the field null. A non-integer value, such as 2.5,
                    // makes nextInt throw NumberFormatException.
                    if (reader.peek() == JsonToken.NULL) reader.skipValue();
                    else object.duration = reader.nextInt();
                    break;
                case "location":
                    // "location" must be an object, because LocationMapper begins with
                    // beginObject.
                    object.location = new LocationMapper().read(reader);
                    break;
                case "objectId":
                    // objectId is a primitive long, so an object without this key keeps 0.
                    object.objectId = reader.nextLong();
                    break;
                case "brochurePage":
                    // A null page is consumed and leaves brochurePage null, which is how
                    // brochure-level tracks are written.
                    if (reader.peek() == JsonToken.NULL) reader.skipValue();
                    else object.brochurePage = reader.nextInt();
                    break;
                case "type":
                    object.type = reader.nextString();
                    break;
                case "target":
                    // target and relatedTrackUuid are null for most track types, so both accept
                    // JSON null.
                    if (reader.peek() == JsonToken.NULL) reader.skipValue();
                    else object.target = reader.nextString();
                    break;
                case "userUuid":
                    object.userUuid = reader.nextString();
                    break;
                case "trackUuid":
                    // A value from the JSON replaces the uuid the constructor generated.
                    object.trackUuid = reader.nextString();
                    break;
                case "relatedTrackUuid":
                    if (reader.peek() == JsonToken.NULL) reader.skipValue();
                    else object.relatedTrackUuid = reader.nextString();
                    break;
                case "createdAt":
                    // A value from the JSON replaces the constructor's timestamp.
                    object.createdAt = reader.nextString();
                    break;
                default:
                    reader.skipValue();
            }
        }
        reader.endObject();
        return object;
    }
}
