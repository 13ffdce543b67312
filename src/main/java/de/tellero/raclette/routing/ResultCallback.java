/*
 * Receives how a screen opened for a result ended: with a value, or canceled.
 */
package de.tellero.raclette.routing;

public interface ResultCallback {
    void onResult(ResultValue result);

    void onCancel();
}
