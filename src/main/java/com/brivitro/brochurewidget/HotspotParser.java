/*
 * Reads clickout hotspots from a streaming JSON reader. Each object yields a Hotspot with its link
 * URL and four edges, and readList collects an array of them. Numeric fields are read as doubles
 * and narrowed to float, and unknown keys are skipped.
 */
package com.brivitro.brochurewidget;

import android.util.JsonReader;

import json.JsonAdapter;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class HotspotParser implements JsonAdapter<Brochure.Hotspot> {
    @Override
    public List<Brochure.Hotspot> readList(JsonReader jsonReader) throws IOException {
        List<Brochure.Hotspot> hotspots = new ArrayList<>();
        jsonReader.beginArray();
        while (jsonReader.hasNext()) {
            hotspots.add(read(jsonReader));
        }
        jsonReader.endArray();
        return hotspots;
    }

    @Override
    public Brochure.Hotspot read(JsonReader jsonReader) throws IOException {
        // Absent edges stay 0 and an absent url stays null. The edges are fractions of the page
        // image, so left 0.25 on an 800 px wide image becomes x 200 in BrochurePageView.
        Brochure.Hotspot hotspot = new Brochure.Hotspot();
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            switch (jsonReader.nextName()) {
                case "height":
                    hotspot.height = (float) jsonReader.nextDouble();
                    break;
                case "width":
                    hotspot.width = (float) jsonReader.nextDouble();
                    break;
                case "top":
                    hotspot.top = (float) jsonReader.nextDouble();
                    break;
                case "left":
                    hotspot.left = (float) jsonReader.nextDouble();
                    break;
                case "url":
                    hotspot.url = jsonReader.nextString();
                    break;
                default:
                    jsonReader.skipValue();
                    break;
            }
        }
        jsonReader.endObject();
        return hotspot;
    }
}
