// Stand-in for Amazon Publisher Services (aps-sdk; not served): why a bid request got no bid.
package com.amazon.device.ads;

public class AdError {
    private final String message;

    AdError(String message) {
        this.message = message;
    }

    @Override
    public String toString() {
        return message;
    }
}
