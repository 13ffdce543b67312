/*
 * Reads a brochure's page collection from a streaming JSON reader. The pages array is parsed by
 * BrochurePageParser and the total is read separately as an integer, so nothing ties total to the
 * number of parsed pages. readList wraps read for arrays, and unknown keys are skipped.
 */
package com.brivitro.brochurewidget;

import android.util.JsonReader;

import json.JsonAdapter;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class PagesParser implements JsonAdapter<Brochure.Pages> {
    @Override
    public List<Brochure.Pages> readList(JsonReader jsonReader) throws IOException {
        List<Brochure.Pages> pages = new ArrayList<>();
        jsonReader.beginArray();
        while (jsonReader.hasNext()) {
            pages.add(read(jsonReader));
        }
        jsonReader.endArray();
        return pages;
    }

    @Override
    public Brochure.Pages read(JsonReader jsonReader) throws IOException {
        // A missing pages key leaves items null, which BrochureAdapter.setBrochures cannot
        // iterate.
        Brochure.Pages pages = new Brochure.Pages();
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            switch (jsonReader.nextName()) {
                case "pages":
                    pages.items = new BrochurePageParser().readList(jsonReader);
                    break;
                case "total":
                    pages.total = jsonReader.nextInt();
                    break;
                default:
                    jsonReader.skipValue();
                    break;
            }
        }
        jsonReader.endObject();
        return pages;
    }
}
