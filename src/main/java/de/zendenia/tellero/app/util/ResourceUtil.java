/*
 * Reads a float resource by filling a TypedValue with resolveRefs set to true, so references are
 * followed to the final value before getFloat() is called.
 */
package de.zendenia.tellero.app.util;

import android.content.Context;
import android.util.TypedValue;

public class ResourceUtil {

    /**
     * Reads a float value resource.
     */
    public static float getFloat(Context ctx, int id) {
        TypedValue value = new TypedValue();
        ctx.getResources().getValue(id, value, true);
        return value.getFloat();
    }
}
