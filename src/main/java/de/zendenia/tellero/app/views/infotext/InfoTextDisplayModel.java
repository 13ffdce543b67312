package de.zendenia.tellero.app.views.infotext;

/**
 * A line of information text in a list, optionally in italics.
 */
public class InfoTextDisplayModel {

    private final String text;
    private boolean kursiv;

    public InfoTextDisplayModel(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }

    public boolean isKursiv() {
        return kursiv;
    }

    public InfoTextDisplayModel setKursiv(boolean kursiv) {
        this.kursiv = kursiv;
        return this;
    }
}
