/*
 * Reads a location JSON object, or an array of them, into TrackLocation instances with latitude,
 * longitude and strategy. Any key that is absent keeps the TrackLocation default, and unknown keys
 * are skipped.
 */
package com.brivitro.brochurewidget;

import android.util.JsonReader;

import com.brivitro.brochurewidget.BrochureTrack.TrackLocation;

import json.JsonAdapter;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class LocationMapper implements JsonAdapter<TrackLocation> {
    @Override
    public List<TrackLocation> readList(JsonReader reader) throws IOException {
        List<TrackLocation> list = new ArrayList<>();
        reader.beginArray();
        while (reader.hasNext()) {
            list.add(read(reader));
        }
        reader.endArray();
        return list;
    }

    @Override
    public TrackLocation read(JsonReader reader) throws IOException {
        // The no-argument constructor starts from 0, 0 and "DEVICE", so a partial object still
        // yields a full location.
        TrackLocation object = new TrackLocation();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            switch (name) {
                case "latitude":
                    // Narrowing the double to float keeps about seven significant digits, which is
                    // the precision TrackLocation stores.
                    object.latitude = (float) reader.nextDouble();
                    break;
                case "longitude":
                    object.longitude = (float) reader.nextDouble();
                    break;
                case "strategy":
                    object.strategy = reader.nextString();
                    break;
                default:
                    reader.skipValue();
            }
        }
        reader.endObject();
        return object;
    }
}
