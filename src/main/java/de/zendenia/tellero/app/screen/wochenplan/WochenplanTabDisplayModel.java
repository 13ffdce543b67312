package de.zendenia.tellero.app.screen.wochenplan;

import androidx.annotation.DrawableRes;

import de.zendenia.tellero.app.common.screencontext.Origin;
import de.zendenia.tellero.app.common.screencontext.ScreenContext;

/**
 * One tab of the Wochenplan pager: the plan category it shows, its route path, its position and the
 * icon of its custom tab view.
 */
public class WochenplanTabDisplayModel {

    private String categoryId;
    private String text;
    private ScreenContext screenContext;
    private String path;
    private Origin origin;
    private int pos;
    private boolean surpressFirstPi;
    private ImageInfo imageInfo;

    public String getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public ScreenContext getScreenContext() {
        return screenContext;
    }

    public void setScreenContext(ScreenContext screenContext) {
        this.screenContext = screenContext;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public Origin getOrigin() {
        return origin;
    }

    public void setOrigin(Origin origin) {
        this.origin = origin;
    }

    public int getPos() {
        return pos;
    }

    public void setPos(int pos) {
        this.pos = pos;
    }

    /**
     * True when the first page impression of this tab is not to be tracked (another tab was
     * requested and is selected right after).
     */
    public boolean isSurpressFirstPi() {
        return surpressFirstPi;
    }

    public void setSurpressFirstPi(boolean surpressFirstPi) {
        this.surpressFirstPi = surpressFirstPi;
    }

    public ImageInfo getImageInfo() {
        return imageInfo;
    }

    public void setImageInfo(ImageInfo imageInfo) {
        this.imageInfo = imageInfo;
    }

    /**
     * The tab icon: an image URL (campaign plans) or a bundled drawable. The URL wins when both
     * are set.
     */
    public static class ImageInfo {

        private String imageUrl;
        @DrawableRes
        private int drawable;

        public ImageInfo imageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
            return this;
        }

        public ImageInfo imageDrawable(@DrawableRes int drawable) {
            this.drawable = drawable;
            return this;
        }

        public String getImageUrl() {
            return imageUrl;
        }

        @DrawableRes
        public int getDrawable() {
            return drawable;
        }
    }
}
