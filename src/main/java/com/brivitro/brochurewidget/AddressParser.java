/*
 * Reads store addresses from a streaming JSON reader. Each object becomes a Store2.Address2
 * holding its street, zipcode and city strings, and every other key is skipped. readList consumes
 * a whole array by calling read once per element, so the reader must sit on an array start for
 * readList and on an object start for read.
 */
package com.brivitro.brochurewidget;

import android.util.JsonReader;

import json.JsonAdapter;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class AddressParser implements JsonAdapter<Store2.Address2> {
    @Override
    public List<Store2.Address2> readList(JsonReader jsonReader) throws IOException {
        List<Store2.Address2> addresses = new ArrayList<>();
        jsonReader.beginArray();
        while (jsonReader.hasNext()) {
            addresses.add(read(jsonReader));
        }
        jsonReader.endArray();
        return addresses;
    }

    @Override
    public Store2.Address2 read(JsonReader jsonReader) throws IOException {
        Store2.Address2 address = new Store2.Address2();

        // Any of the three keys missing from the object leaves the matching field null. The
        // object's remaining keys are consumed before endObject.
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            switch (jsonReader.nextName()) {
                case "street":
                    address.street = jsonReader.nextString();
                    break;
                case "zipcode":
                    address.zipcode = jsonReader.nextString();
                    break;
                case "city":
                    address.city = jsonReader.nextString();
                    break;
                default:
                    jsonReader.skipValue();
                    break;
            }
        }
        jsonReader.endObject();

        return address;
    }
}
