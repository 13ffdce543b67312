/*
 * Serializable, chainable settings that a tile view model reads in update and getScreenContext.
 */
package de.zendenia.tellero.app.views.recipe;

import de.zendenia.tellero.app.common.screencontext.ScreenContext;

import java.io.Serializable;

/**
 * Each setter returns this, so calls chain from create() or of(origin). Unset fields mean a null
 * image format or aspect ratio, which the view model treats as "use its default", and false for
 * the three flags with padding 0.
 */
public class RecipeTileSettings implements Serializable {

    String imageFormat;
    Float aspectRatio;
    String screenContext;
    /**
     * The setters accept null. The view model unboxes showSubtitle and showUserName, so those two
     * must stay non-null.
     */
    Boolean showSubtitle = false;
    Boolean showUserName = false;
    Boolean showDateWithYear = false;
    Integer padding = 0;

    public RecipeTileSettings() {
    }

    public static RecipeTileSettings create() {
        return new RecipeTileSettings();
    }

    /**
     * Sets only the screen context; all other settings keep their defaults.
     */
    public static RecipeTileSettings of(String origin) {
        return new RecipeTileSettings().setScreenContext(origin);
    }

    public Integer getPadding() {
        return padding;
    }

    public RecipeTileSettings setPadding(Integer padding) {
        this.padding = padding;
        return this;
    }

    public String getScreenContext() {
        return screenContext;
    }

    /**
     * Stores the enum constant's name, so both overloads leave a plain String in the field.
     */
    public RecipeTileSettings setScreenContext(final ScreenContext screenContext) {
        this.screenContext = screenContext.name();
        return this;
    }

    public RecipeTileSettings setScreenContext(String screenContext) {
        this.screenContext = screenContext;
        return this;
    }

    public String getImageFormat() {
        return imageFormat;
    }

    public RecipeTileSettings setImageFormat(String imageFormat) {
        this.imageFormat = imageFormat;
        return this;
    }

    public Float getAspectRatio() {
        return aspectRatio;
    }

    public RecipeTileSettings setAspectRatio(Float aspectRatio) {
        this.aspectRatio = aspectRatio;
        return this;
    }

    public Boolean getShowSubtitle() {
        return showSubtitle;
    }

    public RecipeTileSettings setShowSubtitle(final Boolean showSubtitle) {
        this.showSubtitle = showSubtitle;
        return this;
    }

    public Boolean getShowUserName() {
        return showUserName;
    }

    public RecipeTileSettings setShowUserName(final Boolean showUserName) {
        this.showUserName = showUserName;
        return this;
    }

    public Boolean getShowDateWithYear() {
        return showDateWithYear;
    }

    public RecipeTileSettings setShowDateWithYear(final Boolean showDateWithYear) {
        this.showDateWithYear = showDateWithYear;
        return this;
    }
}
