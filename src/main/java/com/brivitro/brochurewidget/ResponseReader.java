/*
 * Reads one brochure response, or an array of them, from a streaming android.util.JsonReader.
 */
package com.brivitro.brochurewidget;

import android.util.JsonReader;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import json.JsonAdapter;

public class ResponseReader implements JsonAdapter {
	@Override
	public List<BrochureResponse> readList(JsonReader reader) throws IOException {
		List<BrochureResponse> result = new ArrayList<>();

		reader.beginArray();
		while (reader.hasNext()) {
			result.add(read(reader));
		}
		reader.endArray();

		return result;
	}

	@Override
	public BrochureResponse read(JsonReader reader) throws IOException {
		BrochureResponse result = new BrochureResponse();

		reader.beginObject();
		while (reader.hasNext()) {
			String name = reader.nextName();
			// Only the result field is parsed, by OffersResponseParser; any other field is skipped
			// so that extra keys do not stop reading.
			switch (name) {
				case "result":
					result.result = new OffersResponseParser().parse(reader);
					break;

				default:
					reader.skipValue();
			}
		}
		reader.endObject();

		return result;
	}
}
