/*
 * Exception that carries the IabResult of a failed billing operation and uses its message as its
 * own.
 */
package de.zendenia.tellero.iab;

public class IabException extends Exception {

    private final IabResult result;

    public IabException(IabResult result) {
        super(result.getMessage());
        this.result = result;
    }

    public IabResult getResult() {
        return result;
    }
}
