package de.zendenia.tellero.app.util.rx.charoperator;

/**
 * Interface providing a getCharCount() method to get the number of chars of a data structure
 */
public interface CharCountable {

    /**
     * Summed by the char operators to decide which items to skip or take.
     */
    int getCharCount();
}
