// Stand-in for the Webtrekk tracking SDK, v4 API (webtrekksdk; not served): the parameters of one
// tracking request, plain or keyed (page, action, session and media category parameters).
package com.webtrekk.webtrekksdk;

import java.util.EnumMap;
import java.util.HashMap;
import java.util.Map;

public class TrackingParameter {
    private final Map<Parameter, String> values = new EnumMap<>(Parameter.class);
    private final Map<Parameter, Map<String, String>> keyed = new EnumMap<>(Parameter.class);

    public TrackingParameter add(Parameter parameter, String value) {
        values.put(parameter, value);
        return this;
    }

    public TrackingParameter add(Parameter parameter, String key, String value) {
        Map<String, String> map = keyed.get(parameter);
        if (map == null) {
            keyed.put(parameter, map = new HashMap<>());
        }
        map.put(key, value);
        return this;
    }

    public enum Parameter {
        ACTIVITY_NAME, ACTION_NAME, PAGE, ACTION, SESSION, MEDIA_FILE, MEDIA_LENGTH, MEDIA_POS, MEDIA_ACTION, MEDIA_CAT
    }
}
