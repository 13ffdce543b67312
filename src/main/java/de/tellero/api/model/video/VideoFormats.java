/*
 * Models a set of video formats as id/name entries and bundles the Gson adapters that turn the
 * flat JSON object {"id": "name", ...} into that list and back. The deserializer walks the
 * object's properties in order, and the serializer writes each entry as one property. A separate
 * helper, VideoDuplicateFilter, removes recipe videos whose titles repeat.
 */
package de.tellero.api.model.video;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.io.Serializable;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class VideoFormats implements Serializable {
    List<Entry> entries;

    public VideoFormats(List<Entry> entries) {
        this.entries = entries;
    }

    public VideoFormats() {

    }

    public List<Entry> getEntries() {
        return entries;
    }

    /**
     * Reads a JSON object whose keys are format ids and whose values are display names, keeping
     * the object's property order in the resulting list.
     */
    public static class VideoFormatsDeserializer implements JsonDeserializer<VideoFormats> {
        @Override
        public VideoFormats deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
            List<Entry> entries = new ArrayList<>();
            JsonObject responseAsObject = json.getAsJsonObject();
            for (Map.Entry<String, JsonElement> entry : responseAsObject.entrySet()) {
                String formatId = entry.getKey();
                // Each value must be a JSON primitive; a nested object, array or null value makes
                // getAsString throw instead of being skipped.
                String formatName = entry.getValue().getAsString();
                if (formatId != null && formatName != null) {
                    entries.add(new Entry(formatId, formatName));
                }
            }
            return new VideoFormats(entries);
        }
    }

    public static class VideoDuplicateFilter {

        /**
         * Keeps the first video for each title and drops later ones, keeping the input order. For
         * example, titles A, B, A, C give A, B, C. The HashSet holds one null, so the first
         * untitled video is kept and later untitled ones are dropped.
         */
        public ArrayList<RecipeVideo> filterDuplicates(List<RecipeVideo> list) {
            ArrayList<RecipeVideo> filteredList = new ArrayList<>();
            Set<String> names = new HashSet<>();
            for (RecipeVideo item : list) {
                if (!names.contains(item.getVideoTitle())) {
                    names.add(item.getVideoTitle());
                    filteredList.add(item);
                }
            }
            return filteredList;
        }

    }

    public static class VideoFormatsSerializer implements JsonSerializer<VideoFormats> {
        @Override
        public JsonElement serialize(VideoFormats videoFormats, Type type, JsonSerializationContext context) {
            JsonObject jsonObject = new JsonObject();
            for (Entry entry : videoFormats.entries) {
                jsonObject.addProperty(entry.getId(), entry.getName());
            }
            return jsonObject;
        }
    }

    /**
     * One format: the id is the JSON key and the name is its string value.
     */
    public static class Entry {
        String id;
        String name;

        public Entry(String id, String name) {
            this.id = id;
            this.name = name;
        }

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }
    }
}
