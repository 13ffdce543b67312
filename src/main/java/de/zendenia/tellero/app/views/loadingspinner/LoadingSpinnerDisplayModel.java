package de.zendenia.tellero.app.views.loadingspinner;

/**
 * A loading spinner as an item of a list; it has no data.
 */
public class LoadingSpinnerDisplayModel {
}
