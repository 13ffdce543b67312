/*
 * Reads a store JSON object, or an array of them, into Store2 instances. The JSON keys land in
 * differently named fields: title goes to name, distance to subtitle, and logo to location. Nested
 * logo and address objects are handed to their readers, and unknown keys are skipped.
 */
package com.brivitro.brochurewidget;

import android.util.JsonReader;

import ads.ImageParser;
import json.JsonAdapter;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class StoreMapper implements JsonAdapter<Store2> {
    @Override
    public List<Store2> readList(JsonReader reader) throws IOException {
        List<Store2> list = new ArrayList<>();
        reader.beginArray();
        while (reader.hasNext()) {
            list.add(read(reader));
        }
        reader.endArray();
        return list;
    }

    @Override
    public Store2 read(JsonReader reader) throws IOException {
        Store2 object = new Store2();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            switch (name) {
                case "title":
                    object.name = reader.nextString();
                    break;
                case "distance":
                    // Android's nextString also accepts a JSON number and returns its text, so a
                    // numeric distance still reads.
                    object.subtitle = reader.nextString();
                    break;
                case "logo":
                    // "logo" must be an object here, and "address" below too, since neither is
                    // checked for null.
                    object.location = new ImageParser().read(reader);
                    break;
                case "address":
                    object.address = new AddressParser().read(reader);
                    break;
                default:
                    reader.skipValue();
            }
        }
        reader.endObject();
        return object;
    }
}
