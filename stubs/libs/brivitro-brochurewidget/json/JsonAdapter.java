// Stand-in for the brochure widget SDK's streaming JSON mapper interface (json.JsonAdapter, missing from the tree).
package json;

import android.util.JsonReader;

import java.io.IOException;
import java.util.List;

public interface JsonAdapter<T> {
    T read(JsonReader reader) throws IOException;

    List<T> readList(JsonReader reader) throws IOException;

    /** Reads one value; the same as read. */
    default T parse(JsonReader reader) throws IOException {
        return read(reader);
    }
}
