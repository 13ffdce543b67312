package com.brivitro.brochurewidget;

import android.util.JsonReader;

import ads.ImageParser;

import json.JsonAdapter;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Reads one page: its image, its hotspots and its number.
 */
public class BrochurePageParser implements JsonAdapter<Brochure.BrochurePage> {
    @Override
    public List<Brochure.BrochurePage> readList(JsonReader jsonReader) throws IOException {
        List<Brochure.BrochurePage> pages = new ArrayList<>();
        jsonReader.beginArray();
        while (jsonReader.hasNext()) {
            pages.add(read(jsonReader));
        }
        jsonReader.endArray();
        return pages;
    }

    @Override
    public Brochure.BrochurePage read(JsonReader jsonReader) throws IOException {
        Brochure.BrochurePage page = new Brochure.BrochurePage();
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            switch (jsonReader.nextName()) {
                case "image":
                    page.image = new ImageParser().read(jsonReader);
                    break;
                // Without a "links" key the page keeps its empty default list.
                case "links":
                    page.links = new HotspotParser().readList(jsonReader);
                    break;
                // The page number from the JSON, not the list index. BrochureAdapter.indexOfPage
                // matches on it.
                case "number":
                    page.number = jsonReader.nextInt();
                    break;
                default:
                    jsonReader.skipValue();
                    break;
            }
        }
        jsonReader.endObject();
        return page;
    }
}
