// Stand-in for the measurement SDK's AppSdk (com.torvetia.app.sdk, missing from the tree): keeps the
// app parameters and the metadata of the running static measurement; it sends nothing.
package com.torvetia.app.sdk;

import android.content.Context;
import org.json.JSONObject;

public class AppSdk {
    private final Context context;
    private final JSONObject appInfo;
    private final IAppNotifier notifier;
    private JSONObject metadata;

    public AppSdk(Context context, JSONObject appInfo, IAppNotifier notifier) {
        this.context = context;
        this.appInfo = appInfo;
        this.notifier = notifier;
    }

    public void loadMetadata(JSONObject metadata) {
        this.metadata = metadata;
    }

    public void staticEnd() {
        metadata = null;
    }
}
