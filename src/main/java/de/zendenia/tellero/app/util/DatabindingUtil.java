/*
 * Boxing and null-tolerant unboxing helpers for two-way data binding. A null Boolean, Float or
 * Integer unboxes to false, 0f or 0 instead of throwing, and boxing simply autoboxes the
 * primitive.
 */
package de.zendenia.tellero.app.util;

public class DatabindingUtil {

    public static boolean twoWaySafeUnbox(Boolean value) {
        return value != null ? value : false;
    }

    public static Boolean safeBox(boolean value) {
        return value;
    }

    public static float twoWaySafeUnbox(Float value) {
        return value != null ? value : 0f;
    }

    public static Float safeBox(float value) {
        return value;
    }

    public static int twoWaySafeUnbox(Integer value) {
        return value != null ? value : 0;
    }

    public static Integer safeBox(int value) {
        return value;
    }
}
