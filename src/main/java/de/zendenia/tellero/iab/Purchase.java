package de.zendenia.tellero.iab;

/**
 * One purchase of the user; NONE stands for "no purchase".
 */
public class Purchase {

    public static final Purchase NONE = new Purchase(null, null, null, false);

    private final String sku;
    private final String orderId;
    private final String developerPayload;
    private final boolean autoRenewing;

    public Purchase(String sku, String orderId, String developerPayload, boolean autoRenewing) {
        this.sku = sku;
        this.orderId = orderId;
        this.developerPayload = developerPayload;
        this.autoRenewing = autoRenewing;
    }

    public String getSku() {
        return sku;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getDeveloperPayload() {
        return developerPayload;
    }

    public boolean isAutoRenewing() {
        return autoRenewing;
    }
}
