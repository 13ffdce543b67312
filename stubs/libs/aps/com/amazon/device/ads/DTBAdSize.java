// Stand-in for Amazon Publisher Services (aps-sdk; not served): a slot size to bid for.
package com.amazon.device.ads;

public class DTBAdSize {
    final int width;
    final int height;
    final String slotUuid;

    public DTBAdSize(int width, int height, String slotUuid) {
        this.width = width;
        this.height = height;
        this.slotUuid = slotUuid;
    }
}
