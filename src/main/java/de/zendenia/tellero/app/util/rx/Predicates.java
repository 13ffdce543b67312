/*
 * Func1 filters for Boolean streams. Both unbox their input, so a null item throws a
 * NullPointerException.
 */
package de.zendenia.tellero.app.util.rx;

import rx.functions.Func1;

public class Predicates {

    public static Func1<Boolean, Boolean> isTrue() {
        return booleanValue -> booleanValue;
    }

    public static Func1<Boolean, Boolean> isNotTrue() {
        return booleanValue -> !booleanValue;
    }
}
