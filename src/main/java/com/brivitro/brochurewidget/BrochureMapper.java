/*
 * Streams a brochure JSON object, or an array of them, into Brochure instances with an Android
 * JsonReader, handing nested objects to the store, company and pages readers. Keys are matched by
 * name, and every unrecognised key's value is skipped so the reader stays aligned on the next
 * name. The caller must leave the reader positioned just before the array or object; each read
 * consumes through the matching end token.
 */
package com.brivitro.brochurewidget;

import android.util.JsonReader;
import android.util.JsonToken;

import json.JsonAdapter;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class BrochureMapper implements JsonAdapter<Brochure> {
    @Override
    public List<Brochure> readList(JsonReader reader) throws IOException {
        List<Brochure> list = new ArrayList<>();
        reader.beginArray();
        while (reader.hasNext()) {
            list.add(read(reader));
        }
        reader.endArray();
        return list;
    }

    @Override
    public Brochure read(JsonReader reader) throws IOException {
        Brochure object = new Brochure();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            switch (name) {
                case "id":
                    // The JSON "id" goes into timestamp. nextLong throws if the value is not a
                    // number that fits a long.
                    object.timestamp = reader.nextLong();
                    break;
                case "hasLayout":
                    object.active = reader.nextBoolean();
                    break;
                case "title":
                    object.title = reader.nextString();
                    break;
                case "validFrom":
                    object.startDate = reader.nextString();
                    break;
                case "validTo":
                    object.endDate = reader.nextString();
                    break;
                case "store":
                    // A JSON null store is consumed with skipValue, so shop stays unset instead of
                    // reaching StoreMapper's beginObject, which would fail on a null token.
                    if (reader.peek() == JsonToken.NULL) reader.skipValue();
                    else object.shop = new StoreMapper().read(reader);
                    break;
                case "company":
                    object.info = new CompanyMapper().read(reader);
                    break;
                case "pageResult":
                    object.pages = new PagesParser().read(reader);
                    break;
                case "trackingBugs":
                    // A fresh list is assigned each time the key appears, so a repeated
                    // "trackingBugs" key keeps only the last array.
                    object.relatedBrochures = new ArrayList<>();
                    reader.beginArray();
                    while (reader.hasNext()) object.relatedBrochures.add(reader.nextString());
                    reader.endArray();
                    break;
                default:
                    // skipValue consumes the whole value, including any nested object or array, so
                    // the loop resumes at the next name.
                    reader.skipValue();
            }
        }
        reader.endObject();
        return object;
    }
}
