/*
 * Lets Gson read and write a polymorphic base type through a label in one JSON field.
 * registerSubtype fills two maps that link each label and subtype class. create then resolves one
 * delegate adapter per subtype, and the returned adapter picks a delegate by the label when
 * reading and by the exact runtime class when writing. Subtypes must all be registered before Gson
 * first asks for the base type, because the delegates are fixed when the adapter is built.
 */
package de.tellero.api.serialize;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Reads a value typed as the base class into the subtype that the label in its type field names.
 * A missing or unknown label reads as the base class itself; writing adds the subtype's label.
 */
public final class RuntimeTypeAdapterFactory<T> implements TypeAdapterFactory {

    private final Class<T> baseType;
    private final String typeFieldName;
    /**
     * Insertion-ordered maps, kept in step by registerSubtype, so each label has exactly one class
     * and each class exactly one label.
     */
    private final Map<String, Class<?>> labelToSubtype = new LinkedHashMap<>();
    private final Map<Class<?>, String> subtypeToLabel = new LinkedHashMap<>();

    /**
     * Private; instances come from of().
     */
    private RuntimeTypeAdapterFactory(Class<T> baseType, String typeFieldName) {
        this.baseType = baseType;
        this.typeFieldName = typeFieldName;
    }

    /**
     * Returns a factory with no subtypes; chain registerSubtype calls onto it.
     */
    public static <T> RuntimeTypeAdapterFactory<T> of(Class<T> baseType, String typeFieldName) {
        return new RuntimeTypeAdapterFactory<>(baseType, typeFieldName);
    }

    /**
     * Returns this so registrations can be chained.
     */
    public RuntimeTypeAdapterFactory<T> registerSubtype(Class<? extends T> type, String label) {
        // Rejects a label or class seen before, in either map, before writing either one, so the
        // two maps never disagree.
        if (labelToSubtype.containsKey(label) || subtypeToLabel.containsKey(type)) {
            throw new IllegalArgumentException("types and labels must be unique: " + label);
        }
        labelToSubtype.put(label, type);
        subtypeToLabel.put(type, label);
        return this;
    }

    @Override
    public <R> TypeAdapter<R> create(final Gson gson, TypeToken<R> type) {
        // Matches only the exact base class, so a request for a subtype itself is left to Gson's
        // other factories.
        if (type.getRawType() != baseType) {
            return null;
        }
        final TypeAdapter<JsonElement> elementAdapter = gson.getAdapter(JsonElement.class);
        // getDelegateAdapter skips this factory, so the base and subtype adapters do not call back
        // into this one and loop.
        final TypeAdapter<T> baseAdapter = gson.getDelegateAdapter(this, TypeToken.get(baseType));
        final Map<String, TypeAdapter<?>> labelToDelegate = new LinkedHashMap<>();
        final Map<Class<?>, TypeAdapter<?>> subtypeToDelegate = new LinkedHashMap<>();
        // Delegates are resolved once per create call, from the registrations present at that
        // moment.
        for (Map.Entry<String, Class<?>> entry : labelToSubtype.entrySet()) {
            TypeAdapter<?> delegate = gson.getDelegateAdapter(this, TypeToken.get(entry.getValue()));
            labelToDelegate.put(entry.getKey(), delegate);
            subtypeToDelegate.put(entry.getValue(), delegate);
        }

        return new TypeAdapter<R>() {
            @Override
            @SuppressWarnings("unchecked")
            public R read(JsonReader in) throws IOException {
                JsonElement element = elementAdapter.read(in);
                // A JSON null or an empty read yields null without consulting any delegate.
                if (element == null || element.isJsonNull()) {
                    return null;
                }
                // A label is looked for only on JSON objects; arrays and primitives go straight to
                // the base adapter.
                JsonElement label = element.isJsonObject() ? element.getAsJsonObject().get(typeFieldName) : null;
                TypeAdapter<?> delegate = label != null && label.isJsonPrimitive()
                        ? labelToDelegate.get(label.getAsString()) : null;
                // An unknown label, a non-primitive label or no label at all falls back to the
                // base adapter, so the value reads as the base class.
                return (R) (delegate != null ? delegate : baseAdapter).fromJsonTree(element);
            }

            @Override
            @SuppressWarnings("unchecked")
            public void write(JsonWriter out, R value) throws IOException {
                if (value == null) {
                    out.nullValue();
                    return;
                }
                // Lookup is by exact class, so a subclass of a registered subtype is not found and
                // goes through the base adapter without a label.
                Class<?> srcType = value.getClass();
                TypeAdapter<R> delegate = (TypeAdapter<R>) subtypeToDelegate.get(srcType);
                if (delegate == null) {
                    // The base adapter serializes only what it knows of the value, and no type
                    // field is added.
                    elementAdapter.write(out, ((TypeAdapter<R>) baseAdapter).toJsonTree(value));
                    return;
                }
                // Assumes the delegate writes a JSON object; a subtype that serializes to a
                // primitive or an array throws here.
                JsonObject object = delegate.toJsonTree(value).getAsJsonObject();
                JsonObject clone = new JsonObject();
                // The label is put first, and any field of the same name from the delegate is
                // skipped below, so the output holds exactly one type field with the registered
                // label.
                clone.add(typeFieldName, new JsonPrimitive(subtypeToLabel.get(srcType)));
                for (Map.Entry<String, JsonElement> e : object.entrySet()) {
                    if (!e.getKey().equals(typeFieldName)) {
                        clone.add(e.getKey(), e.getValue());
                    }
                }
                // The rebuilt object is written as a whole through the JsonElement adapter.
                elementAdapter.write(out, clone);
            }
        }.nullSafe();
    }
}
