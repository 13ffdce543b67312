/*
 * Pairs a list of brochure offers with the total count reported next to it.
 */
package com.brivitro.brochurewidget;

import java.util.List;

public class OffersResponse {
    List<Brochure> offers;
    int total;
}
