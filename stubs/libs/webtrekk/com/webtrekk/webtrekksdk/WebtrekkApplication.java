// Stand-in for the Webtrekk tracking SDK, v4 API (webtrekksdk; not served): an application that
// holds the tracker.
package com.webtrekk.webtrekksdk;

import android.app.Application;

public class WebtrekkApplication extends Application {
    public Webtrekk getWebtrekk() {
        return Webtrekk.getInstance();
    }
}
