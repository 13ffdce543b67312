/*
 * Shows a TapTargetView spotlight around a given view, with the configured title and text, in a
 * fixed white-on-blue style. When the user taps the target, the listener is told first and the
 * spotlight is then dismissed.
 */
package de.zendenia.tellero.app.util.ui.featureinfo;

import android.app.Activity;
import android.view.View;

import com.getkeepsafe.taptargetview.TapTarget;
import com.getkeepsafe.taptargetview.TapTargetView;

import de.zendenia.R;

import lombok.AllArgsConstructor;

public class FeatureHighlightViewSupport {

    private final Config config;

    @AllArgsConstructor
    public static class Config {
        /**
         * The title and text are passed to TapTarget.forView as the spotlight's title and
         * description.
         */
        String title;
        String text;
    }

    public interface Listener {
        void onTargetClick();
    }

    public FeatureHighlightViewSupport(Config config) {
        this.config = config;
    }

    public void show(Activity activity, View view, Listener listener) {
        // A null view is ignored: nothing is shown and the listener is never called.
        if (view != null) {

            // The color calls take R.color resource ids; the sizes and radius are plain numbers
            // handed to the library.
            TapTarget target = TapTarget.forView(view, config.title, config.text)
                    .outerCircleColor(R.color.accent_blue)
                    .outerCircleAlpha(0.93f)
                    .targetCircleColor(R.color.white)
                    .titleTextSize(20)
                    .titleTextColor(R.color.white)
                    .descriptionTextSize(20)
                    .descriptionTextColor(R.color.white)
                    .textColor(R.color.white)
                    .dimColor(R.color.black)
                    .drawShadow(true)
                    .cancelable(true)
                    .tintTarget(true)
                    .transparentTarget(false)
                    .targetRadius(40);

            // Only target clicks are forwarded. Since no other callbacks are overridden,
            // cancelling the spotlight, allowed by cancelable(true), never reaches the listener.
            TapTargetView.showFor(activity, target, new TapTargetView.Listener() {
                @Override
                public void onTargetClick(TapTargetView view) {
                    listener.onTargetClick();
                    view.dismiss(true);
                }
            });

        }

    }

}
