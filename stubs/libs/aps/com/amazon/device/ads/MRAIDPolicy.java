// Stand-in for Amazon Publisher Services (aps-sdk; not served).
package com.amazon.device.ads;

public enum MRAIDPolicy {
    CUSTOM
}
