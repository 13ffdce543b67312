// Stand-in for the recommendations SDK's web widget (missing from the tree): a view that keeps its
// widget settings and the visible slice it is told; it loads no recommendations, so it stays empty.
package com.fentario.OBSDK.SFWebView;

import android.content.Context;
import android.widget.FrameLayout;

public class SFWebViewWidget extends FrameLayout {
    public static boolean infiniteWidgetsOnTheSamePage = false;

    private final String url;
    private final String widgetId;
    private final int widgetIndex;
    private final String installationKey;
    private final SFWebViewClickListener clickListener;
    private final boolean flag;
    private SFWebViewWidgetVisibility visibility;

    public SFWebViewWidget(Context context, String url, String widgetId, int widgetIndex, String installationKey,
                           SFWebViewClickListener clickListener, boolean flag) {
        super(context);
        this.url = url;
        this.widgetId = widgetId;
        this.widgetIndex = widgetIndex;
        this.installationKey = installationKey;
        this.clickListener = clickListener;
        this.flag = flag;
    }

    public void updateVisibility(SFWebViewWidgetVisibility visibility) {
        this.visibility = visibility;
    }

    public static class SFWebViewWidgetVisibility {
        public final int visibleFrom;
        public final int visibleTo;

        public SFWebViewWidgetVisibility(int visibleFrom, int visibleTo) {
            this.visibleFrom = visibleFrom;
            this.visibleTo = visibleTo;
        }
    }
}
