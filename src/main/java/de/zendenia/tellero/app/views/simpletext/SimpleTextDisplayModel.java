/*
 * Holds the single string that SimpleTextViewModel copies out in update.
 */
package de.zendenia.tellero.app.views.simpletext;

public class SimpleTextDisplayModel {

    String text;

    public SimpleTextDisplayModel(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }
}
