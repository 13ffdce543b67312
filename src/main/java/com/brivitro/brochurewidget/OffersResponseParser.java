/*
 * Reads offer responses from a streaming JSON reader. The brochure list is filled through
 * BrochureMapper and the total from an integer field. readList handles an array of such objects,
 * and unknown keys are skipped.
 */
package com.brivitro.brochurewidget;

import android.util.JsonReader;

import json.JsonAdapter;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class OffersResponseParser implements JsonAdapter<OffersResponse> {
    @Override
    public List<OffersResponse> readList(JsonReader jsonReader) throws IOException {
        List<OffersResponse> items = new ArrayList<>();
        jsonReader.beginArray();
        while (jsonReader.hasNext()) {
            items.add(read(jsonReader));
        }
        jsonReader.endArray();
        return items;
    }

    @Override
    public OffersResponse read(JsonReader jsonReader) throws IOException {
        // Without an offers key the list stays null rather than empty, and total stays 0.
        OffersResponse item = new OffersResponse();
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            switch (jsonReader.nextName()) {
                case "offers":
                    item.offers = new BrochureMapper().readList(jsonReader);
                    break;
                case "total":
                    item.total = jsonReader.nextInt();
                    break;
                default:
                    jsonReader.skipValue();
                    break;
            }
        }
        jsonReader.endObject();
        return item;
    }
}
