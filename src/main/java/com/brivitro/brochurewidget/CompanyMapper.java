/*
 * Reads a company JSON object, or an array of them, into Company instances. title is read
 * directly, and logo and industry are handed to their own readers. Unknown keys are skipped so the
 * reader stays on the next name. The caller must leave the reader just before the object or array.
 */
package com.brivitro.brochurewidget;

import android.util.JsonReader;
import android.util.JsonToken;

import ads.ImageParser;
import json.JsonAdapter;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class CompanyMapper implements JsonAdapter<Company> {
    @Override
    public List<Company> readList(JsonReader reader) throws IOException {
        List<Company> list = new ArrayList<>();
        reader.beginArray();
        while (reader.hasNext()) {
            list.add(read(reader));
        }
        reader.endArray();
        return list;
    }

    @Override
    public Company read(JsonReader reader) throws IOException {
        Company object = new Company();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            switch (name) {
                case "title":
                    object.title = reader.nextString();
                    break;
                case "logo":
                    // No null check here, so "logo" must be an object for ImageParser.
                    object.logo = new ImageParser().read(reader);
                    break;
                case "industry":
                    // A null industry is skipped, leaving the field null instead of failing in
                    // IndustryMapper's beginObject.
                    if (reader.peek() == JsonToken.NULL) reader.skipValue();
                    else object.industry = new IndustryMapper().read(reader);
                    break;
                default:
                    reader.skipValue();
            }
        }
        reader.endObject();
        return object;
    }
}
