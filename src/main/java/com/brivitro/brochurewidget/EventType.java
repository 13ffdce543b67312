/*
 * Kinds of brochure tracking events: impressions and clicks.
 */
package com.brivitro.brochurewidget;

public enum EventType {
    BROCHURE_IMPRESSION,
    BROCHURE_CLICK,
}
