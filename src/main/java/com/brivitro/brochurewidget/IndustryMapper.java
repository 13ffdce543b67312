/*
 * Reads an industry JSON object, or an array of them, into Industry instances, taking only id and
 * title and skipping any other key's value. The caller must position the reader just before the
 * object or array. Each read consumes through the matching end token.
 */
package com.brivitro.brochurewidget;

import android.util.JsonReader;
import android.util.JsonToken;

import json.JsonAdapter;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class IndustryMapper implements JsonAdapter<Industry> {
    @Override
    public List<Industry> readList(JsonReader reader) throws IOException {
        List<Industry> list = new ArrayList<>();
        reader.beginArray();
        while (reader.hasNext()) {
            list.add(read(reader));
        }
        reader.endArray();
        return list;
    }

    @Override
    public Industry read(JsonReader reader) throws IOException {
        Industry object = new Industry();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            switch (name) {
                case "id":
                    // nextLong throws if "id" is null or not a number that fits a long.
                    object.id = reader.nextLong();
                    break;
                case "title":
                    // A null title is consumed and leaves title as null.
                    if (reader.peek() == JsonToken.NULL) reader.skipValue();
                    else object.title = reader.nextString();
                    break;
                default:
                    reader.skipValue();
            }
        }
        reader.endObject();
        return object;
    }
}
