package com.brivitro.brochurewidget;

import android.util.JsonReader;

import java.io.IOException;

import json.JsonAdapter;

abstract class JsonAdapterHelper {
    /** Reads a value of the given class with the mapper registered for it. */
    static Object parseWith(JsonReader reader, Class clazz) throws IOException {
        JsonAdapter mapper = MapperRegistry.forClass(clazz);
        return mapper.read(reader);
    }
}
