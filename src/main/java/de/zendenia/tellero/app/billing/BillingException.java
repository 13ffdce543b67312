/*
 * Unchecked exception that keeps an int response code beside its message, so callers can read the
 * code back.
 */
package de.zendenia.tellero.app.billing;

/**
 * A billing failure that carries the billing client's response code.
 */
public class BillingException extends RuntimeException {
    private final int responseCode;

    public BillingException(int responseCode) {
        // The default message embeds the code: 3 gives "Billing failed with response code 3."
        this("Billing failed with response code " + responseCode + ".", responseCode);
    }

    public BillingException(String message, int responseCode) {
        super(message);
        this.responseCode = responseCode;
    }

    public int getResponseCode() {
        return responseCode;
    }
}
