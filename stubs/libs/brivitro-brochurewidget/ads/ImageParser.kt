// Stand-in for the brochure widget SDK's image mapper (ads.ImageParser, missing from the tree).
package ads

import android.util.JsonReader
import android.util.JsonToken
import json.JsonAdapter

class ImageParser : JsonAdapter<Image2> {
    override fun readList(reader: JsonReader): List<Image2> {
        val list = ArrayList<Image2>()
        reader.beginArray()
        while (reader.hasNext()) list.add(read(reader))
        reader.endArray()
        return list
    }

    override fun read(reader: JsonReader): Image2 {
        val image = Image2()
        reader.beginObject()
        while (reader.hasNext()) {
            val name = reader.nextName()
            if (reader.peek() == JsonToken.NULL) {
                reader.skipValue()
                continue
            }
            when (name) {
                "url" -> image.url = reader.nextString()
                "width" -> image.width = reader.nextInt()
                "height" -> image.height = reader.nextInt()
                else -> reader.skipValue()
            }
        }
        reader.endObject()
        return image
    }
}
