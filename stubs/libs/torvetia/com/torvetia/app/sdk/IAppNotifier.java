// Stand-in for the measurement SDK's event notifier (missing from the tree), given to AppSdk.
package com.torvetia.app.sdk;

public interface IAppNotifier {
    void onAppSdkEvent(long timestamp, int code, String description);
}
