/*
 * Converts dates between Java Date and JSON for Gson. Writing always uses the offset form without
 * a colon. Reading tries, in order, a JSON null, a number of seconds, the plain format and then
 * the ISO form with a colon. Each call builds its own formatter, so no formatter state is shared
 * between calls.
 */
package de.tellero.api.serialize;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Reads and writes dates as "yyyy-MM-dd'T'HH:mm:ssZ"; reading also takes an offset written with a
 * colon (+01:00) and a number of seconds since the epoch. null stays null.
 */
public class DateTypeAdapter extends TypeAdapter<Date> {

    /**
     * Z writes the offset without a colon, for example +0100.
     */
    private static final String FORMAT = "yyyy-MM-dd'T'HH:mm:ssZ";
    /**
     * XXX parses offsets with a colon, such as +01:00, and also a literal Z for UTC.
     */
    private static final String FORMAT_ISO = "yyyy-MM-dd'T'HH:mm:ssXXX";

    @Override
    public void write(JsonWriter out, Date value) throws IOException {
        if (value == null) {
            out.nullValue();
        } else {
            // A new SimpleDateFormat is made per call because the class is not thread-safe.
            // Locale.US keeps the digits ASCII, and the offset written is that of the default time
            // zone.
            out.value(new SimpleDateFormat(FORMAT, Locale.US).format(value));
        }
    }

    @Override
    public Date read(JsonReader in) throws IOException {
        if (in.peek() == JsonToken.NULL) {
            in.nextNull();
            return null;
        }
        // Numbers are read as seconds, so 90 becomes new Date(90000) milliseconds.
        if (in.peek() == JsonToken.NUMBER) {
            return new Date(in.nextLong() * 1000L);
        }
        final String text = in.nextString();
        try {
            // The strict format is tried first; a string with a colon in its offset fails here and
            // falls through to the ISO format.
            return new SimpleDateFormat(FORMAT, Locale.US).parse(text);
        } catch (ParseException e) {
            try {
                return new SimpleDateFormat(FORMAT_ISO, Locale.US).parse(text);
            } catch (ParseException iso) {
                // Wraps the failure as an IOException, which Gson's reading can pass on, with the
                // ISO parse error as the cause.
                throw new IOException("Unreadable date: " + text, iso);
            }
        }
    }
}
