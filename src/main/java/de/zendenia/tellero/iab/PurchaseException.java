/*
 * Signals billing failures that carry no billing response code, tagged with an ErrorType: a
 * purchase already running, no subscription support, or a wrapped unexpected exception.
 * Constructors mirror those of Exception, each adding the type; IabShopActivity shows these as an
 * unknown error.
 */
package de.zendenia.tellero.iab;

public class PurchaseException extends Exception {

    public enum ErrorType {
        PURCHASE_ACTIVE,
        SUBSCRIPTION_NOT_SUPPORTED,
        PURCHASE_EXCEPTION
    }

    ErrorType errorType;

    public PurchaseException(ErrorType errorType) {
        this.errorType = errorType;
    }

    public PurchaseException(String detailMessage, ErrorType errorType) {
        super(detailMessage);
        this.errorType = errorType;
    }

    public PurchaseException(String detailMessage, Throwable throwable, ErrorType errorType) {
        super(detailMessage, throwable);
        this.errorType = errorType;
    }

    public PurchaseException(Throwable throwable, ErrorType errorType) {
        super(throwable);
        this.errorType = errorType;
    }

    public ErrorType getErrorType() {
        return errorType;
    }
}
