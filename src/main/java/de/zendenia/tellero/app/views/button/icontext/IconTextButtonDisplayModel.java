/*
 * Holds a label and a drawable resource id and has no setters. The no-argument constructor leaves
 * both null, and update passes them on unchanged.
 */
package de.zendenia.tellero.app.views.button.icontext;

public class IconTextButtonDisplayModel {

    private String text;
    private Integer drawableRes;

    public IconTextButtonDisplayModel() {
        super();
    }

    public IconTextButtonDisplayModel(String text, Integer drawableRes) {
        this.text = text;
        this.drawableRes = drawableRes;
    }

    public String getText() {
        return text;
    }

    public Integer getDrawableRes() {
        return drawableRes;
    }
}
