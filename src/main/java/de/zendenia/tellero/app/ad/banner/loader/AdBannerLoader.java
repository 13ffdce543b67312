/*
 * Defines how a banner is loaded into a container view and the result a loader reports. A Result
 * carries a state, the loaded view only when built with one, optional debug text and a flag
 * marking it as replayed from an earlier load.
 */
package de.zendenia.tellero.app.ad.banner.loader;

import android.view.View;
import android.view.ViewGroup;

import de.zendenia.tellero.app.ad.banner.AdBannerDisplayInfo;

import rx.Observable;

public interface AdBannerLoader {


    /**
     * loads the banner and adds it to the rootView
     *
     * @return an observable result, on success with the loaded banner view
     */
    Observable<Result> loadInto(ViewGroup rootView, AdBannerDisplayInfo bannerDisplayInfo);


    public class Result {
        private final State state;
        private final View view;
        private String debugText;
        private boolean cachedResult;

        public Result(final State state, final View view) {
            this.state = state;
            this.view = view;
        }

        /**
         * State-only results carry no view, so getView returns null for them.
         */
        public Result(final State state) {
            this.state = state;
            this.view = null;
        }

        /**
         * Returns this so the text can be attached in the same expression that builds the result.
         */
        public Result setDebugText(final String debugText) {
            this.debugText = debugText;
            return this;
        }

        public boolean isCachedResult() {
            return cachedResult;
        }

        public void setCachedResult(final boolean cachedResult) {
            this.cachedResult = cachedResult;
        }

        public View getView() {
            return view;
        }

        public String getDebugText() {
            // Never returns null, so callers can concatenate it directly.
            return debugText != null ? this.debugText : "";
        }

        public State getState() {
            return state;
        }

        public enum State {ERROR, EMPTY, SUCCESS}

    }

}
